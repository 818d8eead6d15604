/*
 * Wraps one inflated findings layout and exposes nine of its views as public fields, so screen
 * code needs no lookups of its own. Every inflate overload ends in the three-argument form, which
 * inflates the layout, optionally attaches it, and hands the root to bind. bind runs the
 * one-argument constructor, which resolves each field by id under that root. The four-argument
 * constructor does no lookups and sets only the two button fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/findings.xml, written out because this build runs no view-binding generator.
 */
public final class FindingsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View adapterPosition;
    public android.widget.Button btnCreateLocker;
    public android.widget.Button btnNotSaved;
    public android.view.View controls;
    public android.view.View device;
    public android.view.View errorCode;
    public android.view.View nativeAdView;
    public android.view.View root2;
    public android.view.View state;

    /**
     * Lookups run once, against rootView's subtree. An id missing there leaves its field null, and
     * a view of another class throws ClassCastException here rather than at first use.
     */
    public FindingsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.adapterPosition = (android.view.View) rootView.findViewById(R.id.adapterPosition);
        this.btnCreateLocker = (android.widget.Button) rootView.findViewById(R.id.btn_create_locker);
        this.btnNotSaved = (android.widget.Button) rootView.findViewById(R.id.btn_not_saved);
        this.controls = (android.view.View) rootView.findViewById(R.id.controls);
        this.device = (android.view.View) rootView.findViewById(R.id.device);
        this.errorCode = (android.view.View) rootView.findViewById(R.id.errorCode);
        this.nativeAdView = (android.view.View) rootView.findViewById(R.id.nativeAdView);
        this.root2 = (android.view.View) rootView.findViewById(R.id.root2);
        this.state = (android.view.View) rootView.findViewById(R.id.state);
    }

    /**
     * view1 and view2 must each be a Button or null; the seven other fields stay null.
     */
    public FindingsBinding(@NonNull View rootView, Object view1, Object view2, int variant) {
        this.rootView = rootView;
        this.btnCreateLocker = (android.widget.Button) view1;
        this.btnNotSaved = (android.widget.Button) view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FindingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FindingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because LayoutInflater would otherwise return the parent instead
        // of the layout's own root. A non-null parent still supplies layout params, and the
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.findings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindingsBinding bind(@NonNull View rootView) {
        return new FindingsBinding(rootView);
    }
}
