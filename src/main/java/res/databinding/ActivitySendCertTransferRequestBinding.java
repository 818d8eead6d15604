/*
 * Holds the share screen's inflated root together with its three buttons and back image, each
 * found by id once when bind runs. The inflate overloads reduce to the three-argument form, which
 * inflates the layout, adds it to the parent only on request and then binds it.
 */
package res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_send_cert_transfer_request.xml, written out because this build runs no view-binding generator.
 */
public final class ActivitySendCertTransferRequestBinding implements ViewBinding {
    /**
     * Stays the same view for the binding's whole life.
     */
    @NonNull
    private final View rootView;
    public android.widget.Button btnShare;
    public android.widget.Button btnShareViaSms;
    public android.widget.Button btnShareViaWhatsapp;
    public android.widget.ImageView ivBack;

    /**
     * A field whose id is not under rootView stays null, and a view of another class at that id
     * throws ClassCastException.
     */
    public ActivitySendCertTransferRequestBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnShare = (android.widget.Button) rootView.findViewById(R.id.btnShare);
        this.btnShareViaSms = (android.widget.Button) rootView.findViewById(R.id.btnShareViaSms);
        this.btnShareViaWhatsapp = (android.widget.Button) rootView.findViewById(R.id.btnShareViaWhatsapp);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendCertTransferRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendCertTransferRequestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySendCertTransferRequestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root. With attachToParent true the root is added
        // afterwards, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_send_cert_transfer_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendCertTransferRequestBinding bind(@NonNull View rootView) {
        return new ActivitySendCertTransferRequestBinding(rootView);
    }
}
