/*
 * Binds layout mobile_number to an object that holds its root view and its continue button. Every
 * inflate overload leads to the three-argument one. That one inflates without attaching, adds the
 * root to the parent itself when asked, and passes the root to bind.
 */
package abhabinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/mobile_number.xml, written out because this build runs no view-binding generator.
 */
public final class MobileNumberBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnContinue;

    public MobileNumberBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Looked up once, at construction. findViewById gives null when the layout has no
        // btn_continue.
        this.btnContinue = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_continue);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static MobileNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the parent only supplies layout params. Attaching happens
        // in the next step.
        View root = inflater.inflate(R.layout.mobile_number, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileNumberBinding bind(@NonNull View rootView) {
        return new MobileNumberBinding(rootView);
    }
}
