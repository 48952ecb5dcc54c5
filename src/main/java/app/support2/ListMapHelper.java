package app.support2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapHelper {

    // Adds the value, stores the second list under the key and returns a new empty list.
    public static ArrayList addAndPut(ArrayList arrayList, String value, int key, HashMap hashMap, ArrayList arrayList2, int capacity) {
        // The value goes into arrayList, not into the list stored under key; any earlier entry for
        // key is replaced.
        arrayList.add(value);
        hashMap.put(key, arrayList2);
        return new ArrayList(capacity);
    }
}
