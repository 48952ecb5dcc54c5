/*
 * Gives bottom sheets that are BottomSheetFragment their analytics tracker, pulled from the
 * singleton component when they attach.
 */
package app.di

import android.content.Context
import app.analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Base of the app's bottom sheets (was missing): a BottomSheetDialogFragment whose
 * analyticsProvider ([BottomSheetFragment]) is set from the application's component when the sheet
 * attaches, before onCreateDialog reads it.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * An entry point lets a fragment that Hilt does not inject still fetch the tracker.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Injector {
        fun analyticsTracker(): AnalyticsTracker
    }

    /**
     * onAttach runs before onCreateDialog, so the tracker is set before the dialog needs it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val sheet = this
        // Sheets of any other type get no tracker.
        if (sheet is BottomSheetFragment) {
            sheet.analyticsProvider = EntryPointAccessors
                .fromApplication(context.applicationContext, Injector::class.java).analyticsTracker()
        }
    }
}
