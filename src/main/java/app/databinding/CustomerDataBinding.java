package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.viewbinding.CustomerViewModel;

/**
 * Abstract base for the customer data layout. It holds two info-field includes, an icon-text
 * include and a detail include. Subclasses implement the setters.
 */
public abstract class CustomerDataBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public boolean mSecondaryFlag;
    public boolean mTertiaryFlag;
    public Boolean mEnabledValue;
    public Boolean mVisibleValue;
    public boolean mPrimaryFlag;
    public final InfoFieldsBinding firstInfo;
    public final IconTextBinding4 iconText;
    public final InfoFieldsBinding secondInfo;
    public final AbstractDetailBinding detail;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The four included bindings come from the subclass's mapped slots and are stored as final
     * fields.
     */
    public CustomerDataBinding(Object _bindingComponent, View _root, int _localFieldCount, InfoFieldsBinding firstInfo2, IconTextBinding4 iconText2, InfoFieldsBinding secondInfo2, AbstractDetailBinding detail2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInfo = firstInfo2;
        this.iconText = iconText2;
        this.secondInfo = secondInfo2;
        this.detail = detail2;
    }

    public abstract void setEnabledValue(Boolean enabled);

    public abstract void setViewModel(CustomerViewModel viewModel);

    public abstract void setPrimaryFlag(boolean primaryFlag);

    public abstract void setSecondaryFlag(boolean secondaryFlag);

    public abstract void setVisibleValue(Boolean visible);

    public abstract void setTertiaryFlag(boolean tertiaryFlag);
}
