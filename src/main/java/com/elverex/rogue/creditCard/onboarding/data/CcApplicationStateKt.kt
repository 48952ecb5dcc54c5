/*
 * Turns an application status into the card onboarding state, matching the status first and using
 * the two flags only for statuses not listed.
 */
@file:JvmName("CcApplicationStateKt")

package com.elverex.rogue.creditCard.onboarding.data

import com.elverex.rogue.creditCard.model.ApplicationStatusEnum

fun ApplicationStatusEnum.mapToCCApplicationState(
    canApply: Boolean,
    inPendingState: Boolean
): CCApplicationState {
    return when (this) {
        ApplicationStatusEnum.PRODUCT_OFFERED -> CCApplicationState.HAS_PENDING_PRODUCT_OFFER
        // Both requests for user action lead to the same state.
        ApplicationStatusEnum.DOCUMENT_UPLOAD_REQUESTED,
        ApplicationStatusEnum.UNFREEZE_CREDIT_REPORT_REQUESTED -> CCApplicationState.APPLICATION_REQUIRES_ACTION

        ApplicationStatusEnum.IN_REVIEW -> CCApplicationState.APPLICATION_IN_REVIEW
        else -> if (canApply) {
            CCApplicationState.CAN_APPLY_FOR_CC
        } else if (inPendingState) {
            CCApplicationState.SHOULD_ACTIVATE_CC
        } else {
            CCApplicationState.NO_CC_ACTION_NEEDED
        }
    }
}
