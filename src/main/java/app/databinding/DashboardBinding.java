/*
 * An abstract data binding for the dashboard fragment layout. It holds layout containers, a scroll
 * view, a swipe-refresh view and the bindings of the included section layouts, each in a final
 * field that the constructor fixes. The constructor receives the included bindings under the
 * layout's include names and stores them under other field names. The getters at the bottom map
 * the include names back to those fields. The view model and the click listener are variables
 * whose setters a concrete subclass implements, and inflate builds an instance from the layout
 * resource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.viewbinding.DashboardViewModel;

public abstract class DashboardBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout actionsLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout balanceLayout;
    /**
     * Holds the contentAccountSummary argument. Every included section is renamed this way, so to
     * match a field with its include, trace the argument it is assigned from.
     */
    public final app.databinding.DashboardBinding3 dashboardHeader;
    /**
     * Filled from contentBiaOverview and returned by getContentBiaOverview.
     */
    public final app.databinding.CryptoAccountBinding cryptoAccount;
    public final app.databinding.CreditCardDashboardBinding creditCardDashboard;
    public final app.databinding.BaseActionBinding baseAction;
    public final app.databinding.RecyclerListBinding5 recyclerList;
    public final app.databinding.LoanInfoBinding loanInfo;
    public final app.databinding.TitledActionBinding titledAction;
    /**
     * Filled from contentTransactions. That ActionSheetBinding's own getters return its title
     * view, list and subtitle view under transaction-section names.
     */
    public final app.databinding.ActionSheetBinding actionSheet;
    /**
     * cryptoAccount and walletAccount share the CryptoAccountBinding type, so they are two
     * inclusions of one layout.
     */
    public final app.databinding.CryptoAccountBinding walletAccount;
    /**
     * Assigned from the argument of the same name. getSwipeRefresh is the getter that returns it.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout dashboardSrf;
    /**
     * The seven error rows are seven inclusions of one layout, one per section.
     */
    public final app.databinding.ErrorReloadBinding errorReloadMain;
    /**
     * Each error field is filled from one error argument, in declared order: Card from
     * errorAccountsOverview, CreditCard from errorCcOverview, Transactions from
     * errorContentTransactions, Market from errorDashboardMarketPrices, Loans from
     * errorLoansOverview and Referral from errorReferFriend.
     */
    public final app.databinding.ErrorReloadBinding errorReloadCard;
    public final app.databinding.ErrorReloadBinding errorReloadCreditCard;
    public final app.databinding.ErrorReloadBinding errorReloadTransactions;
    public final app.databinding.ErrorReloadBinding errorReloadMarket;
    public final app.databinding.ErrorReloadBinding errorReloadLoans;
    public final app.databinding.ErrorReloadBinding errorReloadReferral;
    /**
     * banner, accountSummary, biaWidget and walletWidget take featuresDashboardBanner,
     * includeShimmerDashboard, introduceBiaDashboard and introduceWalletDashboard, in that order.
     */
    public final app.databinding.BannerBinding2 banner;
    public final app.databinding.SummaryBinding2 accountSummary;
    public final app.databinding.BiaWidgetBinding biaWidget;
    public final app.databinding.WalletWidgetBinding walletWidget;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout shimmerLayout;
    /**
     * Filled from nestedScrollView and returned by getNestedScrollView.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout walletLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout sectionLayout;
    /**
     * Filled from walletButtons and returned by getWalletButtons.
     */
    public final app.databinding.WalletActionsBinding walletActions;
    // variables
    protected DashboardViewModel viewModel;
    /**
     * Like viewModel above, this starts null, and its getter returns it unchanged.
     */
    protected android.view.View.OnClickListener clickListener;

    public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionsLayout
        , androidx.constraintlayout.widget.ConstraintLayout balanceLayout
        , app.databinding.DashboardBinding3 contentAccountSummary
        , app.databinding.CryptoAccountBinding contentBiaOverview
        , app.databinding.CreditCardDashboardBinding contentDashboardActivateCard
        , app.databinding.BaseActionBinding contentDashboardCcOverview
        , app.databinding.RecyclerListBinding5 contentDashboardMarketPrices
        , app.databinding.LoanInfoBinding contentLoansOverview
        , app.databinding.TitledActionBinding contentReferFriend
        , app.databinding.ActionSheetBinding contentTransactions
        , app.databinding.CryptoAccountBinding contentWalletOverview
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout dashboardSrf
        , app.databinding.ErrorReloadBinding errorAccountSummary
        , app.databinding.ErrorReloadBinding errorAccountsOverview
        , app.databinding.ErrorReloadBinding errorCcOverview
        , app.databinding.ErrorReloadBinding errorContentTransactions
        , app.databinding.ErrorReloadBinding errorDashboardMarketPrices
        , app.databinding.ErrorReloadBinding errorLoansOverview
        , app.databinding.ErrorReloadBinding errorReferFriend
        , app.databinding.BannerBinding2 featuresDashboardBanner
        , app.databinding.SummaryBinding2 includeShimmerDashboard
        , app.databinding.BiaWidgetBinding introduceBiaDashboard
        , app.databinding.WalletWidgetBinding introduceWalletDashboard
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout shimmerLayout
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.constraintlayout.widget.ConstraintLayout walletLayout
        , androidx.constraintlayout.widget.ConstraintLayout sectionLayout
        , app.databinding.WalletActionsBinding walletButtons
    ) {
        // The base constructor must run before any field is assigned. Each field is final, so it
        // is written only once, below.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.balanceLayout = balanceLayout;
        this.dashboardHeader = contentAccountSummary;
        this.cryptoAccount = contentBiaOverview;
        this.creditCardDashboard = contentDashboardActivateCard;
        this.baseAction = contentDashboardCcOverview;
        this.recyclerList = contentDashboardMarketPrices;
        this.loanInfo = contentLoansOverview;
        this.titledAction = contentReferFriend;
        this.actionSheet = contentTransactions;
        this.walletAccount = contentWalletOverview;
        this.dashboardSrf = dashboardSrf;
        // The seven error arguments go to seven distinct fields. Every error getter returns its
        // own instance, except getErrorContentTransactions and getErrorTransactions, which share
        // one.
        this.errorReloadMain = errorAccountSummary;
        this.errorReloadCard = errorAccountsOverview;
        this.errorReloadCreditCard = errorCcOverview;
        this.errorReloadTransactions = errorContentTransactions;
        this.errorReloadMarket = errorDashboardMarketPrices;
        this.errorReloadLoans = errorLoansOverview;
        this.errorReloadReferral = errorReferFriend;
        this.banner = featuresDashboardBanner;
        this.accountSummary = includeShimmerDashboard;
        this.biaWidget = introduceBiaDashboard;
        this.walletWidget = introduceWalletDashboard;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.scrollView = nestedScrollView;
        this.walletLayout = walletLayout;
        this.sectionLayout = sectionLayout;
        this.walletActions = walletButtons;
    }

    // The layout's own names for the included sections (the names the dashboard screen uses).
    public app.databinding.DashboardBinding3 getContentAccountSummary() { return dashboardHeader; }
    public app.databinding.CryptoAccountBinding getContentBiaOverview() { return cryptoAccount; }
    public app.databinding.CreditCardDashboardBinding getContentDashboardActivateCard() { return creditCardDashboard; }
    public app.databinding.BaseActionBinding getContentDashboardCcOverview() { return baseAction; }
    public app.databinding.RecyclerListBinding5 getContentDashboardMarketPrices() { return recyclerList; }
    public app.databinding.LoanInfoBinding getContentLoansOverview() { return loanInfo; }
    public app.databinding.TitledActionBinding getContentReferFriend() { return titledAction; }
    public app.databinding.ActionSheetBinding getContentTransactions() { return actionSheet; }
    public app.databinding.CryptoAccountBinding getContentWalletOverview() { return walletAccount; }
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() { return dashboardSrf; }
    public app.databinding.ErrorReloadBinding getErrorAccountSummary() { return errorReloadMain; }
    public app.databinding.ErrorReloadBinding getErrorAccountsOverview() { return errorReloadCard; }
    public app.databinding.ErrorReloadBinding getErrorCcOverview() { return errorReloadCreditCard; }
    public app.databinding.ErrorReloadBinding getErrorContentTransactions() { return errorReloadTransactions; }
    /**
     * Reads the same final field as getErrorContentTransactions, so both always return the
     * identical object.
     */
    public app.databinding.ErrorReloadBinding getErrorTransactions() { return errorReloadTransactions; }
    public app.databinding.ErrorReloadBinding getErrorDashboardMarketPrices() { return errorReloadMarket; }
    public app.databinding.ErrorReloadBinding getErrorLoansOverview() { return errorReloadLoans; }
    public app.databinding.ErrorReloadBinding getErrorReferFriend() { return errorReloadReferral; }
    public app.databinding.BannerBinding2 getFeaturesDashboardBanner() { return banner; }
    public app.databinding.SummaryBinding2 getIncludeShimmerDashboard() { return accountSummary; }
    public app.databinding.BiaWidgetBinding getIntroduceBiaDashboard() { return biaWidget; }
    public app.databinding.WalletWidgetBinding getIntroduceWalletDashboard() { return walletWidget; }
    public androidx.core.widget.NestedScrollView getNestedScrollView() { return scrollView; }
    public app.databinding.WalletActionsBinding getWalletButtons() { return walletActions; }
    /**
     * Both variable getters return the stored reference as it is, without triggering a rebind.
     */
    public DashboardViewModel getViewModel() { return viewModel; }
    public android.view.View.OnClickListener getClickListener() { return clickListener; }

    public static DashboardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Binds fragment_dashboard through the data-binding library. The generic result is
        // inferred as DashboardBinding, so if the binding built for that layout is not of this
        // type, the call throws ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_dashboard, parent, attachToParent, null);
    }

    /**
     * Abstract here, so every instance is a concrete subclass, such as the one inflate returns.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setViewModel(DashboardViewModel viewModel);
}
