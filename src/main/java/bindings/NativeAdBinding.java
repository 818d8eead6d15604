/*
 * Binds the native_ad layout, whose root must be a NativeAdView, and keeps its body, headline,
 * icon and call-to-action views in public fields. Every inflate overload leads to the
 * three-argument one, which inflates, attaches only on request, and passes the root to bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.cysalix.eka.widgets.view.button.EkaButtonSmall;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding of layout/native_ad.xml, written out because this build runs no view-binding generator.
 */
public final class NativeAdBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;
    public android.widget.TextView body;
    public EkaButtonSmall callToAction;
    public android.widget.TextView headline;
    public android.widget.ImageView icon;

    /**
     * An id missing from the tree leaves its field null, because findViewById returns null and the
     * cast passes it through.
     */
    public NativeAdBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
        this.body = (android.widget.TextView) rootView.findViewById(R.id.body);
        this.callToAction = (EkaButtonSmall) rootView.findViewById(R.id.callToAction);
        this.headline = (android.widget.TextView) rootView.findViewById(R.id.headline);
        this.icon = (android.widget.ImageView) rootView.findViewById(R.id.icon);
    }

    /**
     * This narrows the View return type of ViewBinding to NativeAdView, so callers can use the ad
     * view's own methods without a cast.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // This cast enforces the root type: binding a view that is not a NativeAdView throws
        // ClassCastException before any lookup runs.
        return new NativeAdBinding((NativeAdView) rootView);
    }
}
