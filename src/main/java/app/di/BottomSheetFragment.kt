/*
 * Base for bottom sheet fragments: it reports a screen view under getSheetName when the dialog is
 * created, then attaches BottomSheetExpandListener once the view exists so the sheet opens fully
 * expanded.
 */
package app.di

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsTracker

abstract class BottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Must be assigned before onCreateDialog runs, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var analyticsProvider: AnalyticsTracker

    open fun getSheetName(): String {
        return "bottom_sheet"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        analyticsProvider.screen(getSheetName(), AnalyticsProperties())
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetExpandListener)
    }
}
