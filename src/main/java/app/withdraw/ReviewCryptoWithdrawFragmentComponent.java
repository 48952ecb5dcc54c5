/*
 * Hilt entry point in the fragment component; ReviewCryptoWithdrawFragmentBase casts its generated
 * component to this type to inject the review fragment.
 */
package app.withdraw;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.withdraw.view.ReviewCryptoWithdrawFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewCryptoWithdrawFragmentComponent {
    void inject(ReviewCryptoWithdrawFragment reviewCryptoWithdrawFragment);
}
