/*
 * Holds a public, mutable list that repeats 3, 7, 1 three times, along with one shared instance.
 */
package app.ui.util;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class RepeatingValues {

    public static final ArrayList<Integer> cycle = CollectionsKt
            .arrayListOf(3, 7, 1, 3, 7, 1, 3, 7, 1);

    public static final RepeatingValues instance = new RepeatingValues();
}
