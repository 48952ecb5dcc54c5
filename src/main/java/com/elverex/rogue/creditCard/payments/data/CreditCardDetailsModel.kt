/*
 * Copies the first card's response attributes, field for field, into the parcelable
 * CreditCardDetails.
 */
package com.elverex.rogue.creditCard.payments.data

import com.elverex.rogue.creditCard.model.DeadpoolListData

fun DeadpoolListData<CreditCardDetailsResponse>.toCardDetails(): CreditCardDetails =
    data.first().attributes.run {
        CreditCardDetails(
            activatedAt = activatedAt,
            cardNumber = cardNumber,
            cvv = cvv,
            expirationDate = expirationDate,
            last4Digit = last4Digit,
            physicalCard = physicalCard,
            status = status,
        )
    }
