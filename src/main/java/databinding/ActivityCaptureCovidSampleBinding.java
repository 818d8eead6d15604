/*
 * Holds the root and six child views of the covid sample capture screen as final fields, with no
 * inflate or lookup of its own. The caller finds each view and passes it in, and getRoot returns
 * the root as its ConstraintLayout type.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/activity_capture_covid_sample.xml, written out because this build runs no view-binding
 * generator. CaptureCovidSampleActivity looks the views up itself and hands in the ones it uses.
 */
public final class ActivityCaptureCovidSampleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCapture;
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final View leftView;
    @NonNull
    public final View rightView;
    @NonNull
    public final PreviewView viewFinder;

    public ActivityCaptureCovidSampleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivCapture, @NonNull ImageView ivFlash, @NonNull View leftView, @NonNull View rightView,
            @NonNull PreviewView viewFinder) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCapture = ivCapture;
        this.ivFlash = ivFlash;
        this.leftView = leftView;
        this.rightView = rightView;
        this.viewFinder = viewFinder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
