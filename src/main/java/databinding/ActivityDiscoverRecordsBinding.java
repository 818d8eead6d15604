/*
 * Wraps the discover-records view tree, whose root must be a ScrollView, and holds eleven views as
 * final fields, each found once by id. inflate builds the tree with no parent, and bind casts the
 * root and runs the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cysalix.eka.R;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

/**
 * View binding of layout/activity_discover_records.xml, written out because this build runs no view-binding
 * generator. The field names are the ones DiscoverRecordsActivity reads.
 */
public final class ActivityDiscoverRecordsBinding implements ViewBinding {
    private final ScrollView rootView;
    public final ImageView secondary;
    public final TextView thirdInputLayout;
    public final TextView hintText;
    public final TextView thirdInput;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView fourthInputLayout;
    public final TextView fourthInput;
    public final TextInputLayout container;
    public final TextInputEditText firstInput;
    public final EkaButtonMedium primaryButton;

    /**
     * Field names do not follow the ids. For example, secondary holds iv_discover_records_back,
     * titleText holds the dob text and thirdInputLayout holds the hip name. Each field's content
     * comes from the id on its own line, so changing a pairing changes what readers of that field
     * get. An absent id gives a null field, and a view of another class throws ClassCastException.
     */
    private ActivityDiscoverRecordsBinding(ScrollView rootView) {
        this.rootView = rootView;
        this.secondary = rootView.findViewById(R.id.iv_discover_records_back);
        this.thirdInputLayout = rootView.findViewById(R.id.tv_discover_records_hip_name);
        this.hintText = rootView.findViewById(R.id.tv_discover_records_hip_id);
        this.thirdInput = rootView.findViewById(R.id.tv_discover_records_name);
        this.subtitleText = rootView.findViewById(R.id.tv_discover_records_gender);
        this.titleText = rootView.findViewById(R.id.tv_discover_records_dob);
        this.fourthInputLayout = rootView.findViewById(R.id.tv_discover_records_health_id);
        this.fourthInput = rootView.findViewById(R.id.tv_discover_records_form_title);
        this.container = rootView.findViewById(R.id.til_discover_records_form);
        this.firstInput = rootView.findViewById(R.id.et_discover_records_form);
        this.primaryButton = rootView.findViewById(R.id.btn_discover_records);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityDiscoverRecordsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and the caller must
        // attach the root.
        return bind(inflater.inflate(R.layout.activity_discover_records, null, false));
    }

    public static ActivityDiscoverRecordsBinding bind(View rootView) {
        // Throws ClassCastException if the layout's root is not a ScrollView.
        return new ActivityDiscoverRecordsBinding((ScrollView) rootView);
    }
}
