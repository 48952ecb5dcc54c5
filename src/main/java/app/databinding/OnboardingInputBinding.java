package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.onboarding.presentation.customView.CenteredErrorTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The type Onboarding input binding.
 *
 */
public abstract class OnboardingInputBinding extends ViewDataBinding {

	/**
	 * The Continue button.
	 */
	public final ProgressButton continueButton;


	/**
	 * The Input field.
	 */
	public final TextInputEditText inputField;


	/**
	 * The Input layout.
	 */
	public final CenteredErrorTextInputLayout inputLayout;


	/**
	 * Instantiates a new Onboarding input binding.
	 *
	 * @param _bindingComponent the binding component
	 * @param _root             the root
	 * @param _localFieldCount  the local field count
	 * @param continueButton    the continue button
	 * @param inputField        the input field
	 * @param inputLayout       the input layout
	 * @param inputTitle        the input title
	 * @param tvInputDescription the tv input description
	 */
	public OnboardingInputBinding( Object _bindingComponent, View _root, int _localFieldCount
			, ProgressButton continueButton
			, TextInputEditText inputField
			, CenteredErrorTextInputLayout inputLayout
			, TextView inputTitle
			, TextView tvInputDescription ) {

		// inputTitle and tvInputDescription are accepted but not stored; only the button, the
		// field and the layout are exposed.
		super( _bindingComponent, _root, _localFieldCount );
		this.continueButton = continueButton;
		this.inputField = inputField;
		this.inputLayout = inputLayout;
	}

	/**
	 * Assigned once in the static block below and fixed at 0.
	 */
	public static final int defaultValue;

	static {
		defaultValue = 0;
	}

}
