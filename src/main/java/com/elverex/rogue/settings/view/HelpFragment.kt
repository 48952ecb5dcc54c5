/*
 * Shows the help screen, bound to HelpViewModel through data binding, and fills two option
 * subtitles with support hours. Each hours block comes from formatHours. Its days come from
 * newYorkDayToLocal, which maps New York weekdays into the device time zone. Its times come from
 * TimeConverter. The device zone's display name is appended after the blocks. Several text views
 * get LinkMovementMethod so that links in their text respond to taps. binding is lateinit and set
 * in onCreateView, so onViewCreated depends on running after it.
 */
package com.elverex.rogue.settings.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elverex.mobile.R
import com.elverex.rogue.settings.viewmodel.HelpViewModel
import app.databinding.BaseHelpBinding
import app.ui.util.TimeConverter
import mu.KLogging
import app.screens.HelpFragmentBase
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class HelpFragment : HelpFragmentBase() {

    private val viewModel: HelpViewModel by viewModels()

    private lateinit var binding: BaseHelpBinding

    override fun getAppName(): String = getString(R.string.help)

    private fun formatHours(
        dayStart: String?,
        dayEnd: String?,
        startTime: String,
        endTime: String
    ): String {
        // When both days match, only one name is shown, so formatHours("Saturday", "Saturday",
        // "10:00 AM", "3:00 PM") gives "Saturday<br>10:00 AM-3:00 PM<br>".
        val days = if (dayStart == dayEnd) dayStart else "$dayStart-$dayEnd"
        return "$days<br>$startTime-$endTime<br>"
    }

    // Parses a New York "day hour" value and returns the matching day name in the given time zone.
    private fun newYorkDayToLocal(
        newYorkDate: String,
        timeZone: TimeZone = TimeZone.getDefault(),
        locale: Locale = Locale.US
    ): String {
        // The hour is parsed along with the weekday because the shift can cross midnight: New York
        // Friday 21:00 is Saturday 02:00 in UTC.
        val estTzDateParser = SimpleDateFormat("EEEE H", Locale.US).apply {
            this.timeZone = TimeZone.getTimeZone("America/New_York")
        }
        // parse(String) may stop before the end of the text, so ":30" in "Monday 9:30" is ignored.
        // Text that does not match throws ParseException.
        val date = estTzDateParser.parse(newYorkDate)
        // The same instant is formatted in the target zone; the default Locale.US gives English
        // day names.
        return SimpleDateFormat("EEEE", locale).apply {
            this.timeZone = timeZone
        }.format(date)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseHelpBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bodyView.movementMethod = LinkMovementMethod.getInstance()
        binding.option4.titleView.movementMethod = LinkMovementMethod.getInstance()

        // Weekday hours from 9:30 to 17:00 New York time, followed by the device zone's name.
        binding.option3.subtitle = formatHours(
            newYorkDayToLocal("Monday 9:30"),
            newYorkDayToLocal("Friday 17:00"),
            TimeConverter.formatAsLocalTime("9:30"),
            TimeConverter.formatAsLocalTime("17:00")
        ) + TimeZone.getDefault().getDisplayName(Locale.US)

        binding.option2.titleView.movementMethod = LinkMovementMethod.getInstance()

        val weekdayHours = formatHours(
            newYorkDayToLocal("Monday 9:00"),
            newYorkDayToLocal("Friday 21:00"),
            TimeConverter.formatAsLocalTime("9:00"),
            TimeConverter.formatAsLocalTime("21:00")
        )

        val saturdayHours = formatHours(
            newYorkDayToLocal("Saturday 10:00"),
            newYorkDayToLocal("Saturday 15:00"),
            TimeConverter.formatAsLocalTime("10:00"),
            TimeConverter.formatAsLocalTime("15:00")
        )
        // The weekday and Saturday blocks each end in <br>, so concatenating them puts each on its
        // own lines before the zone name.
        binding.option1.subtitle = weekdayHours +
                saturdayHours +
                TimeZone.getDefault().getDisplayName(Locale.US)
        binding.option2.titleView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getScreenName(): String {
        return "help"
    }

    /**
     * KLogging gives the class a logger through its companion object.
     */
    companion object : KLogging()
}
