package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/lab_parameters_item_layout.xml, written out because this build runs no view-binding generator.
 */
public final class LabParametersItemLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clPrev;
    public androidx.constraintlayout.widget.ConstraintLayout clThreeRangeBars;
    public androidx.constraintlayout.widget.ConstraintLayout clTwoRangeBarsWithGreenFirst;
    public androidx.constraintlayout.widget.ConstraintLayout clTwoRangeBarsWithRedFirst;
    public android.view.View greenFirstRangeBar;
    public android.view.View greenFirstRangeIndicator;
    public android.view.View greenRangeBar;
    public android.view.View greenRangeIndicator;
    public android.view.View redLastRangeBar;
    public android.view.View redLastRangeIndicator;
    public android.view.View redRangeBar;
    public android.view.View redRangeIndicator;
    public android.widget.TextView tvCurTestResultDate;
    public android.widget.TextView tvGreenFirstRange;
    public android.widget.TextView tvGreenFirstRangeUnit;
    public android.widget.TextView tvHighRange;
    public android.widget.TextView tvHighRangeUnit;
    public android.widget.TextView tvLabParamName;
    public android.widget.TextView tvLowRange;
    public android.widget.TextView tvLowRangeUnit;
    public android.widget.TextView tvName;
    public android.widget.TextView tvPrevTestDate;
    public android.widget.TextView tvPrevTestUnit;
    public android.widget.TextView tvPrevTestValue;
    public android.widget.TextView tvRange;
    public android.widget.TextView tvRangeUnavailable;
    public android.widget.TextView tvRangeUnit;
    public android.widget.TextView tvResult;
    public android.widget.TextView tvResultString;
    public android.widget.TextView tvTestUnit;
    public android.widget.TextView tvTestValue;

    public LabParametersItemLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clPrev = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clPrev);
        this.clThreeRangeBars = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clThreeRangeBars);
        this.clTwoRangeBarsWithGreenFirst = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clTwoRangeBarsWithGreenFirst);
        this.clTwoRangeBarsWithRedFirst = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clTwoRangeBarsWithRedFirst);
        this.greenFirstRangeBar = (android.view.View) rootView.findViewById(R.id.greenFirstRangeBar);
        this.greenFirstRangeIndicator = (android.view.View) rootView.findViewById(R.id.greenFirstRangeIndicator);
        this.greenRangeBar = (android.view.View) rootView.findViewById(R.id.greenRangeBar);
        this.greenRangeIndicator = (android.view.View) rootView.findViewById(R.id.greenRangeIndicator);
        this.redLastRangeBar = (android.view.View) rootView.findViewById(R.id.redLastRangeBar);
        this.redLastRangeIndicator = (android.view.View) rootView.findViewById(R.id.redLastRangeIndicator);
        this.redRangeBar = (android.view.View) rootView.findViewById(R.id.redRangeBar);
        this.redRangeIndicator = (android.view.View) rootView.findViewById(R.id.redRangeIndicator);
        this.tvCurTestResultDate = (android.widget.TextView) rootView.findViewById(R.id.tvCurTestResultDate);
        this.tvGreenFirstRange = (android.widget.TextView) rootView.findViewById(R.id.tvGreenFirstRange);
        this.tvGreenFirstRangeUnit = (android.widget.TextView) rootView.findViewById(R.id.tvGreenFirstRangeUnit);
        this.tvHighRange = (android.widget.TextView) rootView.findViewById(R.id.tvHighRange);
        this.tvHighRangeUnit = (android.widget.TextView) rootView.findViewById(R.id.tvHighRangeUnit);
        this.tvLabParamName = (android.widget.TextView) rootView.findViewById(R.id.tvLabParamName);
        this.tvLowRange = (android.widget.TextView) rootView.findViewById(R.id.tvLowRange);
        this.tvLowRangeUnit = (android.widget.TextView) rootView.findViewById(R.id.tvLowRangeUnit);
        this.tvName = (android.widget.TextView) rootView.findViewById(R.id.tv_name);
        this.tvPrevTestDate = (android.widget.TextView) rootView.findViewById(R.id.tvPrevTestDate);
        this.tvPrevTestUnit = (android.widget.TextView) rootView.findViewById(R.id.tvPrevTestUnit);
        this.tvPrevTestValue = (android.widget.TextView) rootView.findViewById(R.id.tvPrevTestValue);
        this.tvRange = (android.widget.TextView) rootView.findViewById(R.id.tv_range);
        this.tvRangeUnavailable = (android.widget.TextView) rootView.findViewById(R.id.tvRangeUnavailable);
        this.tvRangeUnit = (android.widget.TextView) rootView.findViewById(R.id.tvRangeUnit);
        this.tvResult = (android.widget.TextView) rootView.findViewById(R.id.tvResult);
        this.tvResultString = (android.widget.TextView) rootView.findViewById(R.id.tvResultString);
        this.tvTestUnit = (android.widget.TextView) rootView.findViewById(R.id.tvTestUnit);
        this.tvTestValue = (android.widget.TextView) rootView.findViewById(R.id.tvTestValue);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabParametersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabParametersItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LabParametersItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lab_parameters_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabParametersItemLayoutBinding bind(@NonNull View rootView) {
        return new LabParametersItemLayoutBinding(rootView);
    }
}
