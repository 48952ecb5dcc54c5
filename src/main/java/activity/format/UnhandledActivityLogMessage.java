/*
 * Produces on demand a log line with the activity type and transaction type of an unhandled
 * ActivityInfo; nothing is formatted until invoke is called.
 */
package activity.format;

import com.elverex.rogue.transactions.domain.model.ActivityInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnhandledActivityLogMessage extends Lambda<Object> implements Function0<Object> {
    public UnhandledActivityLogMessage(ActivityInfo activityInfo) {
        super(0);
        this.activityInfo = activityInfo;
    }

    public final ActivityInfo activityInfo;

    @Override
    public final Object invoke() {
        return "Unhandled transaction: ActivityType: " + activityInfo.getActivityType() + ", txType: " + activityInfo.getTxType();
    }
}
