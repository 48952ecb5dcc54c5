/*
 * Converts a schedule resource with a payment-method relationship into the flat PaymentSchedule
 * model, copying id and attributes field by field.
 */
@file:JvmName("MakeAPaymentRepositoryImplKt")

package com.elverex.rogue.creditCard.payments.data

import com.elverex.rogue.creditCard.model.DeadpoolBaseObjectWithRelationships

/**
 * paymentMethodId is read through relationships.paymentMethod.data.id, so every level of that
 * nesting must be present.
 */
internal fun DeadpoolBaseObjectWithRelationships<PaymentSchedule, PaymentMethodRelationship>.toPaymentSchedule(): PaymentSchedule =
    PaymentSchedule(
        id = id,
        amount = attributes.amount,
        paymentDate = attributes.paymentDate,
        frequency = attributes.frequency,
        scheduleType = attributes.scheduleType,
        status = attributes.status,
        paymentMethodId = relationships.paymentMethod.data.id,
    )
