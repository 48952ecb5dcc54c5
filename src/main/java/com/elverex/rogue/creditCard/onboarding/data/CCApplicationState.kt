package com.elverex.rogue.creditCard.onboarding.data

/**
 * The state of applying for a Card.
 */
enum class CCApplicationState {
    HAS_PENDING_PRODUCT_OFFER,//Product offer is pending
    APPLICATION_IN_REVIEW,// In Application, review state
    APPLICATION_REQUIRES_ACTION,//something is missing, upload more documents, etc
    SHOULD_ACTIVATE_CC,//In a pending state for credit card, activate credit card
    CAN_APPLY_FOR_CC,//Ready to apply
    /**
     * Mapped when the status needs no step and the user can neither apply nor activate.
     */
    NO_CC_ACTION_NEEDED
}
