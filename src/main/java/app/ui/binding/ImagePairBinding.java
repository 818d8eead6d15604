/*
 * A view binding that holds two shaped image views and returns the first one as its root.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    public final ShapeableImageView badgeView;
    public final ShapeableImageView imageView;

    /**
     * The first argument becomes imageView, the root, and the second becomes badgeView; swapping
     * them changes which view getRoot returns.
     */
    public ImagePairBinding(ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2) {
        this.imageView = shapeableImageView;
        this.badgeView = shapeableImageView2;
    }

    @Override
    public final View getRoot() {
        return this.imageView;
    }
}
