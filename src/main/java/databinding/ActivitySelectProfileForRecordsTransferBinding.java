/*
 * Holds the inflated profile-selection screen and its six views, all found once at construction.
 * The constructor is private, so inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

/**
 * View binding of layout/activity_select_profile_for_records_transfer.xml, written out because this build runs no
 * view-binding generator. SelectProfileForRecordsTransferActivity inflates it.
 */
public final class ActivitySelectProfileForRecordsTransferBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Final fields set only in the constructor, so these references never change after inflation.
     * Any of them is null if its id is absent from the layout.
     */
    public final EkaButtonMedium btnConfirm;
    public final ImageView ivBack;
    public final RecyclerView rvProfiles;
    public final TextView tvAddNewProfile;
    public final TextView tvDescription;
    public final TextView tvTitle;

    private ActivitySelectProfileForRecordsTransferBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnConfirm = rootView.findViewById(R.id.btnConfirm);
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.rvProfiles = rootView.findViewById(R.id.rvProfiles);
        this.tvAddNewProfile = rootView.findViewById(R.id.tvAddNewProfile);
        this.tvDescription = rootView.findViewById(R.id.tvDescription);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
    }

    @NonNull
    public static ActivitySelectProfileForRecordsTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's own layout params are dropped and nothing
        // is attached; the caller must place getRoot() itself.
        return new ActivitySelectProfileForRecordsTransferBinding(
                inflater.inflate(R.layout.activity_select_profile_for_records_transfer, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
