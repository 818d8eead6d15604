/*
 * Wraps activity_cowin_create_user by its root view alone. No child views are looked up, so
 * callers that need one must find it through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_cowin_create_user.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityCowinCreateUserBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The constructor does no lookup or cast, so binding any view succeeds whatever its layout.
     */
    public ActivityCowinCreateUserBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCowinCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCowinCreateUserBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityCowinCreateUserBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with the parent used for layout params. When attachToParent is true
        // the parent must not be null, because addView is called on it next.
        View root = inflater.inflate(R.layout.activity_cowin_create_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCowinCreateUserBinding bind(@NonNull View rootView) {
        return new ActivityCowinCreateUserBinding(rootView);
    }
}
