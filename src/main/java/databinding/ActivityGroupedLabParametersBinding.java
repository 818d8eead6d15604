package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_grouped_lab_parameters.xml, written out because this build runs no view-binding
 * generator.
 */
public final class ActivityGroupedLabParametersBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView ivBack;
    public android.view.View motionLayout;
    public androidx.recyclerview.widget.RecyclerView rvGroupedLabParams;
    public com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public android.widget.TextView tvFilterAll;
    public android.widget.TextView tvFilterOutOfRange;

    private ActivityGroupedLabParametersBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.motionLayout = rootView.findViewById(R.id.motionLayout);
        this.rvGroupedLabParams = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvGroupedLabParams);
        this.shimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
        this.tvFilterAll = (android.widget.TextView) rootView.findViewById(R.id.tv_filter_all);
        this.tvFilterOutOfRange = (android.widget.TextView) rootView.findViewById(R.id.tv_filter_out_of_range);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupedLabParametersBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityGroupedLabParametersBinding(inflater.inflate(R.layout.activity_grouped_lab_parameters, null, false));
    }
}
