/*
 * Holds the inquiry layout's views: the scroll view root, the ConstraintLayout container and the
 * four guidelines that frame it. It only stores the references and does no inflation or lookup.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

/** The views of res/layout/inquiry_ui that the UI-component step lays its components out in. */
public final class InquiryUiBinding {
	public final NestedScrollView root;
	public final Guideline bottomGuideline;
	public final ConstraintLayout container;
	public final Guideline leftGuideline;
	public final Guideline rightGuideline;
	public final Guideline topGuideline;

	/**
	 * The four guidelines share one type, so passing them in the wrong order still compiles but
	 * frames the content wrongly.
	 */
	public InquiryUiBinding(NestedScrollView root, Guideline bottomGuideline, ConstraintLayout container, Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline) {
		this.root = root;
		this.bottomGuideline = bottomGuideline;
		this.container = container;
		this.leftGuideline = leftGuideline;
		this.rightGuideline = rightGuideline;
		this.topGuideline = topGuideline;
	}
}
