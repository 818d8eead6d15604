/*
 * Gives typed access to the views of the sync_records layout. The static inflate overloads inflate
 * that layout and pass the root to bind, which calls the one-argument constructor. That
 * constructor looks up each public view field by id under the root, and getRoot returns the root
 * it was given.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/sync_records.xml, written out because this build runs no view-binding generator.
 */
public final class SyncRecordsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.compose.ui.platform.ComposeView composeView;
    public androidx.fragment.app.FragmentContainerView fragmentContainer;
    public android.widget.ImageView ivBack;
    public androidx.constraintlayout.widget.ConstraintLayout layout;
    public android.view.View node;

    /**
     * Each field holds findViewById's result, so a field is null when the tree under rootView has
     * no view with that id.
     */
    public SyncRecordsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.composeView = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.composeView);
        this.fragmentContainer = (androidx.fragment.app.FragmentContainerView) rootView.findViewById(R.id.fragment_container);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layout);
        this.node = (android.view.View) rootView.findViewById(R.id.node);
    }

    public SyncRecordsBinding(@NonNull View rootView, Object view1, Object view2, int variant) {
        this.rootView = rootView;
        this.composeView = (androidx.compose.ui.platform.ComposeView) view1;
        this.fragmentContainer = (androidx.fragment.app.FragmentContainerView) view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SyncRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the inflated root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyncRecordsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SyncRecordsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation, and the root is added by hand
        // only when attachToParent is true. That case needs a non-null parent. bind runs on the
        // root either way.
        View root = inflater.inflate(R.layout.sync_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SyncRecordsBinding bind(@NonNull View rootView) {
        return new SyncRecordsBinding(rootView);
    }
}
