/*
 * Wraps layout/fragment_select_profile.xml and holds the card for selecting a new profile and the
 * profiles list. The shorter inflate overloads fill in a null parent and false for attachment,
 * then reach the three-argument one. That one inflates, attaches if asked and hands the root to
 * bind for the two id lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_select_profile.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentSelectProfileBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.cardview.widget.CardView cvSelectNewProfile;
    public androidx.recyclerview.widget.RecyclerView rvProfiles;

    public FragmentSelectProfileBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Null when the id is absent from the inflated tree. A view of another class under that id
        // makes the cast throw.
        this.cvSelectNewProfile = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.cvSelectNewProfile);
        this.rvProfiles = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvProfiles);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentSelectProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately with addView, so bind always gets the layout root. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_select_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectProfileBinding bind(@NonNull View rootView) {
        return new FragmentSelectProfileBinding(rootView);
    }
}
