/*
 * Binds the Aadhaar OTP screen: the OTP entry, resend and heading texts, the action button, the
 * locker and auto-link check areas, and the success and result views. Construction runs every
 * lookup once. It wraps the included result layout and the scale-animation card in small nested
 * holders so callers reach their children as fields. Instances come from inflate, which funnels to
 * bind and the constructor, or from bind on an inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_aadhar_otp.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentAadharOtpBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnAction;
    public android.widget.CheckBox cbLockerCheck;
    /**
     * Null when the layout has no cl_aadhaar_result view, since the wrapper is only made for a
     * found view.
     */
    public ClAadhaarResultViews clAadhaarResult;
    public androidx.constraintlayout.widget.ConstraintLayout clAadharOtp;
    public androidx.constraintlayout.widget.ConstraintLayout clAutoLinkCheck;
    public androidx.constraintlayout.widget.ConstraintLayout clLockerCheck;
    public androidx.constraintlayout.widget.ConstraintLayout clSuccess;
    /**
     * etAadharOtp must be a SixDigitOtpTextView in the layout, else the cast throws
     * ClassCastException during construction.
     */
    public com.cysalix.eka.widgets.view.SixDigitOtpTextView etAadharOtp;
    public android.view.View fadeAnim;
    public android.widget.ImageView ivBack;
    public android.view.View result;
    /**
     * Never null, though its fields may be, because the holder is always made and does its own
     * lookups.
     */
    public ScaleAnimViews scaleAnim;
    public android.widget.TextView tvAadharOtp;
    public android.widget.TextView tvHeading;
    public android.widget.TextView tvResendOtp;
    public android.view.View viewSeperator;

    public FragmentAadharOtpBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnAction = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_action);
        this.cbLockerCheck = (android.widget.CheckBox) rootView.findViewById(R.id.cb_locker_check);
        // Checks the result view for null before wrapping it, so ClAadhaarResultViews never holds
        // a null root.
        View clAadhaarResultView = rootView.findViewById(R.id.cl_aadhaar_result);
        this.clAadhaarResult = clAadhaarResultView == null ? null : new ClAadhaarResultViews(clAadhaarResultView);
        this.clAadharOtp = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_aadhar_otp);
        this.clAutoLinkCheck = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_auto_link_check);
        this.clLockerCheck = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_locker_check);
        this.clSuccess = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_success);
        this.etAadharOtp = (com.cysalix.eka.widgets.view.SixDigitOtpTextView) rootView.findViewById(R.id.et_aadhar_otp);
        // Left as a plain View with no cast, so any view type with id fade_anim fits.
        this.fadeAnim = rootView.findViewById(R.id.fade_anim);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.result = (android.view.View) rootView.findViewById(R.id.result);
        // Passes the whole screen root, so the card's ids are searched across the entire tree, not
        // under one included view.
        this.scaleAnim = new ScaleAnimViews(rootView);
        this.tvAadharOtp = (android.widget.TextView) rootView.findViewById(R.id.tv_aadhar_otp);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvResendOtp = (android.widget.TextView) rootView.findViewById(R.id.tv_resend_otp);
        this.viewSeperator = (android.view.View) rootView.findViewById(R.id.view_seperator);
    }

    /** The views of the layout included as cl_aadhaar_result. */
    public static final class ClAadhaarResultViews {
        @NonNull
        public final View root;

        /**
         * Package-private so only this binding creates it, and only after a non-null lookup.
         */
        ClAadhaarResultViews(@NonNull View root) {
            this.root = root;
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The result card that the OTP confirm shows: its box, the success or failure art and two texts. */
    public static final class ScaleAnimViews {
        public final View animSubcard;
        public final View successAnimation;
        public final View failureAnimation;
        public final android.widget.TextView successText;
        public final android.widget.TextView fullText;

        /**
         * Each lookup returns null when the id is absent; successText and fullText must be
         * TextViews or the cast throws ClassCastException.
         */
        ScaleAnimViews(@NonNull View root) {
            this.animSubcard = root.findViewById(R.id.anim_subcard);
            this.successAnimation = root.findViewById(R.id.success_animation);
            this.failureAnimation = root.findViewById(R.id.failure_animation);
            this.successText = (android.widget.TextView) root.findViewById(R.id.success_text);
            this.fullText = (android.widget.TextView) root.findViewById(R.id.full_text);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAadharOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAadharOtpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentAadharOtpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for its layout params without attaching, then attaches only on
        // request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_aadhar_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAadharOtpBinding bind(@NonNull View rootView) {
        return new FragmentAadharOtpBinding(rootView);
    }
}
