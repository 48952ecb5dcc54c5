/*
 * Copies a user-picked document into the cache directory and returns its path. It returns null
 * when no requester is set, the user picks nothing or the file cannot be opened.
 */
package app.inquiry.document

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Lets the user pick the file of a document: asks through the screen that shows the document step
 * ([requester], set by the activity while it is started) and copies the picked file into the cache
 * directory, where DocumentUploadWorker uploads it from.
 */
object DocumentPicker {
    /** Asks the user for a file of one of the MIME types; null when no screen can ask or nothing was picked. */
    @Volatile
    var requester: (suspend (mimeType: String) -> Uri?)? = null

    /** The picked file's path, or null. */
    suspend fun pick(context: Context, kind: String): String? {
        // Asks for any file type.
        val uri = requester?.invoke("*/*") ?: return null
        // The millisecond timestamp keeps the names apart: kind passport with a PDF gives
        // document_passport_<millis>.pdf, and an unknown type gets .bin.
        val name = "document_${kind}_${System.currentTimeMillis()}." + (extension(context, uri) ?: "bin")
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
        return file.absolutePath
    }

    /**
     * Uses the extension the MIME type gives first, then the one in the URI's last segment, and
     * otherwise null.
     */
    private fun extension(context: Context, uri: Uri): String? =
        context.contentResolver.getType(uri)?.let { android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?: uri.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
}
