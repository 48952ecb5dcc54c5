/*
 * Fills the wire-transfer info screen in two modes. Mode 0 takes the list of wire details and
 * installs a fresh WireInfoAdapter for it on each update. Any other mode takes a token resource
 * and builds the helpful-info text as a bulleted list of five paragraphs, with the token in bold
 * in the first. On error it hides that section.
 */
package app.deposit.ui

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.support2.ViewUtils2
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.deposit.model.WireInfo
import com.elverex.rogue.deposit.view.WireInfoFragment

class WireInfoObserver(
    private val fragment: WireInfoFragment,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                value as List<WireInfo>
                val list = fragment.binding().wireInfoList
                list.layoutManager = LinearLayoutManager(list.context)
                // A fixed size lets RecyclerView skip remeasuring itself when the adapter contents
                // change.
                list.setHasFixedSize(true)
                list.adapter = WireInfoAdapter(value)
            }
            else -> {
                value as Resource<*>
                when (value) {
                    is Resource.Success<*> -> {
                        // A null token becomes an empty string, so the first paragraph still
                        // renders, with empty bold tags.
                        val builder = (value.data as String? ?: "").let { token ->
                            val fromHtml = ViewUtils2.getFormattedHtml(
                                fragment.requireContext(),
                                R.string.helpful_info_1, "<b>$token</b>"
                            )
                            val wireInfos = listOf(
                                fromHtml,
                                fragment.getString(R.string.helpful_info_2),
                                fragment.getString(R.string.helpful_info_3),
                                fragment.getString(R.string.helpful_info_4),
                                ViewUtils2.getFormattedHtml(
                                    fragment.requireContext(),
                                    R.string.helpful_info_5
                                )
                            )
                            SpannableStringBuilder().also {
                                for (u in wireInfos) {
                                    // BulletSpan(16) leaves a 16-pixel gap after the bullet, and
                                    // flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The blank line after
                                    // each item separates the bullets and leaves trailing newlines
                                    // after the last one.
                                    it.append(u, BulletSpan(16), 33)
                                    it.append("\n\n")
                                }
                            }
                        }
                        fragment.binding().helpfulInfoText.apply {
                            text = builder
                            // LinkMovementMethod lets any links in the formatted text respond to
                            // taps.
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
                    is Resource.Auth<*> -> fragment.navigateToSplash()
                    is Resource.Error<*> -> {
                        BaseFragment.logger.error(RawWireInfoTokenError(value as Resource<String>))
                        // 8 is View.GONE, so a failed token fetch removes the whole helpful-info
                        // section after logging.
                        fragment.binding().helpfulInfoTitle.visibility = 8
                        fragment.binding().helpfulInfoText.visibility = 8
                    }
                    is Resource.NetworkConnectionError<*> -> fragment.handleApiNetworkConnectionErrorNavigation()
                    else -> Unit
                }
            }
        }
    }
}
