/*
 * Keeps the three views of the recently searched doctors layout in fields, each found once by id
 * when the binding is built. All inflate overloads end in the three-argument one. That one
 * inflates the layout, adds it to parent when asked, and passes the root to bind, where the
 * binding is constructed.
 */
package com.cysalix.eka.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_recently_searched_doctors.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentRecentlySearchedDoctorsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * differ and showSuggestionType are held as plain View, so using anything beyond View's own
     * methods needs a cast.
     */
    public android.view.View differ;
    public androidx.recyclerview.widget.RecyclerView recentDoctorsList;
    public android.view.View showSuggestionType;

    public FragmentRecentlySearchedDoctorsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.differ = rootView.findViewById(R.id.differ);
        this.recentDoctorsList = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.recentDoctorsList);
        this.showSuggestionType = rootView.findViewById(R.id.showSuggestionType);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecentlySearchedDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecentlySearchedDoctorsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentRecentlySearchedDoctorsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used here only for its layout params and the view is not attached, so the
        // returned root is the layout's own view. The addView below attaches it when asked and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_recently_searched_doctors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecentlySearchedDoctorsBinding bind(@NonNull View rootView) {
        return new FragmentRecentlySearchedDoctorsBinding(rootView);
    }
}
