/*
 * Detector returning a Task with a list of a_2 results for an xd.a_2 input. close is bound to the
 * lifecycle ON_DESTROY event.
 */
package vision.face;

import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import c2.n_2;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.util.List;

public interface FaceDetector extends Closeable, n_2
{
    Task<List<a_2>> a(@RecentlyNonNull xd.a_2 inputImage);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
