/*
 * Holds the root of the save-private-key screen and the views found inside it: inflate builds the
 * tree, and the constructor looks each view up once, so callers read fields instead of searching
 * the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_secret_locker_save_private_key.xml, written out because this build runs no view-binding generator.
 */
public final class ActivitySecretLockerSavePrivateKeyBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Not a lookup but the root itself cast, so the layout's top-level element must be a
     * ConstraintLayout or construction throws ClassCastException.
     */
    public androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public androidx.constraintlayout.widget.ConstraintLayout clBody;
    public android.widget.ImageView ivBack;
    public android.widget.TextView tvKeyWords;
    public android.widget.ImageView ivQrCode;
    public android.widget.Button btnSave;
    public android.widget.Button btnProceed;

    public ActivitySecretLockerSavePrivateKeyBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        // Each lookup yields null when the layout has no view with that id, and the field then
        // stays null.
        this.clBody = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_body);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.iv_back);
        this.tvKeyWords = (android.widget.TextView) rootView.findViewById(R.id.tv_key_words);
        this.ivQrCode = (android.widget.ImageView) rootView.findViewById(R.id.iv_qr_code);
        this.btnSave = (android.widget.Button) rootView.findViewById(R.id.btn_save);
        this.btnProceed = (android.widget.Button) rootView.findViewById(R.id.btn_proceed);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecretLockerSavePrivateKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not kept and nothing is
        // attached, so the caller must add getRoot() to a window or parent itself.
        return new ActivitySecretLockerSavePrivateKeyBinding(inflater.inflate(R.layout.activity_secret_locker_save_private_key, null, false));
    }
}
