/*
 * Wraps the ordered list of risk-rating items and reports whether any exist and whether any still
 * need an answer, and it records a chosen answer by question id. Parceling writes the item count
 * and then each item, and the creator rebuilds the list in that order.
 */
package com.elverex.rogue.onboarding.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class RiskRatingQuestions(
    val questions: List<RiskRatingItem>
) : Parcelable {
    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until questions.size.
     */
    fun getQuestion(index: Int) = questions[index]

    fun hasQuestions() = questions.isNotEmpty()

    /**
     * An empty list counts as fully answered and gives false; otherwise it stops at the first item
     * whose requiresAnswer is true.
     */
    fun hasUnansweredQuestions() =
        if (questions.isEmpty()) {
            false
        } else {
            var hasUnansweredQuestions = false
            for (question in questions) {
                if (question.requiresAnswer()) {
                    hasUnansweredQuestions = true
                    break
                }
            }
            hasUnansweredQuestions
        }

    /**
     * Sets the answer on every item with a matching id, not only the first; an unknown id changes
     * nothing.
     */
    fun updateAnswerToQuestion(questionId: String, answerId: String) {
        questions.forEach {
            if (it.question.id == questionId) {
                it.selectedAnswer = answerId
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(questions.size)
        questions.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskRatingQuestions> =
            object : Parcelable.Creator<RiskRatingQuestions> {
                override fun createFromParcel(parcel: Parcel): RiskRatingQuestions {
                    val count = parcel.readInt()
                    val questions = ArrayList<RiskRatingItem>(count)
                    for (i in 0 until count) {
                        questions.add(RiskRatingItem.CREATOR.createFromParcel(parcel))
                    }
                    return RiskRatingQuestions(questions)
                }

                override fun newArray(size: Int) = arrayOfNulls<RiskRatingQuestions?>(size)
            }
    }
}
