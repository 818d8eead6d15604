/*
 * Wraps layout/fragment_city_autosuggestion.xml and exposes two lists, a shimmer placeholder and
 * two further views found under the ids adapter and layoutManager. bind and every inflate overload
 * go through the one-argument constructor, which fills all five fields by id. A second constructor
 * takes two views that the caller already has.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_city_autosuggestion.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentCityAutosuggestionBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View adapter;
    public androidx.constraintlayout.widget.ConstraintLayout layoutManager;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public androidx.recyclerview.widget.RecyclerView secondary;
    public com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;

    public FragmentCityAutosuggestionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each lookup searches the whole tree under rootView. An absent id leaves its field null,
        // and a view whose class differs from the cast makes the constructor throw
        // ClassCastException.
        this.adapter = (android.view.View) rootView.findViewById(R.id.adapter);
        this.layoutManager = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layoutManager);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.recyclerView);
        this.secondary = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.secondary);
        this.shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmerFrameLayout);
    }

    /**
     * Sets only recyclerView and shimmerFrameLayout, from view1 and view2 in that order, so
     * adapter, layoutManager and secondary stay null. variant does not change what is assigned.
     * The casts run on the arguments, so passing the two views swapped throws ClassCastException.
     */
    public FragmentCityAutosuggestionBinding(@NonNull View rootView, Object view1, Object view2, int variant) {
        this.rootView = rootView;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) view1;
        this.shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCityAutosuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCityAutosuggestionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentCityAutosuggestionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for its layout params but not attached, so inflate
        // returns the layout root itself and bind always receives it. Attaching is left to
        // addView.
        View root = inflater.inflate(R.layout.fragment_city_autosuggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCityAutosuggestionBinding bind(@NonNull View rootView) {
        return new FragmentCityAutosuggestionBinding(rootView);
    }
}
