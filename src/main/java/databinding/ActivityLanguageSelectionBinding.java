/*
 * Binds the language picker: a RecyclerView of languages, a heading label, and a ComposeView that
 * hosts the proceed button. All three are resolved once in the constructor from the tree that
 * inflate builds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_language_selection.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityLanguageSelectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final androidx.recyclerview.widget.RecyclerView rvLanguage;
    /**
     * ComposeView is a classic View that renders Jetpack Compose content. Nothing in this class
     * gives it content; the caller supplies it with setContent.
     */
    public final androidx.compose.ui.platform.ComposeView composeBtnProceed;
    public final android.widget.TextView lblChooseLanguage;

    public ActivityLanguageSelectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.rvLanguage = rootView.findViewById(R.id.rv_language);
        this.composeBtnProceed = rootView.findViewById(R.id.compose_btn_proceed);
        this.lblChooseLanguage = rootView.findViewById(R.id.lbl_choose_language);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityLanguageSelectionBinding(inflater.inflate(R.layout.activity_language_selection, null, false));
    }
}
