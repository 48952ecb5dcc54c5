/*
 * Wraps a MystiqueClient; its companion provides a logger.
 */
package app.creditcard.util

import com.elverex.rogue.common.api.mystique.MystiqueClient
import mu.KLogging as b_2

class MystiqueClientHolder(val client: MystiqueClient) {

    companion object : b_2()

}
