/*
 * Wraps an inflated view tree for the ABHA session screens and the other screens that share this
 * binding, exposing some thirty views as public fields. The three-argument inflate picks one of
 * three layouts by the type of the inflater's context, then bind runs the lookup constructor,
 * which finds each view once by id. Ids missing from the chosen layout leave their fields null. A
 * second constructor skips lookup and takes six already-found views, leaving every other field
 * null. The nested holder exposes the two buttons of the included empty-state layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/abha_session.xml, written out because this build runs no view-binding generator.
 */
public final class AbhaSessionBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnAction;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnGivePermissions;
    public com.cysalix.eka.widgets.view.EkaSecondaryButton btnVerify;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium button;
    public androidx.constraintlayout.widget.ConstraintLayout clNotificationPermission;
    public android.widget.EditText etAbhaNumber1;
    public android.widget.EditText etAbhaNumber2;
    public android.widget.EditText etAbhaNumber3;
    public android.widget.EditText etAbhaNumber4;
    public android.widget.EditText etOtp;
    public com.google.android.material.textfield.TextInputEditText fourthField;
    public android.widget.ImageView ivAvatar;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivClose;
    public LayoutEmptyStateViews layoutEmptyState;
    public android.view.View permissionsGroupSeparator;
    public android.view.View permissionsGroupSeparator2;
    public android.view.View permissionsGroupSeparator3;
    public androidx.recyclerview.widget.RecyclerView rvDoctors;
    public com.google.android.material.textfield.TextInputEditText secondField;
    public com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    public com.google.android.material.tabs.TabLayout tabLayout;
    public com.google.android.material.textfield.TextInputEditText thirdField;
    public android.widget.TextView titleText;
    public android.widget.TextView tvOtpSentText;
    public android.widget.TextView tvResendOtp;
    public android.widget.TextView tvSearch;
    public android.widget.TextView tvSkip;
    public android.view.View viewOtp;
    public androidx.viewpager2.widget.ViewPager2 viewPager;
    public android.view.View viewSeperator;

    /**
     * Runs findViewById for every field against the given root, so a field is null when the
     * current layout has no view with that id. Each cast throws ClassCastException if the view
     * found is of an unrelated class. Because inflate can choose among three layouts, code that
     * uses a field should handle null for views that only some of those layouts contain.
     */
    public AbhaSessionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnAction = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_action);
        this.btnGivePermissions = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_give_permissions);
        this.btnVerify = (com.cysalix.eka.widgets.view.EkaSecondaryButton) rootView.findViewById(R.id.btn_verify);
        this.button = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.button);
        this.clNotificationPermission = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_notification_permission);
        this.etAbhaNumber1 = (android.widget.EditText) rootView.findViewById(R.id.etAbhaNumber1);
        this.etAbhaNumber2 = (android.widget.EditText) rootView.findViewById(R.id.etAbhaNumber2);
        this.etAbhaNumber3 = (android.widget.EditText) rootView.findViewById(R.id.etAbhaNumber3);
        this.etAbhaNumber4 = (android.widget.EditText) rootView.findViewById(R.id.etAbhaNumber4);
        this.etOtp = (android.widget.EditText) rootView.findViewById(R.id.etOtp);
        this.fourthField = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.fourthField);
        this.ivAvatar = (android.widget.ImageView) rootView.findViewById(R.id.ivAvatar);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        View layoutEmptyStateView = rootView.findViewById(R.id.layoutEmptyState);
        // layoutEmptyState is built only when the included layout's root is present, which keeps
        // the holder's @NonNull root non-null. With no such view the field is null and its two
        // buttons are never looked up.
        this.layoutEmptyState = layoutEmptyStateView == null ? null : new LayoutEmptyStateViews(layoutEmptyStateView);
        this.permissionsGroupSeparator = (android.view.View) rootView.findViewById(R.id.permissions_group_separator);
        this.permissionsGroupSeparator2 = (android.view.View) rootView.findViewById(R.id.permissions_group_separator2);
        this.permissionsGroupSeparator3 = (android.view.View) rootView.findViewById(R.id.permissions_group_separator3);
        this.rvDoctors = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_doctors);
        this.secondField = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.secondField);
        this.shimmerView = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmerView);
        this.tabLayout = (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tabLayout);
        this.thirdField = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.thirdField);
        this.titleText = (android.widget.TextView) rootView.findViewById(R.id.titleText);
        this.tvOtpSentText = (android.widget.TextView) rootView.findViewById(R.id.tvOtpSentText);
        this.tvResendOtp = (android.widget.TextView) rootView.findViewById(R.id.tv_resend_otp);
        this.tvSearch = (android.widget.TextView) rootView.findViewById(R.id.tvSearch);
        this.tvSkip = (android.widget.TextView) rootView.findViewById(R.id.tv_skip);
        this.viewOtp = (android.view.View) rootView.findViewById(R.id.view_otp);
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) rootView.findViewById(R.id.viewPager);
        this.viewSeperator = (android.view.View) rootView.findViewById(R.id.view_seperator);
    }

    /**
     * For callers that have already found the notification-permission views. view1 to view6 are
     * cast in order to btnGivePermissions, clNotificationPermission, the three separators and
     * tvSkip, and an object of the wrong class throws ClassCastException. No lookup is done, so
     * every other field, including layoutEmptyState, stays null.
     */
    public AbhaSessionBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, int variant) {
        this.rootView = rootView;
        this.btnGivePermissions = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) view1;
        this.clNotificationPermission = (androidx.constraintlayout.widget.ConstraintLayout) view2;
        this.permissionsGroupSeparator = (android.view.View) view3;
        this.permissionsGroupSeparator2 = (android.view.View) view4;
        this.permissionsGroupSeparator3 = (android.view.View) view5;
        this.tvSkip = (android.widget.TextView) view6;
    }

    /** The views of the layout included as layoutEmptyState. */
    public static final class LayoutEmptyStateViews {
        @NonNull
        public final View root;
        public final android.widget.Button btnEnableLocation;
        public final android.widget.Button btnSearchLocation;

        /**
         * Both buttons are looked up inside the included root, not the outer tree, so their ids
         * resolve only within the empty-state layout. A button that layout lacks gives a null
         * field.
         */
        LayoutEmptyStateViews(@NonNull View root) {
            this.root = root;
            this.btnEnableLocation = (android.widget.Button) root.findViewById(R.id.btnEnableLocation);
            this.btnSearchLocation = (android.widget.Button) root.findViewById(R.id.btnSearchLocation);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied and the caller
     * must add the root to a container itself.
     */
    @NonNull
    public static AbhaSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbhaSessionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Example: a context that is a BelmeVexActivity gets activity_my_doctors, and an
     * AbhaSessionExpiredActivity gets abha_session_expired. Any context of neither class gets
     * abha_session. The test is made on the inflater's own context object, so the choice follows
     * whichever context the inflater was created from.
     */
    @NonNull
    public static AbhaSessionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The my-doctors list and the expired ABHA session have their own layouts; the other screens that inflate this binding share abha_session.
        View root = inflater.inflate(inflater.getContext() instanceof com.cysalix.belmevex.activity.BelmeVexActivity ? R.layout.activity_my_doctors
            : inflater.getContext() instanceof eka.care.uhi.presentation.ui.activity.AbhaSessionExpiredActivity ? R.layout.abha_session_expired : R.layout.abha_session, parent, false);
        // The root was inflated unattached, with the parent used only for layout params, and is
        // attached here instead. A true attachToParent therefore needs a non-null parent, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbhaSessionBinding bind(@NonNull View rootView) {
        return new AbhaSessionBinding(rootView);
    }
}
