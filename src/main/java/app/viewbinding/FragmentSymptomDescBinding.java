/*
 * Wraps the inflated fragment_symptom_desc layout and exposes its close image and two symptom text
 * views as public fields. Every inflate overload reaches the three-argument one, which inflates
 * detached, attaches by hand when asked and passes the root to bind, which runs the lookup
 * constructor; the second constructor takes views already found elsewhere.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_symptom_desc.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentSymptomDescBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView imgClose;
    public android.widget.TextView tvSymptom;
    public android.widget.TextView tvSymptomDesc;

    /**
     * Each findViewById searches rootView and its descendants; an id absent from the layout leaves
     * its field null, and a view of another class throws ClassCastException here.
     */
    public FragmentSymptomDescBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.imgClose = (android.widget.ImageView) rootView.findViewById(R.id.imgClose);
        this.tvSymptom = (android.widget.TextView) rootView.findViewById(R.id.tv_symptom);
        this.tvSymptomDesc = (android.widget.TextView) rootView.findViewById(R.id.tv_symptom_desc);
    }

    /**
     * Puts view1, view2 and view3 into imgClose, tvSymptom and tvSymptomDesc in that order, with
     * the same cast rule and no lookup.
     */
    public FragmentSymptomDescBinding(@NonNull View rootView, Object view1, Object view2, Object view3, int variant) {
        this.rootView = rootView;
        this.imgClose = (android.widget.ImageView) view1;
        this.tvSymptom = (android.widget.TextView) view2;
        this.tvSymptomDesc = (android.widget.TextView) view3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSymptomDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSymptomDescBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentSymptomDescBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_symptom_desc, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSymptomDescBinding bind(@NonNull View rootView) {
        return new FragmentSymptomDescBinding(rootView);
    }
}
