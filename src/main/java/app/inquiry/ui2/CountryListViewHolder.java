/*
 * A RecyclerView row holder that keeps the row's root view and its country-list label TextView,
 * which it looks up once when built.
 */
package app.inquiry.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class CountryListViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final TextView countryListLabel;

    public CountryListViewHolder(View view) {
        super(view);
        this.rootView = view;
        View findViewById = view.findViewById(R.id.textview_inquiry_countrylistlabel);
        // If the row layout has no view with this id, construction fails here with a
        // NullPointerException rather than binding a null label.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t\u2026inquiry_countrylistlabel)");
        this.countryListLabel = (TextView) findViewById;
    }
}
