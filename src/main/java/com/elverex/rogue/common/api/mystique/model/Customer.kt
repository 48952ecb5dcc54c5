/*
 * Holds a customer's profile, account flags and terms state as a mutable data class, with some
 * fields renamed for Gson through the JsonKey alias. Parcelable is implemented by hand.
 * writeToParcel emits every field in constructor order, and the companion CREATOR reads them back
 * in exactly that order, so the two must always change together. Nullable Booleans and the
 * nullable UserMetadata are written as a presence int (0 for null, 1 for present) followed by the
 * value. Nested types delegate to their own writers and creators, while derived properties filter
 * the unsigned terms and classify acceptance, country and account type.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every constructor parameter has a default, so Customer() builds an empty instance with acctType
 * "" and acceptance UNKNOWN.
 */
data class Customer(
    var id: String = "",
    @JsonKey("type")
    var acctType: String? = "",
    var businessName: String? = "",
    var businessPhone: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var email: String? = "",
    var password: String? = "",
    var userMetadata: UserMetadata? = UserMetadata(),
    var phone: String? = "",
    var dob: String? = "",
    var ssn: String? = "",
    var usPerson: Boolean? = null,
    var addressLine1: String? = "",
    var addressLine2: String? = "",
    var city: String? = "",
    var state: String? = "",
    var postalCode: String? = "",
    var countryCode: String? = "",
    var referralCode: String? = "",
    var referredByCode: String? = "",
    var referredByCodeEditable: Boolean? = false,
    var availableProducts: AvailableProducts = AvailableProducts(),
    var customerApprovalStatus: String = "",
    var customerAcceptanceStatus: CustomerAcceptanceStatus = CustomerAcceptanceStatus.UNKNOWN,
    var loanApplicationsCount: Int = 0,
    var loanApprovalStatus: String = "",
    var paymentCurrency: String? = null,
    @JsonKey("is_bia_v2_deposit_allowed")
    var isBiaV2DepositAllowed: Boolean = false,
    var sourceOfFunds: String? = "",
    var kycStatus: String? = "",
    var kycDocumentUploaded: Boolean = false,
    var accruesInterest: Boolean? = null,
    @JsonKey("credit_card_waitlist_is_invited")
    var creditCardWaitListIsInvited: Boolean = false,
    var tosNeeded: List<String>? = null,
    var unsignedTermsAndConditions: List<CustomerTermsAndConditions> = listOf(),
    @JsonKey("available_accounts")
    var availableAccounts: List<String> = listOf(),
    var currencyActions: CurrencyActions = CurrencyActions()
) : Parcelable {


    companion object {
        const val NAME = "name"
        const val EMAIL = "email"
        const val STREET_ADDRESS = "street_address"
        const val CITY = "city"
        const val STATE = "state"
        const val PASSWORD = "password"
        const val LAST_NAME = "last_name"
        const val TERMS_AND_CONDITION = "tac"
        const val SSN = "ssn"

        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            override fun createFromParcel(`in`: Parcel): Customer {
                // Arguments are positional and each read must line up with the matching write in
                // writeToParcel. A single extra or missing read shifts every later field. The !!
                // reads correspond to non-null fields, which never write a null string or list.
                return Customer(
                    `in`.readString()!!,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else UserMetadata.CREATOR.createFromParcel(`in`),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                    AvailableProducts.CREATOR.createFromParcel(`in`),
                    `in`.readString()!!,
                    CustomerAcceptanceStatus.CREATOR.createFromParcel(`in`),
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString(),
                    `in`.readInt() != 0,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt() != 0,
                    if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.createStringArrayList(),
                    buildList {
                        // The element count written by writeToParcel comes first. For example, a
                        // count of 2 is followed by two CustomerTermsAndConditions records, each
                        // rebuilt by the creator that parcelableCreator resolves for that type.
                        val size = `in`.readInt()
                        repeat(size) {
                            add(parcelableCreator<CustomerTermsAndConditions>().createFromParcel(`in`))
                        }
                    },
                    `in`.createStringArrayList()!!,
                    CurrencyActions.CREATOR.createFromParcel(`in`)
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }


    }

    // Returns an empty list when no unsigned terms have type BIA.
    val unsignedBiaTermsAndConditions: List<CustomerTermsAndConditions>
        get() = unsignedTermsAndConditions.filter { it.type == CustomerTermsAndConditionsType.BIA }

    val unsignedWalletTermsAndConditions: List<CustomerTermsAndConditions>
        get() = unsignedTermsAndConditions.filter { it.type == CustomerTermsAndConditionsType.WALLET }

    // any stops at the first match, giving the same answer as
    // unsignedBiaTermsAndConditions.isNotEmpty() without building the filtered list.
    fun hasUnsignedBiaTermsAndConditions(): Boolean {
        return unsignedTermsAndConditions.any { it.type == CustomerTermsAndConditionsType.BIA }
    }

    fun hasUnsignedWalletTermsAndConditions(): Boolean {
        return unsignedTermsAndConditions.any { it.type == CustomerTermsAndConditionsType.WALLET }
    }

    val isCustomerRejected: Boolean
        get() = customerAcceptanceStatus == CustomerAcceptanceStatus.REJECTED

    // The comparison is exact and case-sensitive, so "us", "" or null all give false.
    val isUSCountryCode: Boolean
        get() = countryCode == "US"

    // A null usPerson counts as a US person; only an explicit false gives false.
    val isUSPerson: Boolean
        get() = usPerson != false

    // Any acctType other than the INDIVIDUAL type string, including the default "" or null, is
    // classed as BUSINESS.
    fun userType(): UserType =
        if (acctType != UserType.INDIVIDUAL.typeString) UserType.BUSINESS else UserType.INDIVIDUAL

    override fun describeContents(): Int = 0

    // The write order here defines the parcel layout that CREATOR.createFromParcel reads.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(acctType)
        out.writeString(businessName)
        out.writeString(businessPhone)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(password)
        // The presence flag lets the reader choose between null and UserMetadata.CREATOR.
        if (userMetadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userMetadata?.writeToParcel(out, flags)
        }
        out.writeString(phone)
        out.writeString(dob)
        out.writeString(ssn)
        // The nullable Boolean becomes one or two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (usPerson == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (usPerson!!) 1 else 0)
        }
        out.writeString(addressLine1)
        out.writeString(addressLine2)
        out.writeString(city)
        out.writeString(state)
        out.writeString(postalCode)
        out.writeString(countryCode)
        out.writeString(referralCode)
        out.writeString(referredByCode)
        // Uses the same presence-then-value scheme as usPerson, which the reader decodes with a
        // nested readInt.
        if (referredByCodeEditable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (referredByCodeEditable!!) 1 else 0)
        }
        availableProducts.writeToParcel(out, flags)
        out.writeString(customerApprovalStatus)
        customerAcceptanceStatus.writeToParcel(out, flags)
        out.writeInt(loanApplicationsCount)
        out.writeString(loanApprovalStatus)
        out.writeString(paymentCurrency)
        // Non-null Booleans take a single int, with no presence flag.
        out.writeInt(if (isBiaV2DepositAllowed) 1 else 0)
        out.writeString(sourceOfFunds)
        out.writeString(kycStatus)
        out.writeInt(if (kycDocumentUploaded) 1 else 0)
        if (accruesInterest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (accruesInterest!!) 1 else 0)
        }
        out.writeInt(if (creditCardWaitListIsInvited) 1 else 0)
        // A null tosNeeded is written with a null marker, and createStringArrayList turns that
        // marker back into null on the reading side.
        out.writeStringList(tosNeeded)
        // A size prefix precedes the elements, because the reader loops that many times.
        out.writeInt(unsignedTermsAndConditions.size)
        for (conditions in unsignedTermsAndConditions) {
            conditions.writeToParcel(out, flags)
        }
        // availableAccounts is non-null, so the reader's !! on createStringArrayList holds.
        out.writeStringList(availableAccounts)
        // This is the final field, which the reader consumes through CurrencyActions.CREATOR.
        currencyActions.writeToParcel(out, flags)
    }


}
