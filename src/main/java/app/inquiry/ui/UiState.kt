/*
 * Defines the two screen states, field errors and submit, as Parcelables so the inquiry workflow
 * can restore them from a snapshot. Each state writes its fields in a fixed order, and its creator
 * reads them back in the same order. Changing one side without the other misaligns every later
 * read. Maps are written as a count followed by key and value strings, and are read into a
 * LinkedHashMap so their order is kept.
 */
package app.inquiry.ui

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk.inquiry.ui.network.UiComponent
import parcels.ListParcelWriter

/**
 * UI state for rendering a screen.
 */
sealed class UiState : Parcelable {
    /**
     * The state in which the user can interact. fieldErrorMessages is empty when a step first
     * starts.
     */
    class FieldErrorsState(
        val components: List<UiComponent>,
        val stepName: String,
        val fieldErrorMessages: Map<String, String>
    ) : UiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The creator reads one Int count and then that many parcelables, so the header
            // written here must be exactly the list size.
            ListParcelWriter.writeHeader(components, dest).forEach { dest.writeParcelable(it as UiComponent, flags) }
            dest.writeString(stepName)
            // Example: with one entry "email" to "Required", this writes 1, then "email", then
            // "Required", all after the step name.
            dest.writeInt(fieldErrorMessages.size)
            for ((key, value) in fieldErrorMessages) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FieldErrorsState> = FieldErrorsCreator()
        }

        private class FieldErrorsCreator : Parcelable.Creator<FieldErrorsState> {
            override fun createFromParcel(parcel: Parcel): FieldErrorsState {
                // A null component throws here, as does a null step name or map entry below.
                val components = List(parcel.readInt()) { parcel.readParcelable<UiComponent>(FieldErrorsState::class.java.classLoader)!! }
                val stepName = parcel.readString()!!
                val fieldErrorMessagesSize = parcel.readInt()
                // Presized to the written count. An empty map writes 0 and reads back empty.
                val fieldErrorMessages = LinkedHashMap<String, String>(fieldErrorMessagesSize)
                repeat(fieldErrorMessagesSize) {
                    fieldErrorMessages[parcel.readString()!!] = parcel.readString()!!
                }

                return FieldErrorsState(components, stepName, fieldErrorMessages)
            }

            /**
             * Part of the Parcelable.Creator contract; every slot starts as null.
             */
            override fun newArray(size: Int): Array<FieldErrorsState?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Holds what building one submission needs: the input map, the step name and the component
     * whose click started it.
     */
    class SubmitState(
        val components: List<UiComponent>,
        val inquiryFields: Map<String, String>,
        val stepName: String,
        val triggeringComponent: UiComponent
    ) : UiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            ListParcelWriter.writeHeader(components, dest).forEach { dest.writeParcelable(it as UiComponent, flags) }
            // Unlike FieldErrorsState, the map comes before the step name here, so the two layouts
            // cannot be read with each other's creator.
            dest.writeInt(inquiryFields.size)
            for ((key, value) in inquiryFields) {
                dest.writeString(key)
                dest.writeString(value)
            }
            dest.writeString(stepName)
            dest.writeParcelable(triggeringComponent, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubmitState> = SubmitStateCreator()
        }

        private class SubmitStateCreator : Parcelable.Creator<SubmitState> {
            override fun createFromParcel(parcel: Parcel): SubmitState {
                val components = List(parcel.readInt()) {
                    parcel.readParcelable<UiComponent>(SubmitState::class.java.classLoader)!!
                }
                val inquiryFieldsSize = parcel.readInt()
                val inquiryFields = LinkedHashMap<String, String>(inquiryFieldsSize)
                repeat(inquiryFieldsSize) {
                    inquiryFields[parcel.readString()!!] = parcel.readString()!!
                }
                val stepName = parcel.readString()!!
                // The triggering component is written and read last, and a null one throws.
                val triggeringComponent = parcel.readParcelable<UiComponent>(SubmitState::class.java.classLoader)!!

                return SubmitState(components, inquiryFields, stepName, triggeringComponent)
            }

            override fun newArray(size: Int): Array<SubmitState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
