/*
 * Coroutine body run for each new query text from the address field: a zero-length text hides the
 * places list, and any other text is handed to the fragment's places autocomplete as its new
 * query. create and invoke both build a fresh instance for the same fragment and store the text in
 * query before the body runs, so each emission gets its own instance. The body finishes without
 * suspending and returns Unit.
 */
package app.onboarding.useraddress;

import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;

import places.PlacesAutocomplete;
import places.PlacesHolder;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment$setAddressEt$1$2", f = "UserAddressFragment.kt", l = {}, m = "invokeSuspend")
public final class QueryChangedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    // Set by create or invoke before invokeSuspend reads it, and read back as a CharSequence.
    public Object query;
    public final UserAddressFragment fragment;

    public QueryChangedCoroutine(UserAddressFragment userAddressFragment, kotlin.coroutines.Continuation<? super QueryChangedCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = userAddressFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        QueryChangedCoroutine queryChangedCoroutine = new QueryChangedCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
        queryChangedCoroutine.query = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) queryChangedCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // invoke runs the body at once on the new instance and drops its return value; the body
        // never suspends, so returning Unit here matches what it would give.
        QueryChangedCoroutine queryChangedCoroutine = new QueryChangedCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
        queryChangedCoroutine.query = obj;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        queryChangedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlacesHolder placesHolder;
        String str;
        // The incoming result goes to bg.f_2.D before the body reads any state.
        bg.f_2.D(obj);
        CharSequence charSequence = (CharSequence) this.query;
        UserAddressFragment userAddressFragment = this.fragment;
        String text = String.valueOf(charSequence);
        boolean z = true;
        // Only a zero-length text hides the list; a single space counts as a query and is sent on
        // to autocomplete.
        if (text.length() > 0) {
            z = false;
        }
        if (z) {
            userAddressFragment.showPlacesList(false);
        } else {
            placesHolder = userAddressFragment.getPlacesHolder();
            str = text;
            PlacesAutocomplete placesAutocomplete = placesHolder.autocomplete;
            // The text goes through queryDelegate.a together with the owning autocomplete and the
            // first entry of PlacesAutocomplete.delegatedProperties; nothing here shows the list,
            // this branch only updates the query.
            placesAutocomplete.queryDelegate.a(placesAutocomplete, PlacesAutocomplete.delegatedProperties[0], str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
