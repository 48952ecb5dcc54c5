/*
 * A FrameLayout that holds one full-size WorkflowHostView and carries that host's child view state
 * through save and restore. Construction first gives the layout a fallback id, then creates the
 * host and adds it. onSaveInstanceState wraps the parent state and a SparseArray of the host's
 * hierarchy in a SavedState. onRestoreInstanceState unwraps both parts and replays the hierarchy
 * into host.actual.
 */
package app.workflow

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.elverex.mobile.R

class WorkflowLayout : FrameLayout {
    /**
     * The saved hierarchy state of our children. This gets set in [onRestoreInstanceState].
     */
    private var savedHierarchy: SparseArray<Parcelable>? = null

    @Suppress("MemberVisibilityCanBePrivate", "UNUSED_PARAMETER")
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
        super(context, attributeSet, defStyle)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    init {
      // Android dispatches instance-state save and restore only to views that have an id, so a
      // layout without one gets a default id here.
      if (id == View.NO_ID) {
        id = R.id.workflow_layout
      }
    }

    private val host = WorkflowHostView(context).apply {
        updatesVisibility = false
    }

    /**
     * This runs after host is initialized because init blocks and property initializers execute in
     * declaration order.
     */
    init {
      addView(host, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state, including null, goes to super unchanged.
        val ss = state as? SavedState
        if (ss != null) {
            savedHierarchy = ss.hierarchy
            // super gets back the state it produced in onSaveInstanceState, not the wrapper.
            super.onRestoreInstanceState(ss.superState)
            host.actual.restoreHierarchyState(ss.hierarchy)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The !! throws if the parent returns no state.
        val superState = super.onSaveInstanceState()!!
        val hierarchy = SparseArray<Parcelable>()
        // The host's content fills a fresh array keyed by view id.
        host.actual.saveHierarchyState(hierarchy)
        return SavedState(superState, hierarchy)
    }

    private class SavedState : BaseSavedState {
        constructor(superState: Parcelable, hierarchy: SparseArray<Parcelable>) : super(superState) {
            this.hierarchy = hierarchy
        }

        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : super(parcel) {
            // The array is read with this class's loader, and a null result throws through the !!.
            hierarchy =
              parcel.readSparseArray(SavedState::class.java.classLoader)!! as SparseArray<Parcelable>
        }

        @Suppress("UNCHECKED_CAST")
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The parent state is written before the array, the same order in which the Parcel
            // constructor reads them back.
            super.writeToParcel(out, flags)
            out.writeSparseArray(hierarchy as SparseArray<Any>)
        }

        val hierarchy: SparseArray<Parcelable>
        companion object {
            /** Required field that makes Parcelables from a Parcel */
            @Suppress("unused")
            @JvmField val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
