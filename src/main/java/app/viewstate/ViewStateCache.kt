/*
 * Holds saved view-state frames keyed by string and writes them to and reads them from a Parcel.
 * SavedState carries the whole cache alongside a view's own saved state.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class ViewStateCache(
  val frames: MutableMap<String, ViewStateFrame> = mutableMapOf()
) : Parcelable {
  /**
   * Removes every frame whose key is not in keys; keys with no frame are ignored. Example: frames
   * a, b, c with keys [b, d] leave only b.
   */
  fun retainKeys(keys: Collection<String>) {
    val keysToRemove = frames.keys - keys
    frames.keys.removeAll(keysToRemove)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeMap(frames)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<ViewStateCache> {
    override fun createFromParcel(parcel: Parcel): ViewStateCache {
      val frames = mutableMapOf<String, ViewStateFrame>()
      // Reads the entries written by writeMap back into a fresh map, using this class's loader to
      // rebuild the frames.
      parcel.readMap(frames, ViewStateCache::class.java.classLoader)
      return ViewStateCache(frames)
    }

    override fun newArray(size: Int): Array<ViewStateCache?> = arrayOfNulls(size)
  }

  class SavedState : View.BaseSavedState {
    val viewStateCache: ViewStateCache

    constructor(superState: Parcelable?, viewStateCache: ViewStateCache) : super(superState) {
      this.viewStateCache = viewStateCache
    }

    /**
     * Reads in the order writeToParcel writes: the view's super state first, then the cache; a
     * missing cache throws on !!.
     */
    constructor(parcel: Parcel) : super(parcel) {
      @Suppress("DEPRECATION")
      viewStateCache = parcel.readParcelable(SavedState::class.java.classLoader)!!
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeParcelable(viewStateCache, flags)
    }

    companion object CREATOR : Parcelable.Creator<SavedState> {
      override fun createFromParcel(source: Parcel): SavedState {
        return SavedState(source)
      }

      override fun newArray(size: Int): Array<SavedState?> {
        return arrayOfNulls(size)
      }
    }
  }
}
