/*
 * Wraps the symptom-checker screen, with its search field, title, two lists, shimmer placeholder
 * and a frame for fragments. Every inflate overload leads to the three-argument one, which
 * inflates the layout, optionally attaches it and passes the root to bind for the one-time view
 * lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_symptom_checker.xml, written out because this build runs no view-binding generator.
 */
public final class ActivitySymptomCheckerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Fields are public and not final, so callers may reassign them; nothing in this class reads
     * them after the constructor.
     */
    public android.widget.FrameLayout fragmentContainer;
    public android.widget.ImageView imgBack;
    public android.widget.LinearLayout llContent;
    public android.widget.LinearLayout llShimmer;
    public android.widget.EditText etSearch;
    public android.widget.TextView tvTitle;
    public com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public androidx.recyclerview.widget.RecyclerView rvIssues;
    public androidx.recyclerview.widget.RecyclerView rvTags;

    public ActivitySymptomCheckerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.fragmentContainer = (android.widget.FrameLayout) rootView.findViewById(R.id.fragment_container);
        this.imgBack = (android.widget.ImageView) rootView.findViewById(R.id.img_back);
        // llShimmer is looked up before llContent, unlike the field order. Each lookup is
        // independent of the others, so the order of these lines has no effect.
        this.llShimmer = (android.widget.LinearLayout) rootView.findViewById(R.id.ll_shimmer);
        this.llContent = (android.widget.LinearLayout) rootView.findViewById(R.id.ll_content);
        this.etSearch = (android.widget.EditText) rootView.findViewById(R.id.et_search);
        this.tvTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_title);
        this.shimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
        this.rvIssues = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_issues);
        // An id not found in the inflated layout gives null here, and a view of a different class
        // makes the cast throw ClassCastException at construction.
        this.rvTags = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_tags);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySymptomCheckerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySymptomCheckerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySymptomCheckerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; with a null parent the root's
        // width and height params from the XML are not applied.
        View root = inflater.inflate(R.layout.activity_symptom_checker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySymptomCheckerBinding bind(@NonNull View rootView) {
        return new ActivitySymptomCheckerBinding(rootView);
    }
}
