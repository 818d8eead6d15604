/*
 * Binds the verification screen: the phone OTP entry, the ABHA OTP text, the heading and resend
 * texts, the continue button, the back image, and the phone-linking and success containers. The
 * inflate overloads end in the three-argument one, which inflates, may attach, and passes the root
 * to bind. bind then calls the constructor, where every lookup happens once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_aadhar_verify.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentAadharVerifyBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnContinue;
    public androidx.constraintlayout.widget.ConstraintLayout clPhoneLinking;
    public androidx.constraintlayout.widget.ConstraintLayout clSuccess;
    public com.cysalix.eka.widgets.view.SixDigitOtpTextView etPhoneOtp;
    public android.widget.ImageView ivBack;
    public android.widget.TextView tvAbhaOtp;
    public android.widget.TextView tvHeading;
    public android.widget.TextView tvResendOtp;

    /**
     * Ids here mix camelCase such as clPhoneLinking and etPhoneOtp with snake_case such as
     * btn_continue; each lookup uses the id's own spelling, and any id absent from rootView's tree
     * leaves its field null.
     */
    public FragmentAadharVerifyBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnContinue = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_continue);
        this.clPhoneLinking = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clPhoneLinking);
        this.clSuccess = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_success);
        // etPhoneOtp must be a SixDigitOtpTextView in the layout, or construction fails with
        // ClassCastException.
        this.etPhoneOtp = (com.cysalix.eka.widgets.view.SixDigitOtpTextView) rootView.findViewById(R.id.etPhoneOtp);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.tvAbhaOtp = (android.widget.TextView) rootView.findViewById(R.id.tvAbhaOtp);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvResendOtp = (android.widget.TextView) rootView.findViewById(R.id.tv_resend_otp);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAadharVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAadharVerifyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentAadharVerifyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so root takes the parent's layout params; attaching then
        // happens only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_aadhar_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAadharVerifyBinding bind(@NonNull View rootView) {
        return new FragmentAadharVerifyBinding(rootView);
    }
}
