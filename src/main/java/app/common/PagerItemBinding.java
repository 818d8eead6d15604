/*
 * Binds the pager_item layout to its single image view, pvImage. The view is either looked up in
 * an inflated tree or passed in ready through the three-argument constructor.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/pager_item.xml, written out because this build runs no view-binding generator.
 */
public final class PagerItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView pvImage;

    public PagerItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // pvImage is null if the tree has no pv_image view, and a non-ImageView under that id
        // makes the cast throw.
        this.pvImage = (android.widget.ImageView) rootView.findViewById(R.id.pv_image);
    }

    /**
     * Stores view2 as pvImage whatever variant is. view2 must be an ImageView or null, otherwise
     * the cast throws ClassCastException.
     */
    public PagerItemBinding(int variant, @NonNull View rootView, Object view2) {
        this.rootView = rootView;
        this.pvImage = (android.widget.ImageView) view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params. Attaching happens afterwards when requested and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerItemBinding bind(@NonNull View rootView) {
        return new PagerItemBinding(rootView);
    }
}
