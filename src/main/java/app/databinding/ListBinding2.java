/*
 * Abstract binding for a list screen with a nested header binding, top and bottom panels, a
 * RecyclerView and title and footer text, plus three bindable variables. Every setter is abstract,
 * so a concrete binding decides how values reach the public m-prefixed fields and when views
 * refresh. The constructor passes component, root and local field count to ViewDataBinding and
 * keeps the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
    @NonNull
    public final ShimmerContentBinding header;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView titleText;

    public abstract void setEnabledData(@Nullable LiveData<Boolean> enabledData);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void  setClickListener(@Nullable View.OnClickListener clickListener);

    public LiveData<Boolean> mEnabledData;
    public Boolean mEnabled;
    public View.OnClickListener mClickListener;

    public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                          TextView headerReason,
                          ShimmerContentBinding header,
                          ConstraintLayout topPanel,
                          ConstraintLayout bottomPanel,
                          RecyclerView itemList,
                          TextView footerMessage,
                          TextView footerCTA) {
        super(_bindingComponent, _root, _localFieldCount);
        // headerReason is stored as titleText and footerMessage as footerText.
        this.titleText = headerReason;
        this.header = header;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.itemList = itemList;
        this.footerText = footerMessage;
    }
}
