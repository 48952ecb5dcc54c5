/*
 * Binds a ProductAccount, a BiaInfo and a click listener to an account summary card. Each setter
 * stores its value, ORs its own dirty bit (0x1, 0x2 or 0x4) and asks for a rebind; invalidateAll
 * sets 0x8, which every mask in executeBindings includes. executeBindings copies and clears the
 * flags, then redoes only the affected parts. The account type decides the title text and which
 * lines are shown, the BiaInfo amounts fill three text views, and the balance state decides
 * whether the whole card reacts to taps and whether an icon is visible.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import java.math.BigDecimal;

import app.support2.AppExtensionsKt;
import app.ui.util.ViewExtensionsKt;

public class ProductAccountSummaryBinding extends app.databinding.CryptoAccountBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions; slot 11 is the CryptoListSummary passed
        // to the superclass.
        sViewsWithIds.put(com.elverex.mobile.R.id.guideline_50, 9);
        sViewsWithIds.put(com.elverex.mobile.R.id.account_balance_label, 10);
        sViewsWithIds.put(com.elverex.mobile.R.id.crypto_list_summary, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ImageView mboundView2;

    public ProductAccountSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ProductAccountSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.elverex.rogue.wallet.presentation.common.CryptoListSummary) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Seven superclass views here, plus the two local views below, take part in the
        // expressions in executeBindings; the other views are only held.
        this.accountValue.setTag(null);
        this.accountImage.setTag(null);
        this.newBadge.setTag(null);
        this.managedBadge.setTag(null);
        this.secondLine.setTag(null);
        // The root and the icon at slot 2 are not superclass fields, so they are kept here. The
        // root gets the card-wide listener, and the icon's visibility follows the balance state.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.accountLabel.setTag(null);
        this.accountLabelSmall.setTag(null);
        root.setTag(com.elverex.mobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with 0x8, but every mask below includes 0x8, so a full
                // invalidation redoes every part.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1, 11 and 19 select the account, the BiaInfo and the click listener; an unknown id
        // returns false.
        if (1 == variableId) {
            setProductAccount((com.elverex.rogue.wallet.domain.model.ProductAccount) variable);
        }
        else if (11 == variableId) {
            setBiaInfo((com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo) variable);
        }
        else if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductAccount(com.elverex.rogue.wallet.domain.model.ProductAccount ProductAccount) {
        this.productAccount = ProductAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBiaInfo(com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo BiaInfo) {
        this.biaInfo = BiaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elverex.rogue.wallet.domain.model.ProductAccount productAccount = this.productAccount;
        com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo biaInfo = this.biaInfo;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean productAccountWalletWalletString = false;
        boolean biaInfoHasBalance = false;
        int accountBalanceViewAndroidStringWalletInterestAccountViewAndroidViewVISIBLEViewGONE = 0;
        java.lang.String accountBalanceViewAndroidStringWalletInterestAccount = null;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewOnNullVbiaInfoBiaInfoBiaInfoGetNoBalanceBooleanFalse = null;

        // 0x9 means the account changed or a full invalidation ran. The comparison is by reference
        // to the WALLET constant, so a null account counts as not a wallet.
        if ((dirtyFlags & 0x9L) != 0) {
                // read productAccount == WALLET
                productAccountWalletWalletString = (productAccount) == (com.elverex.rogue.wallet.domain.model.ProductAccount.WALLET);
            if((dirtyFlags & 0x9L) != 0) {
                if(productAccountWalletWalletString) {
                        // Bits 0x10 to 0x200 record the chosen branch only in the local copy;
                        // nothing below reads them.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read productAccount == WALLET ? @string/wallet : @string/interest_account
                accountBalanceViewAndroidStringWalletInterestAccount = newBadge.getResources().getString((productAccountWalletWalletString) ? (com.elverex.mobile.R.string.wallet) : (com.elverex.mobile.R.string.interest_account));
                // read productAccount == WALLET ? View.GONE : View.VISIBLE
                accountBalanceViewAndroidStringWalletInterestAccountViewAndroidViewVISIBLEViewGONE = ((productAccountWalletWalletString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xe covers a BiaInfo change, a listener change or a full invalidation, because the
        // card's listener depends on both the balance and the listener. Example: with no BiaInfo,
        // getNoBalance is not called and the flag stays false. It is then negated to true, so a
        // card with an unknown balance is treated as having one.
        if ((dirtyFlags & 0xeL) != 0) {
                // read biaInfo != null ? !biaInfo.getNoBalance() : true
                if (biaInfo != null) {
                    biaInfoHasBalance = biaInfo.getNoBalance();
                }
                biaInfoHasBalance = !biaInfoHasBalance;
            if((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= biaInfoHasBalance ? 0x200L : 0x100L;
            }
        }
        // the whole card is clickable only when there is a balance
        androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewOnNullVbiaInfoBiaInfoBiaInfoGetNoBalanceBooleanFalse = ((dirtyFlags & 0xeL) != 0 && biaInfoHasBalance) ? (clickListener) : (null);
        // 0xa means a BiaInfo change or a full invalidation. It lies inside 0xe, so the balance
        // flag read by setVisibleIf below has already been computed.
        if ((dirtyFlags & 0xaL) != 0) {
            BigDecimal biaInfoAccountBalance = (biaInfo == null) ? (null) : (biaInfo.getAccountBalance());
            // A missing BiaInfo or a missing amount is shown as zero; for example, a null accrued
            // interest is formatted as BigDecimal.ZERO.
            if (biaInfoAccountBalance == null) {
                biaInfoAccountBalance = BigDecimal.ZERO;
            }
            this.accountValue.setText(AppExtensionsKt.formatLocalCurrency(biaInfoAccountBalance, null, null, null, 7));
            BigDecimal biaInfoAccruedInterest = (biaInfo == null) ? (null) : (biaInfo.getAccruedInterest());
            if (biaInfoAccruedInterest == null) {
                biaInfoAccruedInterest = BigDecimal.ZERO;
            }
            this.managedBadge.setText(AppExtensionsKt.formatLocalCurrency(biaInfoAccruedInterest, null, null, null, 7));
            ViewExtensionsKt.setVisibleIf(this.mboundView2, biaInfoHasBalance);
            BigDecimal biaInfoTotalInterestPaid = (biaInfo == null) ? (null) : (biaInfo.getTotalInterestPaid());
            if (biaInfoTotalInterestPaid == null) {
                biaInfoTotalInterestPaid = BigDecimal.ZERO;
            }
            this.accountLabel.setText(AppExtensionsKt.formatLocalCurrency(biaInfoTotalInterestPaid, null, null, null, 7));
        }
        // The icon's listener depends only on the listener itself, not on the balance. It is set
        // whenever the listener changes, even to null.
        if ((dirtyFlags & 0xcL) != 0) {

                ViewExtensionsKt.setOnClickListenerDebounced(this.accountImage, clickListener);
        }
        // For a WALLET account the text reads @string/wallet and the four views below are GONE.
        // Any other value, including null, shows @string/interest_account and makes them VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.newBadge, accountBalanceViewAndroidStringWalletInterestAccount);
            this.managedBadge.setVisibility(accountBalanceViewAndroidStringWalletInterestAccountViewAndroidViewVISIBLEViewGONE);
            this.secondLine.setVisibility(accountBalanceViewAndroidStringWalletInterestAccountViewAndroidViewVISIBLEViewGONE);
            this.accountLabel.setVisibility(accountBalanceViewAndroidStringWalletInterestAccountViewAndroidViewVISIBLEViewGONE);
            this.accountLabelSmall.setVisibility(accountBalanceViewAndroidStringWalletInterestAccountViewAndroidViewVISIBLEViewGONE);
        }
        // The root receives the listener only when there is a balance; otherwise it receives null.
        if ((dirtyFlags & 0xeL) != 0) {

                ViewExtensionsKt.setOnClickListenerDebounced(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewOnNullVbiaInfoBiaInfoBiaInfoGetNoBalanceBooleanFalse);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productAccount
        flag 1 (0x2L): biaInfo
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): null
        flag 5 (0x20L): null
        flag 6 (0x40L): null
        flag 7 (0x80L): null
        flag 8 (0x100L): null
        flag 9 (0x200L): null
    flag mapping end*/
}
