/*
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * bind takes the root as the LinearLayout and finds the other three views under it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/view_health_id_qrcode.xml, written out because this build runs no
 * view-binding generator: a toolbar with a back icon above the ABHA home fragment's container.
 */
public final class ViewHealthIdQrcodeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout clToolbar;
    public final ImageView ivBack;
    public final FrameLayout abhaHomepageFragmentContainer;

    private ViewHealthIdQrcodeBinding(LinearLayout rootView, LinearLayout clToolbar, ImageView ivBack,
            FrameLayout abhaHomepageFragmentContainer) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.abhaHomepageFragmentContainer = abhaHomepageFragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's XML layout params are dropped and nothing is attached.
     */
    public static ViewHealthIdQrcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it after the
     * detached inflation.
     */
    public static ViewHealthIdQrcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_health_id_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHealthIdQrcodeBinding bind(View rootView) {
        // The root cast throws ClassCastException unless rootView is a LinearLayout. The three
        // lookups infer their types from the constructor, so a mismatched view also throws, and a
        // missing id passes null.
        return new ViewHealthIdQrcodeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.cl_toolbar),
                rootView.findViewById(R.id.iv_back),
                rootView.findViewById(R.id.abha_homepage_fragment_container));
    }
}
