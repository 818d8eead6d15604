package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/form_text.xml, written out because this build runs no view-binding generator.
 */
public final class FormTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View secondary;
    public android.view.View upload;

    public FormTextBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.secondary = (android.view.View) rootView.findViewById(R.id.secondary);
        this.upload = (android.view.View) rootView.findViewById(R.id.upload);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FormTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FormTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormTextBinding bind(@NonNull View rootView) {
        return new FormTextBinding(rootView);
    }
}
