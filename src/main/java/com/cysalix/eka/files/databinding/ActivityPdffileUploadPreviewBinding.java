/*
 * Binds the upload preview layout for a PDF file. The done button container, the close icon and
 * the preview view are looked up once from the root passed to bind. Every inflate overload goes
 * through the three-argument form, which builds the view tree and then wraps it through bind.
 */
package com.cysalix.eka.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_pdffile_upload_preview.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityPdffileUploadPreviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clDoneButton;
    public android.widget.ImageView ivClose;
    public android.view.View pdfPreview;

    public ActivityPdffileUploadPreviewBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clDoneButton = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clDoneButton);
        // ivClose comes from the id iv_close. An id absent from the inflated layout leaves its
        // field null rather than failing here.
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.pdfPreview = rootView.findViewById(R.id.pdfPreview);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdffileUploadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdffileUploadPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityPdffileUploadPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends its layout params during inflation. The explicit addView then attaches
        // the root when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_pdffile_upload_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdffileUploadPreviewBinding bind(@NonNull View rootView) {
        return new ActivityPdffileUploadPreviewBinding(rootView);
    }
}
