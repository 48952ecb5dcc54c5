/*
 * Shows one JSON-typed flag as a row whose subtitle is the flag name, with " [Complete]" appended
 * when the flag is complete, and whose icon text is the explanation; a tap anywhere on the row
 * reports the holder's adapter position.
 */
package com.elverex.rogue.core.ff.playground

import androidx.recyclerview.widget.RecyclerView
import com.elverex.rogue.core.ff.Feature
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.core.ff.providers.FFProvider
import app.databinding.AbstractIconTextBinding

class FFJSONViewHolder(
    private val binding: AbstractIconTextBinding,
    private val provider: FFProvider,
    private val listener: (index: Int) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            listener(bindingAdapterPosition)
        }
    }

    fun bind(feature: Feature) {
        val title = feature.featureName
        binding.subtitle = if (FeatureFlags.isFeatureComplete(feature)) title + " [Complete]" else title
        binding.iconName = feature.explanation
    }
}
