package vp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/component_packages.xml, written out because this build runs no view-binding generator.
 */
public final class ComponentPackagesBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View emptyPackagesHeader;
    public android.view.View filledPackagesHeader;

    public ComponentPackagesBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.emptyPackagesHeader = (android.view.View) rootView.findViewById(R.id.emptyPackagesHeader);
        this.filledPackagesHeader = (android.view.View) rootView.findViewById(R.id.filledPackagesHeader);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentPackagesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ComponentPackagesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_packages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentPackagesBinding bind(@NonNull View rootView) {
        return new ComponentPackagesBinding(rootView);
    }
}
