/*
 * Binds every view of one lab-parameter row. These are the name, the current value with its unit
 * and date, the previous-result block, the range texts, and three range-bar layouts (three bars,
 * two bars green first, two bars red first) with their bars and indicators. Callers either inflate
 * the layout through the inflate overloads, which all end in bind, or call bind on a view they
 * already hold. bind hands the root to the constructor, which looks up each view once by id and
 * keeps it in a public field. The class itself sets no view state.
 */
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
    /**
     * The fields are public and not final, so code holding the binding can replace a reference.
     * Each starts as whatever findViewById returned for its id, which is null when the id is
     * absent from the tree.
     */
    public android.view.View clPrev;
    public android.view.View clThreeRangeBars;
    public android.view.View clTwoRangeBarsWithGreenFirst;
    public android.view.View clTwoRangeBarsWithRedFirst;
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

    /**
     * Looks up each view by id under rootView, in field order. The TextView casts are checked at
     * run time and throw ClassCastException if an id names another kind of view. The casts to View
     * can never fail.
     */
    public LabParametersItemLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The ids here use snake case, as in cl_prev. An id that exists in R but not in this
        // layout leaves the matching field null rather than failing.
        this.clPrev = (android.view.View) rootView.findViewById(R.id.cl_prev);
        this.clThreeRangeBars = (android.view.View) rootView.findViewById(R.id.cl_three_range_bars);
        this.clTwoRangeBarsWithGreenFirst = (android.view.View) rootView.findViewById(R.id.cl_two_range_bars_with_green_first);
        this.clTwoRangeBarsWithRedFirst = (android.view.View) rootView.findViewById(R.id.cl_two_range_bars_with_red_first);
        this.greenFirstRangeBar = (android.view.View) rootView.findViewById(R.id.green_first_range_bar);
        this.greenFirstRangeIndicator = (android.view.View) rootView.findViewById(R.id.green_first_range_indicator);
        this.greenRangeBar = (android.view.View) rootView.findViewById(R.id.green_range_bar);
        this.greenRangeIndicator = (android.view.View) rootView.findViewById(R.id.green_range_indicator);
        this.redLastRangeBar = (android.view.View) rootView.findViewById(R.id.red_last_range_bar);
        this.redLastRangeIndicator = (android.view.View) rootView.findViewById(R.id.red_last_range_indicator);
        this.redRangeBar = (android.view.View) rootView.findViewById(R.id.red_range_bar);
        this.redRangeIndicator = (android.view.View) rootView.findViewById(R.id.red_range_indicator);
        this.tvCurTestResultDate = (android.widget.TextView) rootView.findViewById(R.id.tv_cur_test_result_date);
        this.tvGreenFirstRange = (android.widget.TextView) rootView.findViewById(R.id.tv_green_first_range);
        this.tvGreenFirstRangeUnit = (android.widget.TextView) rootView.findViewById(R.id.tv_green_first_range_unit);
        this.tvHighRange = (android.widget.TextView) rootView.findViewById(R.id.tv_high_range);
        this.tvHighRangeUnit = (android.widget.TextView) rootView.findViewById(R.id.tv_high_range_unit);
        this.tvLabParamName = (android.widget.TextView) rootView.findViewById(R.id.tv_lab_param_name);
        this.tvLowRange = (android.widget.TextView) rootView.findViewById(R.id.tv_low_range);
        this.tvLowRangeUnit = (android.widget.TextView) rootView.findViewById(R.id.tv_low_range_unit);
        this.tvPrevTestDate = (android.widget.TextView) rootView.findViewById(R.id.tv_prev_test_date);
        this.tvPrevTestUnit = (android.widget.TextView) rootView.findViewById(R.id.tv_prev_test_unit);
        this.tvPrevTestValue = (android.widget.TextView) rootView.findViewById(R.id.tv_prev_test_value);
        this.tvRange = (android.widget.TextView) rootView.findViewById(R.id.tv_range);
        this.tvRangeUnavailable = (android.widget.TextView) rootView.findViewById(R.id.tv_range_unavailable);
        this.tvRangeUnit = (android.widget.TextView) rootView.findViewById(R.id.tv_range_unit);
        this.tvResult = (android.widget.TextView) rootView.findViewById(R.id.tv_result);
        this.tvResultString = (android.widget.TextView) rootView.findViewById(R.id.tv_result_string);
        this.tvTestUnit = (android.widget.TextView) rootView.findViewById(R.id.tv_test_unit);
        this.tvTestValue = (android.widget.TextView) rootView.findViewById(R.id.tv_test_value);
    }

    /**
     * Returns the view passed to bind, which is the inflated layout's root when inflate was used.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout params from the XML are dropped and the
     * row is left unattached.
     */
    @NonNull
    public static LabParametersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent only so the inflater can build layout params; the row is never attached here.
     */
    @NonNull
    public static LabParametersItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates without attaching, then attaches by hand when asked. attachToParent true with a
     * null parent throws NullPointerException at addView.
     */
    @NonNull
    public static LabParametersItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lab_parameters_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps a view already inflated from this layout. Each call runs all the id lookups again, so
     * a caller that keeps the returned binding avoids repeating them.
     */
    @NonNull
    public static LabParametersItemLayoutBinding bind(@NonNull View rootView) {
        return new LabParametersItemLayoutBinding(rootView);
    }
}
