/*
 * Exposes the beneficiary mobile number screen's views as public fields: a back image, a mobile
 * field, a send button and four text views, each looked up once from the inflated root. A caller
 * gets a binding in one of two ways. It can inflate the layout through one of the three inflate
 * overloads, all of which end in bind, or it can call bind on a root it inflated itself.
 */
package res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_transfer_beneficiary_mobile_number.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityTransferBeneficiaryMobileNumberBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.Button btnSendOtp;
    public android.widget.EditText etMobile;
    public android.widget.ImageView ivBack;
    public android.widget.TextView tvBeneficiaryBirthYear;
    public android.widget.TextView tvBeneficiaryName;
    public android.widget.TextView tvChangeMember;
    public android.widget.TextView tvLinkedMobile;

    /**
     * Each lookup searches the whole tree under rootView. A missing id leaves its field null, and
     * a view of the wrong class throws ClassCastException.
     */
    public ActivityTransferBeneficiaryMobileNumberBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnSendOtp = (android.widget.Button) rootView.findViewById(R.id.btnSendOtp);
        this.etMobile = (android.widget.EditText) rootView.findViewById(R.id.et_mobile);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.tvBeneficiaryBirthYear = (android.widget.TextView) rootView.findViewById(R.id.tvBeneficiaryBirthYear);
        this.tvBeneficiaryName = (android.widget.TextView) rootView.findViewById(R.id.tv_beneficiary_name);
        this.tvChangeMember = (android.widget.TextView) rootView.findViewById(R.id.tvChangeMember);
        this.tvLinkedMobile = (android.widget.TextView) rootView.findViewById(R.id.tvLinkedMobile);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransferBeneficiaryMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is no container to build layout parameters for, so the root's own
        // layout attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransferBeneficiaryMobileNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityTransferBeneficiaryMobileNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached by addView rather than by the inflater, so attachToParent true
        // needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_transfer_beneficiary_mobile_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransferBeneficiaryMobileNumberBinding bind(@NonNull View rootView) {
        return new ActivityTransferBeneficiaryMobileNumberBinding(rootView);
    }
}
