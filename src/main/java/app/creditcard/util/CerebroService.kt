package app.creditcard.util

import com.elverex.rogue.common.api.cerebro.CerebroClient

/**
 * Holds the identity (Cerebro) API client, as MystiqueClientHolder holds the main one.
 */
class CerebroService(val api: CerebroClient)
