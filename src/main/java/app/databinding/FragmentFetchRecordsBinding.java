/*
 * Wraps layout/fragment_fetch_records.xml and holds its back image, the pull-to-refresh container
 * and the steps list. Each inflate overload passes its defaults on to the three-argument one,
 * which inflates, attaches if asked and calls bind, so the three id lookups happen only in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_fetch_records.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentFetchRecordsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView ivBack;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;
    public androidx.recyclerview.widget.RecyclerView rvFrSteps;

    public FragmentFetchRecordsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        // The field name differs from the id pull_to_refresh. A null result means the root has no
        // view with that id.
        this.pullToRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView.findViewById(R.id.pull_to_refresh);
        this.rvFrSteps = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvFrSteps);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFetchRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFetchRecordsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentFetchRecordsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps inflate returning the layout root rather than
        // parent, so bind is given the right view. addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.fragment_fetch_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFetchRecordsBinding bind(@NonNull View rootView) {
        return new FragmentFetchRecordsBinding(rootView);
    }
}
