/*
 * Binds the views of the activity_search layout to typed fields. A static inflate overload builds
 * the view tree, or bind takes one that already exists, and the constructor looks each view up by
 * id once. The nested LatestSearchViews does the same for the included latest-search row. Callers
 * then reach views through the public fields and make no repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_search.xml, written out because this build runs no view-binding generator.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.appcompat.widget.SearchView etSearch;
    public android.widget.ImageView icBack;
    public LatestSearchViews latestSearch;
    public android.widget.TextView tvLastSearch;
    public android.widget.TextView tvNoResults;
    public androidx.recyclerview.widget.RecyclerView rvSearchResults;
    public android.widget.TextView tvSearchResult;
    public android.widget.TextView tvUseCurrentLocation;

    /**
     * Each lookup searches the whole tree under rootView. An id missing from the layout leaves its
     * field null, and a view of another class makes the cast throw ClassCastException here.
     */
    public ActivitySearchBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.etSearch = (androidx.appcompat.widget.SearchView) rootView.findViewById(R.id.etSearch);
        this.icBack = (android.widget.ImageView) rootView.findViewById(R.id.icBack);
        // The included row is wrapped only when its root is found, so latestSearch is null when
        // the layout lacks it, rather than a wrapper holding null inner views.
        View latestSearchView = rootView.findViewById(R.id.latestSearch);
        this.latestSearch = latestSearchView == null ? null : new LatestSearchViews(latestSearchView);
        this.tvLastSearch = (android.widget.TextView) rootView.findViewById(R.id.tvLastSearch);
        this.tvNoResults = (android.widget.TextView) rootView.findViewById(R.id.tvNoResults);
        this.rvSearchResults = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvSearchResults);
        this.tvSearchResult = (android.widget.TextView) rootView.findViewById(R.id.tvSearchResult);
        this.tvUseCurrentLocation = (android.widget.TextView) rootView.findViewById(R.id.tvUseCurrentLocation);
    }

    /** The views of the layout included as latestSearch. */
    public static final class LatestSearchViews {
        @NonNull
        public final View root;
        public final android.widget.TextView tvPrimary;
        public final android.widget.TextView tvSecondary;

        LatestSearchViews(@NonNull View root) {
            this.root = root;
            this.tvPrimary = (android.widget.TextView) root.findViewById(R.id.tvPrimary);
            this.tvSecondary = (android.widget.TextView) root.findViewById(R.id.tvSecondary);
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
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and added afterwards, so parent still supplies its
        // layout params. When attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        return new ActivitySearchBinding(rootView);
    }
}
