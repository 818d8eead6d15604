/*
 * Wraps the share-health-profile screen. The inflate overloads all funnel into the three-argument
 * form, which builds the view tree and passes its root to bind, and the constructor then looks up
 * each view once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_share_health_profile.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityShareHealthProfileBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View abhaShimmer;
    public android.view.View actions;
    public android.widget.Button btnPrimary;
    public android.widget.Button btnSecondary;
    public android.widget.ImageView ivBack;
    public android.widget.ScrollView svShareAbhaProfile;

    public ActivityShareHealthProfileBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The cast to View does nothing, so abhaShimmer and actions expose only View methods
        // unless a caller casts further.
        this.abhaShimmer = (android.view.View) rootView.findViewById(R.id.abhaShimmer);
        this.actions = (android.view.View) rootView.findViewById(R.id.actions);
        this.btnPrimary = (android.widget.Button) rootView.findViewById(R.id.btn_primary);
        this.btnSecondary = (android.widget.Button) rootView.findViewById(R.id.btn_secondary);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.svShareAbhaProfile = (android.widget.ScrollView) rootView.findViewById(R.id.svShareAbhaProfile);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareHealthProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareHealthProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityShareHealthProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when a parent is given, so the result is the layout's
        // own root rather than the parent, while the parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_share_health_profile, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareHealthProfileBinding bind(@NonNull View rootView) {
        return new ActivityShareHealthProfileBinding(rootView);
    }
}
