/*
 * A Google Play services success callback that passes the stored context and list, plus the result
 * cast to Void, to m4_2.b for type 0 or to m4_2.a for any other type.
 */
package app.subscribers;

import android.content.Context;

import bo.app.m4_2;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

public final class PlayServicesSuccessListener implements OnSuccessListener {

    public final int type;
    public final Context context;
    public final List list;

    public PlayServicesSuccessListener(Context context, List list, int type) {
        this.type = type;
        this.context = context;
        this.list = list;
    }

    @Override
    public void onSuccess(Object result) {
        switch (type) {
            case 0:
                // The cast to Void succeeds only for null, since Void has no instances; any other
                // result throws ClassCastException.
                m4_2.b(context, list, (Void) result);
                return;
            default:
                m4_2.a(context, list, (Void) result);
                return;
        }
    }
}
