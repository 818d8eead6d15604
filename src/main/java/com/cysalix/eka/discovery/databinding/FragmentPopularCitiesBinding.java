/*
 * Keeps the views of the popular-cities fragment layout in fields, so callers reach them without
 * repeated lookups. Each inflate overload ends in the three-argument one, which inflates the
 * layout and hands its root to bind. bind wraps that root in a new binding, whose constructor runs
 * each findViewById once. A field is null when its id is absent from the inflated layout.
 */
package com.cysalix.eka.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_popular_cities.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentPopularCitiesBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.facebook.shimmer.ShimmerFrameLayout cityListShimmer;
    public androidx.recyclerview.widget.RecyclerView popularCityList;
    public android.view.View showToast;
    public android.widget.TextView title;

    public FragmentPopularCitiesBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Field names and ids differ here: city_list_shimmer fills cityListShimmer and
        // popularCitiesTitle fills title.
        this.cityListShimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.city_list_shimmer);
        this.popularCityList = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.popularCityList);
        this.showToast = rootView.findViewById(R.id.showToast);
        this.title = (android.widget.TextView) rootView.findViewById(R.id.popularCitiesTitle);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPopularCitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPopularCitiesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentPopularCitiesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params and
        // returns the layout's own root; inflating with attachToRoot true would return parent
        // instead.
        View root = inflater.inflate(R.layout.fragment_popular_cities, parent, false);
        // attachToParent true needs a non-null parent, because the root is added here through
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPopularCitiesBinding bind(@NonNull View rootView) {
        return new FragmentPopularCitiesBinding(rootView);
    }
}
