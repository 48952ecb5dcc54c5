/*
 * Click listener that opens the FinancialInformationFragment dropdown with the list of items it
 * was given. The id selects a branch in onClick, but both branches make the same
 * navigateToDropDown call with the same list, so the id never changes the result.
 */
package app.creditcard.onboarding;

import android.view.View;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.FinancialInformationFragment;

import java.util.List;

public final class FinancialInformationClickListener implements View.OnClickListener {
    public final int id;
    public final FinancialInformationFragment fragment;
    /**
     * Raw List, passed unchanged to navigateToDropDown on each click; its element type is not
     * checked here.
     */
    public final List dropdownItem;

    public FinancialInformationClickListener(final FinancialInformationFragment fragment, final List dropdownItem, final int id) {
        this.id = id;
        this.fragment = fragment;
        this.dropdownItem = dropdownItem;
    }

    @Override
    public final void onClick(final View it) {
        // Every variant opens the dropdown.
        switch (id) {
            case 0:
                this.fragment.navigateToDropDown(this.dropdownItem);
                return;
            default:
                this.fragment.navigateToDropDown(this.dropdownItem);
                return;
        }
    }
}
