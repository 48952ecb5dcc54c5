/*
 * Abstract binding for the fragment_profile layout. It keeps the back button and an included
 * BaseCopyableBinding, and holds two view models whose abstract setters a subclass implements. The
 * getters return the protected fields, which are null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.viewbinding.CustomerViewModel;
import com.elverex.rogue.settings.view.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    public final ImageButton backButton;

    /**
     * Binding of the included toolbar layout, exposed as a field rather than as a plain view.
     */
    public final BaseCopyableBinding toolbarBinding;

    protected CustomerViewModel customerViewModel;

    protected ProfileViewModel profileViewModel;

    public static final int defaultId = 0;

    public CustomerViewModel getCustomerViewModel() {
        return customerViewModel;
    }

    public ProfileViewModel getProfileViewModel() {
        return profileViewModel;
    }

    /**
     * Inflates fragment_profile through inflateInternal with no binding component; attachToParent
     * decides whether the root is added to parent.
     */
    public static ProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_profile, parent, attachToParent, null);
    }

    public abstract void setCustomerViewModel(CustomerViewModel customerViewModel);

    public abstract void setProfileViewModel(ProfileViewModel profileViewModel);

    public ProfileBinding(Object obj, View view, int i, ImageButton backButton, LinearLayout mainLayout, BaseCopyableBinding toolbarBinding) {
        super(obj, view, i);
        this.backButton = backButton;
        this.toolbarBinding = toolbarBinding;
    }
}
