/*
 * Holds typed references to four views of the healthid_home_fragment layout. They are found by id
 * once, when the binding is built from an inflated or an existing root. All static inflate
 * overloads lead to bind and then to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/healthid_home_fragment.xml, written out because this build runs no view-binding generator.
 */
public final class HealthidHomeFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.compose.ui.platform.ComposeView composeLangBar;
    public android.widget.ImageView imgAvatar;
    public android.widget.ImageView ivConsentSettings;
    public android.widget.ImageView ivQr;

    public HealthidHomeFragmentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The layout ids mix styles: img_avatar is snake case while the other three are camel
        // case, so field names and id names do not map one to one.
        this.composeLangBar = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.composeLangBar);
        this.imgAvatar = (android.widget.ImageView) rootView.findViewById(R.id.img_avatar);
        this.ivConsentSettings = (android.widget.ImageView) rootView.findViewById(R.id.ivConsentSettings);
        this.ivQr = (android.widget.ImageView) rootView.findViewById(R.id.ivQr);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthidHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthidHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static HealthidHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params. The root is attached through addView
        // afterwards, and only when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.healthid_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthidHomeFragmentBinding bind(@NonNull View rootView) {
        return new HealthidHomeFragmentBinding(rootView);
    }
}
