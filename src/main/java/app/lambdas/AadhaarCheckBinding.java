/*
 * Gives typed references to the views of one layout, so callers use fields instead of calling
 * findViewById themselves. The inflate overloads inflate R.layout.aadhaar_check and pass its root
 * to bind, which runs the one-argument constructor; that constructor looks up nearly every field
 * by id under the root. The second constructor takes twelve views the caller has already found,
 * plus a variant number, and fills only that variant's twelve fields. Both constructors keep the
 * root, which getRoot returns.
 */
package app.lambdas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/aadhaar_check.xml, written out because this build runs no view-binding generator.
 */
public final class AadhaarCheckBinding implements ViewBinding {
    /**
     * Set once by either constructor and never replaced. For inflate it is the layout's own root,
     * not the parent.
     */
    @NonNull
    private final View rootView;
    /**
     * Every view field is public and writable, and may be null: findViewById gives null for an id
     * missing under the root, and the twelve-view constructor leaves out the other variants'
     * fields. The six fields typed as plain View (btnAction, disabledContent, header,
     * selectedContent, unselectedContent, viewSeperator) accept any view class, so their casts
     * cannot fail.
     */
    public android.view.View btnAction;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnContinue;
    public android.widget.CheckBox cbAutoLinkCheck;
    public android.widget.CheckBox cbLockerCheck;
    public com.google.android.material.checkbox.MaterialCheckBox checkbox;
    public androidx.constraintlayout.widget.ConstraintLayout clLockerCheck;
    public android.widget.FrameLayout disabledContainer;
    public android.view.View disabledContent;
    /**
     * etAadhar1 is a plain EditText, while etAadhar2 and etAadhar3 are TextInputEditText. Each
     * cast in the constructors must match the real class of the view with that id, or binding
     * throws ClassCastException.
     */
    public android.widget.EditText etAadhar1;
    public com.google.android.material.textfield.TextInputEditText etAadhar2;
    public com.google.android.material.textfield.TextInputEditText etAadhar3;
    public android.widget.FrameLayout fragmentContainer;
    public java.lang.Object h;
    public android.view.View header;
    public android.widget.ImageView imgBack;
    public android.widget.ImageView ivBack;
    public androidx.constraintlayout.widget.ConstraintLayout layout;
    public androidx.appcompat.widget.LinearLayoutCompat llCurrentStateInfo;
    public androidx.appcompat.widget.LinearLayoutCompat llLatestReading;
    public androidx.appcompat.widget.LinearLayoutCompat llRelatedVitals;
    public android.widget.LinearLayout llShimmer;
    public androidx.appcompat.widget.LinearLayoutCompat llViewAll;
    /**
     * Typed as ConstraintLayout, so a view with this id binds if it is a ConstraintLayout or any
     * subclass of it.
     */
    public androidx.constraintlayout.widget.ConstraintLayout motionLayout;
    public com.google.android.material.textfield.TextInputEditText nextField;
    public com.google.android.material.textfield.TextInputEditText previousField;
    public androidx.recyclerview.widget.RecyclerView rvHealthCheck;
    public androidx.recyclerview.widget.RecyclerView rvIssues;
    public androidx.recyclerview.widget.RecyclerView rvLinkedCards;
    public androidx.recyclerview.widget.RecyclerView rvRelatedVitals;
    public androidx.recyclerview.widget.RecyclerView rvTags;
    public android.widget.TextView searchView;
    public android.widget.FrameLayout selectedContainer;
    public android.view.View selectedContent;
    public com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium submitButton;
    public com.google.android.material.textfield.TextInputEditText targetField;
    /**
     * Neither constructor assigns toolbar, so it stays null until a caller writes it.
     */
    public java.lang.Object toolbar;
    public android.widget.TextView tvHeading;
    public android.widget.TextView tvHealthCheck;
    public android.widget.TextView tvLatestDate;
    public android.widget.TextView tvLockerCheck;
    public android.widget.TextView tvRelatedVitalsTitle;
    public android.widget.TextView tvResult;
    public android.widget.TextView tvResultText;
    public android.widget.TextView tvSubTitle;
    public android.widget.TextView tvUserAgreement;
    public android.widget.TextView tvValue;
    public android.widget.TextView tvVitalCurrentStateInfo;
    public android.widget.FrameLayout unselectedContainer;
    public android.view.View unselectedContent;
    public android.view.View viewSeperator;

    /**
     * Looks up 49 fields by id; toolbar and h are not looked up. findViewById checks rootView
     * itself and then its descendants depth first, so if two views share an id only the first one
     * found is bound. A missing id leaves the field null, and a view of another class throws
     * ClassCastException in that field's cast.
     */
    public AadhaarCheckBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnAction = (android.view.View) rootView.findViewById(R.id.btn_action);
        this.btnContinue = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_continue);
        this.cbAutoLinkCheck = (android.widget.CheckBox) rootView.findViewById(R.id.cb_auto_link_check);
        this.cbLockerCheck = (android.widget.CheckBox) rootView.findViewById(R.id.cb_locker_check);
        this.checkbox = (com.google.android.material.checkbox.MaterialCheckBox) rootView.findViewById(R.id.checkbox);
        this.clLockerCheck = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_locker_check);
        this.disabledContainer = (android.widget.FrameLayout) rootView.findViewById(R.id.disabledContainer);
        this.disabledContent = (android.view.View) rootView.findViewById(R.id.disabledContent);
        this.etAadhar1 = (android.widget.EditText) rootView.findViewById(R.id.etAadhar1);
        this.etAadhar2 = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.etAadhar2);
        this.etAadhar3 = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.etAadhar3);
        this.fragmentContainer = (android.widget.FrameLayout) rootView.findViewById(R.id.fragment_container);
        this.header = (android.view.View) rootView.findViewById(R.id.header);
        this.imgBack = (android.widget.ImageView) rootView.findViewById(R.id.img_back);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layout);
        this.llCurrentStateInfo = (androidx.appcompat.widget.LinearLayoutCompat) rootView.findViewById(R.id.ll_current_state_info);
        this.llLatestReading = (androidx.appcompat.widget.LinearLayoutCompat) rootView.findViewById(R.id.ll_latest_reading);
        this.llRelatedVitals = (androidx.appcompat.widget.LinearLayoutCompat) rootView.findViewById(R.id.ll_related_vitals);
        this.llShimmer = (android.widget.LinearLayout) rootView.findViewById(R.id.ll_shimmer);
        this.llViewAll = (androidx.appcompat.widget.LinearLayoutCompat) rootView.findViewById(R.id.ll_view_all);
        this.motionLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.motionLayout);
        this.nextField = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.nextField);
        this.previousField = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.previousField);
        this.rvHealthCheck = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_health_check);
        this.rvIssues = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_issues);
        this.rvLinkedCards = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_linked_cards);
        this.rvRelatedVitals = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_related_vitals);
        this.rvTags = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_tags);
        this.searchView = (android.widget.TextView) rootView.findViewById(R.id.search_view);
        this.selectedContainer = (android.widget.FrameLayout) rootView.findViewById(R.id.selectedContainer);
        this.selectedContent = (android.view.View) rootView.findViewById(R.id.selectedContent);
        this.shimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
        this.submitButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.submitButton);
        this.targetField = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.targetField);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvHealthCheck = (android.widget.TextView) rootView.findViewById(R.id.tv_health_check);
        this.tvLatestDate = (android.widget.TextView) rootView.findViewById(R.id.tv_latest_date);
        this.tvLockerCheck = (android.widget.TextView) rootView.findViewById(R.id.tv_locker_check);
        this.tvRelatedVitalsTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_related_vitals_title);
        this.tvResult = (android.widget.TextView) rootView.findViewById(R.id.tvResult);
        this.tvResultText = (android.widget.TextView) rootView.findViewById(R.id.tv_result_text);
        this.tvSubTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_sub_title);
        this.tvUserAgreement = (android.widget.TextView) rootView.findViewById(R.id.tv_user_agreement);
        this.tvValue = (android.widget.TextView) rootView.findViewById(R.id.tvValue);
        this.tvVitalCurrentStateInfo = (android.widget.TextView) rootView.findViewById(R.id.tv_vital_current_state_info);
        this.unselectedContainer = (android.widget.FrameLayout) rootView.findViewById(R.id.unselectedContainer);
        this.unselectedContent = (android.view.View) rootView.findViewById(R.id.unselectedContent);
        this.viewSeperator = (android.view.View) rootView.findViewById(R.id.view_seperator);
    }

    /**
     * Argument order follows the field names sorted alphabetically within each case: for variant
     * 8, view5 becomes etAadhar1 and view12 becomes viewSeperator. A null argument casts without
     * error and leaves its field null. Fields outside the chosen variant also stay null.
     */
    public AadhaarCheckBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, Object view7, Object view8, Object view9, Object view10, Object view11, Object view12, int variant) {
        this.rootView = rootView;
        switch (variant) {
            // Variants 2, 4 and 8 fill disjoint sets of twelve fields each. No variant sets
            // btnContinue, checkbox, disabledContainer, disabledContent, layout, nextField,
            // previousField, selectedContainer, selectedContent, submitButton, targetField,
            // unselectedContainer or unselectedContent; only the one-argument constructor fills
            // those.
            case 2:
                this.llCurrentStateInfo = (androidx.appcompat.widget.LinearLayoutCompat) view1;
                this.llLatestReading = (androidx.appcompat.widget.LinearLayoutCompat) view2;
                this.llRelatedVitals = (androidx.appcompat.widget.LinearLayoutCompat) view3;
                this.llViewAll = (androidx.appcompat.widget.LinearLayoutCompat) view4;
                this.rvLinkedCards = (androidx.recyclerview.widget.RecyclerView) view5;
                this.rvRelatedVitals = (androidx.recyclerview.widget.RecyclerView) view6;
                this.tvLatestDate = (android.widget.TextView) view7;
                this.tvRelatedVitalsTitle = (android.widget.TextView) view8;
                this.tvResult = (android.widget.TextView) view9;
                this.tvResultText = (android.widget.TextView) view10;
                this.tvValue = (android.widget.TextView) view11;
                this.tvVitalCurrentStateInfo = (android.widget.TextView) view12;
                break;
            case 4:
                this.fragmentContainer = (android.widget.FrameLayout) view1;
                this.header = (android.view.View) view2;
                this.imgBack = (android.widget.ImageView) view3;
                this.llShimmer = (android.widget.LinearLayout) view4;
                this.motionLayout = (androidx.constraintlayout.widget.ConstraintLayout) view5;
                this.rvHealthCheck = (androidx.recyclerview.widget.RecyclerView) view6;
                this.rvIssues = (androidx.recyclerview.widget.RecyclerView) view7;
                this.rvTags = (androidx.recyclerview.widget.RecyclerView) view8;
                this.searchView = (android.widget.TextView) view9;
                this.shimmer = (com.facebook.shimmer.ShimmerFrameLayout) view10;
                this.tvHealthCheck = (android.widget.TextView) view11;
                this.tvSubTitle = (android.widget.TextView) view12;
                break;
            case 8:
                this.btnAction = (android.view.View) view1;
                this.cbAutoLinkCheck = (android.widget.CheckBox) view2;
                this.cbLockerCheck = (android.widget.CheckBox) view3;
                this.clLockerCheck = (androidx.constraintlayout.widget.ConstraintLayout) view4;
                this.etAadhar1 = (android.widget.EditText) view5;
                this.etAadhar2 = (com.google.android.material.textfield.TextInputEditText) view6;
                this.etAadhar3 = (com.google.android.material.textfield.TextInputEditText) view7;
                this.ivBack = (android.widget.ImageView) view8;
                this.tvHeading = (android.widget.TextView) view9;
                this.tvLockerCheck = (android.widget.TextView) view10;
                this.tvUserAgreement = (android.widget.TextView) view11;
                this.viewSeperator = (android.view.View) view12;
                break;
            // Any other variant, 0 for example, keeps only rootView, and every view field stays
            // null.
            default:
                break;
        }
    }

    /**
     * Returns the view handed to the constructor, so code that attaches the layout itself adds
     * this view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflating with a null parent means LayoutInflater builds no LayoutParams for the root, so
     * the root's layout_ attributes have no effect until the view is added somewhere.
     */
    @NonNull
    public static AadhaarCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build the root's LayoutParams; the root is not attached.
     */
    @NonNull
    public static AadhaarCheckBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AadhaarCheckBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout's root rather than the
        // parent; attaching happens separately with addView. attachToParent true therefore needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.aadhaar_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AadhaarCheckBinding bind(@NonNull View rootView) {
        return new AadhaarCheckBinding(rootView);
    }
}
