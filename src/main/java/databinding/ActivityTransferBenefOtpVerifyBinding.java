/*
 * Wraps the beneficiary-transfer OTP screen. inflate creates the layout with no parent and passes
 * its root to bind, whose constructor finds all thirteen views once, from the back icon and
 * beneficiary details through the OTP entry and verify button to the transfer animation and
 * continue button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cysalix.eka.R;
import com.cysalix.eka.widgets.view.SixDigitOtpTextView;

/**
 * View binding of layout/activity_transfer_benef_otp_verify.xml, written out because this build runs no view-binding
 * generator.
 */
public final class ActivityTransferBenefOtpVerifyBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Final references fixed at construction; each is null if its id is missing from the layout.
     */
    public final ImageView backIcon;
    public final TextView beneficiaryName;
    public final TextView birthYear;
    public final TextView linkedMobile;
    public final TextView changeNumber;
    public final TextView phoneNumber;
    public final SixDigitOtpTextView otpView;
    public final TextView resendOtp;
    public final Button btnVerifyOtp;
    public final LottieAnimationView transferAnimation;
    public final TextView notified;
    public final View shareBannerView;
    public final Button btnContinue;

    private ActivityTransferBenefOtpVerifyBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The generic return type of findViewById is taken from each field, so the type check
        // happens at these assignments and a mismatched view class throws ClassCastException.
        this.backIcon = rootView.findViewById(R.id.back_icon);
        this.beneficiaryName = rootView.findViewById(R.id.beneficiary_name);
        this.birthYear = rootView.findViewById(R.id.birth_year);
        this.linkedMobile = rootView.findViewById(R.id.linked_mobile);
        this.changeNumber = rootView.findViewById(R.id.change_number);
        this.phoneNumber = rootView.findViewById(R.id.phone_number);
        this.otpView = rootView.findViewById(R.id.otp_view);
        this.resendOtp = rootView.findViewById(R.id.resend_otp);
        this.btnVerifyOtp = rootView.findViewById(R.id.btn_verify_otp);
        this.transferAnimation = rootView.findViewById(R.id.transfer_animation);
        this.notified = rootView.findViewById(R.id.notified);
        this.shareBannerView = rootView.findViewById(R.id.share_banner_view);
        this.btnContinue = rootView.findViewById(R.id.btn_continue);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransferBenefOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container supplies layout params and nothing is attached, so the
        // caller must add getRoot() to the screen.
        return bind(inflater.inflate(R.layout.activity_transfer_benef_otp_verify, null, false));
    }

    @NonNull
    public static ActivityTransferBenefOtpVerifyBinding bind(@NonNull View rootView) {
        return new ActivityTransferBenefOtpVerifyBinding(rootView);
    }
}
