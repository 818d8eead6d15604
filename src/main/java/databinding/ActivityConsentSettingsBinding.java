/*
 * Wraps activity_consent_settings, whose root is a FrameLayout that also serves as
 * fragmentContainer; no child views are looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_consent_settings.xml, written out because this build runs no view-binding generator.
 * The root is the container that the activity puts its fragment in.
 */
public final class ActivityConsentSettingsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout fragmentContainer;

    private ActivityConsentSettingsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Both fields reference the same FrameLayout object, so anything added to
        // fragmentContainer goes directly under the root.
        this.fragmentContainer = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityConsentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConsentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_consent_settings, parent, false);
        // The root was inflated unattached and is added here, so a true attachToParent needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityConsentSettingsBinding bind(View rootView) {
        // The cast requires the layout's root to be a FrameLayout; any other root class throws
        // ClassCastException here.
        return new ActivityConsentSettingsBinding((FrameLayout) rootView);
    }
}
