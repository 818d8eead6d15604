package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.engagement.assessment.ui.view.ViewFormDatePicker;

/**
 * View binding of layout/component_form_date.xml, written out because this build runs no view-binding generator.
 * DateFormFragment looks the view up itself and hands it in.
 */
public final class ComponentFormDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewFormDatePicker picker;

    public ComponentFormDateBinding(@NonNull ConstraintLayout rootView, @NonNull ViewFormDatePicker picker) {
        this.rootView = rootView;
        this.picker = picker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
