/*
 * Gives typed access to the privacy information layout's close button, list and learn-more text,
 * each found by id once in the constructor. The inflate overloads fall through to the
 * three-argument form, which inflates without attaching, adds the root to the parent only when
 * asked, and wraps it through bind.
 */
package files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/files_privacy_info_layout.xml, written out because this build runs no view-binding generator.
 */
public final class FilesPrivacyInfoLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.Button btnClose;
    public androidx.recyclerview.widget.RecyclerView rvFilesPrivacyInfo;
    public android.widget.TextView tvLearnMorePrivacyPolicy;

    public FilesPrivacyInfoLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The button's id is btn_close while the field is btnClose; a view of another type under
        // that id makes the cast throw ClassCastException.
        this.btnClose = (android.widget.Button) rootView.findViewById(R.id.btn_close);
        this.rvFilesPrivacyInfo = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvFilesPrivacyInfo);
        this.tvLearnMorePrivacyPolicy = (android.widget.TextView) rootView.findViewById(R.id.tvLearnMorePrivacyPolicy);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilesPrivacyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilesPrivacyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FilesPrivacyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.files_privacy_info_layout, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilesPrivacyInfoLayoutBinding bind(@NonNull View rootView) {
        return new FilesPrivacyInfoLayoutBinding(rootView);
    }
}
