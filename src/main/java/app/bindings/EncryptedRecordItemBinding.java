/*
 * Binds the views of the encrypted_record_item layout to typed fields. The one-argument
 * constructor, reached through bind and every inflate overload, looks up every field's view by id.
 * A second constructor takes six file-related views already in hand and fills only those. A field
 * stays null when its id is absent from the inflated layout or the second constructor does not set
 * it, so code reading a field must allow for null.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/encrypted_record_item.xml, written out because this build runs no view-binding generator.
 */
public final class EncryptedRecordItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Each field is declared as the class its view is cast to. firstView, secondView and thirdView
     * are MaterialTextView while fourthView and fifthView are plain TextView, so only the first
     * three take Material-specific calls without a cast.
     */
    public androidx.constraintlayout.widget.ConstraintLayout clBody;
    public android.widget.TextView fifthView;
    public com.google.android.material.imageview.ShapeableImageView filePic;
    public com.google.android.material.textview.MaterialTextView firstView;
    public android.widget.TextView fourthView;
    public android.view.View itemSeparator;
    public android.widget.ImageView ivAccount;
    /**
     * ivDown and ivUp are AppCompatImageView, so the view behind each id must be that class or a
     * subclass, or the constructor's cast fails.
     */
    public androidx.appcompat.widget.AppCompatImageView ivDown;
    public android.widget.ImageView ivFileOpsMenu;
    public android.widget.ImageView ivFileType;
    public android.widget.ImageView ivMedicalConditionIcon;
    public com.google.android.material.imageview.ShapeableImageView ivRecord;
    public android.widget.ImageView ivTickMark;
    public androidx.appcompat.widget.AppCompatImageView ivUp;
    /**
     * pvImage is typed only as View, so whatever widget carries pv_image fits, but its own methods
     * need a cast by the caller.
     */
    public android.view.View pvImage;
    public androidx.recyclerview.widget.RecyclerView rvCareContexts;
    public androidx.recyclerview.widget.RecyclerView rvFileTags;
    public com.google.android.material.textview.MaterialTextView secondView;
    public com.google.android.material.textview.MaterialTextView thirdView;
    public android.widget.TextView tvAccountName;
    public android.widget.TextView tvBeneficiaryName;
    public android.widget.TextView tvCta;
    public android.widget.TextView tvDesc;
    public android.widget.TextView tvExpired;
    public android.widget.TextView tvFileType;
    public android.widget.TextView tvGranted;
    public android.widget.TextView tvHealthcareProvider;
    public android.widget.TextView tvMedicalConditionName;
    public android.widget.TextView tvMedicalConditionSince;
    public android.widget.TextView tvRecordName;
    public android.widget.TextView tvRecordsCount;
    public android.widget.TextView tvRevoked;

    /**
     * Used by bind. It looks each id up under rootView once, so later reads cost no tree search,
     * and an id the layout lacks leaves its field null.
     */
    public EncryptedRecordItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Fields are filled in alphabetical order of name. Their ids use snake case, as cl_body
        // for clBody, except firstView through fifthView, whose ids match the field names.
        this.clBody = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_body);
        this.fifthView = (android.widget.TextView) rootView.findViewById(R.id.fifthView);
        this.filePic = (com.google.android.material.imageview.ShapeableImageView) rootView.findViewById(R.id.file_pic);
        this.firstView = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.firstView);
        this.fourthView = (android.widget.TextView) rootView.findViewById(R.id.fourthView);
        this.itemSeparator = (android.view.View) rootView.findViewById(R.id.item_separator);
        this.ivAccount = (android.widget.ImageView) rootView.findViewById(R.id.iv_account);
        this.ivDown = (androidx.appcompat.widget.AppCompatImageView) rootView.findViewById(R.id.iv_down);
        this.ivFileOpsMenu = (android.widget.ImageView) rootView.findViewById(R.id.iv_file_ops_menu);
        this.ivFileType = (android.widget.ImageView) rootView.findViewById(R.id.iv_file_type);
        this.ivMedicalConditionIcon = (android.widget.ImageView) rootView.findViewById(R.id.iv_medical_condition_icon);
        this.ivRecord = (com.google.android.material.imageview.ShapeableImageView) rootView.findViewById(R.id.iv_record);
        this.ivTickMark = (android.widget.ImageView) rootView.findViewById(R.id.iv_tick_mark);
        this.ivUp = (androidx.appcompat.widget.AppCompatImageView) rootView.findViewById(R.id.iv_up);
        this.pvImage = (android.view.View) rootView.findViewById(R.id.pv_image);
        this.rvCareContexts = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_care_contexts);
        this.rvFileTags = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_file_tags);
        this.secondView = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.secondView);
        this.thirdView = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.thirdView);
        this.tvAccountName = (android.widget.TextView) rootView.findViewById(R.id.tv_account_name);
        this.tvBeneficiaryName = (android.widget.TextView) rootView.findViewById(R.id.tv_beneficiary_name);
        this.tvCta = (android.widget.TextView) rootView.findViewById(R.id.tv_cta);
        this.tvDesc = (android.widget.TextView) rootView.findViewById(R.id.tv_desc);
        this.tvExpired = (android.widget.TextView) rootView.findViewById(R.id.tv_expired);
        this.tvFileType = (android.widget.TextView) rootView.findViewById(R.id.tv_file_type);
        this.tvGranted = (android.widget.TextView) rootView.findViewById(R.id.tv_granted);
        this.tvHealthcareProvider = (android.widget.TextView) rootView.findViewById(R.id.tv_healthcare_provider);
        this.tvMedicalConditionName = (android.widget.TextView) rootView.findViewById(R.id.tv_medical_condition_name);
        this.tvMedicalConditionSince = (android.widget.TextView) rootView.findViewById(R.id.tv_medical_condition_since);
        this.tvRecordName = (android.widget.TextView) rootView.findViewById(R.id.tv_record_name);
        this.tvRecordsCount = (android.widget.TextView) rootView.findViewById(R.id.tv_records_count);
        this.tvRevoked = (android.widget.TextView) rootView.findViewById(R.id.tv_revoked);
    }

    /**
     * Takes six views already found: file picture, ops menu, file-type icon, tag list, description
     * and file-type text, in that order, and stores only those. Every other field, clBody and the
     * record and account views included, stays null, and each argument must match its field's
     * class or the cast throws.
     */
    public EncryptedRecordItemBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, int variant) {
        this.rootView = rootView;
        this.filePic = (com.google.android.material.imageview.ShapeableImageView) view1;
        this.ivFileOpsMenu = (android.widget.ImageView) view2;
        this.ivFileType = (android.widget.ImageView) view3;
        this.rvFileTags = (androidx.recyclerview.widget.RecyclerView) view4;
        this.tvDesc = (android.widget.TextView) view5;
        this.tvFileType = (android.widget.TextView) view6;
    }

    /**
     * Returns the root given to the constructor; both constructors store it, unlike most fields.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EncryptedRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EncryptedRecordItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static EncryptedRecordItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so parent supplies only layout params. The root
        // joins parent through addView just when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.encrypted_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EncryptedRecordItemBinding bind(@NonNull View rootView) {
        return new EncryptedRecordItemBinding(rootView);
    }
}
