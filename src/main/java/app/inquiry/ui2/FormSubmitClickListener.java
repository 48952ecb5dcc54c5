/*
 * Submit-button listener that reads the current text of the three TradeStatus2 fields and passes
 * them, in order, to the FormItem's onSubmit callback.
 */
package app.inquiry.ui2;

import android.view.View;

public final class FormSubmitClickListener implements View.OnClickListener {
    public final TradeStatus2 form;
    public final Store.Content.FormItem onSubmit;

    public FormSubmitClickListener(TradeStatus2 tradeStatus2, Store.Content.FormItem formItem) {
        this.form = tradeStatus2;
        this.onSubmit = formItem;
    }

    @Override
    public final void onClick(View view) {
        // The text is read at click time, so it reflects whatever the user last typed.
        this.onSubmit.onSubmit.invoke(this.form.firstField.getText().toString(), this.form.secondField.getText().toString(),
                this.form.thirdField.getText().toString());
    }
}
