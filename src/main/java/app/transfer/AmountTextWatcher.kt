/*
 * Keeps the view model's isReady flag in step with the typed amount after every edit, clearing the
 * input layout's error first.
 */
package app.transfer

import android.text.Editable
import android.text.TextWatcher
import app.databinding.TransferBinding
import com.elverex.rogue.wallet.presentation.transfer.TransferFragment
import java.math.BigDecimal

/**
 * Watches the transfer amount: an edit clears the field's error, and the amount is ready to
 * submit once it is a number above zero.
 */
class AmountTextWatcher(
    private val fragment: TransferFragment,
    private val binding: TransferBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.header.cardInclude.inputLayout.error = null
        val amount = s?.toString()?.toBigDecimalOrNull()
        // Blank or non-numeric text parses to null and gives false; "0" and "-3" give false,
        // "0.01" gives true.
        fragment.viewModel.isReady.value = amount != null && amount > BigDecimal.ZERO
    }
}
