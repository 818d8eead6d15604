/*
 * Wraps the all-lab-parameters screen, with its list, shimmer placeholder, two filter labels,
 * search area, and the hauti container and button. The inflate overloads end in the three-argument
 * one, which inflates the layout and gives its root to bind, and the constructor resolves all nine
 * views once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_view_all_lab_parameters.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityViewAllLabParametersBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Public, non-final fields hold whatever the constructor found; a caller reassigning one does
     * not change the view tree.
     */
    public androidx.constraintlayout.widget.ConstraintLayout clBody;
    public androidx.constraintlayout.widget.ConstraintLayout clSearchView;
    public android.widget.ImageView ivBack;
    public androidx.recyclerview.widget.RecyclerView rvLabParams;
    public com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public android.widget.TextView tvFilterAll;
    public android.widget.TextView tvFilterOutOfRange;
    public android.widget.FrameLayout hautiContainer;
    public com.cysalix.eka.widgets.view.EkaSecondaryButton hautiButton;

    public ActivityViewAllLabParametersBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The ids here mix snake_case and camelCase, so each must match the layout's spelling
        // exactly or the lookup returns null.
        this.clBody = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_body);
        this.clSearchView = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clSearchView);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.rvLabParams = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvLabParams);
        this.shimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
        this.tvFilterAll = (android.widget.TextView) rootView.findViewById(R.id.tv_filter_all);
        this.tvFilterOutOfRange = (android.widget.TextView) rootView.findViewById(R.id.tv_filter_out_of_range);
        this.hautiContainer = (android.widget.FrameLayout) rootView.findViewById(R.id.hauti_container);
        this.hautiButton = (com.cysalix.eka.widgets.view.EkaSecondaryButton) rootView.findViewById(R.id.hauti_button);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewAllLabParametersBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attach, so the root's layout params from the XML
        // are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewAllLabParametersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityViewAllLabParametersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which is what bind needs;
        // attaching here would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.activity_view_all_lab_parameters, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewAllLabParametersBinding bind(@NonNull View rootView) {
        return new ActivityViewAllLabParametersBinding(rootView);
    }
}
