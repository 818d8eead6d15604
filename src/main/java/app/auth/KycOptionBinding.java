/*
 * Binds the three views of the kyc_option layout: inflate builds the layout and bind looks each
 * view up by id once, so callers read fields instead of searching the tree. The second constructor
 * takes views that were already found.
 */
package app.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/kyc_option.xml, written out because this build runs no view-binding generator.
 */
public final class KycOptionBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clAbhaAuth;
    public android.widget.ImageView ivAbhaKyc;
    public android.widget.TextView tvAbhaKyc;

    public KycOptionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, so a field can be null.
        this.clAbhaAuth = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_abha_auth);
        this.ivAbhaKyc = (android.widget.ImageView) rootView.findViewById(R.id.iv_abha_kyc);
        this.tvAbhaKyc = (android.widget.TextView) rootView.findViewById(R.id.tv_abha_kyc);
    }

    /**
     * view1 to view3 are cast to the layout, image and text types in that order, so views passed
     * out of order throw ClassCastException.
     */
    public KycOptionBinding(@NonNull View rootView, Object view1, Object view2, Object view3, int variant) {
        this.rootView = rootView;
        this.clAbhaAuth = (androidx.constraintlayout.widget.ConstraintLayout) view1;
        this.ivAbhaKyc = (android.widget.ImageView) view2;
        this.tvAbhaKyc = (android.widget.TextView) view3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static KycOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static KycOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so it still gets the parent's
        // layout params; attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.kyc_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycOptionBinding bind(@NonNull View rootView) {
        return new KycOptionBinding(rootView);
    }
}
