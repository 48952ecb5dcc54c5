package com.elverex.rogue.creditCard.model

import android.net.UrlQuerySanitizer

/**
 * Both id and type "merchant" must match, so an included entry of another type with the same id is
 * skipped.
 */
fun List<DeadpoolCreditCardTransactionIncluded>.firstMerchantOrNull(merchantId: String?) =
    firstOrNull { it.id == merchantId && it.type == "merchant" }?.attributes

/**
 * If the next link is missing or has no page[cursor] parameter, nextCursor falls back to an empty
 * string instead of null.
 */
fun DeadpoolCreditCardTransactionData.toDomainCreditCardTransactionsPaginated() =
    CreditCardTransactionPaginated(
        nextCursor = (links?.next ?: "")
                .let { sanitizer ->
                    UrlQuerySanitizer(sanitizer).getValue("page[cursor]")
                } ?: "",
        transactions = this.data.map {
            // Each entry passes its own id and relationships, while the same included list serves
            // every entry's merchant lookup.
            it.attributes.toDomainCreditCardTransaction(it.id, it.relationships, included)
        }
    )

/**
 * A merchant object is always built, and both names are null when no included merchant matches.
 * Dispute stays null when the relationship has no data.
 */
fun DeadpoolCreditCardTransaction.toDomainCreditCardTransaction(
    id: String,
    relationships: DeadpoolCreditCardTransactionRelationships,
    included: List<DeadpoolCreditCardTransactionIncluded>
): CreditCardTransaction =
    CreditCardTransaction(
        id = id,
        amount = this.amount,
        cardLast4Digits = this.cardLast4Digits,
        categoryId = this.categoryId,
        cpRootTransactionId = this.cpRootTransactionId,
        creditIndicator = this.creditIndicator,
        expiryAt = this.expiryAt,
        labels = this.labels,
        posType = this.posType,
        redeemedAmount = this.redeemedAmount,
        redeemedCurrency = this.redeemedCurrency,
        redemptionType = this.redemptionType,
        rewardPoints = this.rewardPoints,
        settledAt = this.settledAt,
        status = this.status,
        tipAmount = this.tipAmount,
        transactedAt = this.transactedAt,
        transactionNumber = this.transactionNumber,
        transactionType = this.transactionType,
        typeCategory = this.typeCategory,
        merchant = CreditCardTransactionMerchant(
            displayName = included.firstMerchantOrNull(relationships.merchant.data?.id)?.displayName,
            cardAcceptorNameLocation = included.firstMerchantOrNull(relationships.merchant.data?.id)?.cardAcceptorNameLocation
        ),
        dispute = relationships.dispute.data?.let {
            CreditCardTransactionDispute(
                id = it.id
            )
        }
    )
