/*
 * Binds the views of the step_row layout to typed fields. The one-argument constructor, which bind
 * uses, looks up all nine views by id. The two other constructors take views already in hand and
 * fill only some fields, leaving the rest null. Code holding a binding from those forms must know
 * which fields were filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/step_row.xml, written out because this build runs no view-binding generator.
 */
public final class StepRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View btnStep;
    public android.widget.CheckBox checkBox;
    public android.view.View itemSeparator;
    public android.widget.ImageView ivStep;
    public android.widget.TextView tvDesc;
    public android.widget.TextView tvReferenceCode;
    public android.widget.TextView tvReferenceDetails;
    public android.widget.TextView tvTitle;
    public android.view.View viewProgress;

    /**
     * Reached through bind and so through every inflate overload. Each id missing from the row's
     * layout leaves its field null.
     */
    public StepRowBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnStep = (android.view.View) rootView.findViewById(R.id.btn_step);
        this.checkBox = (android.widget.CheckBox) rootView.findViewById(R.id.checkBox);
        this.itemSeparator = (android.view.View) rootView.findViewById(R.id.item_separator);
        this.ivStep = (android.widget.ImageView) rootView.findViewById(R.id.iv_step);
        this.tvDesc = (android.widget.TextView) rootView.findViewById(R.id.tv_desc);
        this.tvReferenceCode = (android.widget.TextView) rootView.findViewById(R.id.tv_reference_code);
        this.tvReferenceDetails = (android.widget.TextView) rootView.findViewById(R.id.tv_reference_details);
        this.tvTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_title);
        this.viewProgress = (android.view.View) rootView.findViewById(R.id.view_progress);
    }

    /**
     * Fills btnStep, ivStep, tvDesc, tvTitle and viewProgress from the five arguments, in that
     * order. checkBox, itemSeparator and both reference texts stay null, and each argument must be
     * of its field's class or the cast throws.
     */
    public StepRowBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5) {
        this.rootView = rootView;
        this.btnStep = (android.view.View) view1;
        this.ivStep = (android.widget.ImageView) view2;
        this.tvDesc = (android.widget.TextView) view3;
        this.tvTitle = (android.widget.TextView) view4;
        this.viewProgress = (android.view.View) view5;
    }

    /**
     * Fills checkBox, itemSeparator, tvReferenceCode and tvReferenceDetails from the first, third,
     * fourth and fifth arguments. The other five view fields stay null.
     */
    public StepRowBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, int variant) {
        this.rootView = rootView;
        this.checkBox = (android.widget.CheckBox) view1;
        this.itemSeparator = (android.view.View) view3;
        this.tvReferenceCode = (android.widget.TextView) view4;
        this.tvReferenceDetails = (android.widget.TextView) view5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StepRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static StepRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached by hand only when asked, so a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.step_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepRowBinding bind(@NonNull View rootView) {
        return new StepRowBinding(rootView);
    }
}
