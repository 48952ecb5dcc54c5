/*
 * A Parcelable result that can carry feedback, a creation date and address-and-contact details, so
 * it can be passed inside a Bundle or Intent. Each of the three Parcelable classes writes its
 * fields in a fixed order, and its Creator reads them back in the same order. The outer object
 * writes a presence flag before each optional part, so the reader knows whether to read a nested
 * object.
 */
package app.inquiry.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class InquiryResult implements Parcelable {
    /**
     * Parcelable requires this static CREATOR field, found by name when the object is read from a
     * parcel.
     */
    public static final Parcelable.Creator<InquiryResult> CREATOR = new InquiryResultCreator();
    /**
     * Written with writeSerializable, so it is sent in Java serialized form rather than as a long.
     */
    public final Date createdAt;
    public final Details details;
    public final Feedback feedback;

    /**
     * Seven strings describing address and contact data, each of which may be null since
     * writeString and readString handle null.
     */
    public static final class Details implements Parcelable {
        public static final Parcelable.Creator<Details> CREATOR = new DetailsCreator();
        public final String city;
        public final String contactEmail;
        public final String country;
        public final String phone;
        public final String postalCode;
        public final String region;
        public final String street;

        public Details(String street, String city, String region, String postalCode, String country, String phone, String contactEmail) {
            this.street = street;
            this.city = city;
            this.region = region;
            this.postalCode = postalCode;
            this.country = country;
            this.phone = phone;
            this.contactEmail = contactEmail;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.e(parcel, "parcel");
            // The write order street, city, region, postalCode, country, phone, contactEmail must
            // match the constructor's parameter order that DetailsCreator relies on.
            parcel.writeString(this.street);
            parcel.writeString(this.city);
            parcel.writeString(this.region);
            parcel.writeString(this.postalCode);
            parcel.writeString(this.country);
            parcel.writeString(this.phone);
            parcel.writeString(this.contactEmail);
        }

        @Override
        public int describeContents() {
            // Zero marks that no file descriptors are held.
            return 0;
        }

        public static final class DetailsCreator implements Parcelable.Creator {
            @Override
            public Details createFromParcel(Parcel in) {
                Intrinsics.e(in, "in");
                Parcel parcel = in;
                // Java evaluates the arguments left to right, so the seven readString calls fill
                // street through contactEmail in write order; reordering the parameters would
                // silently swap fields.
                return new Details(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public Details[] newArray(int size) {
                // Used by Parcel when it reads an array of Details.
                return new Details[size];
            }
        }
    }

    /**
     * Name, email and comment strings, written and read in that order.
     */
    public static final class Feedback implements Parcelable {
        public static final Parcelable.Creator<Feedback> CREATOR = new FeedbackCreator();
        public final String comment;
        public final String email;
        public final String name;

        public Feedback(String name, String email, String comment) {
            this.name = name;
            this.email = email;
            this.comment = comment;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.e(parcel, "parcel");
            parcel.writeString(this.name);
            parcel.writeString(this.email);
            parcel.writeString(this.comment);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class FeedbackCreator implements Parcelable.Creator {
            @Override
            public Feedback createFromParcel(Parcel in) {
                Intrinsics.e(in, "in");
                Parcel parcel = in;
                // The three reads map to name, email and comment through left-to-right argument
                // evaluation.
                return new Feedback(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public Feedback[] newArray(int size) {
                return new Feedback[size];
            }
        }
    }

    public InquiryResult(Feedback feedback, Date createdAt, Details details) {
        this.feedback = feedback;
        this.createdAt = createdAt;
        this.details = details;
    }

    // Optional parts are prefixed with a presence flag.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "parcel");
        // Each nested object is written in place with flags 0 after its flag. For example, with
        // feedback null and details present the parcel holds int 0, the date, int 1, then seven
        // strings.
        Feedback feedback = this.feedback;
        if (feedback != null) {
            parcel.writeInt(1);
            feedback.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // The date sits between the two optional blocks, so the reader must take it in that same
        // position.
        parcel.writeSerializable(this.createdAt);
        Details details = this.details;
        if (details != null) {
            parcel.writeInt(1);
            details.writeToParcel(parcel, 0);
            // The early return keeps the absent-details flag from being written after a present
            // block.
            return;
        }
        parcel.writeInt(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class InquiryResultCreator implements Parcelable.Creator {
        @Override
        public InquiryResult createFromParcel(Parcel in) {
            Details details;
            Feedback feedback;
            Intrinsics.e(in, "in");
            Parcel parcel = in;
            // Any non-zero flag counts as present, but the writer only ever writes 1 or 0.
            if (parcel.readInt() != 0) {
                feedback = Feedback.CREATOR.createFromParcel(parcel);
            } else {
                feedback = null;
            }
            // If this cast or read fails, the rest of the parcel would be misaligned, because the
            // details flag follows directly.
            Date createdAt = (Date) parcel.readSerializable();
            if (parcel.readInt() != 0) {
                details = Details.CREATOR.createFromParcel(parcel);
            } else {
                details = null;
            }
            return new InquiryResult(feedback, createdAt, details);
        }

        @Override
        public InquiryResult[] newArray(int size) {
            return new InquiryResult[size];
        }
    }
}
