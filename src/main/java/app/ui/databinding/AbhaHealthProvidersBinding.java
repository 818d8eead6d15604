/*
 * Binds the abha_health_providers layout. The inflate overloads all end in the three-argument
 * form, which inflates the layout, may add it to a parent, and passes the root to bind. bind wraps
 * the root in a new instance, and the constructor looks up the close image once. getRoot hands
 * back the same inflated root.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/abha_health_providers.xml, written out because this build runs no view-binding generator.
 */
public final class AbhaHealthProvidersBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView ivClose;

    public AbhaHealthProvidersBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout has no iv_close view, and the cast fails if
        // that view is not an ImageView.
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AbhaHealthProvidersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root is detached and sized only by its
        // own layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbhaHealthProvidersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AbhaHealthProvidersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view afterwards, so the returned root is
        // the layout's own root and not the parent; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.abha_health_providers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbhaHealthProvidersBinding bind(@NonNull View rootView) {
        return new AbhaHealthProvidersBinding(rootView);
    }
}
