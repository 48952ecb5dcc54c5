/*
 * Supplies fixed wire transfer instructions for a deposit screen, and exposes two repositories and
 * two mediator holders for the recipient name and address. The instruction list is built once, at
 * construction, as pairs of label and value string resource ids, so the screen resolves the actual
 * text. Both mediators start without sources.
 */
package com.elverex.rogue.deposit.data

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.deposit.model.WireInfo
import app.session.Session as DepositRepository

@HiltViewModel
class WireInfoViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    var depositRepository: DepositRepository,
    userEncryptedSharedPreferences: SharedPreferences,
    application: Application
) : ElveRexAndroidViewModel(application) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // The holder's live data is seeded with the wire transfer details and then exposed.
    val wireInfos: LiveData<List<WireInfo>> = MutableLiveData<List<WireInfo>>().let { holder ->
        holder.value = ArrayList<WireInfo>().apply {
            // Entries keep insertion order: recipient name, recipient address, account number,
            // routing number, SWIFT code, bank name, bank address.
            add(WireInfo(R.string.recipient_name, R.string.elverex_trading))
            add(WireInfo(R.string.recipient_address, R.string.elverex_address))
            add(WireInfo(R.string.account_number, R.string.elverex_account_number))
            add(WireInfo(R.string.routing_number, R.string.elverex_routing_number))
            add(WireInfo(R.string.swift_code, R.string.elverex_swift_code))
            add(WireInfo(R.string.bank_name, R.string.elverex_bank_name))
            add(WireInfo(R.string.bank_address, R.string.elverex_bank_address))
        }
        // Returning the holder from let makes the read-only property reference the same seeded
        // object, so any observer gets the seven entries at once, with no later post needed.
        holder
    }


    /**
     * No source is added here, so it emits nothing until one is attached.
     */
    val recipientName = MediatorLiveData<Resource<String>>()
    val recipientAddress = MediatorLiveData<Resource<String>>()

    /** Where the wire token comes from (the deposit API's session) and where the customer profile comes from. */
    val wireInfoService: DepositRepository get() = depositRepository
    val customerRepository: MystiqueRepository get() = mystiqueRepository
}
