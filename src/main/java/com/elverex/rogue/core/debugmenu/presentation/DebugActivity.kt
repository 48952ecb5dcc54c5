/*
 * Fills one RecyclerView with a fixed block of app details followed by every stored
 * SharedPreferences entry, joined in a ConcatAdapter. DebugItemCallback reports selections and
 * edits of a preference row. save writes the value back under its key with the matching typed
 * putter, then refreshes that row, so preferenceItems stays in step with the preferences section's
 * positions.
 */
package com.elverex.rogue.core.debugmenu.presentation

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.debug.DebugMenuAdapter
import app.debug.SharedPreferencesAdapter
import app.di.BackendUrl
import com.elverex.mobile.R
import debugmenu.DebugMenuItem
import debugmenu.SharedPreferencesMenuItem
import debugmenu.ui.BaseDebugActivity
import debugmenu.ui.DebugItemCallback
import javax.inject.Inject

/**
 * The debug menu (developer builds): the app's settings that matter when testing, then every
 * stored preference, which can be changed in place.
 */
class DebugActivity : BaseDebugActivity(), DebugItemCallback {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The preference rows, in the order storedPreferences returned them. save replaces entries by
     * key.
     */
    private val preferenceItems = mutableListOf<SharedPreferencesMenuItem>()
    private lateinit var preferencesAdapter: SharedPreferencesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)
        val menuAdapter = DebugMenuAdapter()
        menuAdapter.submitList(menuItems())
        // storedPreferences sorts by key, so the preference rows are alphabetical and appear in
        // the same order each time the menu opens. After its null filter, the !! there cannot
        // throw.
        preferenceItems.addAll(storedPreferences())
        preferencesAdapter = SharedPreferencesAdapter(this, preferenceItems)
        findViewById<RecyclerView>(R.id.debug_list).apply {
            layoutManager = LinearLayoutManager(this@DebugActivity)
            adapter = ConcatAdapter(menuAdapter, preferencesAdapter)
        }
    }

    private fun menuItems(): List<DebugMenuItem> {
        // A null versionName shows as an empty value.
        val version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        // The customer id row reads CUSTOMER_ID and shows an empty value when nothing is stored.
        return listOf(
            DebugMenuItem(HEADER, getString(R.string.debug_app_header)),
            DebugMenuItem(getString(R.string.debug_backend_url), BackendUrl.get(this)),
            DebugMenuItem(getString(R.string.debug_app_version), version),
            DebugMenuItem(getString(R.string.debug_customer_id), sharedPreferences.getString("CUSTOMER_ID", null) ?: ""),
            DebugMenuItem(HEADER, getString(R.string.debug_preferences_header)),
        )
    }

    /** Every stored preference, by key; null values (none are stored) are left out. */
    private fun storedPreferences(): List<SharedPreferencesMenuItem> =
        sharedPreferences.all.entries
            .filter { it.value != null }
            .sortedBy { it.key }
            .map { SharedPreferencesMenuItem(it.key, it.value!!) }

    /**
     * Selecting a row and editing it both end in save.
     */
    override fun onItemSelected(sharedPreferencesMenuItem: SharedPreferencesMenuItem) = save(sharedPreferencesMenuItem)

    override fun onItemEdited(sharedPreferencesMenuItem: SharedPreferencesMenuItem) = save(sharedPreferencesMenuItem)

    /** Stores the item's value under its key, in the value's own type, and shows the new value. */
    private fun save(item: SharedPreferencesMenuItem) {
        // The first apply is Kotlin's scope function on the editor; the trailing apply() is
        // Editor.apply, which writes asynchronously. A value of any other type, such as the string
        // sets SharedPreferences can hold, returns before the editor is applied, so nothing is
        // stored and the row stays as it was.
        sharedPreferences.edit().apply {
            when (val value = item.value) {
                is Boolean -> putBoolean(item.key, value)
                is Int -> putInt(item.key, value)
                is Long -> putLong(item.key, value)
                is Float -> putFloat(item.key, value)
                is String -> putString(item.key, value)
                else -> return
            }
        }.apply()
        // A key missing from the list leaves index at -1. In that case only the store changes and
        // no row is refreshed.
        val index = preferenceItems.indexOfFirst { it.key == item.key }
        if (index >= 0) {
            preferenceItems[index] = item
            preferencesAdapter.notifyItemChanged(index)
        }
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private companion object {
        // DebugMenuAdapter shows items with this title as section headers.
        const val HEADER = "DEBUG_MENU_HEADER"
    }
}
