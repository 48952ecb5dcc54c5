/*
 * Feeds each edit of a SearchView's query text to the search fragment's results adapter as a
 * filter run. Submitting the query adds nothing to that.
 */
package app.search.screens;

import androidx.appcompat.widget.SearchView;

import com.elverex.rogue.onboarding.presentation.searchableRecycler.SearchableRecyclerViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchableRecyclerViewFragment fragment;

    public SearchQueryListener(SearchableRecyclerViewFragment searchableRecyclerViewFragment) {
        this.fragment = searchableRecyclerViewFragment;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        SearchResultsAdapter searchResultsAdapter = this.fragment.searchAdapter;
        if (searchResultsAdapter != null) {
            // A new filter object is built on every text change and given the current text.
            new SearchResultsAdapter.SearchResultsFilter(searchResultsAdapter).filter(str);
            // Returning false leaves the SearchView's default handling of the change in place.
            return false;
        }
        // The adapter field is assigned after construction; if it is still null when the text
        // changes, Kotlin's uninitialized-property exception is thrown, so the throw null below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
        throw null;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        return false;
    }
}
