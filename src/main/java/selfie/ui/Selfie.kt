/*
 * Holds one captured photo ready for upload.
 */
package selfie.ui

/** One selfie photo: its file, which way the face was turned, and whether it was taken by itself or with the button. */
class Selfie(@JvmField val path: String, @JvmField val direction: Direction, @JvmField val captureMethod: CaptureMethod) {
    /**
     * The lowercased direction names the upload's photo field, as in center_photo.
     */
    enum class Direction { CENTER, RIGHT }

    enum class CaptureMethod { AUTO, MANUAL }
}
