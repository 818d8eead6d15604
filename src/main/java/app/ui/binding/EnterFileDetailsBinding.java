/*
 * Binds the enter_file_details layout by looking up 44 child views by id and storing them in
 * public fields during one constructor pass. The fields cover text views, text-input layouts,
 * switches, RecyclerViews, a chip group, a scroll view and buttons. The constructor does no wiring
 * and sets no listeners or visibility. Callers reach it through the inflate overloads, which all
 * end in the three-argument form and then bind, or through bind on an existing view. After
 * construction the fields are plain references that callers may read or reassign.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/enter_file_details.xml, written out because this build runs no view-binding generator.
 */
public final class EnterFileDetailsBinding implements ViewBinding {
    /**
     * The root passed to the constructor, returned unchanged by getRoot. It is the only final
     * field.
     */
    @NonNull
    private final View rootView;
    public android.widget.Button btnSave;
    public android.widget.LinearLayout cgTags;
    public androidx.constraintlayout.widget.ConstraintLayout clLinkRecords;
    public androidx.constraintlayout.widget.ConstraintLayout clWrapper;
    public androidx.cardview.widget.CardView cvFooter;
    /**
     * dateEditText and dobEditText are typed as TextView despite their names, so only TextView
     * methods are available on them without a further cast.
     */
    public android.widget.TextView dateEditText;
    public android.widget.TextView dobEditText;
    public com.google.android.material.textfield.TextInputLayout dobInput;
    public android.widget.AutoCompleteTextView dropdown;
    public android.widget.EditText etTags;
    /**
     * filterData, refIdSeparator, relationAutoComplete and slotForSeparator are held as plain
     * View, so any widget type under those ids binds without a ClassCastException.
     */
    public android.view.View filterData;
    public android.widget.ImageView imgLeftAction;
    public android.widget.ImageView ivClose;
    public androidx.constraintlayout.widget.ConstraintLayout layoutLottie;
    public android.widget.LinearLayout llFee;
    public android.widget.LinearLayout llRefId;
    public android.widget.LinearLayout llSlotFor;
    /**
     * longTextInputLayout is a ConstraintLayout, not a TextInputLayout, so the material input
     * layout's hint and error methods cannot be reached through it.
     */
    public androidx.constraintlayout.widget.ConstraintLayout longTextInputLayout;
    public com.google.android.material.switchmaterial.SwitchMaterial optionSwitch;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium primaryCta;
    public android.view.View refIdSeparator;
    public android.view.View relationAutoComplete;
    public androidx.recyclerview.widget.RecyclerView rvMultipleMembers;
    public androidx.recyclerview.widget.RecyclerView rvSlots;
    public android.widget.ScrollView scrollView;
    public android.view.View slotForSeparator;
    /**
     * switchLinkRecords is a SwitchCompat, while optionSwitch and toggleSwitch are SwitchMaterial.
     * Code that handles all three together must use the shared SwitchCompat type.
     */
    public androidx.appcompat.widget.SwitchCompat switchLinkRecords;
    /**
     * Tag-related views are bound separately: tagEditText, tagInputLayout, etTags and tilTags,
     * plus the containers tagsChipGroup and cgTags. Of the containers, only tagsChipGroup is a
     * ChipGroup; cgTags is a LinearLayout.
     */
    public com.google.android.material.textfield.TextInputEditText tagEditText;
    public com.google.android.material.textfield.TextInputLayout tagInputLayout;
    public com.google.android.material.chip.ChipGroup tagsChipGroup;
    public com.google.android.material.textfield.TextInputLayout tilTags;
    public com.google.android.material.textfield.TextInputLayout tilTitle;
    public com.google.android.material.switchmaterial.SwitchMaterial toggleSwitch;
    public android.widget.TextView tvAddress;
    public android.widget.TextView tvAgeGroup;
    public android.widget.TextView tvCenter;
    public android.widget.TextView tvCtaLeft;
    public android.widget.TextView tvDate;
    public android.widget.TextView tvFee;
    public android.widget.TextView tvLinkRecords;
    public android.widget.TextView tvReferenceId;
    public android.widget.TextView tvSlotFor;
    public android.widget.TextView tvType;
    public android.widget.TextView tvVaccine;

    /**
     * Lookups run in field order and each one walks the tree under rootView. An id missing from
     * the inflated layout leaves that field null, because a cast of null succeeds. A view of a
     * different class throws ClassCastException and stops the whole binding.
     */
    public EnterFileDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The ids mix snake_case and camelCase (btn_save, cgTags), while the fields are always
        // camelCase, so the R.id name cannot be read straight off the field name.
        this.btnSave = (android.widget.Button) rootView.findViewById(R.id.btn_save);
        this.cgTags = (android.widget.LinearLayout) rootView.findViewById(R.id.cgTags);
        this.clLinkRecords = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clLinkRecords);
        this.clWrapper = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clWrapper);
        this.cvFooter = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.cv_footer);
        this.dateEditText = (android.widget.TextView) rootView.findViewById(R.id.dateEditText);
        this.dobEditText = (android.widget.TextView) rootView.findViewById(R.id.dobEditText);
        this.dobInput = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.dobInput);
        this.dropdown = (android.widget.AutoCompleteTextView) rootView.findViewById(R.id.dropdown);
        this.etTags = (android.widget.EditText) rootView.findViewById(R.id.etTags);
        this.filterData = (android.view.View) rootView.findViewById(R.id.filterData);
        this.imgLeftAction = (android.widget.ImageView) rootView.findViewById(R.id.img_left_action);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.layoutLottie = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layoutLottie);
        this.llFee = (android.widget.LinearLayout) rootView.findViewById(R.id.ll_fee);
        this.llRefId = (android.widget.LinearLayout) rootView.findViewById(R.id.llRefId);
        this.llSlotFor = (android.widget.LinearLayout) rootView.findViewById(R.id.llSlotFor);
        this.longTextInputLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.longTextInputLayout);
        this.optionSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) rootView.findViewById(R.id.optionSwitch);
        this.primaryCta = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.primary_cta);
        this.refIdSeparator = (android.view.View) rootView.findViewById(R.id.refIdSeparator);
        this.relationAutoComplete = (android.view.View) rootView.findViewById(R.id.relationAutoComplete);
        this.rvMultipleMembers = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvMultipleMembers);
        this.rvSlots = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvSlots);
        this.scrollView = (android.widget.ScrollView) rootView.findViewById(R.id.scrollView);
        this.slotForSeparator = (android.view.View) rootView.findViewById(R.id.slotForSeparator);
        this.switchLinkRecords = (androidx.appcompat.widget.SwitchCompat) rootView.findViewById(R.id.switchLinkRecords);
        this.tagEditText = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.tagEditText);
        this.tagInputLayout = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.tagInputLayout);
        this.tagsChipGroup = (com.google.android.material.chip.ChipGroup) rootView.findViewById(R.id.tagsChipGroup);
        this.tilTags = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.tilTags);
        this.tilTitle = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.tilTitle);
        this.toggleSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) rootView.findViewById(R.id.toggleSwitch);
        this.tvAddress = (android.widget.TextView) rootView.findViewById(R.id.tvAddress);
        this.tvAgeGroup = (android.widget.TextView) rootView.findViewById(R.id.tv_age_group);
        this.tvCenter = (android.widget.TextView) rootView.findViewById(R.id.tv_center);
        this.tvCtaLeft = (android.widget.TextView) rootView.findViewById(R.id.tvCtaLeft);
        this.tvDate = (android.widget.TextView) rootView.findViewById(R.id.tv_date);
        this.tvFee = (android.widget.TextView) rootView.findViewById(R.id.tv_fee);
        this.tvLinkRecords = (android.widget.TextView) rootView.findViewById(R.id.tvLinkRecords);
        this.tvReferenceId = (android.widget.TextView) rootView.findViewById(R.id.tv_reference_id);
        this.tvSlotFor = (android.widget.TextView) rootView.findViewById(R.id.tv_slot_for);
        this.tvType = (android.widget.TextView) rootView.findViewById(R.id.tv_type);
        this.tvVaccine = (android.widget.TextView) rootView.findViewById(R.id.tv_vaccine);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same view that was passed in, so for a binding made by inflate this is the
        // freshly inflated layout root.
        return rootView;
    }

    @NonNull
    public static EnterFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not apply the root element's layout attributes from
        // the XML. Callers who add the root themselves should supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterFileDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Same as the three-argument form with attachToParent false: the parent only shapes the
        // layout params and the root stays detached.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static EnterFileDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater but done below, so there is one code path
        // whether or not attachToParent is set.
        View root = inflater.inflate(R.layout.enter_file_details, parent, false);
        if (attachToParent) {
            // Adds the root with the layout params built from the parent above. The parent must be
            // non-null here, otherwise this throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterFileDetailsBinding bind(@NonNull View rootView) {
        // bind does no checks of its own; every lookup and cast happens in the constructor it
        // calls.
        return new EnterFileDetailsBinding(rootView);
    }
}
