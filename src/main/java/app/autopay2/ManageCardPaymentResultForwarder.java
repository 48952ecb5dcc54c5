/*
 * Callback that forwards every fetch result, success or failure, unchanged to the manage-card view
 * model's dataEvents LiveData. Observers of dataEvents do their own branching on the result type.
 */
package app.autopay2;

import app.async.Resource2;
import com.elverex.rogue.creditCard.viewmodel.ManageCardViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManageCardPaymentResultForwarder extends Lambda implements Function1 {

    public final ManageCardViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Resource2 resource = (Resource2) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        // postValue keeps only the newest value if several arrive before the main thread
        // dispatches, so results that come quickly can collapse into one event.
        this.viewModel.dataEvents.postValue(resource);
        return Unit.INSTANCE;
    }

    public ManageCardPaymentResultForwarder(ManageCardViewModel manageCardViewModel) {
        super(1);
        this.viewModel = manageCardViewModel;
    }
}
