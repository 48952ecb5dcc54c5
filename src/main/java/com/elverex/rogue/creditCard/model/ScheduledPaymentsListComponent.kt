/*
 * Defines the item kinds of a scheduled-payments list: a header, one entry per scheduled payment,
 * an empty-state message and a make-payment action. The singletons carry only Android string
 * resource ids, exposed as static fields through JvmField. Only the payment entry holds data, and
 * it implements Parcelable by hand so it can travel in a Bundle or Intent.
 */
package com.elverex.rogue.creditCard.model

import android.os.Parcel
import android.os.Parcelable

import com.elverex.mobile.R

import java.math.BigDecimal

sealed class ScheduledPaymentsListComponent {

    object HeaderDisplayModel : ScheduledPaymentsListComponent() {
        @JvmField
        val title = R.string.credit_card_autopay_scheduled_payments
    }

    data class ScheduledPaymentsDisplayModel(val id: String,
                                              val bankName: String,
                                              val accountLast4Digits: String,
                                              val paymentDateUi: String,
                                              val paymentDate: String,
                                              val amount: BigDecimal) : ScheduledPaymentsListComponent(), Parcelable {

        /**
         * Returns 0 because no field is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the read order in createFromParcel exactly, since swapping
         * two strings here would silently swap those fields on restore; the amount goes through
         * Java serialization.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(bankName)
            out.writeString(accountLast4Digits)
            out.writeString(paymentDateUi)
            out.writeString(paymentDate)
            out.writeSerializable(amount)
        }

        /**
         * Naming the companion CREATOR gives the outer class the static CREATOR field that Android
         * looks up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<ScheduledPaymentsDisplayModel> {

            /**
             * The non-null assertions hold because writeToParcel writes only non-null strings, and
             * the cast mirrors writeSerializable.
             */
            override fun createFromParcel(parcel: Parcel): ScheduledPaymentsDisplayModel {
                return ScheduledPaymentsDisplayModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<ScheduledPaymentsDisplayModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    object NoPaymentsDisplayModel : ScheduledPaymentsListComponent() {
        @JvmField
        val textInfo = R.string.credit_card_autopay_no_scheduled_payments
        @JvmField
        val textCta = R.string.make_a_payment_title
    }

    object MakePaymentsDisplayModel : ScheduledPaymentsListComponent() {
        @JvmField
        val textCta = R.string.make_a_payment_title
    }
}
