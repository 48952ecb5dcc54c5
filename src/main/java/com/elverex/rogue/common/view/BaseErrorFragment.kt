/*
 * Builds an abstract fragment whose whole view is the inflated DialogBinding, kept in binding for
 * subclasses, with an empty screen name and back navigation allowed.
 */
package com.elverex.rogue.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogBinding
import mu.KLogging as b_2

abstract class BaseErrorFragment : BaseFragment() {

    companion object: b_2()

    override fun getScreenName(): String = ""
    override fun allowsBackNavigation(): Boolean = true

    lateinit var binding: DialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is only set here, so reading it before onCreateView throws.
        binding = DialogBinding.inflate(inflater, container, false)
        return binding.root
    }
}
