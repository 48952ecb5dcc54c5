/*
 * Builds the inquiry screen view. invoke inflates the inquiry_ui layout, looks up five required
 * child views, and wraps them in an InquiryUiBinding. It then binds the root to the initial
 * rendering so that later renderings reach InquiryLayout.showRendering through
 * ShowRenderingReference. It returns the root NestedScrollView, or throws if a required view is
 * missing, and one shared instance serves as the factory function.
 */
package app.inquiry.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.support2.AppExtensionsKt;

import app.support3.AppUtils;

import com.squareup.workflow1.ui.ViewEnvironment;

import databinding.InquiryUiBinding;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class InquiryLayoutInflater extends Lambda implements Function4 {
	public static final InquiryLayoutInflater instance = new InquiryLayoutInflater();

	@Override
	public Object invoke(Object o1, Object o2, Object o3, Object o4) {
		Context context;
		ConstraintLayout constraintLayout;
		Guideline leftGuideline;
		Guideline rightGuideline;
		Guideline topGuideline;
		String resourceName;
		InquiryWorkflow.Rendering.ScreenRendering initialRendering = (InquiryWorkflow.Rendering.ScreenRendering) o1;
		ViewEnvironment initialViewEnvironment = (ViewEnvironment) o2;
		Context initialContext = (Context) o3;
		ViewGroup viewGroup = (ViewGroup) o4;
		Intrinsics.checkNotNullParameter(initialRendering, "initialRendering");
		Intrinsics.checkNotNullParameter(initialViewEnvironment, "initialViewEnvironment");
		// Takes the inflater from the parent's context when a parent with a context is given;
		// otherwise the passed-in context supplies it.
		if (viewGroup == null || (context = viewGroup.getContext()) == null) {
			context = initialContext;
		}
		LayoutInflater from = LayoutInflater.from(context);
		// The clone creates views with the given context, whichever context supplied the inflater.
		// The same clone is handed to InquiryLayout for its own inflation.
		LayoutInflater inflater = from.cloneInContext(initialContext);
		// Inflated detached, with no parent to supply layout parameters.
		View inflate = inflater.inflate(com.elverex.mobile.R.layout.inquiry_ui, (ViewGroup) null, false);
		// Tracks the ID of the view looked up last, for the error message.
		int i = com.elverex.mobile.R.id.bottom_guideline;
		// The lookups run in a fixed order and stop at the first missing view, with i holding that
		// view's ID. For example, if left_guideline is absent, i is left_guideline's ID when the
		// error below is thrown.
		Guideline bottomGuideline = (Guideline) AppUtils.findViewRecursive(inflate, com.elverex.mobile.R.id.bottom_guideline);
		if (bottomGuideline != null) {
			i = com.elverex.mobile.R.id.container;
			constraintLayout = (ConstraintLayout) AppUtils.findViewRecursive(inflate, com.elverex.mobile.R.id.container);
			if (constraintLayout != null) {
				i = com.elverex.mobile.R.id.left_guideline;
				leftGuideline = (Guideline) AppUtils.findViewRecursive(inflate, com.elverex.mobile.R.id.left_guideline);
				if (leftGuideline != null) {
					i = com.elverex.mobile.R.id.right_guideline;
					rightGuideline = (Guideline) AppUtils.findViewRecursive(inflate, com.elverex.mobile.R.id.right_guideline);
					if (rightGuideline != null) {
						i = com.elverex.mobile.R.id.top_guideline;
						topGuideline = (Guideline) AppUtils.findViewRecursive(inflate, com.elverex.mobile.R.id.top_guideline);
						if (topGuideline != null) {
							// The layout's root is cast to NestedScrollView; a different root type
							// would throw ClassCastException.
							NestedScrollView root = (NestedScrollView) inflate;
							InquiryUiBinding binding = new InquiryUiBinding(root, bottomGuideline, constraintLayout, leftGuideline, rightGuideline, topGuideline);
							Intrinsics.checkNotNullExpressionValue(root, "root");
							// Associates the root with the initial rendering and environment, and
							// with a reference that forwards renderings to the InquiryLayout built
							// on this binding and inflater.
							AppExtensionsKt.bindShowRendering(root, initialRendering, initialViewEnvironment, new ShowRenderingReference(new InquiryLayout(binding, initialRendering, inflater)));
							return root;
						}
					}
				}
			}
		}
		resourceName = inflate.getResources().getResourceName(i);
		// Reached only when a lookup returned null; the message names the resource of the missing
		// view.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public InquiryLayoutInflater() {
		super(4);
	}
}
