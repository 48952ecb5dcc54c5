/*
 * Collects a date of birth as masked text, checks it against two cutoff dates and sends valid
 * dates to the customer profile update. onViewCreated builds the parse format, the hint and the
 * input mask from the locale's short date pattern, and it must run before any submit.
 * submitDateOfBirth parses strictly, then either shows an error on inputLayout or saves an
 * ISO-style date and observes customerResource once. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.elverex.rogue.onboarding.presentation.zalteNia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.zaltenia.BirthdayContinueHandler
import app.onboarding.showLoading
import app.zaltenia.ZalteNiaFragmentArgs
import app.zaltenia.ZalteNiaFragmentBase
import app.zaltenia.BirthdayTextChangeHandler
import app.zaltenia.FragmentClickHandler
import app.zaltenia.UpdateCustomerResultHandler
import app.callback.ResourceDispatcher
import app.clicks2.ClickDispatcher
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import com.microsoft.appcenter.crashes.Crashes
import app.databinding.PasswordFormBinding
import app.creditcard.payment.DateSetListener
import eligibility.AgeCheckResult
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.support2.FragmentResultHelper
import text.DigitsMaskWatcher
import app.ui.util.observeOnce
import app.ui.util.setOnImeAction as setOnContinueActionHandler
import app.ui.util.doOnTextChanged as setOnTextChangedHandler

class ZalteNiaFragment : ZalteNiaFragmentBase() {
    override fun getAppName(): String = getString(R.string.birthday)

    val args: ZalteNiaFragmentArgs by navArgs()
    private val viewModel: ZalteNiaViewModel by viewModels()

    /**
     * Null outside the view's lifetime, so binding throws IllegalBindingAccessException before
     * onCreateView or after onDestroyView.
     */
    private var _binding: PasswordFormBinding? = null
    val binding: PasswordFormBinding
        get() = _binding ?: throw IllegalBindingAccessException()

    /**
     * Both formats are assigned in onViewCreated, so localizedPattern, dobFormatter and
     * submitDateOfBirth throw if used earlier.
     */
    private lateinit var simpleDateFormat: SimpleDateFormat
    private lateinit var dateFormat: DateFormat
    /**
     * Widens each field run into a user-facing hint, e.g. M/d/yy becomes MM/DD/YYYY.
     */
    private val localizedPattern: String
        get() =
            simpleDateFormat.toPattern()
                .replace("[M]+".toRegex(), "MM")
                .replace("[d]+".toRegex(), "DD")
                .replace("[y]+".toRegex(), "YYYY")

    val dobFormatter: SimpleDateFormat
        get() {
            // Changes the dateFormat instance in place on each read. Lowercasing and then
            // restoring months turns MM/DD/YYYY into MM/dd/yyyy, because lowercase mm would mean
            // minutes.
            return (dateFormat as SimpleDateFormat).apply {
                applyPattern(localizedPattern.lowercase().replace("[m]+".toRegex(), "MM"))
            }
        }

    lateinit var cal: Calendar

    private fun parseDateOfBirth(): Date = simpleDateFormat
        .apply {
            // Strict parsing makes a month of 13 or a day of 32 throw ParseException instead of
            // rolling over. This flag stays set on the shared instance, so the second parse below
            // is strict too.
            isLenient = false
        }.parse(binding.inputField.text.toString())!!

    fun submitDateOfBirth() {
        runCatching {
            val dateOfBirth = parseDateOfBirth()

            return@runCatching when {
                // Both comparisons are strict, so dates exactly on either cutoff count as valid.
                dateOfBirth > FragmentResultHelper.getAdultCutoffDate() ->
                    AgeCheckResult.UNDER_MINIMUM_AGE
                dateOfBirth < FragmentResultHelper.getMinimumBirthDate() ->
                    AgeCheckResult.UNDER_MINIMUM_DATE
                else -> AgeCheckResult.VALID
            }
        }.apply {
            // Runs on success too, but only acts when a throwable was caught. A ParseException
            // shows the hint pattern in the message, and any other failure gets the generic error.
            // Both are reported to App Center Crashes.
            val exception = exceptionOrNull()
            exception?.let {
                binding.inputLayout.error =
                    when (it) {
                        is ParseException ->
                            getString(R.string.onboarding_dob_incorrect_format_error, localizedPattern)

                        else ->
                            getString(R.string.onboarding_verify_unknown_error)
                    }
                Crashes.trackError(it, null, null)
            }
        }.onSuccess {
            when (it) {
                AgeCheckResult.UNDER_MINIMUM_AGE ->
                    binding.inputLayout.error = getString(R.string.onboarding_dob_underage_error)

                AgeCheckResult.UNDER_MINIMUM_DATE ->
                    binding.inputLayout.error =
                        getString(
                            R.string.onboarding_dob_under_minimum_date_error,
                            dobFormatter.format(FragmentResultHelper.getMinimumBirthDate().time)
                        )

                AgeCheckResult.VALID -> {
                    val dateOfBirthInput = binding.inputField.text.toString()

                    val dateOfBirth =
                        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(simpleDateFormat.parse(dateOfBirthInput) ?: cal.time)

                    // Updates the navigation-argument customer as well as sending a new Customer
                    // carrying only dob.
                    args.customer.dob = dateOfBirth
                    binding.submitButton.showLoading()
                    viewModel.updateCustomerProfile.execute(
                        Customer(
                            dob = dateOfBirth
                        ),
                        viewModel.viewModelScope,
                        UpdateCustomerResultHandler(viewModel)
                    )
                    // Registered after execute, bound to the view lifecycle, and handled by
                    // ResourceDispatcher.
                    viewModel.customerResource.observeOnce(viewLifecycleOwner, ResourceDispatcher(this))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        PasswordFormBinding.inflate(inflater, container, false)
            .also {
                _binding = it
            }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only an exact US default locale gets US field order. Every other locale, including other
        // English ones, uses UK order.
        val dateLocale = if (Locale.getDefault() == Locale.US) {
            Locale.US
        } else {
            Locale.UK
        }

        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, dateLocale)
        // Casting assumes the platform returns a SimpleDateFormat and throws ClassCastException
        // otherwise.
        simpleDateFormat = dateFormat as SimpleDateFormat

        binding.submitButton.setOnClickListener(FragmentClickHandler(this))

        val localizedPattern = localizedPattern

        // Takes the first character that is not an uppercase letter, e.g. "/" from MM/DD/YYYY, and
        // falls back to "/" when there is none.
        val separator =
            "[^A-Z]".toRegex().find(localizedPattern)?.value ?: "/"

        // A separator at index 4 means the pattern starts with the year
        val areSeparatorsEqual = localizedPattern.indexOf(separator) == 4

        val editText = binding.inputField

        editText.apply {
            hint = localizedPattern
            addTextChangedListener(
                DigitsMaskWatcher(
                    separator,
                    areSeparatorsEqual
                )
            )
            setOnTextChangedHandler(BirthdayTextChangeHandler(this@ZalteNiaFragment, editText))
            setOnContinueActionHandler(BirthdayContinueHandler(this@ZalteNiaFragment))
        }

        // Reassigning here separates dateFormat from simpleDateFormat, so dobFormatter's
        // applyPattern never changes the parse pattern.
        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.ENGLISH)

        // Holds the current time and serves as the fallback date in submitDateOfBirth.
        cal = Calendar.getInstance()

        val onDateSet = DateSetListener(this)

        binding.inputLayout.setEndIconOnClickListener(
            ClickDispatcher(this, onDateSet)
        )
    }

    companion object {
        const val ZERO = 0
    }

    override fun getScreenName(): String = "date_of_birth"
}
