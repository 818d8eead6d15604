package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/pager_item.xml, written out because this build runs no view-binding generator.
 */
public final class PagerItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clAbhaAuth;
    public androidx.constraintlayout.widget.ConstraintLayout clBody;
    public android.widget.TextView cta;
    public com.google.android.material.checkbox.MaterialCheckBox e;
    public android.widget.TextView fifthView;
    public com.google.android.material.imageview.ShapeableImageView filePic;
    public com.google.android.material.textview.MaterialTextView firstView;
    public android.widget.TextView fourthView;
    public androidx.constraintlayout.widget.ConstraintLayout g;
    public android.widget.TextView h;
    public android.widget.TextView i;
    public android.view.View itemSeparator;
    public com.google.android.material.imageview.ShapeableImageView ivAbhaKyc;
    public android.widget.ImageView ivAccount;
    public android.widget.ImageView ivDocAvatar;
    public androidx.appcompat.widget.AppCompatImageView ivDown;
    public android.widget.ImageView ivFileOpsMenu;
    public android.widget.ImageView ivFileType;
    public android.widget.ImageView ivMedicalConditionIcon;
    public com.google.android.material.imageview.ShapeableImageView ivRecord;
    public android.widget.ImageView ivTickMark;
    public androidx.appcompat.widget.AppCompatImageView ivUp;
    public android.view.View pvImage;
    public androidx.recyclerview.widget.RecyclerView rvCareContexts;
    public androidx.recyclerview.widget.RecyclerView rvFileTags;
    public androidx.recyclerview.widget.RecyclerView rvProviderCard;
    public com.google.android.material.textview.MaterialTextView secondView;
    public com.google.android.material.textview.MaterialTextView thirdView;
    public com.google.android.material.textview.MaterialTextView tvAbhaKyc;
    public android.widget.TextView tvAccountName;
    public android.widget.TextView tvBeneficiaryName;
    public android.widget.TextView tvCta;
    public android.widget.TextView tvDesc;
    public android.widget.TextView tvDocName;
    public android.widget.TextView tvExpired;
    public android.widget.TextView tvFileType;
    public android.widget.TextView tvGranted;
    public android.widget.TextView tvHealthcareProvider;
    public android.widget.TextView tvMedicalConditionName;
    public android.widget.TextView tvMedicalConditionSince;
    public com.google.android.material.textview.MaterialTextView tvOtherProvider;
    public android.widget.TextView tvRecordName;
    public android.widget.TextView tvRecordsCount;
    public android.widget.TextView tvRevoked;
    public android.widget.TextView tvSpeciality;

    public PagerItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clAbhaAuth = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_abha_auth);
        this.clBody = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_body);
        this.cta = (android.widget.TextView) rootView.findViewById(R.id.cta);
        this.e = (com.google.android.material.checkbox.MaterialCheckBox) rootView.findViewById(R.id.e);
        this.fifthView = (android.widget.TextView) rootView.findViewById(R.id.fifthView);
        this.filePic = (com.google.android.material.imageview.ShapeableImageView) rootView.findViewById(R.id.file_pic);
        this.firstView = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.firstView);
        this.fourthView = (android.widget.TextView) rootView.findViewById(R.id.fourthView);
        this.g = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.g);
        this.h = (android.widget.TextView) rootView.findViewById(R.id.h);
        this.i = (android.widget.TextView) rootView.findViewById(R.id.i);
        this.itemSeparator = (android.view.View) rootView.findViewById(R.id.item_separator);
        this.ivAbhaKyc = (com.google.android.material.imageview.ShapeableImageView) rootView.findViewById(R.id.iv_abha_kyc);
        this.ivAccount = (android.widget.ImageView) rootView.findViewById(R.id.iv_account);
        this.ivDocAvatar = (android.widget.ImageView) rootView.findViewById(R.id.iv_doc_avatar);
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
        this.rvProviderCard = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_provider_card);
        this.secondView = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.secondView);
        this.thirdView = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.thirdView);
        this.tvAbhaKyc = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.tv_abha_kyc);
        this.tvAccountName = (android.widget.TextView) rootView.findViewById(R.id.tv_account_name);
        this.tvBeneficiaryName = (android.widget.TextView) rootView.findViewById(R.id.tv_beneficiary_name);
        this.tvCta = (android.widget.TextView) rootView.findViewById(R.id.tv_cta);
        this.tvDesc = (android.widget.TextView) rootView.findViewById(R.id.tv_desc);
        this.tvDocName = (android.widget.TextView) rootView.findViewById(R.id.tv_doc_name);
        this.tvExpired = (android.widget.TextView) rootView.findViewById(R.id.tv_expired);
        this.tvFileType = (android.widget.TextView) rootView.findViewById(R.id.tv_file_type);
        this.tvGranted = (android.widget.TextView) rootView.findViewById(R.id.tv_granted);
        this.tvHealthcareProvider = (android.widget.TextView) rootView.findViewById(R.id.tv_healthcare_provider);
        this.tvMedicalConditionName = (android.widget.TextView) rootView.findViewById(R.id.tv_medical_condition_name);
        this.tvMedicalConditionSince = (android.widget.TextView) rootView.findViewById(R.id.tv_medical_condition_since);
        this.tvOtherProvider = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.tv_other_provider);
        this.tvRecordName = (android.widget.TextView) rootView.findViewById(R.id.tv_record_name);
        this.tvRecordsCount = (android.widget.TextView) rootView.findViewById(R.id.tv_records_count);
        this.tvRevoked = (android.widget.TextView) rootView.findViewById(R.id.tv_revoked);
        this.tvSpeciality = (android.widget.TextView) rootView.findViewById(R.id.tv_speciality);
    }

    public PagerItemBinding(int variant, @NonNull View rootView, Object view2) {
        this.rootView = rootView;
        this.pvImage = (android.view.View) view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerItemBinding bind(@NonNull View rootView) {
        return new PagerItemBinding(rootView);
    }
}
