/*
 * Receives the date picked in a date picker and sends it to one of two screens, chosen by the
 * constructor used. The payment screen gets a new Calendar stored in its view model's payment
 * date. The birthday screen has the date written into the fragment's own Calendar and then shown,
 * formatted, in its input field. The type and target fields are set together, so type 0 always
 * means target is the payment fragment and type 1 the birthday fragment.
 */
package app.creditcard.payment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentFragment;
import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentViewModel;
import com.elverex.rogue.onboarding.presentation.zalteNia.ZalteNiaFragment;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    // 0: payment date of MakeAPaymentFragment, 1: birthday of ZalteNiaFragment
    public final int type;
    /**
     * Cast back in onDateSet to the fragment class that matches type.
     */
    public final Object target;

    public DateSetListener(MakeAPaymentFragment makeAPaymentFragment) {
        this.type = 0;
        this.target = makeAPaymentFragment;
    }

    public DateSetListener(ZalteNiaFragment zalteNiaFragment) {
        this.type = 1;
        this.target = zalteNiaFragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.type) {
            case 0:
                final MakeAPaymentFragment paymentFragment = (MakeAPaymentFragment) this.target;
                int i = MakeAPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // A new Calendar starts at the current moment, so only year, month and day are
                // replaced and the time of day stays as now.
                Calendar cal = Calendar.getInstance();
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; month is zero-based
                // as the picker passes it, so 0 is January.
                cal.set(1, year);
                cal.set(2, month);
                cal.set(5, dayOfMonth);
                MakeAPaymentViewModel viewModel = paymentFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.paymentDate.setValue(cal);
                return;
            default:
                final ZalteNiaFragment birthdayFragment = (ZalteNiaFragment) this.target;
                int i2 = ZalteNiaFragment.ZERO;
                Intrinsics.checkNotNullParameter(birthdayFragment, "this$0");
                // The fragment must have set cal before a date is picked; otherwise an
                // uninitialized-property exception is thrown.
                Calendar calendar = birthdayFragment.cal;
                if (calendar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cal");
                    throw null;
                }
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                SimpleDateFormat dobFormatter = birthdayFragment.getDobFormatter();
                EditText editText = birthdayFragment.getBinding().inputField;
                Calendar calendar2 = birthdayFragment.cal;
                if (calendar2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cal");
                    throw null;
                }
                // The text is formatted after the three set calls, so the field shows the date
                // just picked.
                editText.setText(dobFormatter.format(calendar2.getTime()));
                return;
        }
    }
}
