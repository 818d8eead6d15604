/*
 * Gives typed access to the single upload view of the view_sa_upload layout. inflate inflates the
 * layout and passes the root to bind, whose constructor looks uploadView up by id and leaves it
 * null when the root has no such view.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/view_sa_upload.xml, written out because this build runs no view-binding generator.
 */
public final class ViewSaUploadBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.cysalix.eka.engagement.assessment.ui.view.ViewVideoUpload uploadView;

    public ViewSaUploadBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.uploadView = (com.cysalix.eka.engagement.assessment.ui.view.ViewVideoUpload) rootView.findViewById(R.id.uploadView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSaUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSaUploadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ViewSaUploadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. The root is added by hand when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_sa_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSaUploadBinding bind(@NonNull View rootView) {
        return new ViewSaUploadBinding(rootView);
    }
}
