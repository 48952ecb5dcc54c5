/*
 * Shows the strings from args.list in a searchable list with dividers and hands the one the user
 * picks back to the previous destination. onViewCreated attaches a SearchQueryListener built on
 * this fragment to the search view. It also sets up a SearchResultsAdapter that reports picks to
 * onItemSelected. That method stores the pick as a navigation result under the key "result" and
 * then pops the back stack.
 */
package com.elverex.rogue.onboarding.presentation.searchableRecycler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import app.databinding.SearchListBinding
import app.onboarding.OnboardingBaseFragment
import app.search.screens.SearchQueryListener
import app.search.screens.SearchResultsAdapter
import app.search.screens.SearchableRecyclerViewArgs
import app.support2.FragmentResultHelper

class SearchableRecyclerViewFragment : OnboardingBaseFragment(),
    SearchResultsAdapter.ItemSelectedListener{

    val args: SearchableRecyclerViewArgs by navArgs()
    private var binding: SearchListBinding? = null
    private fun getBinding(): SearchListBinding = binding ?: throw IllegalBindingAccessException()
    /**
     * Recreated on every onViewCreated; reading it before the first view creation throws.
     */
    lateinit var searchAdapter: SearchResultsAdapter

    override fun getAppName(): String = args.queryHint

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SearchListBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (getBinding()) {
            // Add event listener for filtering search results
            searchView.setOnQueryTextListener(SearchQueryListener(this@SearchableRecyclerViewFragment))
            searchView.queryHint = args.queryHint

            searchAdapter = SearchResultsAdapter(args.list, this@SearchableRecyclerViewFragment)

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // Tells RecyclerView that adapter changes do not alter its own size, so it can
                // skip a full relayout on updates.
                setHasFixedSize(true)
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                adapter = searchAdapter
            }
        }
    }

    override fun onItemSelected(item: String) {
        // Return the result
        with(FragmentResultHelper) { this@SearchableRecyclerViewFragment.setNavResult(item, "result") }
        // Navigate to the previous fragment
        NavHostFragment.findNavController(this@SearchableRecyclerViewFragment).popBackStack()
    }

    override fun getScreenName(): String = "searchable_fragment"
}
