/*
 * Converts payment-method and payment-schedule API payloads into domain objects and back, and
 * prepares method lists for the selector. The list pipeline sorts by name, moves active methods
 * first, drops unusable statuses, and then marks the first remaining item as selected.
 */
package com.elverex.rogue.creditCard.payments.data

import com.elverex.rogue.creditCard.model.DeadpoolBaseObjectPostRelationships
import com.elverex.rogue.creditCard.model.DeadpoolDataPostRelationships
import com.elverex.rogue.creditCard.model.DeadpoolDataWithRelationships
import com.elverex.rogue.creditCard.model.DeadpoolListData

const val PAYMENT_SCHEDULE = "payment-schedule"

fun List<PaymentMethod>.filterInvalid(): List<PaymentMethod> {
    return filter {
        // A null status makes the lambda return false, so the item is dropped. The when covers
        // every status, so any new constant must be placed in one group here.
        when (it.status ?: return@filter false) {
            PaymentMethodStatus.PENDING_VALIDATION -> true
            PaymentMethodStatus.VALIDATION_IN_PROGRESS -> true
            PaymentMethodStatus.ACTIVE -> true

            PaymentMethodStatus.INVALID -> false
            PaymentMethodStatus.DELETED -> false
            PaymentMethodStatus.SCHEDULED -> false
            PaymentMethodStatus.UNKNOWN -> false
        }
    }
}

fun List<PaymentMethod>.sortedByActiveFirst(): List<PaymentMethod> {
    // Booleans sort false before true, so descending order puts ACTIVE first. sortedWith is
    // stable, so the earlier name order holds within each group.
    return sortedWith(compareByDescending { it.status == PaymentMethodStatus.ACTIVE })
}

fun List<PaymentMethod>.sortedByName(): List<PaymentMethod> {
    return sortedWith(
        compareBy
        {
            // The sort key is name compared without case, falling back to bankName. When both are
            // null the key is null, and compareBy sorts nulls first.
            it.name?.lowercase() ?: it.bankName?.lowercase()
        }
    )
}

/**
 * Selection is applied after filtering, so a dropped method is never the selected one. Example: B
 * ACTIVE, a PENDING_VALIDATION and c INVALID sort to a, B, c, then to B, a, c; filtering leaves B,
 * a, and B is selected.
 */
fun List<PaymentMethod>.sortedAndMappedPayments() = sortedByName()
    .sortedByActiveFirst()
    .filterInvalid()
    .toPaymentMethodSelectorItems()

/**
 * Only index 0 is selected, and an empty list gives no items and no selection.
 */
fun List<PaymentMethod>.toPaymentMethodSelectorItems() = mapIndexed { i, paymentMethod ->
    PaymentMethodSelectorItem(
        paymentMethod = paymentMethod,
        isSelected = i == 0
    )
}

/**
 * The id is passed in because the response attributes carry none.
 */
fun PaymentMethodResponse.toPaymentMethod(id: String) = PaymentMethod(
    id = id,
    accountLastFourDigits = accountLastFourDigits,
    accountType = accountType,
    bankName = bankName,
    name = name,
    routingNumber = routingNumber,
    status = status
)

/**
 * Copies the same fields as toPaymentMethod, but takes each id from the wrapping data object.
 */
fun DeadpoolListData<PaymentMethodResponse>.toPaymentMethods(): List<PaymentMethod> {
    return data.map {
        it.attributes.let { response ->
            PaymentMethod(
                id = it.id,
                accountLastFourDigits = response.accountLastFourDigits,
                accountType = response.accountType,
                bankName = response.bankName,
                name = response.name,
                routingNumber = response.routingNumber,
                status = response.status
            )
        }
    }
}

/**
 * The schedule id comes from the data object and the method id from its relationships.
 * paymentMethodId is null when relationships is absent.
 */
fun DeadpoolDataWithRelationships<PaymentSchedule, PaymentMethodRelationship>.toPaymentSchedule(): PaymentSchedule {
    return data.attributes.let {
        PaymentSchedule(
            id = data.id,
            amount = it.amount,
            paymentDate = it.paymentDate,
            frequency = it.frequency,
            scheduleType = it.scheduleType,
            status = it.status,
            paymentMethodId = data.relationships?.paymentMethod?.data?.id
        )
    }
}

/**
 * Builds the POST body with the schedule as its attributes, typed payment-schedule, with no links
 * and a relationship pointing at paymentId.
 */
fun PaymentSchedule.toDeadpoolObject(paymentId: String) = DeadpoolDataPostRelationships(
    data = DeadpoolBaseObjectPostRelationships(
        type = PAYMENT_SCHEDULE,
        attributes = this,
        links = null,
        relationships = PaymentMethodRelationship(
            paymentMethod = PaymentMethodDataRelationship(
                data = PaymentMethodDataContentRelationship(
                    id = paymentId
                )
            )
        )
    )
)
