/*
 * Exposes the stored payment availability as LiveData by delegating to a DAO. The constructor
 * throws on a null DAO or scope through Kotlin's parameter checks.
 */
package payment.availability;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.model.PaymentAvailability;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentAvailabilityRepository {

    public final PaymentAvailabilityDao dao;
    public final CoroutineScope externalScope;

    public PaymentAvailabilityRepository(PaymentAvailabilityDao paymentAvailabilityDao, CoroutineScope externalScope) {
        Intrinsics.checkNotNullParameter(paymentAvailabilityDao, "paymentAvailabilityDao");
        Intrinsics.checkNotNullParameter(externalScope, "externalScope");
        this.dao = paymentAvailabilityDao;
        this.externalScope = externalScope;
    }

    /**
     * Hands back the DAO's LiveData as is; no query or transformation runs here.
     */
    public LiveData<PaymentAvailability> getAvailability() {
        return this.dao.getAvailability();
    }
}
