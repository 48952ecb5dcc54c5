/*
 * Listens on the risk-rating RadioGroup, writes the checked option's tag into the fragment, and
 * then enables the progress button.
 */
package riskrating

import android.view.View
import android.widget.RadioGroup
import app.databinding.RadioGroupBinding2
import com.elverex.rogue.onboarding.presentation.riskRating.RiskRatingFragment

/**
 * The risk-rating answers' listener: the checked button's tag is the answer id, which the screen
 * keeps as its selected answer; a checked answer enables Continue.
 */
class RatingCheckedListener(
    private val binding: RadioGroupBinding2,
    private val fragment: RiskRatingFragment,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // A cleared group reports -1, for which findViewById finds no view. In that case, or for a
        // button without a tag, the method returns early and leaves the previous answer and button
        // state as they were.
        val answer = group.findViewById<View>(checkedId)?.tag?.toString() ?: return
        fragment.selectedAnswer = answer
        binding.progressButton.setButtonStatus(true)
    }
}
