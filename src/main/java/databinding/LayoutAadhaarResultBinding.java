package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cysalix.eka.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/layout_aadhaar_result.xml, the ABHA result panel (included as
 * cl_aadhaar_result): a failure or a success animation, a title and a message. Written out because
 * this build runs no view-binding generator.
 */
public final class LayoutAadhaarResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final LottieAnimationView failureAnimation;
    public final LottieAnimationView successAnimation;
    public final MaterialTextView title;
    public final MaterialTextView message;

    private LayoutAadhaarResultBinding(@NonNull ConstraintLayout root) {
        this.rootView = root;
        this.failureAnimation = root.findViewById(R.id.lottie_failure);
        this.successAnimation = root.findViewById(R.id.lottie_success);
        this.title = root.findViewById(R.id.tv_result_title);
        this.message = root.findViewById(R.id.tv_result_message);
    }

    @NonNull
    public static LayoutAadhaarResultBinding bind(@NonNull View view) {
        return new LayoutAadhaarResultBinding((ConstraintLayout) view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
