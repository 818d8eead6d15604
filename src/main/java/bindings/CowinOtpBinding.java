/*
 * Binds one of three layouts, chosen by the activity the inflater's context belongs to, and
 * exposes their views as public fields named after their ids. inflate walks the context out to its
 * Activity, inflates activity_own_your_certificate, activity_share_record_with_doctors or
 * cowin_otp, and passes the root to bind; the lookup constructor then searches that root for every
 * field's id, so only the views of the inflated layout are filled and the rest stay null. Three
 * nested classes hold the views of included layouts, and a variant constructor instead takes seven
 * ready views and places them by variant number.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/cowin_otp.xml, written out because this build runs no view-binding generator.
 */
public final class CowinOtpBinding implements ViewBinding {
    /**
     * The view inflate produced or bind received; getRoot hands it back, and every lookup runs
     * beneath it.
     */
    @NonNull
    private final View rootView;
    public com.cysalix.eka.widgets.view.button.EkaArrowButton btnContinue;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnCta;
    public android.widget.Button button;
    /**
     * Null when the inflated layout has no view with id buttonBinding; otherwise wraps that
     * included layout's own button and leftCta.
     */
    public ButtonBindingViews buttonBinding;
    public com.google.android.material.chip.ChipGroup chipGroup;
    public androidx.constraintlayout.widget.ConstraintLayout clClaimCowinCert;
    public androidx.constraintlayout.widget.ConstraintLayout clNoDocumentAccess;
    public android.view.View clsHeader;
    public android.widget.TextView cta;
    public android.view.View divider;
    public android.widget.TextView dobEditText;
    public com.google.android.material.textfield.TextInputLayout dobInput;
    public com.google.android.material.textfield.TextInputLayout genderInput;
    public android.widget.AutoCompleteTextView genderInputAutoComplete;
    public android.widget.TextView headingView;
    public android.view.View hiChartView;
    public android.widget.ImageView icon;
    public android.widget.ImageView imgClose;
    public android.view.View item1Separator;
    public android.view.View item2Separator;
    public android.view.View item3Separator;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivClose;
    public androidx.constraintlayout.widget.ConstraintLayout layout;
    public android.widget.TextView mobileNumberText;
    public com.google.android.material.textfield.TextInputLayout mobileNumberInput;
    public android.widget.TextView nameEditText;
    public com.google.android.material.textfield.TextInputLayout nameInputLayout;
    public android.view.View otpView;
    public android.view.View pdf;
    public android.view.View placeholder;
    public com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium requestButton;
    public androidx.recyclerview.widget.RecyclerView resultsList;
    /**
     * Non-null only when an rlInsight view exists, and then holds just that view.
     */
    public RlInsightViews rlInsight;
    public androidx.recyclerview.widget.RecyclerView rvShareWithDoctors;
    public android.widget.TextView searchView;
    public androidx.viewpager2.widget.ViewPager2 septenary;
    /**
     * Null without a shareLayout view; otherwise holds its card, chart image and title.
     */
    public ShareLayoutViews shareLayout;
    public android.widget.Button startButton;
    public android.widget.TextView statusText;
    public androidx.appcompat.widget.SwitchCompat switchShareWithDoctors;
    public com.google.android.material.tabs.TabLayout tabLayout;
    public com.google.android.material.progressindicator.CircularProgressIndicator timerExpiryProgressIndicator;
    public android.widget.TextView timerText;
    public android.widget.TextView title;
    public android.widget.TextView titleSeparator;
    public android.widget.TextView tvBeneficiaryBirthYear;
    public android.widget.TextView tvBeneficiaryName;
    public android.widget.TextView tvBody;
    public android.widget.TextView tvChangeNumber;
    public android.widget.TextView tvDoctorsListTitle;
    public android.widget.TextView tvExpiryTime;
    public android.widget.TextView tvForwardRecordsWhatsapp;
    public android.widget.TextView tvHeading;
    public android.widget.TextView tvNoRecExist;
    public android.widget.TextView tvPhoneNumber;
    public android.widget.TextView tvResendOtp;
    public android.widget.TextView tvScanUploadRecords;
    public android.widget.TextView tvStatus;
    public android.widget.TextView tvSubHeading;
    public android.widget.TextView tvUploadFromPhone;
    public android.widget.TextView txtSubtitle;
    public android.view.View viewOtp;
    public androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Every field is searched for from rootView, and the assignments are independent, so their
     * order has no effect. findViewById returns the first match under rootView or null; a null
     * cast passes, while a view of an unexpected class throws ClassCastException and fails the
     * whole bind.
     */
    public CowinOtpBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnContinue = (com.cysalix.eka.widgets.view.button.EkaArrowButton) rootView.findViewById(R.id.btn_continue);
        this.btnCta = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_cta);
        this.button = (android.widget.Button) rootView.findViewById(R.id.button);
        // Includes are wrapped only when present, since their nested classes look up further ids
        // beneath the include's root.
        View buttonBindingView = rootView.findViewById(R.id.buttonBinding);
        this.buttonBinding = buttonBindingView == null ? null : new ButtonBindingViews(buttonBindingView);
        this.chipGroup = (com.google.android.material.chip.ChipGroup) rootView.findViewById(R.id.chipGroup);
        this.clClaimCowinCert = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_claim_cowin_cert);
        this.clNoDocumentAccess = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clNoDocumentAccess);
        this.clsHeader = (android.view.View) rootView.findViewById(R.id.clsHeader);
        this.cta = (android.widget.TextView) rootView.findViewById(R.id.cta);
        this.divider = (android.view.View) rootView.findViewById(R.id.divider);
        this.dobEditText = (android.widget.TextView) rootView.findViewById(R.id.dobEditText);
        this.dobInput = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.dobInput);
        this.genderInput = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.genderInput);
        this.nameInputLayout = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.nameInputLayout);
        this.genderInputAutoComplete = (android.widget.AutoCompleteTextView) rootView.findViewById(R.id.genderInputAutoComplete);
        this.headingView = (android.widget.TextView) rootView.findViewById(R.id.headingView);
        this.hiChartView = (android.view.View) rootView.findViewById(R.id.hiChartView);
        this.icon = (android.widget.ImageView) rootView.findViewById(R.id.icon);
        this.imgClose = (android.widget.ImageView) rootView.findViewById(R.id.imgClose);
        this.item1Separator = (android.view.View) rootView.findViewById(R.id.item1_separator);
        this.item2Separator = (android.view.View) rootView.findViewById(R.id.item2_separator);
        this.item3Separator = (android.view.View) rootView.findViewById(R.id.item3_separator);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layout);
        this.mobileNumberText = (android.widget.TextView) rootView.findViewById(R.id.mobileNumberText);
        // No cast here: findViewById's generic return type takes the field's type,
        // TextInputLayout.
        this.mobileNumberInput = rootView.findViewById(R.id.mobileNumberInput);
        this.nameEditText = (android.widget.TextView) rootView.findViewById(R.id.nameEditText);
        this.otpView = (android.view.View) rootView.findViewById(R.id.otpView);
        this.pdf = (android.view.View) rootView.findViewById(R.id.pdf);
        this.placeholder = (android.view.View) rootView.findViewById(R.id.placeholder);
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) rootView.findViewById(R.id.progressIndicator);
        this.requestButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.requestButton);
        this.resultsList = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.resultsList);
        View rlInsightView = rootView.findViewById(R.id.rlInsight);
        this.rlInsight = rlInsightView == null ? null : new RlInsightViews(rlInsightView);
        this.rvShareWithDoctors = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvShareWithDoctors);
        this.searchView = (android.widget.TextView) rootView.findViewById(R.id.search_view);
        this.septenary = (androidx.viewpager2.widget.ViewPager2) rootView.findViewById(R.id.septenary);
        // As with buttonBinding, the wrapper is built only when the include is found.
        View shareLayoutView = rootView.findViewById(R.id.shareLayout);
        this.shareLayout = shareLayoutView == null ? null : new ShareLayoutViews(shareLayoutView);
        this.startButton = (android.widget.Button) rootView.findViewById(R.id.startButton);
        this.statusText = (android.widget.TextView) rootView.findViewById(R.id.statusText);
        this.switchShareWithDoctors = (androidx.appcompat.widget.SwitchCompat) rootView.findViewById(R.id.switchShareWithDoctors);
        this.tabLayout = (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tabLayout);
        this.timerExpiryProgressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) rootView.findViewById(R.id.timer_expiry_progress_indicator);
        this.timerText = (android.widget.TextView) rootView.findViewById(R.id.timerText);
        this.title = (android.widget.TextView) rootView.findViewById(R.id.title);
        this.titleSeparator = (android.widget.TextView) rootView.findViewById(R.id.title_separator);
        this.tvBeneficiaryBirthYear = (android.widget.TextView) rootView.findViewById(R.id.tvBeneficiaryBirthYear);
        this.tvBeneficiaryName = (android.widget.TextView) rootView.findViewById(R.id.tv_beneficiary_name);
        this.tvBody = (android.widget.TextView) rootView.findViewById(R.id.tv_body);
        this.tvChangeNumber = (android.widget.TextView) rootView.findViewById(R.id.tv_change_number);
        this.tvDoctorsListTitle = (android.widget.TextView) rootView.findViewById(R.id.tvDoctorsListTitle);
        this.tvExpiryTime = (android.widget.TextView) rootView.findViewById(R.id.tv_expiry_time);
        this.tvForwardRecordsWhatsapp = (android.widget.TextView) rootView.findViewById(R.id.tv_forward_records_whatsapp);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvNoRecExist = (android.widget.TextView) rootView.findViewById(R.id.tvNoRecExist);
        this.tvPhoneNumber = (android.widget.TextView) rootView.findViewById(R.id.tv_phone_number);
        this.tvResendOtp = (android.widget.TextView) rootView.findViewById(R.id.tv_resend_otp);
        this.tvScanUploadRecords = (android.widget.TextView) rootView.findViewById(R.id.tv_scan_upload_records);
        this.tvStatus = (android.widget.TextView) rootView.findViewById(R.id.tv_status);
        this.tvSubHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_sub_heading);
        this.tvUploadFromPhone = (android.widget.TextView) rootView.findViewById(R.id.tv_upload_from_phone);
        this.txtSubtitle = (android.widget.TextView) rootView.findViewById(R.id.txtSubtitle);
        this.viewOtp = (android.view.View) rootView.findViewById(R.id.view_otp);
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) rootView.findViewById(R.id.viewPager);
    }

    /**
     * Builds a binding from seven views already in hand, with no lookup. variant picks which seven
     * fields receive them, in argument order; every field outside that set, the three include
     * wrappers among them, stays null, and a variant other than 18, 7, 15 or 16 sets nothing
     * beyond the root.
     */
    public CowinOtpBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, Object view7, int variant) {
        this.rootView = rootView;
        switch (variant) {
            // For example, variant 18 with view3 an ImageView stores it in imgClose, while the
            // same object under variant 7 would be cast to View for item3Separator.
            case 18:
                this.cta = (android.widget.TextView) view1;
                this.icon = (android.widget.ImageView) view2;
                this.imgClose = (android.widget.ImageView) view3;
                this.title = (android.widget.TextView) view4;
                this.tvBody = (android.widget.TextView) view5;
                this.tvSubHeading = (android.widget.TextView) view6;
                this.txtSubtitle = (android.widget.TextView) view7;
                break;
            // view1 to view3 go to plain View fields and accept any view; view4 to view7 must be
            // TextViews.
            case 7:
                this.item1Separator = (android.view.View) view1;
                this.item2Separator = (android.view.View) view2;
                this.item3Separator = (android.view.View) view3;
                this.titleSeparator = (android.widget.TextView) view4;
                this.tvForwardRecordsWhatsapp = (android.widget.TextView) view5;
                this.tvScanUploadRecords = (android.widget.TextView) view6;
                this.tvUploadFromPhone = (android.widget.TextView) view7;
                break;
            // Variants 15 and 16 both put view3 in ivBack, the only field two variants share;
            // every other field is set by at most one variant.
            case 15:
                this.btnCta = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) view1;
                this.clClaimCowinCert = (androidx.constraintlayout.widget.ConstraintLayout) view2;
                this.ivBack = (android.widget.ImageView) view3;
                this.pdf = (android.view.View) view4;
                this.timerExpiryProgressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) view5;
                this.tvExpiryTime = (android.widget.TextView) view6;
                this.tvStatus = (android.widget.TextView) view7;
                break;
            // view1 here must be a ConstraintLayout, while view2 and view7 accept any view.
            case 16:
                this.layout = (androidx.constraintlayout.widget.ConstraintLayout) view1;
                this.divider = (android.view.View) view2;
                this.ivBack = (android.widget.ImageView) view3;
                this.tvChangeNumber = (android.widget.TextView) view4;
                this.tvPhoneNumber = (android.widget.TextView) view5;
                this.tvResendOtp = (android.widget.TextView) view6;
                this.viewOtp = (android.view.View) view7;
                break;
            default:
                break;
        }
    }

    /** The views of the layout included as buttonBinding. */
    public static final class ButtonBindingViews {
        @NonNull
        public final View root;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium button;
        public final android.widget.TextView leftCta;

        /**
         * Searches only beneath the include's root, so its button is found there even though the
         * outer binding also looks up R.id.button across the whole tree.
         */
        ButtonBindingViews(@NonNull View root) {
            this.root = root;
            this.button = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.button);
            this.leftCta = (android.widget.TextView) root.findViewById(R.id.leftCta);
        }

        /**
         * Returns the included layout's root, not the outer binding's.
         */
        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as rlInsight. */
    public static final class RlInsightViews {
        @NonNull
        public final View root;

        /**
         * Stores the include's root alone; no views beneath it are looked up.
         */
        RlInsightViews(@NonNull View root) {
            this.root = root;
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as shareLayout. */
    public static final class ShareLayoutViews {
        @NonNull
        public final View root;
        public final androidx.cardview.widget.CardView cardView;
        public final android.widget.ImageView ivChart;
        public final android.widget.TextView tvTitle;

        /**
         * Looks up card_view, ivChart and tv_title under the include's root; any that is absent
         * leaves its final field null.
         */
        ShareLayoutViews(@NonNull View root) {
            this.root = root;
            this.cardView = (androidx.cardview.widget.CardView) root.findViewById(R.id.card_view);
            this.ivChart = (android.widget.ImageView) root.findViewById(R.id.ivChart);
            this.tvTitle = (android.widget.TextView) root.findViewById(R.id.tv_title);
        }

        /**
         * As in the other nested classes, the root is the include itself.
         */
        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /**
     * Returns the root of whichever layout inflate chose, or the view given to bind or a
     * constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater creates no layout params for the root and nothing is
     * attached.
     */
    @NonNull
    public static CowinOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lets parent supply layout params while leaving the root detached.
     */
    @NonNull
    public static CowinOtpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The layout depends on the hosting activity, not on parent. An inflater whose context is a
     * ContextThemeWrapper around OwnYourCertificateActivity unwraps to that activity, giving
     * activity_own_your_certificate; around ShareRecordWithDoctorsActivity it gives
     * activity_share_record_with_doctors; any other host, or a context with no Activity beneath
     * it, gives cowin_otp. host is computed once per check, with the same result each time.
     */
    @NonNull
    public static CowinOtpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The certificate claim's OTP screen has a layout of its own; the other screens share cowin_otp.
        // So has the screen that shares a record with the doctors.
        View root = inflater.inflate(ownYourCertificate(inflater.getContext()) ? R.layout.activity_own_your_certificate
                : host(inflater.getContext()) instanceof com.cysalix.eka.files.ui.activity.ShareRecordWithDoctorsActivity ? R.layout.activity_share_record_with_doctors : R.layout.cowin_otp, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the lookup constructor on the chosen layout, so fields whose ids only the
        // other layouts hold come back null.
        return bind(root);
    }

    /**
     * True only when the context resolves to an OwnYourCertificateActivity or a subclass of it.
     */
    private static boolean ownYourCertificate(android.content.Context context) {
        return host(context) instanceof eka.care.cowin.ui.activity.OwnYourCertificateActivity;
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it reaches an Activity or a
     * context that is no ContextWrapper, and returns that. An Activity is itself a ContextWrapper,
     * hence the second test: without it the loop would pass the activity and return its base
     * context, and both instanceof checks in inflate would fail.
     */
    private static android.content.Context host(android.content.Context context) {
        // A null context fails the first instanceof, so null is returned and inflate falls back to
        // cowin_otp.
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * Wraps a view inflated elsewhere; it works with any of the three layouts, filling only the
     * fields whose ids occur under rootView.
     */
    @NonNull
    public static CowinOtpBinding bind(@NonNull View rootView) {
        return new CowinOtpBinding(rootView);
    }
}
