/*
 * Lists stored preference entries for editing, with the row layout chosen by the runtime type of
 * each entry's value: a Boolean gets a switch row, a String or a Number gets a text entry row with
 * a save button, and anything else gets a placeholder. getItemViewType maps the value to a type
 * code, onCreateViewHolder inflates that layout and checks its required views, and
 * onBindViewHolder writes the key label and current value into the holder. Rows are read from the
 * items list given to the constructor, not from ListAdapter's own list. The same DebugItemCallback
 * goes to every editable holder.
 */
package app.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ConstraintViewBinding;
import app.databinding.InputFieldBinding;
import app.databinding.SwitchRowBinding3;
import app.support3.AppUtils;

import com.elverex.mobile.R;

import debugmenu.SharedPreferencesMenuItem;
import debugmenu.ui.ActionViewHolder;
import debugmenu.ui.DebugItemCallback;
import debugmenu.ui.MultiActionViewHolder;
import debugmenu.ui.PlaceholderViewHolder;
import debugmenu.ui.ToggleViewHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesAdapter extends ListAdapter<SharedPreferencesMenuItem, RecyclerView.ViewHolder> {
   /**
    * Handed unchanged to each toggle, string and number holder made in onCreateViewHolder;
    * placeholder holders get no listener.
    */
   public final DebugItemCallback listener;
   /**
    * getItemCount, getItemViewType and onBindViewHolder all read this list rather than the list
    * held by ListAdapter, so its size and order decide the rows shown.
    */
   public final List<SharedPreferencesMenuItem> items;
   public static final DiffUtil.ItemCallback<SharedPreferencesMenuItem> diffCallback;

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      Object value = this.items.get(position).value;
      int viewType;
      // Number covers every boxed numeric type, so Integer, Float and Long all map to 2. For
      // example, 5L gives 2 and "abc" gives 1, while null fails every instanceof check and gives
      // 3.
      if (value instanceof Boolean) {
         viewType = 0;
      } else if (value instanceof Number) {
         viewType = 2;
      } else if (value instanceof String) {
         viewType = 1;
      } else {
         viewType = 3;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SharedPreferencesMenuItem item = this.items.get(position);
      if (holder instanceof ToggleViewHolder) {
         ToggleViewHolder toggleHolder = (ToggleViewHolder)holder;
         // The holder keeps a reference to the bound item, which is replaced on each bind because
         // holders are reused across positions.
         toggleHolder.currentItem = item;
         SwitchRowBinding3 binding = toggleHolder.binding;
         TextView keyView = (TextView)binding.firstView;
         String format = binding.getLayout().getContext().getResources().getString(R.string.debug_key);
         // The key label is built from the R.string.debug_key format with the key as its only
         // argument; copyOf of a one-element array just yields an equal varargs array.
         String text = String.format(format, Arrays.copyOf(new Object[]{item.key}, 1));
         keyView.setText((CharSequence)text);
         // The cast requires a Boolean. The switch is set to the value either way.
         ((SwitchCompat)toggleHolder.binding.secondView).setChecked((Boolean)item.value);
      } else if (holder instanceof ActionViewHolder) {
         ActionViewHolder actionHolder = (ActionViewHolder)holder;
         actionHolder.item = item;
         InputFieldBinding binding = actionHolder.binding;
         TextView labelView = binding.labelView;
         String format = binding.getRootLayout().getContext().getResources().getString(R.string.debug_key);
         String text = String.format(format, Arrays.copyOf(new Object[]{item.key}, 1));
         labelView.setText((CharSequence)text);
         // The current value is shown as the hint, not as editable text. The String cast holds
         // because getItemViewType gives type 1 only for String values.
         actionHolder.binding.inputField.setHint((CharSequence)(String)item.value);
      } else if (holder instanceof MultiActionViewHolder) {
         MultiActionViewHolder multiHolder = (MultiActionViewHolder)holder;
         Object value = item.value;
         // Number rows store the item in one of three slots by boxed type: Integer in itemOne,
         // Float in itemTwo, Long in itemThree. Other Number types, such as Double, fill no slot,
         // and slots set by earlier binds are left as they were.
         if (value instanceof Integer) {
            multiHolder.itemOne = item;
         } else if (value instanceof Float) {
            multiHolder.itemTwo = item;
         } else if (value instanceof Long) {
            multiHolder.itemThree = item;
         }

         InputFieldBinding binding = multiHolder.binding;
         TextView labelView = binding.labelView;
         String format = binding.getRootLayout().getContext().getResources().getString(R.string.debug_key);
         String text = String.format(format, Arrays.copyOf(new Object[]{item.key}, 1));
         labelView.setText((CharSequence)text);
         // toString renders the number as the hint. For example, 3.5f becomes "3.5" and 42L
         // becomes "42".
         multiHolder.binding.inputField.setHint((CharSequence)item.value.toString());
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder;
      if (viewType == 0) {
         // Each branch inflates without attaching to parent and then looks up its required
         // children by id. A missing view throws NullPointerException naming that resource, so a
         // layout mismatch fails as soon as the row is created.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shared_preferences_boolean, parent, false);
         TextView header = (TextView)AppUtils.findViewRecursive(view, R.id.header);
         if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.header)));
         }

         TextView keyView = (TextView)AppUtils.findViewRecursive(view, R.id.key_boolean);
         if (keyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.key_boolean)));
         }

         SwitchCompat switchValue = (SwitchCompat)AppUtils.findViewRecursive(view, R.id.switch_value);
         if (switchValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.switch_value)));
         }

         SwitchRowBinding3 binding = new SwitchRowBinding3((ConstraintLayout)view, header, keyView, switchValue);
         DebugItemCallback listener = this.listener;
         viewHolder = new ToggleViewHolder(binding, listener);
      } else if (viewType == 1) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shared_preferences_string, parent, false);
         EditText editText = (EditText)AppUtils.findViewRecursive(view, R.id.edittext_string);
         if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edittext_string)));
         }

         TextView header = (TextView)AppUtils.findViewRecursive(view, R.id.header);
         if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.header)));
         }

         TextView keyView = (TextView)AppUtils.findViewRecursive(view, R.id.key_string);
         if (keyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.key_string)));
         }

         Button saveButton = (Button)AppUtils.findViewRecursive(view, R.id.save_button);
         if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.save_button)));
         }

         // String rows pass 1 as the last argument and number rows pass 0. Both use the same
         // binding class and the same save_button id.
         InputFieldBinding binding = new InputFieldBinding((ConstraintLayout)view, editText, header, keyView, saveButton, 1);
         DebugItemCallback listener = this.listener;
         viewHolder = new ActionViewHolder(binding, listener);
      } else if (viewType == 2) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shared_preferences_number, parent, false);
         EditText editText = (EditText)AppUtils.findViewRecursive(view, R.id.edittext_number);
         if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edittext_number)));
         }

         TextView header = (TextView)AppUtils.findViewRecursive(view, R.id.header);
         if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.header)));
         }

         TextView keyView = (TextView)AppUtils.findViewRecursive(view, R.id.key_number);
         if (keyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.key_number)));
         }

         Button saveButton = (Button)AppUtils.findViewRecursive(view, R.id.save_button);
         if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.save_button)));
         }

         InputFieldBinding binding = new InputFieldBinding((ConstraintLayout)view, editText, header, keyView, saveButton, 0);
         DebugItemCallback listener = this.listener;
         viewHolder = new MultiActionViewHolder(binding, listener);
      } else {
         // getItemViewType only returns 0 to 3, so this throws only when a caller passes some
         // other view type.
         if (viewType != 3) {
            throw new ClassCastException(Intrinsics.stringPlus("Unknown viewType ", viewType));
         }

         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shared_preferences_unknown, parent, false);
         // The unknown-type layout needs no child views; only its root is checked and wrapped, and
         // its holder gets no listener.
         Objects.requireNonNull(view, "rootView");
         ConstraintViewBinding binding = new ConstraintViewBinding((ConstraintLayout)view);
         viewHolder = new PlaceholderViewHolder(binding);
      }

      return viewHolder;
   }

   /**
    * items is stored as given, not copied, so later changes to that list decide what is shown once
    * the adapter is notified.
    */
   public SharedPreferencesAdapter(DebugItemCallback listener, List<SharedPreferencesMenuItem> items) {
      super(diffCallback);
      this.listener = listener;
      this.items = items;
   }

   static {
      diffCallback = new DiffUtil.ItemCallback<SharedPreferencesMenuItem>() {
         @Override
         public boolean areItemsTheSame(SharedPreferencesMenuItem oldItem, SharedPreferencesMenuItem newItem) {
            // Entries are matched by key and their contents by full equality, so a new value under
            // the same key counts as a change to that row.
            return Intrinsics.areEqual(oldItem.key, newItem.key);
         }

         @Override
         public boolean areContentsTheSame(SharedPreferencesMenuItem oldItem, SharedPreferencesMenuItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
         }
      };
   }
}
