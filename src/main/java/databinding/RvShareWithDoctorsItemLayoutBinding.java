package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout/rv_share_with_doctors_item_layout.xml, written out because this build runs no view-binding
 * generator. DoctorAdapter looks the views up itself and hands them in.
 */
public final class RvShareWithDoctorsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView ivDoctorPic;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView tvDoctorName;

    public RvShareWithDoctorsItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivDoctorPic, @NonNull View separator, @NonNull TextView tvDoctorName) {
        this.rootView = rootView;
        this.ivDoctorPic = ivDoctorPic;
        this.separator = separator;
        this.tvDoctorName = tvDoctorName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
