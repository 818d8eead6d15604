/*
 * Exposes the single save-offline button of its layout as a typed field. The inflate overloads all
 * end in the three-argument one, which inflates, optionally attaches and passes the root to bind.
 * The second constructor wraps a button found elsewhere instead.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/cowin_actions_banner_card_save_offline_layout.xml, written out because this build runs no view-binding generator.
 */
public final class CowinActionsBannerCardSaveOfflineLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.Button btnSaveOffline;

    /**
     * btnSaveOffline is null if the root has no view with id btn_save_offline, since findViewById
     * returns null then.
     */
    public CowinActionsBannerCardSaveOfflineLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnSaveOffline = (android.widget.Button) rootView.findViewById(R.id.btn_save_offline);
    }

    /**
     * view1 is only cast, so a non-Button object throws ClassCastException, while null is stored
     * as null.
     */
    public CowinActionsBannerCardSaveOfflineLayoutBinding(@NonNull View rootView, Object view1) {
        this.rootView = rootView;
        this.btnSaveOffline = (android.widget.Button) view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CowinActionsBannerCardSaveOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CowinActionsBannerCardSaveOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CowinActionsBannerCardSaveOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives root the parent's layout params;
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.cowin_actions_banner_card_save_offline_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CowinActionsBannerCardSaveOfflineLayoutBinding bind(@NonNull View rootView) {
        return new CowinActionsBannerCardSaveOfflineLayoutBinding(rootView);
    }
}
