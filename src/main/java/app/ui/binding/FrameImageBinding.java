/*
 * A view binding that groups a frame layout, a shaped image and a text view, with the frame as the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
    public final FrameLayout container;
    public final TextView labelView;
    public final ShapeableImageView imageView;

    /**
     * The arguments go frame, image, text, while the fields are declared container, label, image;
     * pass them in constructor order.
     */
    public FrameImageBinding(FrameLayout frameLayout, ShapeableImageView shapeableImageView, TextView textView) {
        this.container = frameLayout;
        this.imageView = shapeableImageView;
        this.labelView = textView;
    }

    @Override
    public final View getRoot() {
        // The frame layout is the root, not the image or the label.
        return this.container;
    }
}
