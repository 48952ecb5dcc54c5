/*
 * Finds the first client in the identities map whose type is in a given set; retailClient and
 * institutionalClient each fix that set.
 */
package com.elverex.rogue.common.api.cerebro

data class IdentityInfoClients(
    val clients: Map<String, IdentityInfo>?
) {
    private fun getClientType(clients: Map<String, IdentityInfo>, types: Set<IdentityInfoClientType>): IdentityInfo? {
        for ((_, client) in clients) {
            // Returns on the first match in map iteration order, so later matches are ignored, and
            // no match gives null.
            if (types.contains(client?.clientType)) {
                return client
            }
        }
        return null
    }

    fun getClient(types: Set<IdentityInfoClientType>): IdentityInfo? {
        val passedClients = clients
        // A null map is searched as empty, giving null.
        return getClientType(passedClients ?: mapOf(), types)
    }

    val institutionalClient get() = getClient(institutionIdentityInfoClientTypes)

    val retailClient get() = getClient(retailIdentityInfoClientTypes)

    private val retailIdentityInfoClientTypes: Set<IdentityInfoClientType>
        get() = setOf(
            IdentityInfoClientType.RETAIL_INDIVIDUAL,
            IdentityInfoClientType.RETAIL_BUSINESS
        )

    private val institutionIdentityInfoClientTypes: Set<IdentityInfoClientType>
        get() = setOf(IdentityInfoClientType.INSTITUTION)
}
