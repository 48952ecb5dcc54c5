/*
 * Value object pairing an integer landmark type with a position point; toString formats both
 * through the ML Kit string helper. The PointF is held as passed, so later changes to it show
 * through.
 */
package vision.face;

import android.graphics.PointF;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.mlkit_vision_face.zzu;
import com.google.android.gms.internal.mlkit_vision_face.zzv;

public class FaceLandmark
{

    public final int type;

    public final PointF position;

    @Override
    @RecentlyNonNull
    public String toString()
    {
        final zzu stringHelper = zzv.zza("FaceLandmark");
        stringHelper.zzd("type", type);
        stringHelper.zza("position", position);
        return stringHelper.toString();
    }

    public FaceLandmark(final int type, final PointF position)
    {
        this.type = type;
        this.position = position;
    }
}
