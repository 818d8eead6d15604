/*
 * Holds typed references to the eighteen views of the beneficiary name layout. Every inflate
 * overload ends in the three-argument one, which inflates the layout and passes the root to bind,
 * and bind runs the lookup constructor that fills every field by id. The three-argument
 * constructor fills only tvBeneficiaryName, from a view the caller already holds, and leaves the
 * other seventeen fields null.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/beneficiary_name.xml, written out because this build runs no view-binding generator.
 */
public final class BeneficiaryNameBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Each field is null when the layout lacks its id. The fields are public and not final, so
     * callers may reassign them.
     */
    public androidx.constraintlayout.widget.ConstraintLayout clAbhaAuth;
    public android.widget.TextView cta;
    /**
     * Each field is looked up by the id of the same name; keep the two in step when renaming
     * either.
     */
    public com.google.android.material.checkbox.MaterialCheckBox e;
    public android.widget.TextView fifthView;
    public com.google.android.material.checkbox.MaterialCheckBox firstView;
    public android.widget.TextView fourthView;
    public androidx.constraintlayout.widget.ConstraintLayout g;
    public android.widget.TextView h;
    public android.widget.TextView i;
    public com.google.android.material.imageview.ShapeableImageView ivAbhaKyc;
    public android.widget.ImageView ivDocAvatar;
    public androidx.recyclerview.widget.RecyclerView rvProviderCard;
    public androidx.constraintlayout.widget.ConstraintLayout secondView;
    public com.google.android.material.textview.MaterialTextView tvAbhaKyc;
    public android.widget.TextView tvBeneficiaryName;
    public android.widget.TextView tvDocName;
    public com.google.android.material.textview.MaterialTextView tvOtherProvider;
    public android.widget.TextView tvSpeciality;

    /**
     * Looks up all eighteen ids under rootView; a view whose type differs from its field's type
     * throws ClassCastException.
     */
    public BeneficiaryNameBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clAbhaAuth = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_abha_auth);
        this.cta = (android.widget.TextView) rootView.findViewById(R.id.cta);
        this.e = (com.google.android.material.checkbox.MaterialCheckBox) rootView.findViewById(R.id.e);
        this.fifthView = (android.widget.TextView) rootView.findViewById(R.id.fifthView);
        this.firstView = (com.google.android.material.checkbox.MaterialCheckBox) rootView.findViewById(R.id.firstView);
        this.fourthView = (android.widget.TextView) rootView.findViewById(R.id.fourthView);
        this.g = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.g);
        this.h = (android.widget.TextView) rootView.findViewById(R.id.h);
        this.i = (android.widget.TextView) rootView.findViewById(R.id.i);
        this.ivAbhaKyc = (com.google.android.material.imageview.ShapeableImageView) rootView.findViewById(R.id.iv_abha_kyc);
        this.ivDocAvatar = (android.widget.ImageView) rootView.findViewById(R.id.iv_doc_avatar);
        this.rvProviderCard = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_provider_card);
        this.secondView = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.secondView);
        this.tvAbhaKyc = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.tv_abha_kyc);
        this.tvBeneficiaryName = (android.widget.TextView) rootView.findViewById(R.id.tv_beneficiary_name);
        this.tvDocName = (android.widget.TextView) rootView.findViewById(R.id.tv_doc_name);
        this.tvOtherProvider = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.tv_other_provider);
        this.tvSpeciality = (android.widget.TextView) rootView.findViewById(R.id.tv_speciality);
    }

    /**
     * variant is not read. Only view2 is stored, cast to TextView, so a view of another type
     * throws ClassCastException and null stays null; every other view field stays null.
     */
    public BeneficiaryNameBinding(int variant, @NonNull View rootView, Object view2) {
        this.rootView = rootView;
        this.tvBeneficiaryName = (android.widget.TextView) view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static BeneficiaryNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeneficiaryNameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Always inflates detached and adds the root only when attachToParent is true, and parent must
     * then be non-null. Passing parent while not attaching still gives the root layout params that
     * fit that parent.
     */
    @NonNull
    public static BeneficiaryNameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.beneficiary_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no inflation; rootView must come from this layout for the lookups to succeed.
     */
    @NonNull
    public static BeneficiaryNameBinding bind(@NonNull View rootView) {
        return new BeneficiaryNameBinding(rootView);
    }
}
