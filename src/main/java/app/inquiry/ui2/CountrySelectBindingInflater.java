/*
 * Inflates the country-select layout and builds a binding holding its root and ten child views,
 * throwing if any child is absent. INSTANCE is a single shared three-argument function reference
 * (inflater, parent, attach flag) to the binding's inflate method. Each child is found in turn by
 * recursive search. viewId is updated before each lookup, so when one returns null, the thrown
 * NullPointerException names the first missing view.
 */
package app.inquiry.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.support3.AppUtils;
import com.jalrador.sdk.inquiry.internal.databinding.InquiryCountrySelectBinding;

public final class CountrySelectBindingInflater extends FunctionReferenceImpl implements Function3 {
	public static final CountrySelectBindingInflater INSTANCE = new CountrySelectBindingInflater();

	@Override
	public Object invoke(Object obj, Object obj2, Object obj3) {
		LayoutInflater p1 = (LayoutInflater) obj;
		ViewGroup viewGroup = (ViewGroup) obj2;
		boolean attachToParent = (Boolean) obj3;
		Intrinsics.checkNotNullParameter(p1, "p1");
		// Inflated unattached, then added by hand only when asked; attaching needs a non-null
		// parent.
		View inquiryCountrySelect = p1.inflate(R.layout.inquiry_country_select, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inquiryCountrySelect);
		}
		// Holds the id of the view being looked up, for the error message below.
		int viewId = R.id.close;
		ImageView imageView = (ImageView) AppUtils.findViewRecursive(inquiryCountrySelect, R.id.close);
		if (imageView != null) {
			viewId = R.id.country_default;
			TextView textView = (TextView) AppUtils.findViewRecursive(inquiryCountrySelect, R.id.country_default);
			if (textView != null) {
				viewId = R.id.country_list_shadow;
				View countryListShadow = AppUtils.findViewRecursive(inquiryCountrySelect, R.id.country_list_shadow);
				if (countryListShadow != null) {
					viewId = R.id.country_select;
					Button button = (Button) AppUtils.findViewRecursive(inquiryCountrySelect, R.id.country_select);
					if (button != null) {
						viewId = R.id.list_content;
						NestedScrollView nestedScrollView = (NestedScrollView) AppUtils.findViewRecursive(inquiryCountrySelect, R.id.list_content);
						if (nestedScrollView != null) {
							viewId = R.id.recyclerview_inquiry_countrylist;
							RecyclerView recyclerView = (RecyclerView) AppUtils.findViewRecursive(inquiryCountrySelect, R.id.recyclerview_inquiry_countrylist);
							if (recyclerView != null) {
								viewId = R.id.selector_label;
								TextView textView2 = (TextView) AppUtils.findViewRecursive(inquiryCountrySelect, R.id.selector_label);
								if (textView2 != null) {
									viewId = R.id.textview_countryselect_body;
									TextView textView3 = (TextView) AppUtils.findViewRecursive(inquiryCountrySelect, R.id.textview_countryselect_body);
									if (textView3 != null) {
										viewId = R.id.textview_countryselect_title;
										TextView textView4 = (TextView) AppUtils.findViewRecursive(inquiryCountrySelect, R.id.textview_countryselect_title);
										if (textView4 != null) {
											viewId = R.id.view_countryselect_selector;
											View countrySelector = AppUtils.findViewRecursive(inquiryCountrySelect, R.id.view_countryselect_selector);
											if (countrySelector != null) {
												// The root is cast to ConstraintLayout, so a layout
												// with another root type throws ClassCastException.
												return new InquiryCountrySelectBinding(
													(ConstraintLayout) inquiryCountrySelect,
													imageView,
													textView,
													countryListShadow,
													button,
													nestedScrollView,
													recyclerView,
													textView2,
													textView3,
													textView4,
													countrySelector
												);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only after a failed lookup. For example, if close and country_default exist but
		// country_list_shadow does not, viewId still holds R.id.country_list_shadow, and that name
		// goes in the message.
		String resourceName = inquiryCountrySelect.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public CountrySelectBindingInflater() {
		// Arity 3 with the binding class, method name and JVM signature of the referenced inflate.
		super(3, InquiryCountrySelectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalrador/sdk/inquiry/internal/databinding/InquiryCountrySelectBinding;", 0);
	}
}
