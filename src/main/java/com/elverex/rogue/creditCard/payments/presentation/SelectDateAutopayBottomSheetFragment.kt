/*
 * Shows a bottom sheet where the user picks an autopay day from a wheel of 29 entries. The first
 * entry is the statement closing date label and the rest are the days 1 to 28. onCreateView
 * inflates the layout and builds a PickerViewBinding from each required child, failing as soon as
 * one is missing. onViewCreated then sets the title and subtitle, configures the NumberPicker and
 * attaches a ClickActionListener. The binding lives in a nullable field from onCreateView until
 * onDestroy, so onViewCreated depends on onCreateView having run first.
 */
package com.elverex.rogue.creditCard.payments.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clicks.ClickActionListener
import app.databinding.PickerViewBinding
import app.di.BottomSheetFragment
import androidx.viewbinding.ViewBindings as ViewFinder
import com.elverex.mobile.R

class SelectDateAutopayBottomSheetFragment : BottomSheetFragment() {

    private var binding: PickerViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.content_date_selector_autopay, container, false)
        // The views are passed by position in the order the constructor expects, so swapping two
        // TextView arguments still compiles but binds the wrong views.
        binding = PickerViewBinding(
            view as ConstraintLayout,
            requireChildView(view, R.id.bottomsheet_bar) as ImageView,
            requireChildView(view, R.id.date_number_picker) as NumberPicker,
            requireChildView(view, R.id.done_tv) as TextView,
            requireChildView(view, R.id.due_date_label_tv) as TextView,
            requireChildView(view, R.id.due_date_tv) as TextView,
            requireChildView(view, R.id.statement_closing_label_tv) as TextView,
            requireChildView(view, R.id.statement_closing_tv) as TextView,
            requireChildView(view, R.id.subtitle) as TextView,
            requireChildView(view, R.id.title) as TextView
        )
        // The !! holds because binding was assigned just above.
        return binding!!.rootLayout
    }

    // Looks up a child of the inflated layout and fails with the resource name when it is absent.
    private fun requireChildView(root: View, id: Int): View =
        ViewFinder.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied to a non-null local so the apply block and the click listener share one binding;
        // this throws if the field was already cleared by onDestroy.
        val binding = this.binding!!
        binding.apply {
            // Day 0 stands for paying on the statement closing date.
            val items = (0..28).map { number ->
                if (number == 0) getString(R.string.cc_autopay_on_statement_closing) else number.toString()
            }.toTypedArray()
            fourthView.text = getString(R.string.cc_autopay_title_select_date_autopay)
            thirdView.text = getString(R.string.cc_autopay_subtitle_select_date_autopay)

            // The cast throws ClassCastException if the binding's control is not a NumberPicker.
            val numberPicker = this.firstView as NumberPicker
            // A range of 0 to 28 gives 29 positions, one for each label in items, so position n
            // shows items[n]: position 0 shows the statement closing text and position 5 shows
            // "5".
            numberPicker.minValue = 0
            numberPicker.maxValue = 28
            numberPicker.displayedValues = items

            // The reaction to the click belongs to ClickActionListener, which receives the
            // binding, the same items array the picker displays and this fragment.
            titleView.setOnClickListener(
                ClickActionListener(binding, items, this@SelectDateAutopayBottomSheetFragment)
            )
        }
    }

    companion object {
        /**
         * Equals the picker's minValue, the position labelled with the statement closing text.
         */
        const val DEFAULT_VALUE = 0
    }
}

/* PickerViewBinding (variant 0) under the names this sheet reads. */
private val PickerViewBinding.firstView: Any get() = control
/**
 * These casts run on every read and throw ClassCastException if accessory or footer is not a
 * TextView.
 */
private val PickerViewBinding.thirdView: TextView get() = accessory as TextView
private val PickerViewBinding.fourthView: TextView get() = footer as TextView
private val PickerViewBinding.titleView: TextView get() = label
