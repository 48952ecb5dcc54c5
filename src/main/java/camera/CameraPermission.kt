/*
 * The Worker emits exactly one Result and then completes; it suspends only when it has to ask the
 * user.
 */
package camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The camera permission: granted already, or asked for through the screen that shows the camera
 * step ([requester], set by the activity while it is started).
 */
object CameraPermission {
    sealed class Result {
        object Granted : Result()
        object Denied : Result()
        object Failed : Result()
    }

    /** Asks the user for the camera permission and completes with the answer; null when no screen can ask. */
    @Volatile
    var requester: (suspend () -> Boolean)? = null

    class Worker(private val context: Context) : com.squareup.workflow1.Worker<Result> {
        override fun run(): Flow<Result> = flow {
            // Checked first, and when's branches run in order, so an already granted permission
            // never calls requester.
            val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            // Read once into a local, so a screen clearing requester mid-run cannot turn the call
            // below into a null call.
            val ask = requester
            emit(
                when {
                    granted -> Result.Granted
                    // No screen to ask gives Failed, not Denied: no question was put to the user.
                    ask == null -> Result.Failed
                    ask() -> Result.Granted
                    else -> Result.Denied
                }
            )
        }
    }
}
