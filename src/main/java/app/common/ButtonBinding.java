/*
 * Keeps typed references to the views of one inflated button layout so callers reach them without
 * their own findViewById calls. The inflate overloads inflate R.layout.button, optionally add the
 * root to a parent, and pass it to bind, which uses the constructor that looks up every id under
 * the root. The five-argument constructor instead takes three views found elsewhere and sets only
 * their field pairs, leaving every other view field null. getRoot returns whichever root either
 * constructor received, and all view fields are public and can be reassigned after construction.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/button.xml, written out because this build runs no view-binding generator.
 */
public final class ButtonBinding implements ViewBinding {
    /**
     * Final and set by both constructors; it is the only field getRoot reads.
     */
    @NonNull
    private final View rootView;
    /**
     * Each field holds the result of a lookup under rootView; an id with no matching view in that
     * hierarchy leaves the field null, while a view of a different type throws ClassCastException
     * in the constructor.
     */
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium button;
    public android.view.View channel;
    public androidx.constraintlayout.widget.ConstraintLayout clNoResultsFound;
    public android.view.View clickListener;
    public androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public android.view.View fileOpsListener;
    public android.view.View firstDependency;
    public androidx.constraintlayout.widget.ConstraintLayout frameLayout;
    public android.view.View isVisible;
    public android.widget.TextView leftText;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium nextButton;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium primaryButton;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public androidx.recyclerview.widget.RecyclerView rvSearchVitals;
    public com.facebook.shimmer.ShimmerFrameLayout searchVitalsShimmer;
    public android.view.View secondDependency;
    public android.widget.TextView secondaryAction;
    public com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public android.widget.TextView text;
    public android.widget.TextView tvName;
    public android.widget.TextView tvValue;
    public android.widget.TextView tvValueUnit;
    // The CTA card of the assessment result (view_option): the card itself and its two CTAs.
    public android.view.View cardView;
    public android.widget.TextView leftCta;
    public android.widget.TextView rightCta;

    public ButtonBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The card is the root view itself rather than a looked-up child, so cardView is never
        // null on this path.
        this.cardView = rootView;
        this.leftCta = (android.widget.TextView) rootView.findViewById(R.id.tv_left_cta);
        this.rightCta = (android.widget.TextView) rootView.findViewById(R.id.btn_right_cta);
        this.button = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.button);
        this.channel = (android.view.View) rootView.findViewById(R.id.channel);
        this.clNoResultsFound = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_no_results_found);
        this.clickListener = (android.view.View) rootView.findViewById(R.id.clickListener);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.constraintLayout);
        this.fileOpsListener = (android.view.View) rootView.findViewById(R.id.fileOpsListener);
        this.firstDependency = (android.view.View) rootView.findViewById(R.id.firstDependency);
        this.frameLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.frameLayout);
        this.isVisible = (android.view.View) rootView.findViewById(R.id.isVisible);
        this.leftText = (android.widget.TextView) rootView.findViewById(R.id.leftText);
        this.nextButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.nextButton);
        this.primaryButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.primaryButton);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.recyclerView);
        this.rvSearchVitals = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_search_vitals);
        this.searchVitalsShimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.search_vitals_shimmer);
        this.secondDependency = (android.view.View) rootView.findViewById(R.id.secondDependency);
        this.secondaryAction = (android.widget.TextView) rootView.findViewById(R.id.secondaryAction);
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmerLayout);
        this.text = (android.widget.TextView) rootView.findViewById(R.id.text);
        this.tvName = (android.widget.TextView) rootView.findViewById(R.id.tvName);
        this.tvValue = (android.widget.TextView) rootView.findViewById(R.id.tvValue);
        this.tvValueUnit = (android.widget.TextView) rootView.findViewById(R.id.tvValueUnit);
    }

    /**
     * variant is not read. Each argument is cast as it stands, so a null argument leaves both
     * fields of its pair null and a view of the wrong type throws ClassCastException; nothing is
     * looked up under rootView.
     */
    public ButtonBinding(@NonNull View rootView, Object view1, Object view2, Object view3, int variant) {
        this.rootView = rootView;
        // The lab parameter search's views, under the names that SearchVitalsFragment reads too.
        this.clNoResultsFound = this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) view1;
        this.rvSearchVitals = this.recyclerView = (androidx.recyclerview.widget.RecyclerView) view2;
        this.searchVitalsShimmer = this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) view3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root takes no layout params from one and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the inflater take layout params from a
        // non-null parent; the root is then added by hand, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, and always through the lookup constructor.
        return bind(root);
    }

    @NonNull
    public static ButtonBinding bind(@NonNull View rootView) {
        return new ButtonBinding(rootView);
    }
}
