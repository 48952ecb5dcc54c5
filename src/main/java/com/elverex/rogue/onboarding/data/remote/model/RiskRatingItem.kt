/*
 * Holds one risk-rating question, its possible answers and the chosen answer id, which is a var so
 * RiskRatingQuestions can record answers in place. The parcel layout is the answer count, each
 * answer, the question, then the selected answer, and the creator reads them back in that same
 * order.
 */
package com.elverex.rogue.onboarding.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class RiskRatingItem(
    val answers: List<RiskRatingAvailableAnswer>,
    val question: RiskRatingQuestion,
    var selectedAnswer: String?
) : Parcelable {
    val questionId
        get() = question.id
    val questionTitle
        get() = question.value

    /**
     * True while no answer is chosen: null, empty and whitespace-only values all count as
     * unanswered.
     */
    fun requiresAnswer(): Boolean = selectedAnswer.isNullOrBlank()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.answers.size)
        this.answers.forEach {
            it.writeToParcel(out, flags)
        }
        question.writeToParcel(out, flags)
        out.writeString(selectedAnswer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskRatingItem> = object : Parcelable.Creator<RiskRatingItem> {
            override fun createFromParcel(parcel: Parcel): RiskRatingItem {
                val count = parcel.readInt()
                val answers = ArrayList<RiskRatingAvailableAnswer>(count)
                for (i in 0 until count) {
                    answers.add(RiskRatingAvailableAnswer.CREATOR.createFromParcel(parcel))
                }
                return RiskRatingItem(
                    answers,
                    RiskRatingQuestion.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RiskRatingItem?>(size)
        }
    }
}
