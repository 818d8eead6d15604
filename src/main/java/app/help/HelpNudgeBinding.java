/*
 * Binds the help_nudge layout to a typed handle that exposes its root and the helpComposeView
 * child. The static inflate overloads all lead to the three-argument one. That overload inflates
 * without attaching, adds the root to the parent only when asked, then hands the root to bind.
 * bind runs the one-argument constructor, which finds the child by id.
 */
package app.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/help_nudge.xml, written out because this build runs no view-binding generator.
 */
public final class HelpNudgeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View helpComposeView;

    public HelpNudgeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.helpComposeView = (android.view.View) rootView.findViewById(R.id.helpComposeView);
    }

    /**
     * Takes the child as given instead of finding it by id. A value that isn't a View fails the
     * cast with ClassCastException.
     */
    public HelpNudgeBinding(@NonNull View rootView, Object view1) {
        this.rootView = rootView;
        this.helpComposeView = (android.view.View) view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpNudgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpNudgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static HelpNudgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.help_nudge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpNudgeBinding bind(@NonNull View rootView) {
        return new HelpNudgeBinding(rootView);
    }
}
