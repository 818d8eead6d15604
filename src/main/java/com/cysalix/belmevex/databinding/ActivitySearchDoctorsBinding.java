/*
 * Wraps an inflated activity_search_doctors layout and gives code typed access to its views. The
 * constructor runs findViewById once per id and stores each result in a public field. Every
 * inflate overload ends in bind, which only calls the constructor. No id is checked: a view that
 * is missing from the layout leaves its field null rather than throwing. A view whose type does
 * not match its cast throws ClassCastException while the binding is being built.
 */
package com.cysalix.belmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_search_doctors.xml, written out because this build runs no view-binding generator.
 */
public final class ActivitySearchDoctorsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * These fields are public and not final, so code holding the binding can reassign them after
     * construction.
     */
    public android.view.View bgTopStrip;
    public androidx.compose.ui.platform.ComposeView composeViewEmptyState;
    public androidx.appcompat.widget.SearchView etSearch;
    public android.widget.ImageView ivBack;
    public androidx.recyclerview.widget.RecyclerView rvDoctors;
    public com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    public android.widget.TextView tvAddress;
    public android.widget.TextView specializationText;
    public android.widget.TextView doctorsCountText;
    public android.widget.TextView tvPrimaryAddressLine;
    public android.view.View viewBgSpeciality;

    public ActivitySearchDoctorsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // bgTopStrip and viewBgSpeciality are stored as plain View with no cast, so any view type
        // under those ids is accepted.
        this.bgTopStrip = rootView.findViewById(R.id.bgTopStrip);
        this.composeViewEmptyState = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.composeViewEmptyState);
        this.etSearch = (androidx.appcompat.widget.SearchView) rootView.findViewById(R.id.etSearch);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        // Several fields differ from their ids (rvDoctors from rv_doctors, specializationText from
        // tvSpecialization, doctorsCountText from tvDoctorsCount), so search the layout by the id,
        // not by the field name.
        this.rvDoctors = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_doctors);
        this.shimmerView = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmerView);
        this.tvAddress = (android.widget.TextView) rootView.findViewById(R.id.tvAddress);
        this.specializationText = (android.widget.TextView) rootView.findViewById(R.id.tvSpecialization);
        this.doctorsCountText = (android.widget.TextView) rootView.findViewById(R.id.tvDoctorsCount);
        this.tvPrimaryAddressLine = (android.widget.TextView) rootView.findViewById(R.id.tvPrimaryAddressLine);
        this.viewBgSpeciality = rootView.findViewById(R.id.viewBgSpeciality);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchDoctorsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySearchDoctorsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the root is added by hand only when asked, so
        // attachToParent true needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_search_doctors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchDoctorsBinding bind(@NonNull View rootView) {
        // Builds the binding with no checks; any view the lookups miss leaves that field null.
        return new ActivitySearchDoctorsBinding(rootView);
    }
}
