package app.coil.view

import app.memory.t_2
import app.memory.v_2
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.pelleza.link.R
import app.image.c_2
import nm.w_2

/** An empty instance built from no names and values. */
internal val EMPTY = w_2(emptyArray<String>(), null)

/**
 * Returns null for a null or blank url. For example, "a/b.png?x=1#top" gives "png", and a last
 * segment with no dot gives an empty extension.
 */
internal fun getMimeType(map: MimeTypeMap, url: String?): String? {
    if (url.isNullOrBlank()) return null
    // The fragment and query are cut off first so that dots inside them are never taken as the
    // extension.
    val extension = url
            .substringBefore('#')
            .substringBefore('?')
            .substringAfterLast('/')
            .substringAfterLast('.', "")
    return map.getMimeTypeFromExtension(extension)
}

internal fun View.getRequestManager(): v_2 {
    var requestManager = getTag(R.id.coil_request_manager) as? v_2

    // If request manager is not attached on the current view, attach it
    if (requestManager == null) {
        // Reads the tag again under the lock so that two callers cannot each attach their own
        // manager.
        synchronized(this) {
            requestManager = getTag(R.id.coil_request_manager) as? v_2
            if(requestManager == null) {
                requestManager = v_2()

                addOnAttachStateChangeListener(requestManager)

                setTag(R.id.coil_request_manager, requestManager)
            }
        }
    }

    return requestManager!!
}

/** The scale matching [ImageView]'s [ImageView.getScaleType]. */
public val ImageView.contentScale: d4.g_2
    get() {
        // Only the scale types that keep the whole image inside the view map to FIT. All others,
        // such as CENTER_CROP and FIT_XY, map to FILL.
        return when (scaleType) {
            ImageView.ScaleType.CENTER_INSIDE,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_END
            -> d4.g_2.FIT
            else
            -> d4.g_2.FILL
        }
    }

/** Returns true if the drawable is a [u2.g_2] or [VectorDrawable]. */
internal fun Drawable.isVectorOrCoilDrawable() = this is u2.g_2 || this is VectorDrawable

/**
 * Attaches the request manager to the view of this request's target, if that target is a view target.
 * There is only one request manager instance per [View].
 */
internal fun t_2.attachRequestManager(result: c4.i_2.a_2) {
    // Targets that are not views get nothing.
    val view = (c() as? c_2<*>)?.view
    view?.getRequestManager()
}
