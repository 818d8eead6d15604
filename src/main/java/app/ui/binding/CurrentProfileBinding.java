/*
 * Inflates or wraps the current_profile layout and looks up its five child views by id once, in
 * the constructor, storing them in public fields. The inflate overloads all lead to the
 * three-argument form, which passes the new root to bind, and bind just constructs the binding.
 * Callers then read the fields instead of calling findViewById again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/current_profile.xml, written out because this build runs no view-binding generator.
 */
public final class CurrentProfileBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView avatar;
    public android.widget.TextView desc;
    public android.view.View layout;
    public android.widget.TextView name;
    public android.view.View tickMark;

    /**
     * Each lookup searches the whole hierarchy under rootView. An id that is absent gives null,
     * which the cast lets through. A view of a different class throws ClassCastException here.
     */
    public CurrentProfileBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.avatar = (android.widget.ImageView) rootView.findViewById(R.id.avatar);
        this.desc = (android.widget.TextView) rootView.findViewById(R.id.desc);
        this.layout = (android.view.View) rootView.findViewById(R.id.layout);
        this.name = (android.widget.TextView) rootView.findViewById(R.id.name);
        this.tickMark = (android.view.View) rootView.findViewById(R.id.tick_mark);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CurrentProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CurrentProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.current_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CurrentProfileBinding bind(@NonNull View rootView) {
        return new CurrentProfileBinding(rootView);
    }
}
