/*
 * Android click listener for the code input screen that runs that screen's onClick function on
 * every click, whichever view was clicked.
 */
package phone.verify;

import android.view.View;

public final class ConfirmButtonClickListener implements View.OnClickListener {


    public final PhoneVerificationWorkflow.ScreenModel.CodeInputScreen screen;


    @Override
    public final void onClick(View view) {
        this.screen.getOnClick().invoke();
    }

    public ConfirmButtonClickListener(PhoneVerificationWorkflow.ScreenModel.CodeInputScreen codeInputScreen) {
        this.screen = codeInputScreen;
    }
}
