/*
 * Wraps the inflated welcome screen and keeps a reference to its single Lottie animation view,
 * found once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_secret_locker_welcome.xml, written out because this build runs no view-binding generator.
 */
public final class ActivitySecretLockerWelcomeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.airbnb.lottie.LottieAnimationView jalleTorLottieView;

    public ActivitySecretLockerWelcomeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The generic findViewById takes its type from the field, so no cast is written. A missing
        // id leaves the field null, and a view of another class fails here with
        // ClassCastException.
        this.jalleTorLottieView = rootView.findViewById(R.id.jalle_tor_lottie_view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecretLockerWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivitySecretLockerWelcomeBinding(inflater.inflate(R.layout.activity_secret_locker_welcome, null, false));
    }
}
