/*
 * A screen with one button whose click goes to a ClickDispatcher built for this fragment;
 * allowsBackNavigation returns false, so Back does not leave it.
 */
package com.elverex.rogue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ui.click2.ClickDispatcher
import com.elverex.mobile.R
import com.elverex.rogue.common.view.BaseFragment

/**
 * The start screen of MainActivity when the installed version must be updated: it only offers
 * the way to the store.
 */
class ForceUpdateFragment : BaseFragment() {

    companion object {
        const val initialValue = 0
    }

    override fun getScreenName(): String = "force_update"

    override fun allowsBackNavigation(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_force_update, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain force_update_button, or this call fails with a
        // NullPointerException.
        view.findViewById<Button>(R.id.force_update_button).setOnClickListener(ClickDispatcher(this))
    }
}
