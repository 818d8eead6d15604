/*
 * Holds the views of the phone-number screen, each found once under the root by its id and cast to
 * its widget type. The inflate overloads create the root from cowin_phone_number and pass it to
 * bind, which calls the one-argument constructor; the other constructor takes views found
 * elsewhere instead of looking them up. The view fields are public and not final, so callers may
 * replace them.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/cowin_phone_number.xml, written out because this build runs no view-binding generator.
 */
public final class CowinPhoneNumberBinding implements ViewBinding {
    /**
     * The only final field; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;
    public com.cysalix.eka.widgets.view.button.EkaArrowButton btnCowinContinue;
    public android.widget.CheckBox cbConsent;
    public com.google.android.material.textfield.TextInputEditText etMobile;
    public android.widget.ImageView ivBack;
    public androidx.constraintlayout.widget.ConstraintLayout layout;
    public com.cysalix.eka.widgets.view.button.LoginButton loginButton;
    public android.widget.TextView tvTnc;

    /**
     * A view whose id is absent from the layout leaves its field null, since findViewById returns
     * null and casting null passes; a view of another type throws ClassCastException here.
     */
    public CowinPhoneNumberBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnCowinContinue = (com.cysalix.eka.widgets.view.button.EkaArrowButton) rootView.findViewById(R.id.btn_cowin_continue);
        this.cbConsent = (android.widget.CheckBox) rootView.findViewById(R.id.cb_consent);
        this.etMobile = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.et_mobile);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layout);
        this.loginButton = (com.cysalix.eka.widgets.view.button.LoginButton) rootView.findViewById(R.id.loginButton);
        this.tvTnc = (android.widget.TextView) rootView.findViewById(R.id.tv_tnc);
    }

    /**
     * Views are taken in field order, view1 as btnCowinContinue through view6 as tvTnc; each is
     * cast, so a wrong type fails at construction.
     */
    public CowinPhoneNumberBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, int variant) {
        this.rootView = rootView;
        this.btnCowinContinue = (com.cysalix.eka.widgets.view.button.EkaArrowButton) view1;
        this.cbConsent = (android.widget.CheckBox) view2;
        this.etMobile = (com.google.android.material.textfield.TextInputEditText) view3;
        this.ivBack = (android.widget.ImageView) view4;
        this.loginButton = (com.cysalix.eka.widgets.view.button.LoginButton) view5;
        this.tvTnc = (android.widget.TextView) view6;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CowinPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CowinPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The root is always inflated unattached and only then added with addView when attachToParent
     * is true, so a given parent still supplies layout params; true with a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static CowinPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cowin_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CowinPhoneNumberBinding bind(@NonNull View rootView) {
        return new CowinPhoneNumberBinding(rootView);
    }
}
