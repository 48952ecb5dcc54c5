/*
 * Row click handler that passes the country code at its fixed position to the adapter's selection
 * callback.
 */
package app.inquiry.ui2;

import android.view.View;

public final class CountryClickListener implements View.OnClickListener {
	public final CountryListAdapter adapter;
	public final int position;

	@Override
	public final void onClick(View view) {
		CountryListAdapter adapter = this.adapter;
		adapter.onCountrySelected.invoke(adapter.countryCodes.get(this.position));
	}

	public CountryClickListener(CountryListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
