/*
 * Binds the smart analysis illustration layout, whose only bound view is the close button, found
 * by its btn_close id when the binding is built. The inflate overloads funnel into the
 * three-argument form, which inflates the layout, attaches it on request and passes the root to
 * bind.
 */
package com.cysalix.eka.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_smart_analysis_illustration.xml, written out because this build runs no view-binding generator.
 */
public final class ActivitySmartAnalysisIllustrationBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.Button btnClose;

    public ActivitySmartAnalysisIllustrationBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns null when btn_close is absent, which leaves btnClose null. A view
        // of another type with that id makes the Button cast throw.
        this.btnClose = (android.widget.Button) rootView.findViewById(R.id.btn_close);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartAnalysisIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartAnalysisIllustrationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySmartAnalysisIllustrationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflate call itself never attaches, so bind always gets the layout's root.
        // attachToParent true adds the root to parent by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_smart_analysis_illustration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartAnalysisIllustrationBinding bind(@NonNull View rootView) {
        return new ActivitySmartAnalysisIllustrationBinding(rootView);
    }
}
