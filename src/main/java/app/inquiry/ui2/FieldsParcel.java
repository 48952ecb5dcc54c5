/*
 * Parcelable wrapper around a map from field names to ParcelableValue items. writeToParcel emits
 * the entry count followed by key/value pairs in map iteration order. FieldsParcelCreator reads
 * them back in that order into a LinkedHashMap, so entry order survives a round trip.
 */
package app.inquiry.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import g0.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FieldsParcel implements Parcelable {
    public static final Parcelable.Creator<FieldsParcel> CREATOR = new FieldsParcelCreator();
    public final Map<String, ParcelableValue> fields;

    public FieldsParcel(Map<String, ? extends ParcelableValue> map) {
        Intrinsics.checkNotNullParameter(map, "fields");
        // The map reference is kept as given, without copying, so later changes to the caller's
        // map show through this object.
        this.fields = (Map<String, ParcelableValue>) map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i13) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Map<String, ParcelableValue> map = this.fields;
        parcel.writeInt(map.size());
        // Each entry is written as key then value; createFromParcel depends on this exact order.
        for (Map.Entry entry : map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeParcelable((ParcelableValue) entry.getValue(), i13);
        }
    }

    public static final class FieldsParcelCreator implements Parcelable.Creator<FieldsParcel> {
        @Override
        public FieldsParcel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            int size = in.readInt();
            // The insertion-ordered map keeps entries in written order; a stored count of zero
            // yields an empty map.
            Map<String, ParcelableValue> map = new LinkedHashMap<>(size);
            for (; size != 0; size--) {
                // This class's loader is used so that app-defined ParcelableValue subtypes can be
                // resolved while reading.
                map.put(in.readString(), (ParcelableValue) in.readParcelable(FieldsParcel.class.getClassLoader()));
            }
            return new FieldsParcel(map);
        }

        @Override
        public FieldsParcel[] newArray(int i13) {
            return new FieldsParcel[i13];
        }
    }
}
