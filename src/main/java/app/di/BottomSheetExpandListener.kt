/*
 * Expands a bottom sheet dialog to full height when it is shown, using the behavior attached to
 * the dialog's sheet container view.
 */
package app.di

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R

/**
 * Fully expands a bottom sheet dialog as soon as it is shown.
 */
object BottomSheetExpandListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A peek height equal to the full height makes the collapsed position match the expanded
        // one, so the sheet does not rest half open.
        behavior.peekHeight = bottomSheet.height
    }
}
