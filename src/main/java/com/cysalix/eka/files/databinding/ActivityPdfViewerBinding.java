/*
 * Gives typed access to the PDF viewer screen's back icon, share icon and pdf view, each found by
 * id once when bind wraps a root. The one- and two-argument inflate calls both pass false for
 * attaching, so only the three-argument call with true adds the view to parent.
 */
package com.cysalix.eka.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_pdf_viewer.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityPdfViewerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivShare;
    /**
     * pdf is held as a plain View, so its own type's methods need a cast.
     */
    public android.view.View pdf;

    public ActivityPdfViewerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivShare = (android.widget.ImageView) rootView.findViewById(R.id.ivShare);
        this.pdf = rootView.findViewById(R.id.pdf);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's root instead of parent. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
        return new ActivityPdfViewerBinding(rootView);
    }
}
