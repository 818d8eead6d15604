package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.engagement.assessment.ui.view.ViewTime;

/**
 * View binding of layout/component_time.xml, written out because this build runs no view-binding generator.
 * TimeQuestionFragment looks the view up itself and hands it in.
 */
public final class ComponentTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewTime component;

    public ComponentTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewTime component) {
        this.rootView = rootView;
        this.component = component;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
