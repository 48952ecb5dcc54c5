/*
 * Checks that options is non-null and obtains the ae.c_2 component from i_2.c(). It then builds a
 * FaceDetectorImpl from that component's map entry for these options, its b field and the options.
 */
package vision.face;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

import java.util.Objects;

import td.i_2;

public class FaceDetectors
{

    public static FaceDetector create(@RecentlyNonNull final e_2 options)
    {
        Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.");
        final ae.c_2 factory = i_2.c().a(ae.c_2.class);
        Objects.requireNonNull(factory);
        Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.");
        return new FaceDetectorImpl((ae.f_2) factory.a.get(options), factory.b, options);
    }
}
