/*
 * Wraps one row of the available records list, holding its code text, name text and radio button
 * as public fields found once by id in the constructor. The inflate overloads all delegate to the
 * three-argument form, which inflates the layout and hands the root to bind.
 */
package app.resources11.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/available_records_item_layout.xml, written out because this build runs no view-binding generator.
 */
public final class AvailableRecordsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.TextView tvCode;
    public android.widget.TextView tvRecordName;
    public com.google.android.material.radiobutton.MaterialRadioButton radioButton;

    /**
     * Each lookup returns null when the layout has no such id. It throws ClassCastException when
     * the view is of another class than its field.
     */
    public AvailableRecordsItemLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvCode = (android.widget.TextView) rootView.findViewById(R.id.tv_code);
        this.tvRecordName = (android.widget.TextView) rootView.findViewById(R.id.tv_record_name);
        this.radioButton = (com.google.android.material.radiobutton.MaterialRadioButton) rootView.findViewById(R.id.radio_button);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvailableRecordsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvailableRecordsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AvailableRecordsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the parent's layout params for the row. A true
        // attachToParent adds the row by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.available_records_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvailableRecordsItemLayoutBinding bind(@NonNull View rootView) {
        return new AvailableRecordsItemLayoutBinding(rootView);
    }
}
