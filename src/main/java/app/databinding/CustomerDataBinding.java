/*
 * Abstract base for a binding inflated from fragment_security, with four included section bindings
 * and five state values. The constructor stores the included bindings under two sets of names, so
 * each pair of names refers to the same objects; the second info binding is stored three times.
 * The getters read the protected fields. The paired MFA, payment-settings and allowlisting
 * accessors send writes to the abstract setters, so a concrete subclass decides how a change is
 * stored and rebound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.viewbinding.CustomerViewModel;

public abstract class CustomerDataBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    /**
     * These public fields are separate from the protected ones below. Every getter in this class
     * reads the protected fields, not these.
     */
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

    public CustomerDataBinding(Object _bindingComponent, View _root, int _localFieldCount, InfoFieldsBinding firstInfo2, IconTextBinding4 iconText2, InfoFieldsBinding secondInfo2, AbstractDetailBinding detail2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInfo = firstInfo2;
        this.iconText = iconText2;
        this.secondInfo = secondInfo2;
        this.detail = detail2;
        // The concrete SecuritySettingsBinding's names for the included sections.
        this.securityBanner = iconText2;
        this.twoFactorInfo = secondInfo2;
        this.allowlistInfo = firstInfo2;
        this.biometricsDetail = detail2;
        // mfaLoadingView is the same secondInfo object as twoFactorInfo, so changes through either
        // name reach the same view.
        this.mfaLoadingView = secondInfo2;
    }

    public final IconTextBinding4 securityBanner;
    public final InfoFieldsBinding twoFactorInfo;
    public final InfoFieldsBinding allowlistInfo;
    public final AbstractDetailBinding biometricsDetail;
    public final InfoFieldsBinding mfaLoadingView;

    // The screen's variables: 2FA row loading (visibleValue) and state (enabledValue), allowlisting
    // row loading (selectedFlag) and state (loadingFlag), biometric login on (expandedFlag).
    protected boolean loadingFlag;
    protected boolean expandedFlag;
    protected boolean selectedFlag;
    protected Boolean visibleValue;
    protected Boolean enabledValue;

    public boolean getLoadingFlag() { return loadingFlag; }
    public boolean getExpandedFlag() { return expandedFlag; }
    public boolean getSelectedFlag() { return selectedFlag; }
    public Boolean getVisibleValue() { return visibleValue; }
    public Boolean getEnabledValue() { return enabledValue; }
    public CustomerViewModel getViewModel() { return null; }

    /** Under the names SecurityChangeObserver uses. */
    public Boolean getMfaLoading() { return visibleValue; }
    /**
     * Each setter here only delegates to an abstract setter. Its getter reads the protected field
     * directly, so it shows a new value only once the subclass implementation has stored it.
     */
    public void setMfaLoading(Boolean loading) { setVisibleValue(loading); }
    public Boolean getMfaEnabled() { return enabledValue; }
    public void setMfaEnabled(Boolean enabled) { setEnabledValue(enabled); }
    public boolean getPaymentSettingsLoading() { return selectedFlag; }
    /**
     * The payment-settings pair reads and writes the same value as getSelectedFlag and
     * setSelectedFlag.
     */
    public void setPaymentSettingsLoading(boolean loading) { setSelectedFlag(loading); }
    public boolean getAllowlistingEnabled() { return loadingFlag; }
    /**
     * The allowlisting pair maps to loadingFlag, so getAllowlistingEnabled and getLoadingFlag
     * always return the same value.
     */
    public void setAllowlistingEnabled(boolean enabled) { setLoadingFlag(enabled); }

    public static CustomerDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_security through the data binding library, attaching to parent only
        // when attachToParent is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_security, parent, attachToParent, null);
    }

    public abstract void setEnabledValue(Boolean enabled);

    public abstract void setViewModel(CustomerViewModel viewModel);

    public abstract void setLoadingFlag(boolean loadingFlag);

    public abstract void setExpandedFlag(boolean expandedFlag);

    public abstract void setVisibleValue(Boolean visible);

    public abstract void setSelectedFlag(boolean selectedFlag);
}
