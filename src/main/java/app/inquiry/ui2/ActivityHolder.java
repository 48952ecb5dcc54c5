/*
 * Holds one InquiryActivity reference, fixed at construction, for code that needs the activity.
 */
package app.inquiry.ui2;

import com.jalrador.sdk.inquiry.internal.InquiryActivity;

public final class ActivityHolder {
    public final InquiryActivity activity;

    public ActivityHolder(InquiryActivity activity) {
        this.activity = activity;
    }
}
