package com.elverex.rogue.core.ff.playground

import androidx.recyclerview.widget.RecyclerView
import com.elverex.rogue.core.ff.Feature
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.core.ff.providers.FFProvider
import app.databinding.TitleSwitchBinding

class FFBooleanViewHolder(
    private val binding: TitleSwitchBinding,
    private val provider: FFProvider,
    val listener: (index: Int, enabled: Boolean) -> Unit
)
    : RecyclerView.ViewHolder(binding.root) {

    // Set while bind shows the value, which is not the user's change and is not reported.
    private var showing = false

    init {
        // Set once per holder; the position is read when the switch changes, so a recycled holder
        // reports the row it currently shows.
        binding.switchView.setOnCheckedChangeListener { _, checked ->
            if (!showing) listener(bindingAdapterPosition, checked)
        }
    }

    fun bind(feature: Feature) {
        val title = feature.featureName
        // Completed features show their name with " [Complete]" appended.
        binding.subtitle = if (FeatureFlags.isFeatureComplete(feature)) title + " [Complete]" else title
        binding.title = feature.explanation
        // The value the app uses: the local one in local mode, else the flag service's.
        showing = true
        binding.switchView.isChecked = FeatureFlags.isFeatureEnabled(feature)
        showing = false
    }
}
