/*
 * Gives typed access to the views of the provider_details layout: a care-context section with its
 * RecyclerView, up and down arrow images, a separator and four text views. Views reach the object
 * in one of two ways. The single-argument constructor, used by bind and so by every inflate
 * overload, finds each view by id under the root. The ten-argument constructor takes views already
 * found and only casts them. Either way, getRoot returns the root given at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/provider_details.xml, written out because this build runs no view-binding generator.
 */
public final class ProviderDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Each field stays null when its id is missing from the layout, or when null is passed for it
     * to the second constructor.
     */
    public androidx.constraintlayout.widget.ConstraintLayout clCareContexts;
    public android.view.View itemSeparator;
    public android.widget.ImageView ivDown;
    public android.widget.ImageView ivUp;
    public androidx.recyclerview.widget.RecyclerView rvCareContexts;
    public android.widget.TextView tvExpired;
    public android.widget.TextView tvGranted;
    public android.widget.TextView tvHealthcareProvider;
    public android.widget.TextView tvRevoked;

    public ProviderDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clCareContexts = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_care_contexts);
        this.itemSeparator = (android.view.View) rootView.findViewById(R.id.item_separator);
        this.ivDown = (android.widget.ImageView) rootView.findViewById(R.id.iv_down);
        this.ivUp = (android.widget.ImageView) rootView.findViewById(R.id.iv_up);
        this.rvCareContexts = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_care_contexts);
        this.tvExpired = (android.widget.TextView) rootView.findViewById(R.id.tv_expired);
        this.tvGranted = (android.widget.TextView) rootView.findViewById(R.id.tv_granted);
        this.tvHealthcareProvider = (android.widget.TextView) rootView.findViewById(R.id.tv_healthcare_provider);
        this.tvRevoked = (android.widget.TextView) rootView.findViewById(R.id.tv_revoked);
    }

    /**
     * Arguments map by position, view1 to clCareContexts through view9 to tvRevoked, following the
     * field declaration order. Each one is only cast, so a view of the wrong class throws
     * ClassCastException here, while null is stored as is.
     */
    public ProviderDetailsBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, Object view7, Object view8, Object view9) {
        this.rootView = rootView;
        this.clCareContexts = (androidx.constraintlayout.widget.ConstraintLayout) view1;
        this.itemSeparator = (android.view.View) view2;
        this.ivDown = (android.widget.ImageView) view3;
        this.ivUp = (android.widget.ImageView) view4;
        this.rvCareContexts = (androidx.recyclerview.widget.RecyclerView) view5;
        this.tvExpired = (android.widget.TextView) view6;
        this.tvGranted = (android.widget.TextView) view7;
        this.tvHealthcareProvider = (android.widget.TextView) view8;
        this.tvRevoked = (android.widget.TextView) view9;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProviderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProviderDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ProviderDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent to get layout params but never uses the inflater's own
        // attach. With attachToParent true the view is added afterwards, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.provider_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProviderDetailsBinding bind(@NonNull View rootView) {
        return new ProviderDetailsBinding(rootView);
    }
}
