package app.ui.util

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single snapshot each time collect is called, so later edits are not observed.
 */
class EditTextChangesCollector(private val editText: EditText) {

    // Emits the current text of the EditText to the collector.
    suspend fun collect(collector: FlowCollector<Editable?>) =
        collector.emit(editText.text)
}
