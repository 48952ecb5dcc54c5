package payment.availability;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.model.PaymentAvailability;

import g0.f_2;
import wl.d0_2;

/**
 * Thin wrapper over PaymentAvailabilityDao. Availability reads go straight to the DAO and are not
 * cached here.
 */
public final class PaymentAvailabilityRepository {

    public final PaymentAvailabilityDao dao;
    public final d0_2 externalScope;

    public PaymentAvailabilityRepository(PaymentAvailabilityDao paymentAvailabilityDao, d0_2 externalScope) {
        f_2.e(paymentAvailabilityDao, "paymentAvailabilityDao");
        f_2.e(externalScope, "externalScope");
        this.dao = paymentAvailabilityDao;
        this.externalScope = externalScope;
    }

    /**
     * Returns the DAO's LiveData as is, so callers observe the same stream the DAO builds.
     */
    public LiveData<PaymentAvailability> getAvailability() {
        return this.dao.getAvailability();
    }
}
