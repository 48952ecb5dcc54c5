/*
 * Provides an in-app screen for viewing and editing feature flags. onCreate builds the toolbar, a
 * list of all Flags values backed by a development provider, and a switch for local mode; the
 * provider must be assigned before the adapter is built, since it is passed in and used by the tap
 * callbacks. A switch tap on a boolean row is written straight through the provider, while a tap
 * on a JSON row opens a dialog prefilled with the flag's data, and Save writes the edited data
 * back. The Reset menu item clears local mode and recreates the activity so every view rereads the
 * flags.
 */
package com.elverex.rogue.core.ff.playground

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elverex.mobile.R
import com.elverex.rogue.core.ff.Feature
import com.elverex.rogue.core.ff.FeatureData
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.core.ff.Flags
import com.elverex.rogue.core.ff.providers.FFProviderDevelopment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.BankAccountFormBinding as LayoutFfEditDialogBinding
import app.databinding.ToolbarBinding2
import app.ui.click2.ClickDispatcher

class FeatureFlagPlaygroundActivity
    : FeatureFlagAdapter.FFAdapterListener, Hilt_FeatureFlagPlaygroundActivity() {

    private lateinit var binding: ToolbarBinding2
    private lateinit var provider: FFProviderDevelopment

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_ff_playground, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // recreate runs onCreate again, so the local-mode switch and every row are rebuilt
            // from the reset state instead of keeping the values shown before.
            R.id.actionReset -> {
                FeatureFlags.resetLocalMode(this)
                recreate()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onFlagTappedBoolean(feature: Feature, enabled: Boolean) {
        provider.setFeatureEnabled(feature, enabled)
    }

    override fun onFlagTappedJSON(feature: Feature, featureData: FeatureData) {
        showFFEditDialog(feature, featureData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ToolbarBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this))

        provider = FFProviderDevelopment(this)

        binding.recyclerView.let { view ->
            view.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            view.adapter = FeatureFlagAdapter(
                data = Flags.values(),
                provider = provider,
                this
            )
        }

        // Shows the current local-mode state; the listener flips the mode and rebinds the rows,
        // which show the values the app uses in that mode.
        binding.switchView.let { view ->
            view.isChecked = FeatureFlags.isLocalMode()
            view.setOnCheckedChangeListener { _, checked ->
                FeatureFlags.toggleLocalMode(checked)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    // The dialog's fields are filled from the old data: title, body and url go into the three
    // binding variables, and enabled sets the checked state of the enabled control.
    private fun showFFEditDialog(item: Feature, old: FeatureData) {
        val dialogBinding = LayoutFfEditDialogBinding.inflate(layoutInflater)

        dialogBinding.apply {
            accountNumber = old.title
            accountName = old.body
            routingNumber = old.url
            enabled.isChecked = old.enabled
        }

        // Not cancelable, so a tap outside or the back button does not close it; only Save or
        // Cancel does, and only Save writes anything.
        MaterialAlertDialogBuilder(this, R.style.BFAlertDialog)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.ff_edit_save) { dialog, _ ->
                saveFFEdit(
                    item,

                    dialogBinding.enabled.isChecked,
                    dialogBinding.numberInput.text.toString(),
                    dialogBinding.nameInput.text.toString(),
                    dialogBinding.routingInput.text.toString())

                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setTitle(R.string.ff_edit_flag)
            .setCancelable(false)
            .show()
    }

    private fun saveFFEdit(feature: Feature,
                           enabled: Boolean,
                           title: String,
                           body: String,
                           url: String) {
        // The whole FeatureData is replaced with the dialog's values: enabled from the enabled
        // control, title from the number input, body from the name input and url from the routing
        // input.
        provider.setFeatureEnabledData(feature, FeatureData(enabled, title, body, url))
    }
}
