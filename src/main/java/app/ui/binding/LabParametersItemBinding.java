/*
 * Binds one lab parameter row: seven TextViews for labels, values, range and unit, plus eighteen
 * plain Views for dots and indicator segments. Callers use an inflate overload or bind, then read
 * the public fields. Both paths end in the single constructor, which resolves all twenty-five
 * fields by id under the root. The binding only stores references; it sets no text or visibility.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/lab_parameters_item.xml, written out because this build runs no view-binding generator.
 */
public final class LabParametersItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * altLabel and altValue are TextViews, resolved by id like every other field.
     */
    public android.widget.TextView altLabel;
    public android.widget.TextView altValue;
    public android.view.View applicationContext;
    /**
     * The indicator and dot fields are plain Views, so only View methods (visibility, background,
     * layout params) are reachable without a further cast.
     */
    public android.view.View borderlineHighIndicator;
    public android.view.View borderlineLowIndicator;
    public android.view.View highDot;
    public android.view.View highIndicator;
    /**
     * Nine inRangeIndicator fields carry suffixes 20 through 100 in steps of ten, with no 10.
     * Declared in string order, 100 comes first. Code selecting one by number must map it, for
     * example 60 to inRangeIndicator60.
     */
    public android.view.View inRangeIndicator100;
    public android.view.View inRangeIndicator20;
    public android.view.View inRangeIndicator30;
    public android.view.View inRangeIndicator40;
    public android.view.View inRangeIndicator50;
    public android.view.View inRangeIndicator60;
    public android.view.View inRangeIndicator70;
    public android.view.View inRangeIndicator80;
    public android.view.View inRangeIndicator90;
    public android.view.View lowDot;
    public android.view.View lowIndicator;
    public android.view.View normalDot;
    /**
     * The four status fields must be TextViews in the XML or construction throws
     * ClassCastException.
     */
    public android.widget.TextView statusLabel;
    public android.widget.TextView statusRange;
    public android.widget.TextView statusUnit;
    public android.widget.TextView statusValue;
    public android.view.View veryHighIndicator;
    public android.view.View veryLowIndicator;

    /**
     * One lookup per field against rootView's subtree. Any id absent from that tree yields null
     * for its field, so a trimmed layout variant leaves gaps rather than failing.
     */
    public LabParametersItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.altLabel = (android.widget.TextView) rootView.findViewById(R.id.altLabel);
        this.altValue = (android.widget.TextView) rootView.findViewById(R.id.altValue);
        this.applicationContext = (android.view.View) rootView.findViewById(R.id.applicationContext);
        this.borderlineHighIndicator = (android.view.View) rootView.findViewById(R.id.borderlineHighIndicator);
        this.borderlineLowIndicator = (android.view.View) rootView.findViewById(R.id.borderlineLowIndicator);
        this.highDot = (android.view.View) rootView.findViewById(R.id.highDot);
        this.highIndicator = (android.view.View) rootView.findViewById(R.id.highIndicator);
        this.inRangeIndicator100 = (android.view.View) rootView.findViewById(R.id.inRangeIndicator100);
        this.inRangeIndicator20 = (android.view.View) rootView.findViewById(R.id.inRangeIndicator20);
        this.inRangeIndicator30 = (android.view.View) rootView.findViewById(R.id.inRangeIndicator30);
        this.inRangeIndicator40 = (android.view.View) rootView.findViewById(R.id.inRangeIndicator40);
        this.inRangeIndicator50 = (android.view.View) rootView.findViewById(R.id.inRangeIndicator50);
        this.inRangeIndicator60 = (android.view.View) rootView.findViewById(R.id.inRangeIndicator60);
        this.inRangeIndicator70 = (android.view.View) rootView.findViewById(R.id.inRangeIndicator70);
        this.inRangeIndicator80 = (android.view.View) rootView.findViewById(R.id.inRangeIndicator80);
        this.inRangeIndicator90 = (android.view.View) rootView.findViewById(R.id.inRangeIndicator90);
        this.lowDot = (android.view.View) rootView.findViewById(R.id.lowDot);
        this.lowIndicator = (android.view.View) rootView.findViewById(R.id.lowIndicator);
        this.normalDot = (android.view.View) rootView.findViewById(R.id.normalDot);
        this.statusLabel = (android.widget.TextView) rootView.findViewById(R.id.statusLabel);
        this.statusRange = (android.widget.TextView) rootView.findViewById(R.id.statusRange);
        this.statusUnit = (android.widget.TextView) rootView.findViewById(R.id.statusUnit);
        this.statusValue = (android.widget.TextView) rootView.findViewById(R.id.statusValue);
        this.veryHighIndicator = (android.view.View) rootView.findViewById(R.id.veryHighIndicator);
        this.veryLowIndicator = (android.view.View) rootView.findViewById(R.id.veryLowIndicator);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabParametersItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabParametersItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LabParametersItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here because attachToRoot is false,
        // which also makes inflate return the row root rather than the parent.
        View root = inflater.inflate(R.layout.lab_parameters_item, parent, false);
        if (attachToParent) {
            // Only when asked is the row appended to parent; with false the caller places it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabParametersItemBinding bind(@NonNull View rootView) {
        // Any view can be bound; fields come from whatever ids it contains.
        return new LabParametersItemBinding(rootView);
    }
}
