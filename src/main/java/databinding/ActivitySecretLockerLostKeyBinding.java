package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/activity_secret_locker_lost_key.xml, written out because this build runs no view-binding
 * generator. JalleTorLostKeyActivity looks the views up itself and hands in the two it uses.
 */
public final class ActivitySecretLockerLostKeyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton createButton;
    @NonNull
    public final TextView closeView;

    public ActivitySecretLockerLostKeyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton createButton,
            @NonNull TextView closeView) {
        this.rootView = rootView;
        this.createButton = createButton;
        this.closeView = closeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
