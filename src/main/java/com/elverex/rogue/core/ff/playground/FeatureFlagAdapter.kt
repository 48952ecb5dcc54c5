/*
 * Lists every given feature in a RecyclerView, using a switch row for boolean flags and a tappable
 * row for JSON flags. The view type is the ordinal of FFAdapterType, so getItemViewType and
 * onCreateViewHolder must use the same enum. Holders report only adapter positions, which the
 * adapter turns back into items from data before calling FFAdapterListener.
 */
package com.elverex.rogue.core.ff.playground

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elverex.rogue.core.ff.Feature
import com.elverex.rogue.core.ff.FeatureData
import com.elverex.rogue.core.ff.FlagType
import com.elverex.rogue.core.ff.providers.FFProvider
import app.databinding.AbstractIconTextBinding
import app.databinding.TitleSwitchBinding

private const val completeString = " [Complete]"

class FeatureFlagAdapter<T: Feature>(
    val data: Array<T>,
    val provider: FFProvider,
    val listener: FFAdapterListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class FFAdapterType {
        VIEW_TYPE_BOOLEAN,
        VIEW_TYPE_JSON
    }

    interface FFAdapterListener {
        fun onFlagTappedBoolean(item: Feature, enabled: Boolean)
        fun onFlagTappedJSON(item: Feature, old: FeatureData)
    }

    /**
     * The when has no else branch, so each FlagType value needs its own row type here; for example
     * a JSON flag gives VIEW_TYPE_JSON.ordinal, which is 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when(data[position].type) {
            FlagType.BOOLEAN -> FFAdapterType.VIEW_TYPE_BOOLEAN.ordinal
            FlagType.JSON -> FFAdapterType.VIEW_TYPE_JSON.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == FFAdapterType.VIEW_TYPE_BOOLEAN.ordinal) {
            return FFBooleanViewHolder(
                binding = TitleSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                provider = provider,
                listener = { item, checked -> listener.onFlagTappedBoolean(data[item], checked) }
            )
        }
        if (viewType == FFAdapterType.VIEW_TYPE_JSON.ordinal) {
            return FFJSONViewHolder(
                binding = AbstractIconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                provider = provider,
                listener = { item ->
                    listener.onFlagTappedJSON(
                        item = data[item],
                        old = provider.isFeatureEnabledByData(data[item])
                    ) })
        }
        // Any view type other than the two ordinals above ends here.
        throw ClassCastException("Unknown view type $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val data = data[index]

        if (holder is FFBooleanViewHolder) {
            holder.bind(data)
        }
        else if (holder is FFJSONViewHolder) {
            holder.bind(data)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
