package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_insight.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityInsightBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnUploadRecord;
    public android.view.View insightShareView;
    public android.widget.ImageView ivBack;
    public androidx.constraintlayout.widget.ConstraintLayout layoutInsightEmpty;
    public androidx.recyclerview.widget.RecyclerView rvInsights;
    public com.facebook.shimmer.ShimmerFrameLayout shimmerLoader;
    public android.widget.FrameLayout viewGroup;

    public ActivityInsightBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnUploadRecord = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_upload_record);
        this.insightShareView = (android.view.View) rootView.findViewById(R.id.insightShareView);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.layoutInsightEmpty = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layoutInsightEmpty);
        this.rvInsights = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvInsights);
        this.shimmerLoader = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmerLoader);
        this.viewGroup = (android.widget.FrameLayout) rootView.findViewById(R.id.viewGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInsightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityInsightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_insight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInsightBinding bind(@NonNull View rootView) {
        return new ActivityInsightBinding(rootView);
    }
}
