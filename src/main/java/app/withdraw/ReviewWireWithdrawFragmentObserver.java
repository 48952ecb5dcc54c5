/*
 * Lifecycle observer bound to a ReviewWireWithdrawFragment, with observerId choosing how onChanged
 * handles each emitted value. One id writes a string into the status label. Every other id treats
 * the value as a Resource: it logs errors, sends auth failures to the splash screen, and logs
 * anything else as unhandled.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.withdraw.view.ReviewWireWithdrawFragment;

public final /* synthetic */ class ReviewWireWithdrawFragmentObserver implements androidx.lifecycle.Observer {
    public final /* synthetic */ int observerId;
    public final /* synthetic */ ReviewWireWithdrawFragment fragment;

    public /* synthetic */ ReviewWireWithdrawFragmentObserver(ReviewWireWithdrawFragment reviewWireWithdrawFragment, int i) {
        this.observerId = i;
        this.fragment = reviewWireWithdrawFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 shows the observed text; any other id handles a resource update
        switch (this.observerId) {
            case 0:
                // The value is cast to String, so this id must be paired with data that emits
                // text.
                this.fragment.getBinding().statusLabel.setText((String) obj);
                return;
            default:
                // The cast throws ClassCastException for a non-Resource value, so each non-zero id
                // must observe Resource data.
                Resource resource = (Resource) obj;
                if (resource instanceof Resource.Error) {
                    BaseFragment.Companion.getLogger().warn(InterestAccountsErrorMessage2.INSTANCE);
                } else if (resource instanceof Resource.Auth) {
                    // An auth result leaves the screen instead of logging.
                    this.fragment.navigateToSplash();
                } else {
                    BaseFragment.Companion.getLogger().info(new UnhandledInterestAccountsEvent2(this.fragment, resource));
                }
                return;
        }
    }
}
