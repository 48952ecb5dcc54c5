/*
 * Lists card-management rows from ManageCardItems in a ListAdapter that uses two row layouts.
 * Arrow items, and any item that is not a Toggle, use an action row wired to the
 * ManageCardCallback. Toggle items use a switch row that also receives the card id.
 * getItemViewType maps each item to 0 or 1, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder passes the item to that holder's bind.
 */
package creditcard.ui;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderRowBinding;
import app.databinding.SwitchItemBinding;
import app.listeners.CheckedChangeListener;


import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.model.ManageCardItems;

import java.util.Objects;

import kotlin.Unit;

public final class ManageCardsAdapter extends ListAdapter {
  public interface ManageCardCallback {
    void onActivateClick();
  }

  /**
   * Both checks use full equality, so any changed field makes DiffUtil treat the row as removed
   * and inserted again rather than updated in place.
   */
  public static final DiffUtil.ItemCallback diffCallback=new DiffUtil.ItemCallback(){

    @Override
    public boolean areContentsTheSame(Object object,Object item1){
      ManageCardItems oldItem=(ManageCardItems)object;
      ManageCardItems newItem  =(ManageCardItems)item1;
      return Objects.equals(oldItem,newItem);
    }

    @Override
    public boolean areItemsTheSame(Object object,Object item1){
      ManageCardItems oldItem=(ManageCardItems)object;
      ManageCardItems newItem  =(ManageCardItems)item1;
      return Objects.equals(oldItem,newItem);
    }

  };

  public final ManageCardCallback callback;

  public final String cardId;

  /**
   * Starts as NoOpBooleanListener so it holds a callable function until a caller assigns another
   * one.
   */
  public Function1<? super Boolean, Unit> onToggleChanged;

  public ManageCardsAdapter(String cardId2,ManageCardCallback callback2){
    super(diffCallback);
    this.callback=callback2;
    this.cardId=cardId2;
    this.onToggleChanged = NoOpBooleanListener.INSTANCE;
  }

  @Override
  public int getItemViewType(int position){
    ManageCardItems item=(ManageCardItems)getItem(position);
    int i;
    if( item instanceof ManageCardItems.Arrow){
      i=0;
    }else if(item instanceof ManageCardItems.Toggle) {
      i=1;
    }else{
      // Items that are neither Arrow nor Toggle fall back to the action row type.
      i=0;
    }

    return i;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder,int position){
    ManageCardItems item=(ManageCardItems)getItem(position);
    ((ManageCardViewHolder)holder).bind(item);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
    LayoutInflater inflater=LayoutInflater.from(parent.getContext());
    ManageCardViewHolder holder;
    if(viewType==0){
      HeaderRowBinding binding=(HeaderRowBinding)DataBindingUtil.inflate(inflater,R.layout.list_item_manage_card,parent,false,null);
      holder=new ManageCardViewHolder.ActionHolder(binding,this.callback);
    }else if(viewType==1) {
      SwitchItemBinding binding=(SwitchItemBinding)DataBindingUtil.inflate(inflater,R.layout.list_item_two_item_one_end_switch_button,parent,
          false,null);
      // The checked-change listener is attached once, when the holder is created, and it wraps
      // this adapter rather than a single row.
      binding.toggleSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this));
      holder=new ManageCardViewHolder.SwitchHolder(binding,cardId);

    }else{
      HeaderRowBinding binding = (HeaderRowBinding)DataBindingUtil.inflate(inflater,R.layout.list_item_manage_card,parent,false,null);
      holder = new ManageCardViewHolder.ActionHolder(binding,callback);
    }
    return holder;
  }

}
