/*
 * Holds typed references to the views of the assessment layout so callers skip repeated lookups.
 * Every inflate overload ends in the three-argument one, which inflates the layout and hands its
 * root to bind, and bind runs the lookup constructor that finds each view by id. The second
 * constructor instead takes views the caller already holds and places them by variant. After that
 * constructor, submitButton and continueBtn point at the same view, so work through either field
 * reaches the other.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/assessment.xml, written out because this build runs no view-binding generator.
 */
public final class AssessmentBinding implements ViewBinding {
    /**
     * Root of the inflated or given layout; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;
    /**
     * Each view field is null when the layout has no view with its id, because findViewById
     * returns null then. The fields are public and not final, so callers may also reassign them.
     */
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium continueBtn;
    public androidx.recyclerview.widget.RecyclerView rvOptions;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium submitButton;
    public android.widget.TextView tvHeading;
    public android.widget.TextView tvSubHeading;

    /**
     * Looks each id up under rootView; a view whose type differs from its field's type throws
     * ClassCastException here.
     */
    public AssessmentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.continueBtn = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.continue_btn);
        this.rvOptions = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_options);
        this.submitButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.submitButton);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvSubHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_sub_heading);
    }

    /**
     * Takes the views in a fixed order: button, list, heading, sub-heading. Variants 0, 1 and 2
     * assign them alike; any other variant leaves all four null, and submitButton null with them.
     * Each argument must match its slot's type or the cast throws ClassCastException; a null
     * argument stays null.
     */
    public AssessmentBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, int variant) {
        this.rootView = rootView;
        switch (variant) {
            case 0:
                this.continueBtn = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) view1;
                this.rvOptions = (androidx.recyclerview.widget.RecyclerView) view2;
                this.tvHeading = (android.widget.TextView) view3;
                this.tvSubHeading = (android.widget.TextView) view4;
                break;
            case 1:
                this.continueBtn = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) view1;
                this.rvOptions = (androidx.recyclerview.widget.RecyclerView) view2;
                this.tvHeading = (android.widget.TextView) view3;
                this.tvSubHeading = (android.widget.TextView) view4;
                break;
            case 2:
                this.continueBtn = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) view1;
                this.rvOptions = (androidx.recyclerview.widget.RecyclerView) view2;
                this.tvHeading = (android.widget.TextView) view3;
                this.tvSubHeading = (android.widget.TextView) view4;
                break;
            default:
                break;
        }
        // The chat rows' one button is also the one that their holders enable and label.
        this.submitButton = this.continueBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static AssessmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssessmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Always inflates detached and adds the root itself only when attachToParent is true, and
     * parent must then be non-null. Passing parent even when not attaching lets the inflater build
     * layout params that fit that parent.
     */
    @NonNull
    public static AssessmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.assessment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no inflation; rootView must come from this layout for the lookups to find their views.
     */
    @NonNull
    public static AssessmentBinding bind(@NonNull View rootView) {
        return new AssessmentBinding(rootView);
    }
}
