/*
 * Binds one inflated view hierarchy to a flat set of public fields so a screen can reach its
 * widgets without repeated lookups. The inflate overloads pick a layout from the inflater's
 * context, inflate it, optionally attach it to a parent, and pass the root to bind. bind runs the
 * one-argument constructor, which looks up every field by id, so any field whose id the chosen
 * layout lacks stays null. The ten-argument constructor instead takes eight views the caller
 * already holds, plus a variant number that decides which fields they fill. getRoot returns
 * whichever root either constructor was given.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/invite_doctor.xml (and of the transfer and provider search screens' layouts), written out because this build runs no view-binding generator.
 */
public final class InviteDoctorBinding implements ViewBinding {
    /**
     * Set once by either constructor and never reassigned. It is the value getRoot returns, and on
     * the inflate path it is the top view of the inflated layout.
     */
    @NonNull
    private final View rootView;
    /**
     * Every view field from here on is public and non-final, so callers can read and overwrite
     * them. None is guaranteed non-null, because each is filled only when the layout has the
     * matching id or when the variant constructor assigns it.
     */
    public android.view.View btnContinue;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnCta;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnGetStarted;
    public android.widget.CheckBox cbAutoLinkCheck;
    public android.widget.CheckBox cbLockerCheck;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium centerCta;
    public android.widget.CheckBox checkBox;
    public androidx.constraintlayout.widget.ConstraintLayout clCareContexts;
    public androidx.constraintlayout.widget.ConstraintLayout clHealthcareProvider;
    public androidx.constraintlayout.widget.ConstraintLayout clInputContainer;
    public android.widget.ImageView collapseIcon;
    public androidx.appcompat.widget.AppCompatImageView collapsedIcon;
    public android.widget.CheckBox consentCheckBox;
    public android.view.View crossCloseSubmit;
    public android.view.View cta;
    public androidx.cardview.widget.CardView cvFooter;
    public android.widget.TextView deniedTab;
    public androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    public android.widget.EditText docNameEditText;
    public com.google.android.material.textfield.TextInputLayout docNameLayout;
    public android.widget.TextView docPhoneEditText;
    public com.google.android.material.textfield.TextInputLayout docPhoneLayout;
    public android.widget.TextView docSpecialisationEditText;
    public com.google.android.material.textfield.TextInputLayout docSpecialisationLayout;
    public androidx.constraintlayout.widget.ConstraintLayout emptyState;
    public android.widget.EditText etFilesSearch;
    public android.widget.ImageView expandIcon;
    public androidx.appcompat.widget.AppCompatImageView expandedIcon;
    public android.widget.TextView expiredTab;
    public androidx.constraintlayout.widget.ConstraintLayout filledState;
    public android.widget.TextView grantedTab;
    public android.view.View itemSeparator;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivClose;
    public android.widget.ImageView ivDown;
    public android.widget.ImageView ivHeaderImage;
    public android.widget.ImageView ivUp;
    public androidx.constraintlayout.widget.ConstraintLayout layout;
    public com.cysalix.eka.widgets.view.EkaSecondaryButton leftCta;
    public com.google.android.material.textfield.TextInputLayout mobileNumberInput;
    public android.widget.TextView mobileNumberText;
    public android.view.View orLeft;
    public android.view.View orRight;
    public android.widget.TextView pendingTab;
    public android.widget.TextView primaryAction;
    public androidx.constraintlayout.widget.ConstraintLayout recordsContainer;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium rightCta;
    public androidx.recyclerview.widget.RecyclerView rvBody;
    public androidx.recyclerview.widget.RecyclerView rvCareContexts;
    public androidx.recyclerview.widget.RecyclerView rvOtherProviders;
    public androidx.recyclerview.widget.RecyclerView rvParameterReadings;
    public androidx.recyclerview.widget.RecyclerView rvSearchProviders;
    public androidx.recyclerview.widget.RecyclerView rvSelectMember;
    public com.google.android.material.textfield.TextInputLayout searchLayout;
    public android.widget.TextView secondaryAction;
    public android.view.View selectHealthcareProvider;
    public android.widget.TextView subText;
    public com.cysalix.eka.widgets.view.EkaSecondaryButton submitButton;
    public android.widget.TextView title;
    public android.widget.TextView trustMarkerCount;
    public android.widget.TextView trustMarkerDesc;
    public android.widget.TextView tvHealthcareProvider;
    public android.widget.TextView tvLockerCheck;
    public android.widget.TextView tvOrSelect;
    public android.widget.TextView tvTrendTitle;
    public android.view.View v1;
    public android.view.View v15;
    public android.view.View v16;
    public android.view.View v17;
    public android.view.View v2;
    public android.view.View v21;
    public android.view.View v3;
    public android.view.View v5;
    public android.view.View viewSeperator;
    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the group
     * references, so these three fields switch whole sections at once. Like the other fields, each
     * is null when the layout has no such id.
     */
    public androidx.constraintlayout.widget.Group transferSuccessGroup;
    public androidx.constraintlayout.widget.Group memberListGroup;
    public androidx.constraintlayout.widget.Group emptyStateGroup;
    public android.widget.ImageView emptyStateImage;

    /**
     * Searches the root's hierarchy once per field. findViewById returns null for an id it cannot
     * find, and casting null succeeds, so fields whose ids the chosen layout lacks simply stay
     * null instead of failing. A view that is found under an id but is not of the field's class
     * throws ClassCastException during construction.
     */
    public InviteDoctorBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Typed as plain View, so any widget class carrying this id fits the cast.
        this.btnContinue = (android.view.View) rootView.findViewById(R.id.btn_continue);
        this.btnCta = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_cta);
        this.btnGetStarted = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_get_started);
        this.cbAutoLinkCheck = (android.widget.CheckBox) rootView.findViewById(R.id.cb_auto_link_check);
        this.cbLockerCheck = (android.widget.CheckBox) rootView.findViewById(R.id.cb_locker_check);
        this.centerCta = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.center_cta);
        this.checkBox = (android.widget.CheckBox) rootView.findViewById(R.id.checkBox);
        this.clCareContexts = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_care_contexts);
        this.clHealthcareProvider = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clHealthcareProvider);
        this.clInputContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clInputContainer);
        this.collapseIcon = (android.widget.ImageView) rootView.findViewById(R.id.collapseIcon);
        this.collapsedIcon = (androidx.appcompat.widget.AppCompatImageView) rootView.findViewById(R.id.collapsedIcon);
        this.consentCheckBox = (android.widget.CheckBox) rootView.findViewById(R.id.consentCheckBox);
        this.crossCloseSubmit = (android.view.View) rootView.findViewById(R.id.crossCloseSubmit);
        this.cta = (android.view.View) rootView.findViewById(R.id.cta);
        this.cvFooter = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.cv_footer);
        this.deniedTab = (android.widget.TextView) rootView.findViewById(R.id.deniedTab);
        this.detailsLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.detailsLayout);
        this.docNameEditText = (android.widget.EditText) rootView.findViewById(R.id.docNameEditText);
        this.docNameLayout = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.docNameLayout);
        // Declared as TextView, so the view under this id only has to be a TextView, and an
        // EditText also fits since it is a subclass. The same holds for docSpecialisationEditText
        // below.
        this.docPhoneEditText = (android.widget.TextView) rootView.findViewById(R.id.docPhoneEditText);
        this.docPhoneLayout = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.docPhoneLayout);
        this.docSpecialisationEditText = (android.widget.TextView) rootView.findViewById(R.id.docSpecialisationEditText);
        this.docSpecialisationLayout = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.docSpecialisationLayout);
        this.emptyState = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.emptyState);
        this.etFilesSearch = (android.widget.EditText) rootView.findViewById(R.id.etFilesSearch);
        this.expandIcon = (android.widget.ImageView) rootView.findViewById(R.id.expandIcon);
        this.expandedIcon = (androidx.appcompat.widget.AppCompatImageView) rootView.findViewById(R.id.expandedIcon);
        this.expiredTab = (android.widget.TextView) rootView.findViewById(R.id.expiredTab);
        this.filledState = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.filledState);
        this.grantedTab = (android.widget.TextView) rootView.findViewById(R.id.grantedTab);
        this.itemSeparator = (android.view.View) rootView.findViewById(R.id.item_separator);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.ivDown = (android.widget.ImageView) rootView.findViewById(R.id.iv_down);
        this.ivHeaderImage = (android.widget.ImageView) rootView.findViewById(R.id.iv_header_image);
        this.ivUp = (android.widget.ImageView) rootView.findViewById(R.id.iv_up);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layout);
        this.leftCta = (com.cysalix.eka.widgets.view.EkaSecondaryButton) rootView.findViewById(R.id.left_cta);
        this.mobileNumberInput = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.mobileNumberInput);
        this.mobileNumberText = (android.widget.TextView) rootView.findViewById(R.id.mobileNumberText);
        this.orLeft = (android.view.View) rootView.findViewById(R.id.orLeft);
        this.orRight = (android.view.View) rootView.findViewById(R.id.orRight);
        this.pendingTab = (android.widget.TextView) rootView.findViewById(R.id.pendingTab);
        this.primaryAction = (android.widget.TextView) rootView.findViewById(R.id.primaryAction);
        this.recordsContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.recordsContainer);
        this.rightCta = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.right_cta);
        this.rvBody = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_body);
        this.rvCareContexts = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_care_contexts);
        this.rvOtherProviders = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvOtherProviders);
        this.rvParameterReadings = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_parameter_readings);
        this.rvSearchProviders = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvSearchProviders);
        this.rvSelectMember = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvSelectMember);
        this.searchLayout = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.searchLayout);
        this.secondaryAction = (android.widget.TextView) rootView.findViewById(R.id.secondaryAction);
        this.selectHealthcareProvider = (android.view.View) rootView.findViewById(R.id.selectHealthcareProvider);
        this.subText = (android.widget.TextView) rootView.findViewById(R.id.subText);
        this.submitButton = (com.cysalix.eka.widgets.view.EkaSecondaryButton) rootView.findViewById(R.id.submitButton);
        this.title = (android.widget.TextView) rootView.findViewById(R.id.title);
        this.trustMarkerCount = (android.widget.TextView) rootView.findViewById(R.id.trustMarkerCount);
        this.trustMarkerDesc = (android.widget.TextView) rootView.findViewById(R.id.trustMarkerDesc);
        this.tvHealthcareProvider = (android.widget.TextView) rootView.findViewById(R.id.tv_healthcare_provider);
        this.tvLockerCheck = (android.widget.TextView) rootView.findViewById(R.id.tv_locker_check);
        this.tvOrSelect = (android.widget.TextView) rootView.findViewById(R.id.tvOrSelect);
        this.tvTrendTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_trend_title);
        // These eight fields are typed as plain View, so whatever widget class each id names will
        // pass the cast.
        this.v1 = (android.view.View) rootView.findViewById(R.id.v1);
        this.v15 = (android.view.View) rootView.findViewById(R.id.v15);
        this.v16 = (android.view.View) rootView.findViewById(R.id.v16);
        this.v17 = (android.view.View) rootView.findViewById(R.id.v17);
        this.v2 = (android.view.View) rootView.findViewById(R.id.v2);
        this.v21 = (android.view.View) rootView.findViewById(R.id.v21);
        this.v3 = (android.view.View) rootView.findViewById(R.id.v3);
        this.v5 = (android.view.View) rootView.findViewById(R.id.v5);
        this.viewSeperator = (android.view.View) rootView.findViewById(R.id.view_seperator);
        // Group lookups follow the same null-when-absent rule as every lookup above.
        this.transferSuccessGroup = (androidx.constraintlayout.widget.Group) rootView.findViewById(R.id.transfer_success_group);
        this.memberListGroup = (androidx.constraintlayout.widget.Group) rootView.findViewById(R.id.member_list_group);
        this.emptyStateGroup = (androidx.constraintlayout.widget.Group) rootView.findViewById(R.id.empty_state_group);
        this.emptyStateImage = (android.widget.ImageView) rootView.findViewById(R.id.empty_state_image);
    }

    /**
     * Fills fields from views the caller already holds rather than searching the root. The variant
     * value selects the mapping, and each case casts view1 to view8 to its field types, so the
     * caller must pass the views in the order that case expects; a mismatched type throws
     * ClassCastException. Fields a case does not touch stay null. A variant other than 13, 14, 15,
     * 3 or 7 leaves every view field null, with only rootView set.
     */
    public InviteDoctorBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, Object view7, Object view8, int variant) {
        this.rootView = rootView;
        // Each case assigns only its own fields, so a binding built this way has most fields null
        // and must be read only through the names its variant sets.
        switch (variant) {
            // Arguments map in order: for this variant view1 becomes btnContinue and view8 becomes
            // viewSeperator, with the six views between them filling the fields listed.
            case 13:
                this.btnContinue = (android.view.View) view1;
                this.cbAutoLinkCheck = (android.widget.CheckBox) view2;
                this.cbLockerCheck = (android.widget.CheckBox) view3;
                this.ivBack = (android.widget.ImageView) view4;
                this.mobileNumberInput = (com.google.android.material.textfield.TextInputLayout) view5;
                this.mobileNumberText = (android.widget.TextView) view6;
                this.tvLockerCheck = (android.widget.TextView) view7;
                this.viewSeperator = (android.view.View) view8;
                break;
            case 14:
                this.emptyState = (androidx.constraintlayout.widget.ConstraintLayout) view1;
                this.filledState = (androidx.constraintlayout.widget.ConstraintLayout) view2;
                this.v3 = (android.view.View) view3;
                // itemSeparator receives view4 both here and in variant 15, so code reading that
                // field works with either variant.
                this.itemSeparator = (android.view.View) view4;
                this.deniedTab = (android.widget.TextView) view5;
                this.expiredTab = (android.widget.TextView) view6;
                this.grantedTab = (android.widget.TextView) view7;
                this.pendingTab = (android.widget.TextView) view8;
                break;
            case 15:
                // The same view1 object is stored here as a plain View and again below as a
                // CheckBox, so in this variant view1 has to be a CheckBox.
                this.selectHealthcareProvider = (android.view.View) view1;
                this.clCareContexts = (androidx.constraintlayout.widget.ConstraintLayout) view2;
                this.clHealthcareProvider = (androidx.constraintlayout.widget.ConstraintLayout) view3;
                this.itemSeparator = (android.view.View) view4;
                this.ivDown = (android.widget.ImageView) view5;
                this.ivUp = (android.widget.ImageView) view6;
                this.rvCareContexts = (androidx.recyclerview.widget.RecyclerView) view7;
                this.tvHealthcareProvider = (android.widget.TextView) view8;
                // The names the row's click listeners read (ConsentToggleListener, SelectionClickListener).
                this.checkBox = (android.widget.CheckBox) view1;
                // The chained assignment makes detailsLayout, recordsContainer and clCareContexts
                // point at the same view2 object. A change made through one name, such as
                // visibility, therefore shows through all three. Reassigning one of these fields
                // later does not update the other two.
                this.detailsLayout = this.recordsContainer = this.clCareContexts;
                // view5 is stored twice, as the ImageView ivDown and here cast to
                // AppCompatImageView. In this variant it must be an AppCompatImageView or
                // construction throws ClassCastException. expandIcon is declared as ImageView and
                // accepts it as a subclass.
                this.expandIcon = this.collapsedIcon = (androidx.appcompat.widget.AppCompatImageView) view5;
                // view6 follows the same rule as view5: ivUp, collapseIcon and expandedIcon all
                // end up referring to that one AppCompatImageView.
                this.collapseIcon = this.expandedIcon = (androidx.appcompat.widget.AppCompatImageView) view6;
                break;
            // This variant fills seven fields from view2 through view8. ivBack is also filled in
            // variant 13, so that field's meaning depends on which variant built the binding.
            case 3:
                this.centerCta = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) view2;
                this.cvFooter = (androidx.cardview.widget.CardView) view3;
                this.ivBack = (android.widget.ImageView) view4;
                this.leftCta = (com.cysalix.eka.widgets.view.EkaSecondaryButton) view5;
                this.rightCta = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) view6;
                this.rvParameterReadings = (androidx.recyclerview.widget.RecyclerView) view7;
                this.tvTrendTitle = (android.widget.TextView) view8;
                break;
            // Here cta is stored as a plain View, so view1 may be any widget class. The three
            // TextView fields below must receive TextViews.
            case 7:
                this.cta = (android.view.View) view1;
                this.ivClose = (android.widget.ImageView) view2;
                this.ivHeaderImage = (android.widget.ImageView) view3;
                this.rvBody = (androidx.recyclerview.widget.RecyclerView) view4;
                this.subText = (android.widget.TextView) view5;
                this.title = (android.widget.TextView) view6;
                this.trustMarkerCount = (android.widget.TextView) view7;
                this.trustMarkerDesc = (android.widget.TextView) view8;
                break;
            // Unknown variants fall through without assigning anything, leaving every view field
            // null rather than throwing.
            default:
                break;
        }
    }

    /**
     * Returns the root given to the constructor unchanged. For bindings built by inflate, this is
     * the view to pass to setContentView or to add to a container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attach, so the root is inflated without parent layout params
     * and is not attached. The caller has to place it itself.
     */
    @NonNull
    public static InviteDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Supplies the parent only so the root gets layout params built from it; the root is still not
     * attached.
     */
    @NonNull
    public static InviteDoctorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The attach flag is handled by hand after inflating, so the returned binding's root is always
     * the inflated view and never the parent.
     */
    @NonNull
    public static InviteDoctorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The three screens that inflate this binding each have their own layout (the doctor invite's is invite_doctor).
        android.content.Context screen = inflater.getContext();
        // The layout is chosen with instanceof on the inflater's context. An inflater from
        // TransferCertOwnershipActivity yields transfer_cert_ownership, and one from
        // SearchHealthCareProvidersActivity yields search_health_care_providers. Any other context
        // falls back to invite_doctor. That includes an application context and a
        // ContextThemeWrapper around one of those activities, since the wrapper is not an instance
        // of the activity class.
        int layout = screen instanceof eka.care.cowin.ui.activity.TransferCertOwnershipActivity ? R.layout.transfer_cert_ownership
                : screen instanceof eka.care.uhi.presentation.ui.activity.SearchHealthCareProvidersActivity ? R.layout.search_health_care_providers
                : R.layout.invite_doctor;
        // Passing the parent with attachToRoot false still lets LayoutInflater build the root's
        // layout params from that parent, so the root's width and height attributes are kept.
        // Inflating with attachToRoot true would instead return the parent, which is not what bind
        // should receive.
        View root = inflater.inflate(layout, parent, false);
        // Only in this case is the parent used beyond layout params: addView adds the root as the
        // parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whichever layout was inflated, binding goes through the id-lookup constructor, so fields
        // whose ids that layout lacks come back null.
        return bind(root);
    }

    @NonNull
    public static InviteDoctorBinding bind(@NonNull View rootView) {
        return new InviteDoctorBinding(rootView);
    }
}
