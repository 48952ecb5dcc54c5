/*
 * Value object pairing an integer contour type with a list of points. toString prints both through
 * the ML Kit string helper, turning the list into an array.
 */
package vision.face;

import android.graphics.PointF;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.mlkit_vision_face.zzu;
import com.google.android.gms.internal.mlkit_vision_face.zzv;

import java.util.List;

public class FaceContour
{

    public final int type;

    public final List<PointF> points;

    @Override
    @RecentlyNonNull
    public String toString()
    {
        final zzu stringHelper = zzv.zza("FaceContour");
        stringHelper.zzd("type", type);
        stringHelper.zza("points", points.toArray());
        return stringHelper.toString();
    }

    public FaceContour(final int type, @RecentlyNonNull final List<PointF> points)
    {
        this.type = type;
        // The list is stored as given, not copied.
        this.points = points;
    }
}
