/*
 * Wraps layout/fragment_profile_switch.xml, which holds a profiles list and an included
 * no-internet layout. The constructor finds the include by id and wraps it in NoInternetViewViews,
 * which keeps only the include's root, so callers reach it as noInternetView.root or through
 * getRoot. Every inflate overload ends in bind and that constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_profile_switch.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentProfileSwitchBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public NoInternetViewViews noInternetView;
    public androidx.recyclerview.widget.RecyclerView rvProfiles;

    public FragmentProfileSwitchBinding(@NonNull View rootView) {
        this.rootView = rootView;
        View noInternetViewView = rootView.findViewById(R.id.no_internet_view);
        // A missing include leaves noInternetView null rather than a holder around null, so
        // callers must check the holder before reaching its root.
        this.noInternetView = noInternetViewView == null ? null : new NoInternetViewViews(noInternetViewView);
        this.rvProfiles = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvProfiles);
    }

    /** The views of the layout included as no_internet_view. */
    public static final class NoInternetViewViews {
        @NonNull
        public final View root;

        /**
         * Holds the root only. No child lookups are made inside the included layout.
         */
        NoInternetViewViews(@NonNull View root) {
            this.root = root;
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileSwitchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentProfileSwitchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params but never attached here, so inflate
        // returns the root. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_profile_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileSwitchBinding bind(@NonNull View rootView) {
        return new FragmentProfileSwitchBinding(rootView);
    }
}
