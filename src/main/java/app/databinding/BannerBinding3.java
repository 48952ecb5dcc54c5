/*
 * Binds a banner layout to a BannerWidget. The container's visibility follows the widget's
 * isVisible LiveData, and a debounced click on the icon image calls the widget's onCloseClicked.
 * One 64-bit dirty mask records what changed: bit 1 means the observed LiveData emitted, bit 2
 * means the widget was replaced, and bit 4 means everything was invalidated. setBannerWidget and
 * onFieldChange set bits and request a rebind. executeBindings takes and clears the mask under the
 * lock before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.util.ViewExtensionsKt;
import com.elverex.mobile.R;
import com.elverex.rogue.common.data.viewbinding.dashboard.BannerWidget;
import callback.ClickHandler;

public class BannerBinding3 extends BannerBinding2 implements ClickHandler.ClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to their slots (2 and 3) in the array
     * that mapBindings fills.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The initial value is replaced by 4 when invalidateAll runs at the end of construction.
     */
    public long dirtyFlags = -1L;
    /**
     * Built with id 1 and installed on iconImage during the first full bind. Clicks come back
     * through _internalCallbackOnClick, which ignores the id because this is the only callback.
     */
    public final View.OnClickListener mCallback1;

    static {
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.title, 3);
    }

    public BannerBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 4 slots that the private
        // constructor consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Takes the views found by mapBindings, indexed by their binding position
    private BannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        // Clearing the tags that mapBindings used to find these views frees them for other uses.
        this.iconImage.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(com.elverex.mobile.R.id.dataBinding, this);
        this.mCallback1 = new ClickHandler(this, 1);
        // Must run after mCallback1 is assigned, because the first executeBindings (bit 4)
        // installs that listener on the icon.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasWidget = false;
        // Reading the field once into a local means a concurrent setBannerWidget cannot null it
        // between the check and the call. A click with no widget set does nothing.
        BannerWidget widget = this.bannerWidget;
        if (widget != null) {
            hasWidget = true;
        }

        if (hasWidget) {
            widget.onCloseClicked();
        }

    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BannerWidget widget = this.bannerWidget;
        Boolean isVisible = null;
        // Mask 7 covers bits 1, 2 and 4, so visibility is recomputed on a LiveData change, a new
        // widget or a full invalidation. For example, setBannerWidget sets 2, 2 & 7 is nonzero,
        // and the LiveData is re-read.
        long visibilityFlags = flags & 7L;
        if (visibilityFlags != 0L) {
            LiveData<Boolean> visible;

            visible = null;
            if (widget != null) {
                visible = widget.isVisible();
            }

            // Moves the slot 0 observer to the current LiveData, or drops it when that is null.
            // Later emissions arrive as onFieldChange with localFieldId 0.
            this.updateLiveDataRegistration(0, visible);
            if (visible != null) {
                isVisible = visible.getValue();
            }
        }

        // Only the full pass sets the listener, since mCallback1 never changes.
        if ((flags & 4L) != 0L) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.iconImage, mCallback1);
        }

        if (visibilityFlags != 0L) {
            // isVisible stays null when there is no widget, no LiveData or no value yet.
            ViewExtensionsKt.setVisibleIf(this.container, isVisible);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        BannerBinding3 bannerBinding3 = this;
        synchronized(bannerBinding3) {
            return bannerBinding3.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        BannerBinding3 bannerBinding3 = this;
        synchronized(bannerBinding3) {
            bannerBinding3.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. fieldId 0 means the whole value changed, and
        // returning true makes the framework schedule a rebind.
        if (localFieldId != 0) {
            return false;
        } else {
            LiveData data = (LiveData) object;
            if (fieldId != 0) {
                return false;
            } else {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 10 is the only variable accepted. Any other id returns false so the caller knows it
        // was not handled.
        if (10 == variableId) {
            this.setBannerWidget((BannerWidget) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setBannerWidget(BannerWidget bannerWidget) {
        this.bannerWidget = bannerWidget;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Notifies observers of this binding's variable first, then schedules a rebind for the new
        // dirty bit.
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
}
