/*
 * Binds the generic layout, whose only named view is the tv_heading TextView. Callers inflate it
 * or bind an existing root, and read tvHeading and getRoot. The three-argument constructor lets
 * callers supply the heading view directly, with no lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/generic.xml, written out because this build runs no view-binding generator.
 */
public final class GenericBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.TextView tvHeading;

    /**
     * tvHeading is null if rootView's tree has no tv_heading id; a non-TextView there throws
     * ClassCastException.
     */
    public GenericBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
    }

    public GenericBinding(@NonNull View rootView, Object view1, int variant) {
        this.rootView = rootView;
        // view1 must be a TextView or null; it is stored as given, and rootView is never searched.
        this.tvHeading = (android.widget.TextView) view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GenericBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenericBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static GenericBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the result is the layout's root, not the parent;
        // attachment happens below.
        View root = inflater.inflate(R.layout.generic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericBinding bind(@NonNull View rootView) {
        return new GenericBinding(rootView);
    }
}
