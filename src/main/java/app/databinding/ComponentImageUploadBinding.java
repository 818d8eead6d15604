/*
 * Inflates layout/component_image_upload.xml, or wraps a root that is already inflated, and holds
 * that root together with the view whose id is component, cast to ViewImageUpload. Every inflate
 * overload ends in the three-argument one, which passes the root to bind and from there to the
 * constructor that makes the single lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/component_image_upload.xml, written out because this build runs no view-binding generator.
 */
public final class ComponentImageUploadBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Set once in the constructor. It is null when the root holds no view with id component, and a
     * view of another type under that id makes the constructor throw ClassCastException.
     */
    public com.cysalix.eka.engagement.assessment.ui.view.ViewImageUpload component;

    public ComponentImageUploadBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.component = (com.cysalix.eka.engagement.assessment.ui.view.ViewImageUpload) rootView.findViewById(R.id.component);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentImageUploadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ComponentImageUploadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets layout params of the
        // parent's type and inflate returns the root rather than parent. addView then does the
        // attaching, and it throws a NullPointerException when attachToParent is true and parent
        // is null.
        View root = inflater.inflate(R.layout.component_image_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentImageUploadBinding bind(@NonNull View rootView) {
        return new ComponentImageUploadBinding(rootView);
    }
}
