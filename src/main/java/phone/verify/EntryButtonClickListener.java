/*
 * Android click listener for the phone input screen that runs that screen's onClick function on
 * every click, ignoring which view was clicked.
 */
package phone.verify;

import android.view.View;

public final class EntryButtonClickListener implements View.OnClickListener {

    public final PhoneVerificationWorkflow.ScreenModel.PhoneInputScreen screen;

    @Override
    public final void onClick(View view) {
        this.screen.getOnClick().invoke();
    }

    public EntryButtonClickListener(PhoneVerificationWorkflow.ScreenModel.PhoneInputScreen phoneInputScreen) {
        this.screen = phoneInputScreen;
    }
}
