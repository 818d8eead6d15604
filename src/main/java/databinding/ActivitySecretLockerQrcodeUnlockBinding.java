package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * View binding of layout/activity_secret_locker_qrcode_unlock.xml, written out because this build runs no
 * view-binding generator. JalleTorQRCodeUnlockActivity looks the views up itself and hands in the ones it uses.
 */
public final class ActivitySecretLockerQrcodeUnlockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final DecoratedBarcodeView barcodeScanner;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView enterManually;

    public ActivitySecretLockerQrcodeUnlockBinding(@NonNull ConstraintLayout rootView,
            @NonNull DecoratedBarcodeView barcodeScanner, @NonNull ImageView backButton, @NonNull TextView enterManually) {
        this.rootView = rootView;
        this.barcodeScanner = barcodeScanner;
        this.backButton = backButton;
        this.enterManually = enterManually;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
