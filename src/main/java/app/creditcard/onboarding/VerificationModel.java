/*
 * Parcelable pair of an int title and a non-null string value, so it can travel in bundles and
 * intents. writeToParcel writes the int and then the string, and the creator reads them back in
 * that order. equals and hashCode both use both fields.
 */
package app.creditcard.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationModel implements Parcelable {
    public final int title;
    public final String value;

    public static final Parcelable.Creator<VerificationModel> CREATOR = new VerificationModel.VerificationModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // The write order must match createFromParcel, int first and string second; changing one
        // order without the other breaks reading the fields back.
        dest.writeInt(this.title);
        dest.writeString(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VerificationModel(int title, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
    }

    private static final class VerificationModelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            // If the string read back is null, the constructor's null check throws.
            return new VerificationModel(in.readInt(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new VerificationModel[size];
        }
    }

    @Override
    public String toString() {
        return "VerificationModel(title=" + this.title + ", value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        // For example, title 2 and value "a" (hash 97) give 2 * 31 + 97 = 159.
        return this.title * 31 + this.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerificationModel)) {
            return false;
        } else {
            VerificationModel model = (VerificationModel) other;
            if (this.title != model.title) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, model.value);
            }
        }
    }
}
