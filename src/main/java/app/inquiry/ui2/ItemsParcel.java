/*
 * Parcelable wrapper around a list of b_2 items. writeToParcel hands the list and parcel to
 * ParcelHelper.iterate and writes each returned item as a Parcelable. ItemsParcelCreator reads an
 * int count and then that many items into an ArrayList.
 */
package app.inquiry.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import g0.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import proto.factory.ParcelHelper;

public final class ItemsParcel implements Parcelable {
    public static final Parcelable.Creator<ItemsParcel> CREATOR = new ItemsParcelCreator();
    public final List<com.jalrador.sdk.inquiry.internal.b_2> items;

    public ItemsParcel(List<? extends com.jalrador.sdk.inquiry.internal.b_2> list) {
        // The list reference is kept as passed, with no null check and no copy, so outside changes
        // to it are visible here.
        this.items = (List<com.jalrador.sdk.inquiry.internal.b_2>) list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i13) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // createFromParcel reads an int size before any item, so whatever this helper writes ahead
        // of the loop must be exactly that count.
        Iterator it = ParcelHelper.iterate(this.items, parcel);
        while (it.hasNext()) {
            parcel.writeParcelable((com.jalrador.sdk.inquiry.internal.b_2) it.next(), i13);
        }
    }

    public static final class ItemsParcelCreator implements Parcelable.Creator<ItemsParcel> {
        @Override
        public ItemsParcel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            int size = in.readInt();
            ArrayList<com.jalrador.sdk.inquiry.internal.b_2> arrayList = new ArrayList<>(size);
            // Counts down from the stored size; a size of zero gives an empty list.
            for (; size != 0; size--) {
                // ItemsParcel's class loader resolves the concrete b_2 classes being read.
                arrayList.add((com.jalrador.sdk.inquiry.internal.b_2) in.readParcelable(ItemsParcel.class.getClassLoader()));
            }
            return new ItemsParcel(arrayList);
        }

        @Override
        public ItemsParcel[] newArray(int i13) {
            return new ItemsParcel[i13];
        }
    }
}
