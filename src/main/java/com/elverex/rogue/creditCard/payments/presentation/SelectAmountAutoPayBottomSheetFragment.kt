/*
 * Shows the autopay amount options from the navigation arguments in a bottom sheet. It acts as the
 * listener for AutoPayMethodAdapter. When a method is picked, onMethodSelected passes it to
 * FragmentResultHelper.setNavigationResult under the key "autoPay" and dismisses the sheet.
 * onAddAmountClick instead opens a dialog whose OK handler gets the dialog view and this fragment.
 */
package com.elverex.rogue.creditCard.payments.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.creditcard.payment.AmountInputDialogClickListener
import app.creditcard.payment.AutoPayMethodAdapter
import app.creditcard.payment.CancelDialogClickListener
import app.creditcard.payment.SelectAmountAutoPayArgs
import app.databinding.CurrencySelectorBinding
import app.di.BottomSheetFragment
import app.support2.FragmentResultHelper
import app.creditcard.setNavigationResult
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.payments.data.AutoPayMethod
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SelectAmountAutoPayBottomSheetFragment : BottomSheetFragment(), AutoPayMethodAdapter.AutoPayMethodListener {

    /**
     * Despite its name, this holds the navigation arguments, not a ViewModel; onViewCreated reads
     * availableMethods from it.
     */
    val viewModel: SelectAmountAutoPayArgs by navArgs()
    var binding: CurrencySelectorBinding? = null

    /**
     * The key "autoPay" has to match the key the receiving screen reads, or the chosen method is
     * never picked up.
     */
    override fun onMethodSelected(autoPayMethod: AutoPayMethod) {
        FragmentResultHelper.setNavigationResult(this, autoPayMethod, "autoPay")
        dismiss()
    }

    override fun onAddAmountClick() {
        val inflater = LayoutInflater.from(context)
        // The binding root is passed only for layout parameters, with attachToRoot false. The
        // dialog owns the view, and the !! means this works only while the view exists.
        val dialogView = inflater.inflate(R.layout.dialog_other_payment, binding!!.root, false)
        // The OK handler gets dialogView and this fragment, and Cancel uses the shared
        // CancelDialogClickListener.INSTANCE.
        MaterialAlertDialogBuilder(requireContext(), R.style.BFAlertDialog).setView(dialogView)
            .setTitle(getString(R.string.set_amount))
            .setPositiveButton(
                getString(R.string.ok),
                AmountInputDialogClickListener(dialogView, this)
            )
            .setNegativeButton(getString(R.string.cancel), CancelDialogClickListener.INSTANCE)
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CurrencySelectorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toList builds a new List from availableMethods, which is the form the adapter's
        // submitList takes.
        val model = viewModel.availableMethods.toList()

        binding!!.apply {
            title.text = getString(R.string.autopay_title)
            subtitle.text = getString(R.string.autopay_subtitle)

            tradeInputOptions.apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                val autopayMethodAdapter =
                    AutoPayMethodAdapter(this@SelectAmountAutoPayBottomSheetFragment)
                // The list is submitted before the adapter is attached, so the RecyclerView has
                // rows from its first layout.
                autopayMethodAdapter.submitList(model)
                adapter = autopayMethodAdapter
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
