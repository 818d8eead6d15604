/*
 * Holds the root view of profile_select_item and its two child views, found once by id; every
 * inflate overload inflates detached and ends in bind, which wraps a root that is already
 * inflated.
 */
package app.records.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/profile_select_item.xml, written out because this build runs no view-binding generator.
 */
public final class ProfileSelectItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Set from findViewById, so either one is null if the root holds no view with that id.
     */
    public android.widget.FrameLayout container;
    public android.widget.ImageView selectedIcon;

    public ProfileSelectItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.container = (android.widget.FrameLayout) rootView.findViewById(R.id.container);
        this.selectedIcon = (android.widget.ImageView) rootView.findViewById(R.id.selectedIcon);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileSelectItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ProfileSelectItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent for the root's layout params; the
        // view is then added by hand, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.profile_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileSelectItemBinding bind(@NonNull View rootView) {
        return new ProfileSelectItemBinding(rootView);
    }
}
