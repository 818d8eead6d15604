/*
 * Gives the consent preferences fragment typed access to its views, all looked up by id under one
 * inflated root: two constraint-layout sections, a back image and eight text views. inflate builds
 * the tree and passes its root to bind, bind runs the lookup constructor, and getRoot hands that
 * same root back.
 */
package res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_consent_preferences.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentConsentPreferencesBinding implements ViewBinding {
    /**
     * Fixed at construction and returned unchanged by getRoot.
     */
    @NonNull
    private final View rootView;
    /**
     * The fields are public and mutable, and each holds whatever the lookup found, null included.
     */
    public androidx.constraintlayout.widget.ConstraintLayout clAutoConsent;
    public androidx.constraintlayout.widget.ConstraintLayout clSubscribeNotifications;
    public android.widget.ImageView ivBack;
    public android.widget.TextView tvAutoConsentText;
    public android.widget.TextView tvDateRangeConsent;
    public android.widget.TextView tvDateRangeNotifications;
    public android.widget.TextView tvOffConsent;
    public android.widget.TextView tvOffNotifications;
    public android.widget.TextView tvOnConsent;
    public android.widget.TextView tvOnNotifications;
    public android.widget.TextView tvSubscribeNotificationsText;

    /**
     * Each R.id must be an id used in this layout. An id that exists only in another layout still
     * compiles, but it finds nothing here and leaves its field null.
     */
    public FragmentConsentPreferencesBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clAutoConsent = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_auto_consent);
        this.clSubscribeNotifications = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clSubscribeNotifications);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.tvAutoConsentText = (android.widget.TextView) rootView.findViewById(R.id.tv_auto_consent_text);
        this.tvDateRangeConsent = (android.widget.TextView) rootView.findViewById(R.id.tvDateRangeConsent);
        this.tvDateRangeNotifications = (android.widget.TextView) rootView.findViewById(R.id.tvDateRangeNotifications);
        this.tvOffConsent = (android.widget.TextView) rootView.findViewById(R.id.tvOffConsent);
        this.tvOffNotifications = (android.widget.TextView) rootView.findViewById(R.id.tvOffNotifications);
        this.tvOnConsent = (android.widget.TextView) rootView.findViewById(R.id.tvOnConsent);
        this.tvOnNotifications = (android.widget.TextView) rootView.findViewById(R.id.tvOnNotifications);
        this.tvSubscribeNotificationsText = (android.widget.TextView) rootView.findViewById(R.id.tv_subscribe_notifications_text);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConsentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters declared on the root in the XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConsentPreferencesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentConsentPreferencesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. When attachToParent is true the root is added with
        // addView, which throws NullPointerException for a null parent.
        View root = inflater.inflate(R.layout.fragment_consent_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConsentPreferencesBinding bind(@NonNull View rootView) {
        // bind never inflates anything; it only runs the lookups on a root the caller already has.
        return new FragmentConsentPreferencesBinding(rootView);
    }
}
