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
    public android.view.View latestSearch;
    public android.widget.TextView tvLastSearch;
    public android.widget.TextView tvUseCurrentLocation;

    public ActivitySearchBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.etSearch = (androidx.appcompat.widget.SearchView) rootView.findViewById(R.id.etSearch);
        this.icBack = (android.widget.ImageView) rootView.findViewById(R.id.icBack);
        this.latestSearch = (android.view.View) rootView.findViewById(R.id.latestSearch);
        this.tvLastSearch = (android.widget.TextView) rootView.findViewById(R.id.tvLastSearch);
        this.tvUseCurrentLocation = (android.widget.TextView) rootView.findViewById(R.id.tvUseCurrentLocation);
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
