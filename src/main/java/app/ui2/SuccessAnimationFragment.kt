/*
 * Base fragment for success screens built on a MotionLayout card. Subclasses supply the header
 * text and icon and an optional subtitle, which fill the card in onViewCreated. A transition
 * listener chains the animation from middle to end and then to checkmarkUp. Without a subtitle,
 * the final checkmarkUp constraint set hides the description and pins the continue button 48dp
 * below the header. The loading overlay is shown at the end of onViewCreated and handled again in
 * onDetach.
 */
package app.ui2

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat as AppActivityRegistry
import app.databinding.MotionCardBinding
import app.ui.click2.ClickHandler
import app.ui.util.dpToPx
import com.elverex.mobile.R
import com.elverex.rogue.common.view.BaseFragment

abstract class SuccessAnimationFragment : BaseFragment() {
    /**
     * Success screens report an empty screen name.
     */
    override fun getScreenName(): String = ""
    lateinit var binding: MotionCardBinding

    /**
     * Returning null here takes the layout path that hides the description message.
     */
    open fun getSubtitle(): String? = null
    abstract fun setupAnimation()
    abstract fun getHeaderText(): String
    abstract fun getHeaderIcon(): Drawable?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MotionCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setLoadingOverlay runs before hideLoadingOverlay, so the overlay shown at the end of
     * onViewCreated is dealt with when the fragment detaches.
     */
    override fun onDetach() {
        super.onDetach()
        setLoadingOverlay()
        hideLoadingOverlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val animationLayout = binding.motionLayout
        binding.motionLayout.setTransitionListener(object: MotionLayout.TransitionListener {

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {

            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // A transition counts as finished at middle only when both the current and the end
                // state are middle. Then the progress is rewound to 0 and middle to end becomes
                // the active transition. Reaching end likewise switches to end to checkmarkUp. Any
                // other completion, including checkmarkUp itself, changes nothing.
                if (animationLayout.currentState == R.id.middle && animationLayout.endState == R.id.middle) {
                    animationLayout.setProgress(0f)
                    animationLayout.setTransition(R.id.middle, R.id.end)
                } else if (animationLayout.currentState == R.id.end && animationLayout.endState == R.id.end){
                    animationLayout.setProgress(0f)
                    animationLayout.setTransition(R.id.end, R.id.checkmarkUp)
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {

            }
        })
        binding.actionButton.setOnClickListener(ClickHandler(this))
        binding.leftIcon.setImageDrawable(getHeaderIcon())
        val rightIcon = binding.rightIcon
        val typed = TypedValue()
        // The backgroundAccent theme attribute is resolved to a color resource id, which then
        // tints the right icon, so the tint follows the current theme.
        requireContext().theme.resolveAttribute(R.attr.backgroundAccent, typed, true)
        rightIcon.setColorFilter(AppActivityRegistry.getColor(requireContext(), typed.resourceId))
        // The header text goes into subtitleText, while the optional subtitle below goes into
        // titleText.
        binding.subtitleText.text = getHeaderText()
        if (getSubtitle() == null) {
            // Only the final checkmarkUp set is edited, so earlier states keep their layout. If
            // that set is missing, nothing changes.
            binding.motionLayout.getConstraintSet(R.id.checkmarkUp)?.let {
                it.getConstraint(R.id.description_message).propertySet.visibility = View.GONE
                it.connect(R.id.continue_btn, ConstraintSet.TOP,
                    R.id.header_message, ConstraintSet.BOTTOM, requireContext().dpToPx(48).toInt())
            }
        } else {
            binding.titleText.text = getSubtitle()
        }
        val act = lifecycleActivity
        // Only a BaseFullscreenActivity host has its system bars hidden; any other host is left as
        // it is.
        if (act is BaseFullscreenActivity) {
            act.hideSystemBars(true)
        }
        // The overlay is shown after all views are set up, as the last step of view creation.
        showLoadingOverlay()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
