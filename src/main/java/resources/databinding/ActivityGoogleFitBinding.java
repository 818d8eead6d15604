/*
 * Wraps the inflated root of the fit screen layout and looks up no child views, so getRoot is the
 * only way this binding gives access to the tree.
 */
package resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_google_fit.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityGoogleFitBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Stores only the root. Because nothing is looked up, any view from any layout is accepted.
     */
    public ActivityGoogleFitBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout parameters declared on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by addView only when attachToParent is true. A
        // null parent with true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_google_fit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoogleFitBinding bind(@NonNull View rootView) {
        return new ActivityGoogleFitBinding(rootView);
    }
}
