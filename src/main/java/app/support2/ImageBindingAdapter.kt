/*
 * Collects stateless helpers that share no state, so they can be called in any order. They cover
 * image and tint binding, clipboard copy, hex encoding and decoding, recursive pruning of empty
 * JSON objects, an SSN format check, and translation of camera access failure reasons. bytesToHex
 * always emits lowercase, while hexToBytes accepts either case, so the two round-trip.
 */
package app.support2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import contract.UtilityMarker as Marker
import com.elverex.mobile.R
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Helpers for image views, the clipboard, hex strings, JSON objects and property values.
 */
object ImageBindingAdapter : Marker {
    /**
     * Sets the image resource for the ImageView.
     * @param view The ImageView to set the image resource on.
     * @param image The image resource ID.
     */
    @JvmStatic
    fun setImageResource(
        view: ImageView,
        @DrawableRes image: Int?,
    ) {
        // A null resource leaves the view's current image unchanged.
        image?.let {
            view.setImageResource(it)
        }
    }

    @JvmStatic
    fun setTintAttribute(view: ImageView, @AttrRes attribute: Int?) {
        val context = view.context
        val outValue = TypedValue()
        // Falls back to R.attr.primaryA only when attribute is null. The resolved data is then
        // applied as a color filter.
        val result = attribute?.let { context.theme.resolveAttribute(it, outValue, true) }
        if (result == null) {
            context.theme.resolveAttribute(R.attr.primaryA, outValue, true)
        }

        val tint = outValue.data
        view.setColorFilter(tint)
    }

    fun bytesToHex(bytes: ByteArray): String {
        val HEX_ARRAY = "0123456789abcdef".toCharArray()
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xFF undoes sign extension. For example, byte -1 becomes 255 and
            // encodes as "ff", and 10 encodes as "0a".
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = HEX_ARRAY[v ushr 4]
            hexChars[j * 2 + 1] = HEX_ARRAY[v and 0x0F]
        }
        return String(hexChars)
    }

    fun hexToBytes(input: String): ByteArray {
        val len = input.length

        // Checked before the loop so that input[i + 1] is always in range. An empty string yields
        // an empty array.
        if (len % 2 != 0) {
            throw IllegalArgumentException("Expected a string of even length")
        }

        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            val high = Character.digit(input[i], 16)
            val low = Character.digit(input[i + 1], 16)
            if (high == -1 || low == -1) {
                throw IllegalArgumentException("input is not hexadecimal")
            }
            // For example, "1a" gives (1 shl 4) + 10 = 26, and "ff" gives 255, which toByte stores
            // as -1.
            data[i / 2] = ((high shl 4) + low).toByte()
            i += 2
        }

        return data
    }

    fun pruneEmptyObjects(jsonObject: JSONObject): Boolean {
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.optJSONObject(key)
            // Pruning is depth-first. A child is removed through the iterator only when it is
            // empty after its own pruning. For example, {"a":{"b":{}},"c":1} loses "a" and returns
            // false. JSON arrays are not descended into.
            if (value != null && pruneEmptyObjects(value)) {
                keys.remove()
            }
        }
        return jsonObject.length() == 0
    }

    /**
     * Copies text to clipboard
     */
    @JvmStatic
    public fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "copied_text" is only the clip's label; the copied content is text.
        val clip = ClipData.newPlainText("copied_text", text) // Create ClipData
        clipboard.setPrimaryClip(clip) // Set clipboard
    }

    /**
     * Checks whether the value matches the SSN pattern.
     * @param value The input string to check.
     */
    fun isValidSsn(value: String?): Boolean {
        // Accepts exactly nine digits with no separators. It rejects the listed whole numbers, a
        // first group of 000, 666 or 9xx, a middle group of 00, and a last group of 0000. The
        // pattern is recompiled on every call.
        val ssnPattern = Pattern.compile(
            "^(?!078051120|123456789|1{9}|3{9}|6{9})(?!0{3}|9\\d{2}|666)(\\d{3})(?!0{2})(\\d{2})(?!0{4})(\\d{4})$"
        )
        return value != null && ssnPattern.matcher(value).matches()
    }

    // Maps the camera access failure reason to an unavailability code
    public fun toCameraUnavailable(compat: CameraAccessExceptionCompat): CameraUnavailableException {
        // Reasons 1 to 5 keep their number, 10001 becomes 6, and any other reason becomes 0. The
        // original exception is kept as the cause.
        return when(compat.reason) {
            1 -> CameraUnavailableException(1, compat)
            2 -> CameraUnavailableException(2, compat)
            3 -> CameraUnavailableException(3, compat)
            4 -> CameraUnavailableException(4, compat)
            5 -> CameraUnavailableException(5, compat)
            10001 -> CameraUnavailableException(6, compat)
            else ->  CameraUnavailableException(0, compat)
        }
    }
}
