/*
 * Wraps the add-document date listing layout. The constructor looks up the close icon and the list
 * of dates once. Every inflate overload delegates to the three-argument form, which inflates the
 * layout, may attach it to parent, and returns bind of the new root.
 */
package com.cysalix.eka.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_add_document_date_listing.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityAddDocumentDateListingBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView ivClose;
    public androidx.recyclerview.widget.RecyclerView rvAddDocDates;

    public ActivityAddDocumentDateListingBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The close icon's id is iv_close, which differs from the field name. A view missing from
        // the layout leaves its field null.
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.rvAddDocDates = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvAddDocDates);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDocumentDateListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDocumentDateListingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityAddDocumentDateListingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterward keeps the result the inflated root
        // rather than parent, while parent still supplies layout params. attachToParent true with
        // a null parent fails in addView.
        View root = inflater.inflate(R.layout.activity_add_document_date_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDocumentDateListingBinding bind(@NonNull View rootView) {
        return new ActivityAddDocumentDateListingBinding(rootView);
    }
}
