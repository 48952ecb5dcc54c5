/*
 * Draws a horizontal divider drawable between RecyclerView items and reserves room for it.
 * getItemOffsets adds the divider's intrinsic height above or below each item, and onDraw paints
 * the drawable into that room by the same style rules, so the two methods must change together. A
 * view tagged with R.id.skip_divider gets neither space nor divider. The bounds rect is reused by
 * every draw pass as scratch space.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds the DividerStyle that picks where dividers go.
     */
    public final DividerStyle adapter;
    public final Rect bounds;
    public final Drawable divider;
    /**
     * Horizontal gap in pixels trimmed from both ends of each drawn divider.
     */
    public final int inset;

    /**
     * TOP_BOTTOM_MIDDLE puts one divider above the first item and one below each item. ONLY_MIDDLE
     * puts one below each item except the last. ONLY_BOTTOM puts one below each item, the last
     * included.
     */
    public enum DividerStyle {
        TOP_BOTTOM_MIDDLE,
        ONLY_MIDDLE,
        ONLY_BOTTOM
    }

    public DividerDecoration(DividerStyle dividerStyle, int inset, Drawable drawable) {
        this.adapter = dividerStyle;
        this.inset = inset;
        this.bounds = new Rect();
        this.divider = drawable;
        Intrinsics.checkNotNull(drawable);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        boolean skipDivider = view.getTag(R.id.skip_divider) != null;
        boolean isFirst = childAdapterPosition == 0;
        RecyclerView.Adapter recyclerAdapter = recyclerView.getAdapter();
        // With no adapter the last position is -1, so no item at a valid position counts as last.
        int lastPosition = recyclerAdapter == null ? -1 : recyclerAdapter.getItemCount() - 1;
        boolean isLast = childAdapterPosition == lastPosition;
        rect.set(0, (skipDivider || !isFirst || this.adapter != DividerStyle.TOP_BOTTOM_MIDDLE) ? 0 : this.divider.getIntrinsicHeight(), 0, (skipDivider || (isLast && this.adapter == DividerStyle.ONLY_MIDDLE)) ? 0 : this.divider.getIntrinsicHeight());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int right;
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        canvas.save();
        int left;
        // When the list clips to its padding, dividers are limited to the padded area. For
        // example, width 400, side padding 16 and inset 8 give left 24 and right 376.
        if (recyclerView.getClipToPadding()) {
            int paddingLeft = recyclerView.getPaddingLeft() + this.inset;
            right = (recyclerView.getWidth() - recyclerView.getPaddingRight()) - this.inset;
            canvas.clipRect(paddingLeft, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
            left = paddingLeft;
        } else {
            left = 0 + this.inset;
            right = recyclerView.getWidth() - this.inset;
        }
        int childCount = recyclerView.getChildCount();
        if (this.adapter == DividerStyle.TOP_BOTTOM_MIDDLE && childCount > 0) {
            View childAt = recyclerView.getChildAt(0);
            if (childAt.getTag(R.id.skip_divider) == null) {
                recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
                // Adding translationY keeps the divider attached to a child that is moving during
                // an item animation.
                int round = this.bounds.top + Math.round(childAt.getTranslationY());
                this.divider.setBounds(left, round, right, this.divider.getIntrinsicHeight() + round);
                this.divider.draw(canvas);
            }
        }
        if (childCount > 0) {
            int next = 0;
            do {
                int index = next;
                next++;
                View childAt2 = recyclerView.getChildAt(index);
                if (childAt2.getTag(R.id.skip_divider) == null && (this.adapter != DividerStyle.ONLY_MIDDLE || index != childCount - 1)) {
                    recyclerView.getDecoratedBoundsWithMargins(childAt2, this.bounds);
                    int round2 = this.bounds.bottom + Math.round(childAt2.getTranslationY());
                    // The divider ends at the child's decorated bottom edge, so it fills the space
                    // that getItemOffsets reserved below the item.
                    this.divider.setBounds(left, round2 - this.divider.getIntrinsicHeight(), right, round2);
                    this.divider.draw(canvas);
                }
            } while (next < childCount);
        }
        canvas.restore();
    }
}
