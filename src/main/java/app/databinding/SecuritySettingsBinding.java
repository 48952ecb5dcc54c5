/*
 * Binds a security settings screen: a scroll view whose column holds four included widgets, namely
 * a banner, two security info rows and a biometrics switch row. A full invalidation fills their
 * titles, hints, details, banner text, icon and background from resources. Five value setters then
 * drive the enabled and visible state of the rows, each through its own dirty bit. executeBindings
 * applies only the masks whose bits are set, then flushes the four included bindings in order.
 * Invalidation, pending checks and the lifecycle owner cascade to all four.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;

import com.elverex.rogue.common.data.viewbinding.CustomerViewModel;

public class SecuritySettingsBinding extends CustomerDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Bits 1, 2, 4 and 8 mark changes reported by the four included bindings. 16 is loadingFlag,
     * 32 expandedFlag, 64 selectedFlag, 128 visibleValue, 512 enabledValue, and 1024 (0x400) a
     * full invalidation.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters running mid-pass set bits for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loadingFlag = this.loadingFlag;
        boolean expandedFlag = this.expandedFlag;
        boolean selectedFlag = this.selectedFlag;
        Boolean visibleValue = this.visibleValue;
        Boolean enabledValue = this.enabledValue;
        // Only invalidateAll sets 0x400, so these resource lookups run on the first pass and after
        // each full invalidation, never after a single value setter.
        if ((dirtyFlags & 0x400L) != 0) {
            this.allowlistInfo.setSubtitle(getRoot().getResources().getString(R.string.allowlist_details));
            this.allowlistInfo.setHint(getRoot().getResources().getString(R.string.allowlist_option));
            this.allowlistInfo.setTitle(getRoot().getResources().getString(R.string.allowlist));
            // IconPriceBinding turns the attribute passed to setIconResId into a background and
            // the drawable passed to setLabelResId into the icon.
            this.securityBanner.setIconResId(R.attr.backgroundLightAccent);
            this.securityBanner.setLabelResId(R.drawable.ic_baseline_info_24);
            this.securityBanner.setLabelText(getRoot().getResources().getString(R.string.security_warning));
            this.twoFactorInfo.setSubtitle(getRoot().getResources().getString(R.string.two_factor_details));
            this.twoFactorInfo.setHint(getRoot().getResources().getString(R.string.two_factor_option));
            this.twoFactorInfo.setTitle(getRoot().getResources().getString(R.string.two_factor));
            this.biometricsDetail.setHint(getRoot().getResources().getString(R.string.biometrics_details));
            this.biometricsDetail.setSubtitle(getRoot().getResources().getString(R.string.biometrics));
            this.biometricsDetail.setTitle(getRoot().getResources().getString(R.string.biometrics));
        }
        // Each mask pairs one setter bit with 0x400, so a value is reapplied when it changes or on
        // a full invalidation. loadingFlag (0x10) feeds the allowlist row's enabled value.
        if ((dirtyFlags & 0x410L) != 0) {
            this.allowlistInfo.setEnabledValue(loadingFlag);
        }
        // Example: after only setSelectedFlag(true) the flags are 0x40. Only mask 0x440 matches,
        // so just allowlistInfo.setVisibleValue(true) runs before the flush below.
        if ((dirtyFlags & 0x440L) != 0) {
            this.allowlistInfo.setVisibleValue(selectedFlag);
        }
        // 0x200 is enabledValue, applied as the two-factor row's enabled value; a null is passed
        // on as is.
        if ((dirtyFlags & 0x600L) != 0) {
            this.twoFactorInfo.setEnabledValue(enabledValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.twoFactorInfo.setVisibleValue(visibleValue);
        }
        // 0x20 is expandedFlag, which becomes the biometrics row's enabled value.
        if ((dirtyFlags & 0x420L) != 0) {
            this.biometricsDetail.setEnabled(expandedFlag);
        }
        // Flushes the included bindings after values are pushed into them, so their own passes use
        // this pass's values. This runs on every pass.
        executeBindingsOn(this.securityBanner);
        executeBindingsOn(this.twoFactorInfo);
        executeBindingsOn(this.allowlistInfo);
        executeBindingsOn(this.biometricsDetail);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes this binding pending too, checked in flush
        // order.
        if (this.securityBanner.hasPendingBindings()) {
            return true;
        }
        if (this.twoFactorInfo.hasPendingBindings()) {
            return true;
        }
        if (this.allowlistInfo.hasPendingBindings()) {
            return true;
        }
        if (this.biometricsDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x400 alone, dropping bits already set; every mask in executeBindings
            // contains 0x400, so nothing is skipped.
            this.dirtyFlags = 1024L;
        }
        this.securityBanner.invalidateAll();
        this.twoFactorInfo.invalidateAll();
        this.allowlistInfo.invalidateAll();
        this.biometricsDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 are the four included bindings, matching the count of 4 given to
        // the base constructor.
        switch (localFieldId) {
            case 0:
                return onChangeSecurityBanner((IconTextBinding4) object, fieldId);
            case 1:
                return onChangeTwoFactorInfo((InfoFieldsBinding) object, fieldId);
            case 2:
                return onChangeAllowlistInfo((InfoFieldsBinding) object, fieldId);
            case 3:
                return onChangeBiometricsDetail((AbstractDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSecurityBanner(IconTextBinding4 securityBanner, int fieldId) {
        // Only field id 0, a whole-object change, sets the banner's bit. Bits 1 to 8 appear in no
        // mask, so they only make the binding pending.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTwoFactorInfo(InfoFieldsBinding twoFactorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAllowlistInfo(InfoFieldsBinding allowlistInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBiometricsDetail(AbstractDetailBinding biometricsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.securityBanner.setLifecycleOwner(owner);
        this.twoFactorInfo.setLifecycleOwner(owner);
        this.allowlistInfo.setLifecycleOwner(owner);
        this.biometricsDetail.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3, 13 and 70 feed boolean setters, so a null there throws NullPointerException on
        // unboxing. Ids 71 and 57 keep null as a Boolean.
        switch (variableId) {
            case 3:
                setLoadingFlag((Boolean) variable);
                break;
            case 13:
                setExpandedFlag((Boolean) variable);
                break;
            case 70:
                setSelectedFlag((Boolean) variable);
                break;
            case 71:
                setVisibleValue((Boolean) variable);
                break;
            case 116:
                setViewModel((CustomerViewModel) variable);
                break;
            case 57:
                setEnabledValue((Boolean) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setLoadingFlag(boolean loadingFlag) {
        // The value setters share one pattern: store the field, set its bit under the lock, notify
        // its variable id and request a rebind.
        this.loadingFlag = loadingFlag;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setExpandedFlag(boolean expandedFlag) {
        this.expandedFlag = expandedFlag;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setEnabledValue(Boolean enabledValue) {
        this.enabledValue = enabledValue;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setSelectedFlag(boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public void setVisibleValue(Boolean visibleValue) {
        this.visibleValue = visibleValue;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public void setViewModel(CustomerViewModel viewModel) {
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the LinearLayout column, holds four included layouts bound into slots 2 to 5;
        // widget_security is included twice.
        INCLUDES.setIncludes(1, new String[]{"widget_banner", "widget_security", "widget_security", "widget_security_switch_button"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.widget_banner, R.layout.widget_security, R.layout.widget_security, R.layout.widget_security_switch_button});
    }

    public SecuritySettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private SecuritySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        // localFieldCount is 4, one observed field for each included widget, which onFieldChange
        // maps by id.
        super(bindingComponent, root, 4, (InfoFieldsBinding) objectArray[4], (IconTextBinding4) objectArray[2], (InfoFieldsBinding) objectArray[3], (AbstractDetailBinding) objectArray[5]);
        // Every bit is set until invalidateAll below resets the flags to 0x400.
        this.dirtyFlags = -1;
        // Each included binding is registered with this one as its container before invalidateAll
        // cascades to them.
        if (this.allowlistInfo != null) {
            setContainedBinding(this.allowlistInfo);
        }
        ((ScrollView) objectArray[0]).setTag(null);
        ((LinearLayout) objectArray[1]).setTag(null);
        if (this.securityBanner != null) {
            setContainedBinding(this.securityBanner);
        }
        if (this.twoFactorInfo != null) {
            setContainedBinding(this.twoFactorInfo);
        }
        if (this.biometricsDetail != null) {
            setContainedBinding(this.biometricsDetail);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
