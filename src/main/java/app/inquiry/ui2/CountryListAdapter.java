/*
 * RecyclerView adapter that shows names from one list and, on a row tap, sends the code at the
 * same index from a parallel list to the callback.
 */
package app.inquiry.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class CountryListAdapter extends RecyclerView.Adapter {
	public final List<String> countries;
	public final List<String> countryCodes;
	public final kotlin.jvm.functions.Function1<String, Unit> onCountrySelected;

	@Override
	public int getItemCount() {
		// The row count comes from the names list only. The codes list needs at least as many
		// entries, or tapping a later row throws IndexOutOfBoundsException.
		return this.countries.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		CountryListViewHolder holder = (CountryListViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(holder, "holder");
		holder.countryListLabel.setText(this.countries.get(i));
		// A new listener is made on each bind and captures that bind's position.
		holder.rootView.setOnClickListener(new CountryClickListener(this, i));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		View view = LayoutInflater.from(viewGroup.getContext())
			.inflate(R.layout.inquiry_country_list_item, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026nt,\n        false\n      )");
		return new CountryListViewHolder(view);
	}

	public CountryListAdapter(List<String> countries, List<String> countryCodes, kotlin.jvm.functions.Function1<? super String, Unit> onCountrySelected) {
		this.countries = countries;
		this.countryCodes = countryCodes;
		this.onCountrySelected = (kotlin.jvm.functions.Function1<String, Unit>) onCountrySelected;
	}
}
