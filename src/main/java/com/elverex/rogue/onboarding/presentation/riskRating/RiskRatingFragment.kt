/*
 * Shows one risk-rating question as a radio group whose buttons are built when the view is
 * created. The question is picked by args.questionIndex from the question set passed in the
 * navigation arguments. onViewCreated first copies args.questions into the view model and only
 * then reads the question from it. getAnalyticsDefaults reads the same property, so it works only
 * once that copy has happened. View-model events are observed for the view's lifetime through a
 * ViewObserver built on this fragment, and onDispatched turns them into button state or
 * navigation. The binding exists only between onCreateView and onDestroyView.
 */
package com.elverex.rogue.onboarding.presentation.riskRating

import app.alert.AlertDialogFragment
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.zaltenia.FragmentClickHandler
import app.clicks2.ClickDispatcher
import com.elverex.mobile.R
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import com.google.android.material.radiobutton.MaterialRadioButton
import app.databinding.RadioGroupBinding2 as RadioGroupBinding
import app.state.DispatchingObserver
import androidx.navigation.fragment.findNavController
import riskrating.navigation.NavigateToRiskRatingFragment
import riskrating.navigation.NavigateToVerifyIdentityFragment
import app.observers.ViewObserver
import riskrating.navigation.HiltRiskRatingFragment
import riskrating.RatingCheckedListener
import riskrating.navigation.RiskRatingFragmentArgs
import app.ui.util.appendStatusDot

class RiskRatingFragment :
    HiltRiskRatingFragment(),
    DispatchingObserver.Target {

    val args: RiskRatingFragmentArgs by navArgs()
    val viewModel: RiskRatingViewModel by viewModels()
    private var binding: RadioGroupBinding? = null
    /**
     * Throws IllegalBindingAccessException before onCreateView or after onDestroyView, since
     * binding is null then.
     */
    private fun getBinding(): RadioGroupBinding = binding ?: throw IllegalBindingAccessException()

    lateinit var selectedAnswer: String
    lateinit var questionId: String

    /**
     * Built on first access and then reused; getString needs the fragment to be attached to a
     * context at that moment.
     */
    val faqDialog by lazy {
        AlertDialogFragment(
            message = getString(R.string.risk_rating_faq_message),
            positiveButtonText = R.string.ok
        )
    }

    override fun getAnalyticsDefaults(): AnalyticsProperties =
        AnalyticsProperties(listOf(AnalyticsProperty("id", viewModel.questions.getQuestion(args.questionIndex).questionId)))

    override fun getAppName(): String = getString(R.string.risk_rating_screen_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RadioGroupBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            events.observe(viewLifecycleOwner, ViewObserver(this@RiskRatingFragment))
            // Must run before getQuestion below, since questions is lateinit and reading it
            // earlier throws.
            questions = args.questions

            // Setup question
            val question = viewModel.questions.getQuestion(args.questionIndex)
            getBinding().bodyText.text = question.questionTitle
            questionId = question.questionId

            // Setup buttons
            question.answers.forEach { item ->
                getBinding().radioGroup.addView(MaterialRadioButton(requireContext()).apply {
                    text = item.value
                    // A fresh view id per button gives the RadioGroup a unique id to track the
                    // checked one, while the tag keeps the answer's own id.
                    id = View.generateViewId()
                    tag = item.id
                })
            }
            getBinding().radioGroup.setOnCheckedChangeListener(RatingCheckedListener(getBinding(), this@RiskRatingFragment))

            // Setup header info icon and click listener
            getBinding().headerText.appendStatusDot(R.drawable.ic_outline_info_24)
            getBinding().headerText.setOnClickListener(FragmentClickHandler(this@RiskRatingFragment))

            // Setup progress button click listener
            getBinding().progressButton.setOnClickListener(ClickDispatcher(getBinding(), this@RiskRatingFragment))
        }
    }

    override fun getScreenName(): String = "risk_question"

    /**
     * The answer's outcome: RetryEvent (saved) restores the button, DismissEvent moves on to the
     * next question still without an answer or, when none is left, to identity verification;
     * SubmitEvent (the request failed) shows the error on the button.
     */
    override fun onDispatched(value: Any?) {
        // Events arriving while no view exists are dropped instead of touching a null binding.
        val binding = binding ?: return
        when (value) {
            RiskRatingViewModel.UiEvent.RetryEvent -> binding.progressButton.restoreText()
            RiskRatingViewModel.UiEvent.SubmitEvent ->
                binding.progressButton.showError(getString(R.string.please_try_again))
            RiskRatingViewModel.UiEvent.DismissEvent -> {
                val questions = viewModel.questions
                // Searches only the questions after the current one. With questionIndex 1 and 5
                // questions it checks 2, 3 and 4 and takes the first that needs an answer. On the
                // last question the range is empty, next is null and the flow goes to identity
                // verification.
                val next = (args.questionIndex + 1 until questions.questions.size)
                    .firstOrNull { questions.getQuestion(it).requiresAnswer() }
                findNavController().navigate(
                    if (next != null) NavigateToRiskRatingFragment(false, args.customer, questions, next)
                    else NavigateToVerifyIdentityFragment(args.customer)
                )
            }
        }
    }
}
