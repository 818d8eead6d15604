/*
 * Binds the grouped lab parameters screen. It holds a list of parameters, all and out-of-range
 * filter labels with their counts, summary and range texts, and loading, empty and content
 * containers. It also holds an included ad section, whose views the nested AdSection resolves
 * beneath the included root. The fields are public and not final, so any holder of the binding can
 * reassign them. Several fields are typed only as View. inflate is the only factory, and the
 * constructor does every lookup with an explicit cast.
 */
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
    /**
     * Not final, so code holding the binding may replace a field after construction; readers then
     * see whatever was stored last.
     */
    public android.widget.ImageView ivBack;
    /**
     * motionLayout, scrollView, contentLayout, progressLayout and emptyView are typed as View, so
     * only generic View operations such as visibility and click listeners apply without a further
     * cast.
     */
    public android.view.View motionLayout;
    public androidx.recyclerview.widget.RecyclerView rvGroupedLabParams;
    public com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public android.widget.TextView tvFilterAll;
    public android.widget.TextView tvFilterOutOfRange;
    public android.widget.TextView nameText;
    public android.widget.TextView descriptionText;
    public android.widget.TextView messageText;
    public android.widget.TextView summaryText;
    public android.widget.TextView withinRangeText;
    public android.widget.TextView outOfRangeText;
    public android.widget.TextView bodyTitleText;
    public android.widget.TextView allCountText;
    public android.widget.TextView outOfRangeCountText;
    public android.view.View scrollView;
    public android.view.View contentLayout;
    public android.view.View progressLayout;
    public android.view.View emptyView;
    public android.widget.ImageView image;
    public android.widget.ImageView iconImage;
    public android.widget.ProgressBar progressIndicator;
    public AdSection adSection;

    private ActivityGroupedLabParametersBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // An explicit cast throws ClassCastException at construction when an id resolves to a view
        // of another class. A missing id yields null, which the cast lets through.
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.motionLayout = rootView.findViewById(R.id.motionLayout);
        this.rvGroupedLabParams = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvGroupedLabParams);
        this.shimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
        // The two filter labels use the ids tv_filter_all and tv_filter_out_of_range; these must
        // match the XML exactly even though the field names differ in style.
        this.tvFilterAll = (android.widget.TextView) rootView.findViewById(R.id.tv_filter_all);
        this.tvFilterOutOfRange = (android.widget.TextView) rootView.findViewById(R.id.tv_filter_out_of_range);
        this.nameText = (android.widget.TextView) rootView.findViewById(R.id.nameText);
        this.descriptionText = (android.widget.TextView) rootView.findViewById(R.id.descriptionText);
        this.messageText = (android.widget.TextView) rootView.findViewById(R.id.messageText);
        this.summaryText = (android.widget.TextView) rootView.findViewById(R.id.summaryText);
        this.withinRangeText = (android.widget.TextView) rootView.findViewById(R.id.withinRangeText);
        this.outOfRangeText = (android.widget.TextView) rootView.findViewById(R.id.outOfRangeText);
        this.bodyTitleText = (android.widget.TextView) rootView.findViewById(R.id.bodyTitleText);
        this.allCountText = (android.widget.TextView) rootView.findViewById(R.id.allCountText);
        this.outOfRangeCountText = (android.widget.TextView) rootView.findViewById(R.id.outOfRangeCountText);
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
        this.progressLayout = rootView.findViewById(R.id.progressLayout);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        this.image = (android.widget.ImageView) rootView.findViewById(R.id.image);
        this.iconImage = (android.widget.ImageView) rootView.findViewById(R.id.iconImage);
        this.progressIndicator = (android.widget.ProgressBar) rootView.findViewById(R.id.progressIndicator);
        // The view with id adSection is handed to AdSection without a null check. AdSection calls
        // findViewById on it, so the layout must contain that view or construction throws
        // NullPointerException.
        this.adSection = new AdSection(rootView.findViewById(R.id.adSection));
    }

    /** The included ad section's views. */
    public static final class AdSection {
        /**
         * The container is the included root itself, not a child of it, so hiding adContainer
         * hides the whole ad block.
         */
        public final android.view.View adContainer;
        public final android.widget.ImageView adImage;
        public final android.view.View adButton;

        AdSection(View root) {
            this.adContainer = root;
            this.adImage = (android.widget.ImageView) root.findViewById(R.id.adImage);
            this.adButton = root.findViewById(R.id.adButton);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupedLabParametersBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, giving a detached tree for the activity to set as content.
        return new ActivityGroupedLabParametersBinding(inflater.inflate(R.layout.activity_grouped_lab_parameters, null, false));
    }
}
