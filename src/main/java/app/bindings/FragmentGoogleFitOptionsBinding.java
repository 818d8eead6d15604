/*
 * Gives typed access to the root and the seven child views of the fragment_google_fit_options
 * layout. Every inflate overload funnels into the three-argument one. That one inflates the
 * layout, adds it to the parent if asked, and hands the root to bind. bind resolves each child
 * once by id through the single-view constructor. The nine-argument constructor skips the lookups
 * and takes views already found, cast in field order.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_google_fit_options.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentGoogleFitOptionsBinding implements ViewBinding {
    /**
     * Fixed at construction and returned by getRoot; every child field is looked up under it.
     */
    @NonNull
    private final View rootView;
    /**
     * Public and not final, so callers may replace a view; findViewById returns null for an id
     * this layout lacks, which leaves the field null.
     */
    public androidx.constraintlayout.widget.ConstraintLayout clStepCountOption;
    public androidx.constraintlayout.widget.ConstraintLayout clSuccess;
    public androidx.constraintlayout.widget.ConstraintLayout clSync;
    public androidx.constraintlayout.widget.ConstraintLayout clUnlink;
    public android.widget.ImageView ivBack;
    public android.widget.ScrollView svGoogleFitOptions;
    public android.view.View viewSeperator;

    public FragmentGoogleFitOptionsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clStepCountOption = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_step_count_option);
        this.clSuccess = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_success);
        this.clSync = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_sync);
        this.clUnlink = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_unlink);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.svGoogleFitOptions = (android.widget.ScrollView) rootView.findViewById(R.id.sv_google_fit_options);
        this.viewSeperator = (android.view.View) rootView.findViewById(R.id.view_seperator);
    }

    /**
     * view1 to view7 fill the fields in their declared order; each is cast, so a view of the wrong
     * type throws ClassCastException here, while null passes through.
     */
    public FragmentGoogleFitOptionsBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, Object view7, int variant) {
        this.rootView = rootView;
        this.clStepCountOption = (androidx.constraintlayout.widget.ConstraintLayout) view1;
        this.clSuccess = (androidx.constraintlayout.widget.ConstraintLayout) view2;
        this.clSync = (androidx.constraintlayout.widget.ConstraintLayout) view3;
        this.clUnlink = (androidx.constraintlayout.widget.ConstraintLayout) view4;
        this.ivBack = (android.widget.ImageView) view5;
        this.svGoogleFitOptions = (android.widget.ScrollView) view6;
        this.viewSeperator = (android.view.View) view7;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoogleFitOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoogleFitOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentGoogleFitOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout root rather than the
        // parent, which bind needs; parent still supplies layout params, and any attach is done by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_google_fit_options, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoogleFitOptionsBinding bind(@NonNull View rootView) {
        return new FragmentGoogleFitOptionsBinding(rootView);
    }
}
