/*
 * Binds the link-records screen, whose root must be a LinearLayout: bind casts the given view to
 * one, and getRoot returns it with that narrower type. inflate builds the tree from
 * activity_link_records_to_abha and passes it through bind. The constructor then resolves an icon,
 * the hip name and id texts, name and address texts, a record list and the footer button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

/**
 * View binding of layout/activity_link_records_to_abha.xml, written out because this build runs no view-binding
 * generator. The field names are the ones LinkRecordsToABHAActivity reads.
 */
public final class ActivityLinkRecordsToAbhaBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView qrImage;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView viewCardText;
    public final TextView dobGenderText;
    public final TextView addressText;
    public final RecyclerView errorImage;
    public final EkaButtonMedium footerLayout;

    private ActivityLinkRecordsToAbhaBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each field holds the view of the id on its line, so go by the id rather than the field
        // name. For example, qrImage is iv_link_records_back and errorImage is the RecyclerView
        // rv_link_records.
        this.qrImage = rootView.findViewById(R.id.iv_link_records_back);
        this.nameText = rootView.findViewById(R.id.tv_link_records_hip_name);
        this.numberText = rootView.findViewById(R.id.tv_link_records_hip_id);
        this.viewCardText = rootView.findViewById(R.id.tv_link_records_name);
        this.dobGenderText = rootView.findViewById(R.id.tv_link_records_address_label);
        this.addressText = rootView.findViewById(R.id.tv_link_records_address);
        this.errorImage = rootView.findViewById(R.id.rv_link_records);
        this.footerLayout = rootView.findViewById(R.id.btn_link_records_footer);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLinkRecordsToAbhaBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_link_records_to_abha, null, false));
    }

    public static ActivityLinkRecordsToAbhaBinding bind(View rootView) {
        // The cast throws ClassCastException when the given view is not a LinearLayout.
        return new ActivityLinkRecordsToAbhaBinding((LinearLayout) rootView);
    }
}
