/*
 * Maps a resource to whether its BIA info reports no balance; missing data gives false rather than
 * null.
 */
package com.elverex.rogue.common.data.viewbinding.dashboard

import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo
import androidx.arch.core.util.Function as MapFunction

internal class NoBalanceMapper : MapFunction<Resource<BiaInfo?>, Boolean?> {

    override fun apply(x: Resource<BiaInfo?>): Boolean = x.data?.noBalance == true
}
