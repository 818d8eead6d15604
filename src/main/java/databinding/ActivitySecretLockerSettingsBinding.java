package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/activity_secret_locker_settings.xml, written out because this build runs no view-binding
 * generator. JalleTorSettingsActivity looks the views up itself and hands them in.
 */
public final class ActivitySecretLockerSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView tvSaveQr;

    public ActivitySecretLockerSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivQrCode, @NonNull TextView tvSaveQr) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivQrCode = ivQrCode;
        this.tvSaveQr = tvSaveQr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
