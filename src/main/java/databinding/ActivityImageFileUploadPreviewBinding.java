package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_image_file_upload_preview.xml, written out because this build runs no view-binding
 * generator. The field names are the ones ImageFileUploadPreviewActivity and its listeners read.
 */
public final class ActivityImageFileUploadPreviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /** The whole screen, where snackbars show. */
    public android.view.View cameraContainer;
    /** The back arrow. */
    public android.widget.ImageView uptimeMillis;
    /** The "n images" label. */
    public android.widget.TextView extraBytes;
    /** The done button. */
    public android.widget.Button productCode;
    /** The selected image, large. */
    public com.github.chrisbanes.photoview.PhotoView eventMillis;
    /** The row of image tiles. */
    public androidx.recyclerview.widget.RecyclerView payloadBytes;
    /** The edit (crop) button. */
    public android.widget.Button name;
    /** The delete button. */
    public android.widget.Button autoMetadata;
    /** The add button. */
    public android.widget.Button code;

    public ActivityImageFileUploadPreviewBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.cameraContainer = rootView;
        this.uptimeMillis = (android.widget.ImageView) rootView.findViewById(R.id.iv_back);
        this.extraBytes = (android.widget.TextView) rootView.findViewById(R.id.tv_file_count);
        this.productCode = (android.widget.Button) rootView.findViewById(R.id.btn_done);
        this.eventMillis = (com.github.chrisbanes.photoview.PhotoView) rootView.findViewById(R.id.pv_preview);
        this.payloadBytes = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_file_previews);
        this.name = (android.widget.Button) rootView.findViewById(R.id.btn_edit);
        this.autoMetadata = (android.widget.Button) rootView.findViewById(R.id.btn_delete);
        this.code = (android.widget.Button) rootView.findViewById(R.id.btn_add);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageFileUploadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageFileUploadPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_file_upload_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityImageFileUploadPreviewBinding(root);
    }
}
