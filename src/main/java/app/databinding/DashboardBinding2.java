/*
 * Binds a dashboard layout to a DashboardViewModel and a click listener, and drives 21 included
 * child bindings. The constructor maps the inflated view tree into 31 slots and passes the
 * included bindings to the superclass. It then adopts each one as a contained binding and
 * schedules a full rebind. Setters and change callbacks only OR bits into the shared dirtyFlags
 * mask under the instance lock. executeBindings later takes and clears that mask, re-reads only
 * the view-model LiveData whose bits are set, pushes the values into the children and then flushes
 * every child. Local field n owns bit 1 << n, and bits 27, 28 and 29 stand for the click listener,
 * the view model and a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.data.viewbinding.DashboardViewModel;
import com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo;
import com.elverex.rogue.common.data.viewbinding.dashboard.BannerWidget;
import com.elverex.rogue.common.data.viewbinding.dashboard.BiaWidget;
import com.elverex.rogue.common.data.viewbinding.dashboard.WalletWidget;
import com.elverex.rogue.wallet.domain.model.ProductAccount;
import app.ui.util.ViewExtensionsKt;

public class DashboardBinding2 extends DashboardBinding {

    /**
     * Records which include layouts sit under which parent slot: for each parent slot, the layout
     * names, the binding slots they fill and their layout resources. For example, parent slot 2
     * holds content_account_summary in slot 10 and error_reload_view in slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts mIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots, so mapBindings puts the
     * swipe-refresh layout in slot 29 and the nested scroll view in slot 30.
     */
    public static final SparseIntArray mViewsWithIds;
    /**
     * Pending-change mask shared by the setters, the change handlers and executeBindings, and
     * touched in this class only inside synchronized (this). The initial -1 is replaced by the
     * single full-rebind bit when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // 31 is the slot count and must match the count passed to mapBindings in the public
        // constructor; slots 0 to 30 are all used below.
        mIncludes = new ViewDataBinding.IncludedLayouts(31);
        mIncludes.setIncludes(0, new String[]{"shimmer_dashboard", "features_dashboard_banner_layout"}, new int[]{8, 9}, new int[]{R.layout.shimmer_dashboard, R.layout.features_dashboard_banner_layout});
        // Parent slot 1 hosts six includes in slots 12 to 17. content_dashboard_account appears
        // twice, in slots 14 and 16, so the superclass receives two separate CryptoAccountBinding
        // instances from one layout.
        mIncludes.setIncludes(1, new String[]{"widget_item_dashboard_buttons", "introduce_wallet_dashboard", "content_dashboard_account", "introduce_bia_dashboard", "content_dashboard_account", "error_reload_view"}, new int[]{12, 13, 14, 15, 16, 17}, new int[]{R.layout.widget_item_dashboard_buttons, R.layout.introduce_wallet_dashboard, R.layout.content_dashboard_account, R.layout.introduce_bia_dashboard, R.layout.content_dashboard_account, R.layout.error_reload_view});
        mIncludes.setIncludes(2, new String[]{"content_account_summary", "error_reload_view"}, new int[]{10, 11}, new int[]{R.layout.content_account_summary, R.layout.error_reload_view});
        mIncludes.setIncludes(3, new String[]{"content_dashboard_cc_overview", "content_dashboard_activate_card", "error_reload_view"}, new int[]{18, 19, 20}, new int[]{R.layout.content_dashboard_cc_overview, R.layout.content_dashboard_activate_card, R.layout.error_reload_view});
        mIncludes.setIncludes(4, new String[]{"content_dashboard_market_prices", "error_reload_view"}, new int[]{21, 22}, new int[]{R.layout.content_dashboard_market_prices, R.layout.error_reload_view});
        mIncludes.setIncludes(5, new String[]{"content_dashboard_loans", "error_reload_view"}, new int[]{23, 24}, new int[]{R.layout.content_dashboard_loans, R.layout.error_reload_view});
        mIncludes.setIncludes(6, new String[]{"content_dashboard_refer_friend", "error_reload_view"}, new int[]{25, 26}, new int[]{R.layout.content_dashboard_refer_friend, R.layout.error_reload_view});
        mIncludes.setIncludes(7, new String[]{"content_transactions", "error_reload_view"}, new int[]{27, 28}, new int[]{R.layout.content_transactions, R.layout.error_reload_view});
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.dashboard_srf, 29);
        mViewsWithIds.put(R.id.nested_scroll_view, 30);
    }

    public DashboardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and returns one entry per slot. The root LinearLayout
        // lands in 0, the parent ConstraintLayouts in 1 to 7, the included bindings in 8 to 28 and
        // the id-mapped views in 29 and 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, mIncludes, mViewsWithIds));
    }

    private DashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of local field ids this binding can observe, matching cases 0 to 26 in
        // onFieldChange. The slot indexes in these casts must change whenever the include order in
        // mIncludes changes.
        super(bindingComponent, root, 27, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (DashboardBinding3) bindings[10], (CryptoAccountBinding) bindings[16], (CreditCardDashboardBinding) bindings[19], (BaseActionBinding) bindings[18], (RecyclerListBinding5) bindings[21], (LoanInfoBinding) bindings[23], (TitledActionBinding) bindings[25], (ActionSheetBinding) bindings[27], (CryptoAccountBinding) bindings[14], (SwipeRefreshLayout) bindings[29], (ErrorReloadBinding) bindings[11], (ErrorReloadBinding) bindings[17], (ErrorReloadBinding) bindings[20], (ErrorReloadBinding) bindings[28], (ErrorReloadBinding) bindings[22], (ErrorReloadBinding) bindings[24], (ErrorReloadBinding) bindings[26], (BannerBinding2) bindings[9], (SummaryBinding2) bindings[8], (BiaWidgetBinding) bindings[15], (WalletWidgetBinding) bindings[13], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[4], (NestedScrollView) bindings[30], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7], (WalletActionsBinding) bindings[12]);

        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        // Each included binding records this one as its container; the null check covers a slot
        // the inflated layout did not supply.
        final ViewDataBinding dashboardHeaderBinding = (ViewDataBinding) this.dashboardHeader;
        if (dashboardHeaderBinding != null) {
            setContainedBinding(dashboardHeaderBinding);
        }
        final ViewDataBinding cryptoAccountBinding1 = (ViewDataBinding) this.cryptoAccount;
        if (cryptoAccountBinding1 != null) {
            setContainedBinding(cryptoAccountBinding1);
        }
        final ViewDataBinding creditCardDashboardBinding1 = (ViewDataBinding) this.creditCardDashboard;
        if (creditCardDashboardBinding1 != null) {
            setContainedBinding(creditCardDashboardBinding1);
        }
        final ViewDataBinding baseActionBinding = (ViewDataBinding) this.baseAction;
        if (baseActionBinding != null) {
            setContainedBinding(baseActionBinding);
        }
        final ViewDataBinding recyclerListBinding = (ViewDataBinding) this.recyclerList;
        if (recyclerListBinding != null) {
            setContainedBinding(recyclerListBinding);
        }
        final ViewDataBinding loanInfoBinding = (ViewDataBinding) this.loanInfo;
        if (loanInfoBinding != null) {
            setContainedBinding(loanInfoBinding);
        }
        final ViewDataBinding titledActionBinding1 = (ViewDataBinding) this.titledAction;
        if (titledActionBinding1 != null) {
            setContainedBinding(titledActionBinding1);
        }
        final ViewDataBinding actionSheetBinding1 = (ViewDataBinding) this.actionSheet;
        if (actionSheetBinding1 != null) {
            setContainedBinding(actionSheetBinding1);
        }
        final ViewDataBinding walletAccountBinding1 = (ViewDataBinding) this.walletAccount;
        if (walletAccountBinding1 != null) {
            setContainedBinding(walletAccountBinding1);
        }
        final ViewDataBinding errorReloadMainBinding1 = (ViewDataBinding) this.errorReloadMain;
        if (errorReloadMainBinding1 != null) {
            setContainedBinding(errorReloadMainBinding1);
        }
        final ViewDataBinding errorReloadMarketBinding1 = (ViewDataBinding) this.errorReloadMarket;
        if (errorReloadMarketBinding1 != null) {
            setContainedBinding(errorReloadMarketBinding1);
        }
        final ViewDataBinding errorReloadLoansBinding1 = (ViewDataBinding) this.errorReloadLoans;
        if (errorReloadLoansBinding1 != null) {
            setContainedBinding(errorReloadLoansBinding1);
        }
        final ViewDataBinding errorReloadReferralBinding1 = (ViewDataBinding) this.errorReloadReferral;
        if (errorReloadReferralBinding1 != null) {
            setContainedBinding(errorReloadReferralBinding1);
        }
        final ViewDataBinding errorReloadCardBinding1 = (ViewDataBinding) this.errorReloadCard;
        if (errorReloadCardBinding1 != null) {
            setContainedBinding(errorReloadCardBinding1);
        }
        final ViewDataBinding errorReloadTransactionsBinding1 = (ViewDataBinding) this.errorReloadTransactions;
        if (errorReloadTransactionsBinding1 != null) {
            setContainedBinding(errorReloadTransactionsBinding1);
        }
        final ViewDataBinding errorReloadCreditCardBinding1 = (ViewDataBinding) this.errorReloadCreditCard;
        if (errorReloadCreditCardBinding1 != null) {
            setContainedBinding(errorReloadCreditCardBinding1);
        }
        final ViewDataBinding bannerBinding1 = (ViewDataBinding) this.banner;
        if (bannerBinding1 != null) {
            setContainedBinding(bannerBinding1);
        }
        final ViewDataBinding accountSummaryBinding1 = (ViewDataBinding) this.accountSummary;
        if (accountSummaryBinding1 != null) {
            setContainedBinding(accountSummaryBinding1);
        }
        final ViewDataBinding biaWidgetBinding1 = (ViewDataBinding) this.biaWidget;
        if (biaWidgetBinding1 != null) {
            setContainedBinding(biaWidgetBinding1);
        }
        final ViewDataBinding walletWidgetBinding1 = (ViewDataBinding) this.walletWidget;
        if (walletWidgetBinding1 != null) {
            setContainedBinding(walletWidgetBinding1);
        }
        this.balanceLayout.setTag(null);
        this.walletLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        this.actionsLayout.setTag(null);
        final ViewDataBinding walletActionsBinding1 = (ViewDataBinding) this.walletActions;
        if (walletActionsBinding1 != null) {
            setContainedBinding(walletActionsBinding1);
        }
        // Tagging the root lets the data binding library find this instance again from the view.
        root.setTag(R.id.dataBinding, this);

        // Must stay last: invalidateAll dereferences every included binding and requests the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The mask is read and zeroed in one locked step, so bits a setter sets during this pass
        // survive for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean areWalletButtonsVisible = null;
        BannerWidget bannerWidget = null;
        WalletWidget walletWidget = null;
        View.OnClickListener clickListener = this.clickListener;
        DashboardViewModel viewModel = this.viewModel;
        // 0x8000000 is the click listener, 0x10000000 the view model and 0x20000000 a full rebind.
        final long clickListenerFlags = dirtyFlags & 0x28000000L;
        BiaInfo biaWidgetBia = null;
        BiaWidget biaWidget = null;
        BiaInfo walletWidgetBia = null;
        // Skips all LiveData work unless the view model bit, the full-rebind bit or one of the six
        // LiveData bits is set. 0x32481006 is exactly the union of the six section masks below.
        if ((dirtyFlags & 0x32481006L) != 0) {


            // Wallet widget section, field 1 (bit 0x2). Example: the wallet widget LiveData emits,
            // onFieldChange(1, ..., 0) sets 0x2, and on the next pass only this section and only
            // walletWidget.setWallet below run.
            if ((dirtyFlags & 0x30000002L) != 0) {

                LiveData<WalletWidget> walletWidgetData = null;
                if (viewModel != null) {
                    walletWidgetData = viewModel.getWalletWidget();
                }

                // Re-registering on each pass keeps the observer on the view model's current
                // LiveData. With no view model, the null passed here drops any earlier observer
                // for field 1.
                updateLiveDataRegistration(1, walletWidgetData);


                if (walletWidgetData != null) {
                    walletWidget = walletWidgetData.getValue();
                }
            }
            // Wallet buttons flag, field 2 (bit 0x4); it stays null when the view model or its
            // value is missing.
            if ((dirtyFlags & 0x30000004L) != 0) {

                LiveData<Boolean> walletButtonsVisibleData = null;
                if (viewModel != null) {
                    walletButtonsVisibleData = viewModel.getAreWalletButtonsVisible();
                }

                updateLiveDataRegistration(2, walletButtonsVisibleData);


                if (walletButtonsVisibleData != null) {
                    areWalletButtonsVisible = walletButtonsVisibleData.getValue();
                }
            }
            // Banner section, field 12 (bit 0x1000).
            if ((dirtyFlags & 0x30001000L) != 0) {

                LiveData<BannerWidget> bannerWidgetData = null;
                if (viewModel != null) {
                    bannerWidgetData = viewModel.getBannerWidget();
                }

                updateLiveDataRegistration(12, bannerWidgetData);


                if (bannerWidgetData != null) {
                    bannerWidget = bannerWidgetData.getValue();
                }
            }
            // Bia widget section, field 19 (bit 0x80000).
            if ((dirtyFlags & 0x30080000L) != 0) {

                LiveData<BiaWidget> biaWidgetData = null;
                if (viewModel != null) {
                    biaWidgetData = viewModel.getBiaWidget();
                }

                updateLiveDataRegistration(19, biaWidgetData);


                if (biaWidgetData != null) {
                    biaWidget = biaWidgetData.getValue();
                }
            }
            // Bia info section, field 22 (bit 0x400000). The LiveData holds a Resource, so its
            // data is unwrapped one level further.
            if ((dirtyFlags & 0x30400000L) != 0) {

                LiveData<Resource<BiaInfo>> biaInfo = null;
                if (viewModel != null) {
                    biaInfo = viewModel.getBiaInfo();
                }

                updateLiveDataRegistration(22, biaInfo);

                Resource<BiaInfo> biaWidgetBia1 = null;
                if (biaInfo != null) {
                    biaWidgetBia1 = biaInfo.getValue();
                }
                // A missing Resource leaves biaWidgetBia null, and that null is still handed to
                // cryptoAccount below.
                if (biaWidgetBia1 != null) {

                    biaWidgetBia = biaWidgetBia1.getData();
                }
            }
            // Wallet info, field 25 (bit 0x2000000), uses the same Resource<BiaInfo> shape; its
            // data goes to walletAccount.
            if ((dirtyFlags & 0x32000000L) != 0) {

                LiveData<Resource<BiaInfo>> walletInfo = null;
                if (viewModel != null) {
                    walletInfo = viewModel.getWalletInfo();
                }

                updateLiveDataRegistration(25, walletInfo);

                Resource<BiaInfo> walletWidgetBia1 = null;
                if (walletInfo != null) {
                    walletWidgetBia1 = walletInfo.getValue();
                }
                if (walletWidgetBia1 != null) {

                    walletWidgetBia = walletWidgetBia1.getData();
                }
            }
        }
        // Runs for a new click listener or a full rebind, but not for a view model change.
        if (clickListenerFlags != 0) {
            // The listener goes to the inc view of cryptoAccount through the debounced helper, and
            // is also given to both account bindings.
            ViewExtensionsKt.setOnClickListenerDebounced(this.cryptoAccount.inc, clickListener);
            this.cryptoAccount.setClickListener(clickListener);
            this.walletAccount.setClickListener(clickListener);
        }
        // The product account constants depend on no variable, so only a full rebind sets them.
        if ((dirtyFlags & 0x20000000L) != 0) {
            this.cryptoAccount.setProductAccount(ProductAccount.BIA);
            this.walletAccount.setProductAccount(ProductAccount.WALLET);
        }
        // Each setter below is guarded by exactly the mask that produced its value. A section
        // skipped above therefore never pushes its still-null local into a child.
        if ((dirtyFlags & 0x30400000L) != 0) {
            this.cryptoAccount.setBiaInfo(biaWidgetBia);
        }
        if ((dirtyFlags & 0x32000000L) != 0) {
            this.walletAccount.setBiaInfo(walletWidgetBia);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {
            this.banner.setBannerWidget(bannerWidget);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {
            this.biaWidget.setWidget(biaWidget);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {
            this.walletWidget.setWallet(walletWidget);
        }
        // The Boolean is passed on unchanged, null included.
        if ((dirtyFlags & 0x30000004L) != 0) {
            this.walletActions.setEnabled(areWalletButtonsVisible);
        }

        // Flushes each child's pending bindings now, so the values passed to the children above
        // show in this same pass. This runs on every pass, whatever bits were set.
        executeBindingsOn(this.accountSummary);
        executeBindingsOn(this.banner);
        executeBindingsOn(this.dashboardHeader);
        executeBindingsOn(this.errorReloadMain);
        executeBindingsOn(this.walletActions);
        executeBindingsOn(this.walletWidget);
        executeBindingsOn(this.walletAccount);
        executeBindingsOn(this.biaWidget);
        executeBindingsOn(this.cryptoAccount);
        executeBindingsOn(this.errorReloadMarket);
        executeBindingsOn(this.baseAction);
        executeBindingsOn(this.creditCardDashboard);
        executeBindingsOn(this.errorReloadLoans);
        executeBindingsOn(this.recyclerList);
        executeBindingsOn(this.errorReloadCard);
        executeBindingsOn(this.loanInfo);
        executeBindingsOn(this.errorReloadTransactions);
        executeBindingsOn(this.titledAction);
        executeBindingsOn(this.errorReloadCreditCard);
        executeBindingsOn(this.actionSheet);
        executeBindingsOn(this.errorReloadReferral);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock first, then each child in the order executeBindings
        // flushes them, returning at the first one that is pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (accountSummary.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (dashboardHeader.hasPendingBindings()) {
            return true;
        }
        if (errorReloadMain.hasPendingBindings()) {
            return true;
        }
        if (walletActions.hasPendingBindings()) {
            return true;
        }
        if (walletWidget.hasPendingBindings()) {
            return true;
        }
        if (walletAccount.hasPendingBindings()) {
            return true;
        }
        if (biaWidget.hasPendingBindings()) {
            return true;
        }
        if (cryptoAccount.hasPendingBindings()) {
            return true;
        }
        if (errorReloadMarket.hasPendingBindings()) {
            return true;
        }
        if (baseAction.hasPendingBindings()) {
            return true;
        }
        if (creditCardDashboard.hasPendingBindings()) {
            return true;
        }
        if (errorReloadLoans.hasPendingBindings()) {
            return true;
        }
        if (recyclerList.hasPendingBindings()) {
            return true;
        }
        if (errorReloadCard.hasPendingBindings()) {
            return true;
        }
        if (loanInfo.hasPendingBindings()) {
            return true;
        }
        if (errorReloadTransactions.hasPendingBindings()) {
            return true;
        }
        if (titledAction.hasPendingBindings()) {
            return true;
        }
        if (errorReloadCreditCard.hasPendingBindings()) {
            return true;
        }
        if (actionSheet.hasPendingBindings()) {
            return true;
        }
        if (errorReloadReferral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits. That is enough because the full-rebind bit is
            // part of every mask executeBindings tests.
            dirtyFlags = 0x20000000L;
        }
        // Children keep their own flags, so each must be invalidated separately.
        accountSummary.invalidateAll();
        banner.invalidateAll();
        dashboardHeader.invalidateAll();
        errorReloadMain.invalidateAll();
        walletActions.invalidateAll();
        walletWidget.invalidateAll();
        walletAccount.invalidateAll();
        biaWidget.invalidateAll();
        cryptoAccount.invalidateAll();
        errorReloadMarket.invalidateAll();
        baseAction.invalidateAll();
        creditCardDashboard.invalidateAll();
        errorReloadLoans.invalidateAll();
        recyclerList.invalidateAll();
        errorReloadCard.invalidateAll();
        loanInfo.invalidateAll();
        errorReloadTransactions.invalidateAll();
        titledAction.invalidateAll();
        errorReloadCreditCard.invalidateAll();
        actionSheet.invalidateAll();
        errorReloadReferral.invalidateAll();
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by local field id. Ids 1, 2, 12, 19, 22 and 25 are the
        // view-model LiveData registered in executeBindings; the others are typed as included
        // bindings. A true return makes the library request a rebind, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0: {
                return onChangeErrorReloadMain((ErrorReloadBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewModelWalletWidget((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelAreWalletButtonsVisible((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeErrorReloadMarket((ErrorReloadBinding) object, fieldId);
            }
            case 4: {
                return onChangeCreditCardDashboard((CreditCardDashboardBinding) object, fieldId);
            }
            case 5: {
                return onChangeErrorReloadLoans((ErrorReloadBinding) object, fieldId);
            }
            case 6: {
                return onChangeErrorReloadReferral((ErrorReloadBinding) object, fieldId);
            }
            case 7: {
                return onChangeCryptoAccount((CryptoAccountBinding) object, fieldId);
            }
            case 8: {
                return onChangeAccountSummary((SummaryBinding2) object, fieldId);
            }
            case 9: {
                return onChangeActionSheet((ActionSheetBinding) object, fieldId);
            }
            case 10: {
                return onChangeBiaWidget((BiaWidgetBinding) object, fieldId);
            }
            case 11: {
                return onChangeLoanInfo((LoanInfoBinding) object, fieldId);
            }
            case 12: {
                return onChangeViewModelBannerWidget((MutableLiveData) object, fieldId);
            }
            case 13: {
                return onChangeErrorReloadCard((ErrorReloadBinding) object, fieldId);
            }
            case 14: {
                return onChangeErrorReloadCreditCard((ErrorReloadBinding) object, fieldId);
            }
            case 15: {
                return onChangeWalletAccount((CryptoAccountBinding) object, fieldId);
            }
            case 16: {
                return onChangeRecyclerList((RecyclerListBinding5) object, fieldId);
            }
            case 17: {
                return onChangeBaseAction((BaseActionBinding) object, fieldId);
            }
            case 18: {
                return onChangeBanner((BannerBinding2) object, fieldId);
            }
            case 19: {
                return onChangeViewModelBiaWidget((MutableLiveData) object, fieldId);
            }
            case 20: {
                return onChangeDashboardHeader((DashboardBinding3) object, fieldId);
            }
            case 21: {
                return onChangeWalletWidget((WalletWidgetBinding) object, fieldId);
            }
            case 22: {
                return onChangeViewModelBiaInfo((LiveData<Resource<BiaInfo>>) object, fieldId);
            }
            case 23: {
                return onChangeWalletActions((WalletActionsBinding) object, fieldId);
            }
            case 24: {
                return onChangeTitledAction((TitledActionBinding) object, fieldId);
            }
            case 25: {
                return onChangeViewModelWalletInfo((LiveData<Resource<BiaInfo>>) object, fieldId);
            }
            case 26: {
                return onChangeErrorReloadTransactions((ErrorReloadBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is handed down to every child so the LiveData they observe follows the same
        // lifecycle. The LiveData registrations in executeBindings only start observing once an
        // owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        accountSummary.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        dashboardHeader.setLifecycleOwner(lifecycleOwner);
        errorReloadMain.setLifecycleOwner(lifecycleOwner);
        walletActions.setLifecycleOwner(lifecycleOwner);
        walletWidget.setLifecycleOwner(lifecycleOwner);
        walletAccount.setLifecycleOwner(lifecycleOwner);
        biaWidget.setLifecycleOwner(lifecycleOwner);
        cryptoAccount.setLifecycleOwner(lifecycleOwner);
        errorReloadMarket.setLifecycleOwner(lifecycleOwner);
        baseAction.setLifecycleOwner(lifecycleOwner);
        creditCardDashboard.setLifecycleOwner(lifecycleOwner);
        errorReloadLoans.setLifecycleOwner(lifecycleOwner);
        recyclerList.setLifecycleOwner(lifecycleOwner);
        errorReloadCard.setLifecycleOwner(lifecycleOwner);
        loanInfo.setLifecycleOwner(lifecycleOwner);
        errorReloadTransactions.setLifecycleOwner(lifecycleOwner);
        titledAction.setLifecycleOwner(lifecycleOwner);
        errorReloadCreditCard.setLifecycleOwner(lifecycleOwner);
        actionSheet.setLifecycleOwner(lifecycleOwner);
        errorReloadReferral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry point for layout variables. Id 19 is the click listener and 116 the view
        // model, the same ids their setters pass to notifyPropertyChanged. Any other id returns
        // false, so the caller knows it was not taken.
        boolean variableSet = true;
        if (19 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (116 == variableId) {
            setViewModel((DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new listener.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8000000L;
        }
        // Notifies observers of property 19, then schedules a pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DashboardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10000000 is in every LiveData section mask, so a new view model re-reads and
            // re-registers all six LiveData on the next pass. It does not redo the click wiring or
            // the product accounts.
            dirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * Each handler ORs in 1 << localFieldId, here 0x1 for field 0, but only for fieldId 0, the
     * whole-object change; other field ids return false. Bit 0x1 is in none of the masks
     * executeBindings tests, so it only keeps hasPendingBindings true until the next pass clears
     * it.
     */
    private boolean onChangeErrorReloadMain(ErrorReloadBinding ErrorReloadMain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 maps to bit 0x2, the bit the wallet widget section of executeBindings tests.
     */
    private boolean onChangeViewModelWalletWidget(MutableLiveData ViewModelWalletWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass re-read the wallet buttons flag and pass it to walletActions.
     */
    private boolean onChangeViewModelAreWalletButtonsVisible(LiveData<Boolean> ViewModelAreWalletButtonsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorReloadMarket(ErrorReloadBinding ErrorReloadMarket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreditCardDashboard(CreditCardDashboardBinding CreditCardDashboard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorReloadLoans(ErrorReloadBinding ErrorReloadLoans, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorReloadReferral(ErrorReloadBinding ErrorReloadReferral, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCryptoAccount(CryptoAccountBinding CryptoAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountSummary(SummaryBinding2 AccountSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionSheet(ActionSheetBinding ActionSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBiaWidget(BiaWidgetBinding BiaWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoanInfo(LoanInfoBinding LoanInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 = 1 << 12 makes the next pass re-read the banner widget and hand it to banner.
     */
    private boolean onChangeViewModelBannerWidget(MutableLiveData ViewModelBannerWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorReloadCard(ErrorReloadBinding ErrorReloadCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorReloadCreditCard(ErrorReloadBinding ErrorReloadCreditCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * walletAccount has the same binding type as cryptoAccount but its own field 15 and bit
     * 0x8000.
     */
    private boolean onChangeWalletAccount(CryptoAccountBinding WalletAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecyclerList(RecyclerListBinding5 RecyclerList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBaseAction(BaseActionBinding BaseAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBanner(BannerBinding2 Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 = 1 << 19 makes the next pass re-read the bia widget LiveData.
     */
    private boolean onChangeViewModelBiaWidget(MutableLiveData ViewModelBiaWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardHeader(DashboardBinding3 DashboardHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWalletWidget(WalletWidgetBinding WalletWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 = 1 << 22 makes the next pass re-read bia info and feed its data to
     * cryptoAccount.
     */
    private boolean onChangeViewModelBiaInfo(LiveData<Resource<BiaInfo>> ViewModelBiaInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWalletActions(WalletActionsBinding WalletActions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitledAction(TitledActionBinding TitledAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000000 = 1 << 25 makes the next pass re-read wallet info and feed its data to
     * walletAccount.
     */
    private boolean onChangeViewModelWalletInfo(LiveData<Resource<BiaInfo>> ViewModelWalletInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 26 takes bit 0x4000000, the highest per-field bit, just below the click listener's
     * 0x8000000.
     */
    private boolean onChangeErrorReloadTransactions(ErrorReloadBinding ErrorReloadTransactions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
}
