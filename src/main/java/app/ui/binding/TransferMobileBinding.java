/*
 * Binds the transfer_mobile layout, whose single bound view is the TextInputEditText with id
 * mobileInput, found once under the root at construction. All three inflate overloads reach the
 * one that inflates with attachToRoot false and then adds the root to the parent only when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/transfer_mobile.xml, written out because this build runs no view-binding generator.
 */
public final class TransferMobileBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.google.android.material.textfield.TextInputEditText mobileInput;

    public TransferMobileBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Null when the layout has no mobileInput id. A view of another class under that id throws
        // ClassCastException.
        this.mobileInput = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.mobileInput);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransferMobileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static TransferMobileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transfer_mobile, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransferMobileBinding bind(@NonNull View rootView) {
        return new TransferMobileBinding(rootView);
    }
}
