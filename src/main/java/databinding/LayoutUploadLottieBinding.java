/*
 * Binds the upload header's icon, two Lottie animations, heading and sub-heading by looking each
 * one up under the given root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cysalix.eka.R;

/**
 * View binding of layout/layout_upload_lottie.xml (the upload state header that activity_enter_file_details.xml
 * includes as layoutLottie), written out because this build runs no view-binding generator.
 */
public final class LayoutUploadLottieBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final ImageView ivHeaderIcon;
    public final LottieAnimationView lottieDotUploader;
    public final LottieAnimationView lottieView;
    public final TextView tvHeader;
    public final TextView tvSubHeader;

    /**
     * The constructor is package-private and there is no inflate or bind, so only code in this
     * package can build the binding, from a root that is already inflated. Each lookup infers its
     * type from the field, so an id on a view of another type throws ClassCastException, and an
     * absent id leaves null.
     */
    LayoutUploadLottieBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivHeaderIcon = rootView.findViewById(R.id.ivHeaderIcon);
        this.lottieDotUploader = rootView.findViewById(R.id.lottieDotUploader);
        this.lottieView = rootView.findViewById(R.id.lottieView);
        this.tvHeader = rootView.findViewById(R.id.tvHeader);
        this.tvSubHeader = rootView.findViewById(R.id.tvSubHeader);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
