/*
 * A Comparator whose ordering comes from one of two static methods: type 0 compares v4_2 values
 * through n6_2.a, and any other type compares Card values through AppboyFeedFragment.E. The two
 * shared instances cover both cases.
 */
package app.subscribers;

import bo.app.n6_2;
import bo.app.v4_2;

import com.appboy.models.cards.Card;
import com.appboy.ui.AppboyFeedFragment;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    public static final SortComparator sessionComparator = new SortComparator(0);
    public static final SortComparator cardComparator = new SortComparator(1);

    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Object first, Object second) {
        // Elements that are not of the class the type expects throw ClassCastException here.
        switch (type) {
            case 0:
              return  n6_2.a((v4_2)first, (v4_2)second);
            default:
                return AppboyFeedFragment.E((Card)first, (Card)second);
        }
    }
}
