/*
 * Holds eight view references from the info footer layout: an ImageView, three TextViews and four
 * plain Views. The one-argument constructor, reached through bind and every inflate overload,
 * looks each one up by id under the root. The five-argument constructor instead takes four views
 * ready-made and leaves the rest unset. After construction, getRoot and the public fields are the
 * whole interface.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/info_footer.xml, written out because this build runs no view-binding generator.
 */
public final class InfoFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * address, backgroundColor, distance and infoBackground are typed only as View, so callers
     * needing a subclass API must cast them again.
     */
    public android.view.View address;
    public android.view.View backgroundColor;
    public android.view.View distance;
    public android.view.View infoBackground;
    public android.widget.ImageView ivAddress;
    /**
     * textColor is a TextView field found by id, not a color value.
     */
    public android.widget.TextView textColor;
    public android.widget.TextView tvAddress;
    public android.widget.TextView tvAddressHeader;

    /**
     * All eight lookups search rootView's subtree once. Missing ids give null fields, and a wrong
     * view class throws ClassCastException here.
     */
    public InfoFooterBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.address = (android.view.View) rootView.findViewById(R.id.address);
        this.backgroundColor = (android.view.View) rootView.findViewById(R.id.backgroundColor);
        this.distance = (android.view.View) rootView.findViewById(R.id.distance);
        this.infoBackground = (android.view.View) rootView.findViewById(R.id.infoBackground);
        this.ivAddress = (android.widget.ImageView) rootView.findViewById(R.id.ivAddress);
        this.textColor = (android.widget.TextView) rootView.findViewById(R.id.textColor);
        this.tvAddress = (android.widget.TextView) rootView.findViewById(R.id.tvAddress);
        this.tvAddressHeader = (android.widget.TextView) rootView.findViewById(R.id.tvAddressHeader);
    }

    /**
     * Argument order matters: view1 becomes ivAddress, view2 tvAddress, view3 tvAddressHeader,
     * view4 infoBackground. Each must match that field's type or be null, and address,
     * backgroundColor, distance and textColor stay null.
     */
    public InfoFooterBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4) {
        this.rootView = rootView;
        this.ivAddress = (android.widget.ImageView) view1;
        this.tvAddress = (android.widget.TextView) view2;
        this.tvAddressHeader = (android.widget.TextView) view3;
        this.infoBackground = (android.view.View) view4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoFooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static InfoFooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root, not the parent, and a given parent still
        // sets its layout params.
        View root = inflater.inflate(R.layout.info_footer, parent, false);
        if (attachToParent) {
            // Appends the root to parent only when asked; otherwise the caller decides where it
            // goes.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoFooterBinding bind(@NonNull View rootView) {
        return new InfoFooterBinding(rootView);
    }
}
