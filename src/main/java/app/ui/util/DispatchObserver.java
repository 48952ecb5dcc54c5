/*
 * One LiveData Observer class serves two roles, chosen by mode. In modes 0 and 1, each change
 * calls the block with both sources' current values and sets its result on the MediatorLiveData.
 * Mode 2 is set only by the second constructor and forwards the emitted Resource to
 * PlaidViewModel.onLinkTokenCallback, together with a string, a fragment and the result mediator.
 * The fields are typed Object so that both constructors can share them.
 */
package app.ui.util;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.data.viewbinding.PlaidViewModel;
import com.elverex.rogue.common.view.BaseFragment;

import kotlin.jvm.functions.Function2;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchObserver implements Observer {
    public final int mode;
    public final MediatorLiveData result;
    public final Object target;
    public final Object thisLiveData;
    public final Object otherLiveData;

    /**
     * Modes 0 and 1 run identical code. In both, the value passed to onChanged is ignored and both
     * sources are read fresh.
     */
    public DispatchObserver(final MediatorLiveData result, final Function2 target, final LiveData thisLiveData, final LiveData otherLiveData, final int mode) {
        this.mode = mode;
        this.result = result;
        this.target = target;
        this.thisLiveData = thisLiveData;
        this.otherLiveData = otherLiveData;
    }

    /**
     * The parameter names reuse the field names: here thisLiveData holds a String and
     * otherLiveData holds a BaseFragment.
     */
    public DispatchObserver(final PlaidViewModel target, final String thisLiveData, final BaseFragment otherLiveData, final MediatorLiveData result) {
        this.mode = 2;
        this.target = target;
        this.thisLiveData = thisLiveData;
        this.otherLiveData = otherLiveData;
        this.result = result;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (mode) {
            case 0: {
                final MutableLiveData resultData = this.result;
                final Function2 block = (Function2)this.target;
                final LiveData source = (LiveData)this.thisLiveData;
                final LiveData other = (LiveData)this.otherLiveData;
                Intrinsics.checkNotNullParameter(resultData, "$result");
                Intrinsics.checkNotNullParameter((Object)block, "$block");
                Intrinsics.checkNotNullParameter(source, "$this_combineWith");
                Intrinsics.checkNotNullParameter(other, "$liveData");
                // Either source's value may still be null if it has not emitted yet. Under
                // LiveData rules, setValue must run on the main thread.
                resultData.setValue((Object)block.invoke((Object)source.getValue(), (Object)other.getValue()));
                return;
            }
            case 1: {
                final MutableLiveData resultData = this.result;
                final Function2 block = (Function2)this.target;
                final LiveData source = (LiveData)this.thisLiveData;
                final LiveData other = (LiveData)this.otherLiveData;
                Intrinsics.checkNotNullParameter(resultData, "$result");
                Intrinsics.checkNotNullParameter((Object)block, "$block");
                Intrinsics.checkNotNullParameter(source, "$this_combineWith");
                Intrinsics.checkNotNullParameter(other, "$liveData");
                resultData.setValue((Object)block.invoke((Object)source.getValue(), (Object)other.getValue()));
                return;
            }
            // Any mode other than 0 or 1 comes here and casts the fields as the second constructor
            // stores them; o must be a Resource.
            default: {
                PlaidViewModel.onLinkTokenCallback((PlaidViewModel)this.target, (String)this.thisLiveData, (BaseFragment)this.otherLiveData, this.result, (Resource)o);
                return;
            }
        }
    }
}
