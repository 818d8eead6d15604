/*
 * Binds the banner layout's ad container and its constraint layout. It does this either by id
 * lookup after inflation or, through the two-argument constructor, from a container the caller
 * already holds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/layout_banner_add.xml, written out because this build runs no view-binding generator.
 */
public final class LayoutBannerAddBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Typed as ViewGroup so both constructors can fill it: the id lookup yields a FrameLayout, and
     * the second constructor accepts any ViewGroup.
     */
    public android.view.ViewGroup bannerContainer;
    public androidx.constraintlayout.widget.ConstraintLayout linearLayout;

    public LayoutBannerAddBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The FrameLayout cast throws ClassCastException if bannerContainer names another kind of
        // view. A missing id gives null, which casts without error.
        this.bannerContainer = (android.widget.FrameLayout) rootView.findViewById(R.id.bannerContainer);
        this.linearLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.linearLayout);
    }

    /** The banner view's own form: the layout's root is the container the ads go into. */
    public LayoutBannerAddBinding(@NonNull View rootView, Object view1) {
        this.rootView = rootView;
        // Only bannerContainer is set here, so linearLayout stays null in this form. view1 must be
        // a ViewGroup or the cast throws.
        this.bannerContainer = (android.view.ViewGroup) view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LayoutBannerAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_banner_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerAddBinding bind(@NonNull View rootView) {
        return new LayoutBannerAddBinding(rootView);
    }
}
