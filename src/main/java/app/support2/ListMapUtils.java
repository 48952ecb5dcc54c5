package app.support2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapUtils {

    // Stores the list under the key and starts a new list holding the value.
    public static ArrayList putAndCreateList(int key, HashMap hashMap, ArrayList arrayList, int capacity, String value) {
        // Replaces any list already stored under the boxed key. The returned list is separate, and
        // capacity only sets its initial size.
        hashMap.put(key, arrayList);
        ArrayList arrayList2 = new ArrayList(capacity);
        arrayList2.add(value);
        return arrayList2;
    }
}
