/*
 * Abstract binding for a list screen with shimmer placeholders: title and subtitle texts, a back
 * button, three shimmer rows plus a shimmer header, and empty, error and footer texts. The
 * constructor also exposes six of these views under a second set of field names. Each alias holds
 * the very same object as its counterpart, so changing a view through either name changes the one
 * view on screen. The static inflate builds this binding from the fragment_wire_deposit layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
    public static final int rootIndex = 0;

    public ShimmerListBinding2(Object component, View root, int index, TextView titleTv,
            TextView subtitleTv, ImageButton backBn, TextView listHeader, ImageView listIcon,
            TextView listCaption, TextView footerText, TextView errorCaption,
            HeaderBinding shimmerHeader, HeaderBinding shimmerRow1, HeaderBinding shimmerRow2,
            HeaderBinding shimmerRow3, TextView emptyText, ShimmerFrameLayout shimmerLayout,
            Barrier listCaptionBarrier, TextView errorText, TextView errorHeader,
            RecyclerView itemList, TextView footerBody) {
        super(component, root, index);
        this.titleText = titleTv;
        this.subtitleText = subtitleTv;
        this.backButton = backBn;
        this.footerText = footerText;
        this.shimmerHeader = shimmerHeader;
        this.shimmerRow1 = shimmerRow1;
        this.shimmerRow2 = shimmerRow2;
        this.shimmerRow3 = shimmerRow3;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.itemList = itemList;
        // The names the wire deposit screen (WireInfoFragment, WireInfoObserver) uses.
        this.wireInfoList = itemList;
        // The pairs are titleTv to helpfulInfoText, footerText to helpfulInfoTitle, shimmerLayout
        // to wireInfoProgressBar, subtitleTv to wireInfoText and errorHeader to
        // receiverNameAddressTextView.
        this.helpfulInfoText = titleTv;
        this.helpfulInfoTitle = footerText;
        this.wireInfoProgressBar = shimmerLayout;
        this.wireInfoText = subtitleTv;
        this.receiverNameAddressTextView = errorHeader;
    }

    /**
     * Same object as itemList; an adapter set through either field is the one the list uses.
     */
    public final RecyclerView wireInfoList;
    public final TextView helpfulInfoText;
    public final TextView helpfulInfoTitle;
    /**
     * Holds the ShimmerFrameLayout, not a ProgressBar, so calls must use the shimmer layout's API.
     */
    public final ShimmerFrameLayout wireInfoProgressBar;
    public final TextView wireInfoText;
    public final TextView receiverNameAddressTextView;

    /**
     * The result type is inferred from this method's return type, so the layout must produce a
     * ShimmerListBinding2 or the call fails with a cast error.
     */
    public static ShimmerListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_wire_deposit, parent, attachToParent, null);
    }

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageButton backButton;

    public final TextView footerText;

    /**
     * Included header bindings used as loading placeholders: the header and three rows.
     */
    public final HeaderBinding shimmerHeader;

    public final HeaderBinding shimmerRow1;

    public final HeaderBinding shimmerRow2;

    public final HeaderBinding shimmerRow3;

    public final TextView emptyText;

    public final TextView errorText;

    public final RecyclerView itemList;

}
