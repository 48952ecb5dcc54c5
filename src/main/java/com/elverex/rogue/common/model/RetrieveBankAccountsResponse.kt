/*
 * Wraps the list of bank accounts carried by a retrieve-accounts response.
 */
package com.elverex.rogue.common.model

data class RetrieveBankAccountsResponse (val accounts : List<BankAccountItem.BankAccount>)
