/*
 * Holds the image viewer's back icon and its zoomable PhotoView, found by id once when the binding
 * is made. Each inflate overload ends in the three-argument one. That one inflates against parent
 * without attaching, adds the root only when attachToParent is set, and wraps it through bind.
 */
package uhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * View binding of layout/activity_image_viewer.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityImageViewerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView ivBack;
    public PhotoView photoView;

    public ActivityImageViewerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Either lookup yields null if the layout lacks that id. The fields stay public and
        // reassignable.
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.iv_back);
        // The cast fails unless the photo_view element in the layout is a PhotoView or a subclass.
        this.photoView = (PhotoView) rootView.findViewById(R.id.photo_view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps parent's layout params on root. The addView below then
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageViewerBinding bind(@NonNull View rootView) {
        return new ActivityImageViewerBinding(rootView);
    }
}
