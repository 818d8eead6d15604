/*
 * Wraps the root view of the list header layout and exposes no child views, so callers reach any
 * child through getRoot. Every inflate overload leads through bind to the one constructor.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/list_header.xml, written out because this build runs no view-binding generator.
 */
public final class ListHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Stores the root and does no lookups, so binding cannot fail on a missing id.
     */
    public ListHeaderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Always inflates detached and adds the root only when attachToParent is true, and parent must
     * then be non-null. Passing parent while not attaching still gives the root layout params that
     * fit that parent.
     */
    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListHeaderBinding bind(@NonNull View rootView) {
        return new ListHeaderBinding(rootView);
    }
}
