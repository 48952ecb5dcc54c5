/*
 * A dialog that shows a ProgressAlertDialogModel through data binding. Once the view exists, it
 * binds the model and sets a ButtonClickListener on each button. It enables link clicks in the
 * title when the model asks for it. When the view is destroyed, it tells the optional dismiss
 * listener and drops the binding.
 */
package app.alert;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.DialogFragment;

import com.elverex.mobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PaymentActionsBinding;

final public class ProgressAlertDialog extends DialogFragment {

    public final ProgressAlertDialogModel model;
    public final DialogDismissListener listener;
    public PaymentActionsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.setStyle(1, R.style.BFAlertDialog);
        super.onCreate(savedInstanceState);
        // A dialog the system makes again has lost its caller's texts and actions, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching, so the fragment attaches the returned root
        // itself.
        PaymentActionsBinding binding = ((PaymentActionsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_progress_alert_dialog, container, false));
        this.binding = binding;
        // Throws if inflation gave no binding, so the later steps always have one.
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DialogDismissListener listener = this.listener;
        // The listener is null when the no-argument constructor was used.
        if (listener != null) {
            listener.onDialogDismissed();
        }

        // Cleared after the view is gone so the fragment does not hold old views; onViewCreated
        // sets it again before use.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PaymentActionsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.setViewModel(this.model);
        // secondaryButton gets type 0, which runs the positive callback; primaryButton gets type
        // 1, which runs the negative one.
        binding.secondaryButton.setOnClickListener(new ButtonClickListener(this, binding));
        binding.primaryButton.setOnClickListener(new ButtonClickListener(binding, this));
        if (this.model.withLink) {
            binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    // The constructor the system calls when it makes the dialog again (a turn, a restored process).
    public ProgressAlertDialog() {
        // Mask 484 = 4 + 32 + 64 + 128 + 256, so withLink, both callbacks and both colours take
        // their defaults. The null callbacks are replaced before the null checks. Bit 512 is
        // clear, but the value passed is already false.
        this(new ProgressAlertDialogModel(0, 0, false, 0, 0, null, null, 0, 0, false, 484), null);
    }

    public ProgressAlertDialog(ProgressAlertDialogModel model, DialogDismissListener listener) {
        super();
        this.model = model;
        this.listener = listener;
    }
}
