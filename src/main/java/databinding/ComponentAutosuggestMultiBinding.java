package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.engagement.assessment.ui.view.ViewFormAutoSuggestMulti;

/**
 * View binding of layout/component_autosuggest_multi.xml, written out because this build runs no view-binding generator.
 * AutoSuggestMultiFragment2 looks the view up itself and hands it in.
 */
public final class ComponentAutosuggestMultiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewFormAutoSuggestMulti multi;

    public ComponentAutosuggestMultiBinding(@NonNull ConstraintLayout rootView, @NonNull ViewFormAutoSuggestMulti multi) {
        this.rootView = rootView;
        this.multi = multi;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
