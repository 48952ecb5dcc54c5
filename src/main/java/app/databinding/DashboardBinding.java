package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.viewbinding.DashboardViewModel;

/**
 * Abstract binding for the dashboard. It holds plain views, the bindings of included layouts, and
 * two variables.
 */
public abstract class DashboardBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout balanceLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * Fields typed as a Binding class are bindings of included layouts, not views. Reach their
     * views through those bindings.
     */
    public final app.databinding.CardHeaderBinding cardHeader;
    public final app.databinding.SectionBinding cardSection;
    public final app.databinding.ChartBinding chartSection;
    public final app.databinding.SummaryBinding currentChip;
    public final app.databinding.HeaderBinding debtTitle;
    public final app.databinding.BalanceBinding interestSection;
    public final app.databinding.FooterBinding legalSection;
    public final app.databinding.ActionSheetBinding headerSheet;
    /**
     * cardSection and debtSection share the SectionBinding type, so they are two inclusions of one
     * layout.
     */
    public final app.databinding.SectionBinding debtSection;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * row1 to row7 are seven inclusions of one row layout, kept as separate fields in a fixed
     * order.
     */
    public final app.databinding.RowBinding row1;
    public final app.databinding.RowBinding row2;
    public final app.databinding.RowBinding row3;
    public final app.databinding.RowBinding row4;
    public final app.databinding.RowBinding row5;
    public final app.databinding.RowBinding row6;
    public final app.databinding.RowBinding row7;
    public final app.databinding.AccountSectionBinding requestSection;
    public final app.databinding.ActionBinding settleBanner;
    public final app.databinding.ChipBinding settleWrapper;
    public final app.databinding.WalletWidgetBinding topSection;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout middleLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final app.databinding.ToggleBinding supplySection;
    // variables
    public DashboardViewModel viewModel;
    public android.view.View.OnClickListener clickListener;

    /**
     * Arguments are positional. Reordering, adding or removing a parameter must be matched in the
     * subclass that calls this constructor.
     */
    public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout balanceLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , app.databinding.CardHeaderBinding cardHeader
        , app.databinding.SectionBinding cardSection
        , app.databinding.ChartBinding chartSection
        , app.databinding.SummaryBinding currentChip
        , app.databinding.HeaderBinding debtTitle
        , app.databinding.BalanceBinding interestSection
        , app.databinding.FooterBinding legalSection
        , app.databinding.ActionSheetBinding headerSheet
        , app.databinding.SectionBinding debtSection
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , app.databinding.RowBinding row1
        , app.databinding.RowBinding row2
        , app.databinding.RowBinding row3
        , app.databinding.RowBinding row4
        , app.databinding.RowBinding row5
        , app.databinding.RowBinding row6
        , app.databinding.RowBinding row7
        , app.databinding.AccountSectionBinding requestSection
        , app.databinding.ActionBinding settleBanner
        , app.databinding.ChipBinding settleWrapper
        , app.databinding.WalletWidgetBinding topSection
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.constraintlayout.widget.ConstraintLayout middleLayout
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , app.databinding.ToggleBinding supplySection
    ) {
        // The third argument is the number of local observable fields the binding may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceLayout = balanceLayout;
        this.bottomLayout = bottomLayout;
        this.cardHeader = cardHeader;
        this.cardSection = cardSection;
        this.chartSection = chartSection;
        this.currentChip = currentChip;
        this.debtTitle = debtTitle;
        this.interestSection = interestSection;
        this.legalSection = legalSection;
        this.headerSheet = headerSheet;
        this.debtSection = debtSection;
        this.refreshLayout = refreshLayout;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.requestSection = requestSection;
        this.settleBanner = settleBanner;
        this.settleWrapper = settleWrapper;
        this.topSection = topSection;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.middleLayout = middleLayout;
        this.topLayout = topLayout;
        this.supplySection = supplySection;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setViewModel(DashboardViewModel viewModel);
}
