/*
 * Wraps the root of the abha_result layout and keeps typed references to its child views for the
 * screens that use it. The one-argument constructor looks each child up by id under the root, so a
 * child missing from the inflated tree leaves its field null. The six-argument constructor instead
 * takes views that were already found and fills only the fields its variant number selects. The
 * inflate overloads all lead to the three-argument one, which inflates, attaches if asked, and
 * then calls bind, which runs the lookup constructor.
 */
package com.google.firebase.messaging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/abha_result.xml, written out because this build runs no view-binding generator.
 */
public final class AbhaResultBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * The fields are public and mutable, and several may stay null, because only the lookup
     * constructor or the chosen branch of the variant constructor sets them.
     */
    public android.view.View button;
    public android.widget.LinearLayout container;
    public android.view.View cs;
    public android.widget.EditText editText;
    public android.widget.EditText etReason;
    public android.widget.ImageView imageView;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivClose;
    public android.widget.LinearLayout llButton;
    public android.widget.LinearLayout llContent;
    public android.view.View recordsViewModel;
    public android.widget.TextView tvHeading;
    public android.widget.TextView tvHint;

    public AbhaResultBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each found view is cast to its field's widget type. A view of some other type under that
        // id throws ClassCastException here, while a missing id gives null and the cast still
        // passes.
        this.button = (android.widget.Button) rootView.findViewById(R.id.button);
        this.container = (android.widget.LinearLayout) rootView.findViewById(R.id.container);
        // cs and recordsViewModel stay plain View with no cast, so any widget under those ids is
        // accepted.
        this.cs = rootView.findViewById(R.id.cs);
        this.editText = (android.widget.EditText) rootView.findViewById(R.id.editText);
        this.etReason = (android.widget.EditText) rootView.findViewById(R.id.et_reason);
        this.imageView = (android.widget.ImageView) rootView.findViewById(R.id.imageView);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.llButton = (android.widget.LinearLayout) rootView.findViewById(R.id.ll_button);
        this.llContent = (android.widget.LinearLayout) rootView.findViewById(R.id.ll_content);
        this.recordsViewModel = rootView.findViewById(R.id.recordsViewModel);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvHint = (android.widget.TextView) rootView.findViewById(R.id.tv_hint);
    }

    /**
     * Takes up to four views in a fixed slot order and assigns them by variant. Each branch casts
     * the Object slots it uses, so a wrong widget type in a slot throws only when that branch
     * runs.
     */
    public AbhaResultBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, int variant) {
        this.rootView = rootView;
        switch (variant) {
            case 24:
                // The deny screen's submit button (an EkaButtonMedium), reason field and back arrow, under the names it reads.
                this.button = (android.view.View) view1;
                // The chained assignment points both names at the same EditText, and on the next
                // line both image names at the same ImageView, so writing through either name
                // changes the one view.
                this.editText = this.etReason = (android.widget.EditText) view2;
                this.imageView = this.ivBack = (android.widget.ImageView) view3;
                this.tvHint = (android.widget.TextView) view4;
                break;
            // Variant 9, like any unlisted variant, stores only the root and leaves every view
            // field null.
            case 9:
                break;
            case 2:
                // Variant 2 maps the four slots to back, close, content and heading, and leaves
                // button, editText and the rest null.
                this.ivBack = (android.widget.ImageView) view1;
                this.ivClose = (android.widget.ImageView) view2;
                this.llContent = (android.widget.LinearLayout) view3;
                this.tvHeading = (android.widget.TextView) view4;
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AbhaResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbhaResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AbhaResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a given parent only supplies layout params.
        // Attaching by hand below keeps the returned root as the inflated layout itself rather
        // than the parent.
        View root = inflater.inflate(R.layout.abha_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbhaResultBinding bind(@NonNull View rootView) {
        return new AbhaResultBinding(rootView);
    }
}
