package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.engagement.assessment.ui.view.ViewFormInput;

/**
 * View binding of layout/component_form_input.xml, written out because this build runs no view-binding generator.
 * InputFormFragment looks the view up itself and hands it in.
 */
public final class ComponentFormInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewFormInput input;

    public ComponentFormInputBinding(@NonNull ConstraintLayout rootView, @NonNull ViewFormInput input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
