package app.binding;

import android.widget.TextView;

import app.ui.util.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewBinder {

    /**
     * Fails with addressLabel as the message when label is null, then sets the text colour of value
     * from the addressLabelColor attribute.
     */
    public static void bindTexts(TextView label,
                                 String addressLabel,
                                 int addressLabelColor,
                                 TextView value) {
        // label is only checked for null here; its text and colour are never changed.
        Intrinsics.checkNotNullExpressionValue(label, addressLabel);
        ViewExtensionsKt.setTextColorFromAttr(value, addressLabelColor);
    }
}
