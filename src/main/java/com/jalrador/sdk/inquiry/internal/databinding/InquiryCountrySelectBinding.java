/*
 * Holds the views of the inquiry_country_select layout: a close image, several texts, a select
 * button, a nested scroll view, a RecyclerView and two plain views. The constructor is public and
 * stores each view as given, with no inflate here and no null checks, so the code that inflates
 * the layout must pass every view itself.
 */
package com.jalrador.sdk.inquiry.internal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout inquiry_country_select (inflated by app.inquiry.ui2.CountrySelectBindingInflater). */
public final class InquiryCountrySelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView countryDefault;
    @NonNull
    public final View countryListShadow;
    @NonNull
    public final Button countrySelect;
    @NonNull
    public final NestedScrollView listContent;
    /**
     * A RecyclerView shows nothing until an adapter and a layout manager are set, which has to
     * happen where this binding is used.
     */
    @NonNull
    public final RecyclerView recyclerviewInquiryCountrylist;
    @NonNull
    public final TextView selectorLabel;
    @NonNull
    public final TextView textviewCountryselectBody;
    @NonNull
    public final TextView textviewCountryselectTitle;
    @NonNull
    public final View viewCountryselectSelector;

    /**
     * Takes eleven views in field order. Swapping two of the same type, such as the TextViews,
     * still compiles but binds the wrong views.
     */
    public InquiryCountrySelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull TextView countryDefault, @NonNull View countryListShadow, @NonNull Button countrySelect, @NonNull NestedScrollView listContent, @NonNull RecyclerView recyclerviewInquiryCountrylist, @NonNull TextView selectorLabel, @NonNull TextView textviewCountryselectBody, @NonNull TextView textviewCountryselectTitle, @NonNull View viewCountryselectSelector) {
        this.rootView = rootView;
        this.close = close;
        this.countryDefault = countryDefault;
        this.countryListShadow = countryListShadow;
        this.countrySelect = countrySelect;
        this.listContent = listContent;
        this.recyclerviewInquiryCountrylist = recyclerviewInquiryCountrylist;
        this.selectorLabel = selectorLabel;
        this.textviewCountryselectBody = textviewCountryselectBody;
        this.textviewCountryselectTitle = textviewCountryselectTitle;
        this.viewCountryselectSelector = viewCountryselectSelector;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
