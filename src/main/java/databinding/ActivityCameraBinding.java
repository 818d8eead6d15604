package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/activity_camera.xml, written out because this build runs no view-binding generator.
 * CameraActivity looks the views up itself and hands in the ones it uses.
 */
public final class ActivityCameraBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCapture;
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final ImageView ivFlipCamera;
    @NonNull
    public final PreviewView viewFinder;

    public ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivCapture, @NonNull ImageView ivFlash, @NonNull ImageView ivFlipCamera,
            @NonNull PreviewView viewFinder) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCapture = ivCapture;
        this.ivFlash = ivFlash;
        this.ivFlipCamera = ivFlipCamera;
        this.viewFinder = viewFinder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
