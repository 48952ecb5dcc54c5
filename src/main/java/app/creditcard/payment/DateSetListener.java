package app.creditcard.payment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentFragment;
import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

/**
 * One listener serves two screens. The constructor sets type, and type picks the branch in
 * onDateSet.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    // 0: payment date of MakeAPaymentFragment, 2: a Target screen (ZalteNiaFragment's birthday)
    public final int type;
    public final Object target;

    public DateSetListener(MakeAPaymentFragment makeAPaymentFragment) {
        this.type = 0;
        this.target = makeAPaymentFragment;
    }

    /** Implemented by a screen that passes itself: it handles the picked date in its own onDispatchedDateSet. */
    public interface Target {
        void onDispatchedDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }

    public DateSetListener(Target target) {
        this.type = 2;
        this.target = target;
    }


    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.type) {
            case 2:
                ((Target) this.target).onDispatchedDateSet(view, year, month, dayOfMonth);
                return;
            case 0:
                final MakeAPaymentFragment paymentFragment = (MakeAPaymentFragment) this.target;
                int i = MakeAPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // A fresh calendar keeps the current time of day; only year, month and day are
                // replaced.
                Calendar cal = Calendar.getInstance();
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The month is
                // zero-based in both DatePicker and Calendar, for example 0 for January, so it
                // passes through unchanged.
                cal.set(1, year);
                cal.set(2, month);
                cal.set(5, dayOfMonth);
                MakeAPaymentViewModel viewModel = paymentFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.paymentDate.setValue(cal);
                return;
        }
    }
}
