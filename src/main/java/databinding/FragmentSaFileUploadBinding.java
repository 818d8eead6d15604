package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

/**
 * View binding of layout/fragment_sa_file_upload.xml (a self-assessment page: the question, the container its
 * answer view is added to, and the page's left and right CTAs), written out because this build runs no
 * view-binding generator.
 */
public final class FragmentSaFileUploadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView questions;
    @NonNull
    public final LinearLayout upload;
    @NonNull
    public final ButtonBindingViews buttonBinding;

    private FragmentSaFileUploadBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.questions = rootView.findViewById(R.id.questions);
        this.upload = rootView.findViewById(R.id.upload);
        this.buttonBinding = new ButtonBindingViews(rootView.findViewById(R.id.button_binding));
    }

    /** The views of the CTA row button_binding. */
    public static final class ButtonBindingViews {
        @NonNull
        public final View root;
        @NonNull
        public final EkaButtonMedium button;
        @NonNull
        public final TextView leftCta;

        ButtonBindingViews(@NonNull View root) {
            this.root = root;
            this.button = root.findViewById(R.id.button);
            this.leftCta = root.findViewById(R.id.leftCta);
        }
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSaFileUploadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return new FragmentSaFileUploadBinding(
                (LinearLayout) inflater.inflate(R.layout.fragment_sa_file_upload, parent, false));
    }
}
