/*
 * Wraps the refresh layout, exposing its SwipeRefreshLayout and the view with id isRefreshing
 * after one id lookup each at construction. The inflate overloads end in the three-argument form,
 * which inflates, optionally adds the root to the parent, and returns bind's result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/refresh.xml, written out because this build runs no view-binding generator.
 */
public final class RefreshBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Typed as plain View, so callers must cast it for anything beyond View methods. It is null if
     * the layout lacks the id.
     */
    public android.view.View isRefreshing;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    public RefreshBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.isRefreshing = (android.view.View) rootView.findViewById(R.id.isRefreshing);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static RefreshBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added via addView, so parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshBinding bind(@NonNull View rootView) {
        return new RefreshBinding(rootView);
    }
}
