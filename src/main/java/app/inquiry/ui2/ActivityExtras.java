/*
 * Returns the extras Bundle of the given activity's launch Intent, failing with a
 * NullPointerException labelled by message if the Intent is null.
 */
package app.inquiry.ui2;

import android.content.Intent;
import android.os.Bundle;

import com.jalrador.sdk.inquiry.internal.InquiryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityExtras {
    public static Bundle extractExtras(InquiryActivity activity, String message) {
        Intent it = activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(it, message);
        return it.getExtras();
    }
}
