/*
 * Shows debug menu items in a RecyclerView as two kinds of row: a header for items whose title
 * equals "DEBUG_MENU_HEADER" and a copyable detail row for the rest. getItemViewType picks 0 or 1,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from the current
 * item. Submitted lists are diffed by ListAdapter using the shared diffCallback.
 */
package app.debug;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseCopyableBinding;
import app.ui2.TitleViewHolder;

import com.elverex.mobile.R;

import debugmenu.DebugMenuItem;
import debugmenu.ui.DebugItemViewHolder;
import debugmenu.ui.DebugMenuClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class DebugMenuAdapter extends ListAdapter<DebugMenuItem, RecyclerView.ViewHolder> {
   public static final DiffUtil.ItemCallback<DebugMenuItem> diffCallback;

   @Override
   public int getItemViewType(int position) {
      // Header status comes only from the title string, so the header's visible text must be in
      // subTitle, which is what the header branch shows.
      return Intrinsics.areEqual(this.getItem(position).title, "DEBUG_MENU_HEADER") ? 0 : 1;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof TitleViewHolder) {
         ((TitleViewHolder)holder).bindTitle(this.getItem(position).subTitle);
      } else if (holder instanceof DebugItemViewHolder) {
         DebugItemViewHolder itemHolder = (DebugItemViewHolder)holder;
         DebugMenuItem item = this.getItem(position);
         BaseCopyableBinding binding = itemHolder.binding;
         // The long-press listener is set again on each bind because holders are reused across
         // positions and must act on the item now shown.
         binding.getRoot().setOnLongClickListener(new DebugMenuClickListener(item));
         binding.setSubtitle(item.title);
         binding.setTitle(item.subTitle);
         binding.valueView.setTextIsSelectable(true);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder;
      if (viewType == 0) {
         viewHolder = (RecyclerView.ViewHolder)TitleViewHolder.Companion.create(parent);
      } else {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         // Detail rows inflate R.layout.widget_profile through data binding, not attached to
         // parent, so RecyclerView adds the view itself.
         BaseCopyableBinding binding = (BaseCopyableBinding)DataBindingUtil.inflate(inflater, R.layout.widget_profile, parent, false, null);
         viewHolder = new DebugItemViewHolder(binding);
      }

      return viewHolder;
   }

   public DebugMenuAdapter() {
      super(diffCallback);
   }

   static {
      diffCallback = new DiffUtil.ItemCallback<DebugMenuItem>() {
         @Override
         public boolean areItemsTheSame(DebugMenuItem oldItem, DebugMenuItem newItem) {
            // Items are matched by title alone, so two items with the same title count as one row;
            // contents compare whole items with equals.
            return Intrinsics.areEqual(oldItem.title, newItem.title);
         }

         @Override
         public boolean areContentsTheSame(DebugMenuItem oldItem, DebugMenuItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
         }
      };
   }
}
