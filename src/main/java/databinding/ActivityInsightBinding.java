/*
 * Binds the insights screen and its two included layouts, insightShareView and layoutInsightEmpty.
 * Each include is wrapped in a nested holder that resolves its child views under the include root.
 * Every inflate overload ends in the three-argument form, which inflates without attaching, adds
 * the root to the parent only when asked, and then hands the tree to bind.
 */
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
    public InsightShareViewViews insightShareView;
    public android.widget.ImageView ivBack;
    public LayoutInsightEmptyViews layoutInsightEmpty;
    public androidx.recyclerview.widget.RecyclerView rvInsights;
    public com.facebook.shimmer.ShimmerFrameLayout shimmerLoader;
    public android.widget.FrameLayout viewGroup;

    public ActivityInsightBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnUploadRecord = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_upload_record);
        // Here an absent include leaves its holder null instead of failing, so callers must
        // null-check insightShareView and layoutInsightEmpty before use.
        View insightShareViewView = rootView.findViewById(R.id.insightShareView);
        this.insightShareView = insightShareViewView == null ? null : new InsightShareViewViews(insightShareViewView);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        View layoutInsightEmptyView = rootView.findViewById(R.id.layoutInsightEmpty);
        this.layoutInsightEmpty = layoutInsightEmptyView == null ? null : new LayoutInsightEmptyViews(layoutInsightEmptyView);
        this.rvInsights = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvInsights);
        this.shimmerLoader = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmerLoader);
        this.viewGroup = (android.widget.FrameLayout) rootView.findViewById(R.id.viewGroup);
    }

    /** The views of the layout included as insightShareView. */
    public static final class InsightShareViewViews {
        @NonNull
        public final View root;
        public final android.widget.ImageView firstImage;
        public final android.widget.ImageView secondImage;

        /**
         * The lookups run from the include root, so they find the views inside this include even
         * if the outer layout uses the same ids elsewhere.
         */
        InsightShareViewViews(@NonNull View root) {
            this.root = root;
            this.firstImage = (android.widget.ImageView) root.findViewById(R.id.firstImage);
            this.secondImage = (android.widget.ImageView) root.findViewById(R.id.secondImage);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as layoutInsightEmpty. */
    public static final class LayoutInsightEmptyViews {
        @NonNull
        public final View root;
        public final android.widget.Button btnCta;
        public final androidx.constraintlayout.widget.ConstraintLayout dotsLayout;

        LayoutInsightEmptyViews(@NonNull View root) {
            this.root = root;
            this.btnCta = (android.widget.Button) root.findViewById(R.id.btn_cta);
            this.dotsLayout = (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.dotsLayout);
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
    public static ActivityInsightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Passing a parent without attaching lets the inflater build the root's layout params from
        // the XML against that parent's type, while leaving attachment to the caller.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityInsightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so inflation always returns the
        // layout's own root, which bind needs, and addView attaches it afterwards. When
        // attachToParent is true, parent must not be null, because addView is called on it.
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
