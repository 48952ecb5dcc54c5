/*
 * One observer class serving three LiveData streams of the address screen, with which choosing the
 * role: 0 fills the address fields from a picked place, 1 shows or hides place suggestions, and
 * any other value reacts to the submission state. The first two roles read SingleEvent content
 * through getContentIfNotHandled, so a null content result leaves the screen as it is. The third
 * role drives the next button and, on success, navigates to the contact-info screen with the
 * fragment's customer and isFirstScreen false.
 */
package app.onboarding.useraddress;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;

import app.support2.NavigationHelper;
import app.ui.util.SingleEvent;

import androidx.lifecycle.Observer;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.common.constants.CountryStates;
import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;
import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressViewModel;

import placeitem.AddressModel;
import placeitem.PlaceItemDetails;
import placeitem.PlaceItemState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ViewModelObserver implements Observer {

    // 0: address details, 1: place suggestions, other: UI events
    public final int which;
    public final UserAddressFragment fragment;

    public ViewModelObserver(UserAddressFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UserAddressFragment userAddressFragment = this.fragment;
        switch (which) {
            case 0:
                {
                    SingleEvent event = (SingleEvent) obj;
                    // getContentIfNotHandled is called once and its result cast to
                    // PlaceItemDetails; a null result skips every field update.
                    PlaceItemDetails address = (PlaceItemDetails) event.getContentIfNotHandled();
                    if (address != null) {
                        // Street, city and zip are copied as given with no validity updates; only
                        // the state field's validity is set in this branch.
                        userAddressFragment.getBinding().streetAddressEditText.setText(address.streetAddress);
                        userAddressFragment.getBinding().cityEditText.setText(address.city);
                        userAddressFragment.getBinding().zipCodeEditText.setText(address.zipCode);
                        // An empty state leaves the state field and its validity unchanged, even
                        // though the other three fields were just overwritten.
                        if (address.state.length() > 0) {
                            String state = null;
                            // US customers must have the place's state match an entry of
                            // getUsStates by getState; other customers take the place's state text
                            // as given.
                            if (userAddressFragment.getCustomer().isUSPerson()) {
                                // getUsStates is cast to ArrayList, so it must return that type or
                                // this throws ClassCastException.
                                Iterator iterator = ((ArrayList) userAddressFragment.getUsStates()).iterator();
                                Object match;
                                // Linear search that stops at the first entry whose getState
                                // equals the place's state, or sets match to null when the list
                                // runs out. Example: if entries give "CA" and "NY", a place state
                                // "NY" stops on the second entry, while "ny" matches none because
                                // Objects.equals is exact.
                                do {
                                    if (!iterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = iterator.next();
                                } while (!Objects.equals(((CountryStates) match).getState(), address.state));
                                CountryStates countryState = (CountryStates) match;
                                if (countryState != null) {
                                    state = countryState.getState();
                                }
                            } else {
                                state = address.state;
                            }
                            // A failed US lookup and a null state from the matched entry both end
                            // as an empty string, so the text view is cleared rather than keeping
                            // an earlier state.
                            if (state == null) {
                                state = "";
                            }
                            userAddressFragment.getBinding().stateEditText.setText(state);
                            // Validity comes from the final text through the same StringsKt.isBlank check
                            // that RequiredFieldFocusListener uses for empty fields. An unmatched
                            // US state therefore makes the field invalid.
                            userAddressFragment.getViewModel().setFieldValid("state", !kotlin.text.StringsKt.isBlank(state));
                        }
                    }
                    return;
                }
            case 1:
                {
                    SingleEvent event = (SingleEvent) obj;
                    // Same single-read pattern as role 0, with the content cast to PlaceItemState.
                    PlaceItemState placesState = (PlaceItemState) event.getContentIfNotHandled();
                    if (placesState != null) {
                        // Success shows the list and submits its items with
                        // AddressModel.Footer.INSTANCE appended, so the adapter gets one more row
                        // than there are suggestions; for example 3 places become a list of 4 with
                        // the footer last.
                        if (placesState instanceof PlaceItemState.Success) {
                            userAddressFragment.showPlacesList(true);
                            ListAdapter placesAdapter = userAddressFragment.placesAdapter;
                            List items = ((PlaceItemState.Success) placesState).items;
                            // CollectionsKt.plus builds a new list, so the list held by the
                            // Success state is not modified.
                            placesAdapter.submitList(kotlin.collections.CollectionsKt.plus(items, AddressModel.Footer.INSTANCE));
                        } else if (placesState instanceof PlaceItemState.Error) {
                            userAddressFragment.showPlacesCard(false);
                        }
                    }
                    return;
                }
            default:
                {
                    // A value that is none of Error, Submitting or Success passes through every
                    // branch and changes nothing.
                    UserAddressViewModel.UiState uiEvent = (UserAddressViewModel.UiState) obj;
                    if (uiEvent instanceof UserAddressViewModel.UiState.Error) {
                        ProgressButton progressButton = userAddressFragment.getBinding().nextButton;
                        String string = userAddressFragment.getString(R.string.please_try_again);
                        // The retry message is shown on the next button itself rather than in a
                        // separate view.
                        progressButton.showError(string);
                    } else if (uiEvent instanceof UserAddressViewModel.UiState.Submitting) {
                        userAddressFragment.getBinding().nextButton.resetButton();
                    } else if (uiEvent instanceof UserAddressViewModel.UiState.Success) {
                        userAddressFragment.getBinding().nextButton.restoreText();
                        Customer customer = userAddressFragment.getCustomer();
                        // The contact-info screen reached from here is never the first in the
                        // flow, hence false.
                        NavigateToContactInfo directions = new NavigateToContactInfo(false, customer);
                        // findNavController throws IllegalStateException if the fragment is not
                        // hosted in a navigation graph.
                        NavController navController = NavHostFragment.findNavController(userAddressFragment);
                        NavigationHelper.navigate(navController, directions);
                    }
                    return;
                }
        }
    }
}
