/*
 * Binds the question-options dialog layout together with a nested binding for its button row. The
 * only way in is inflate, since the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/dialog_question_options.xml (a question's tip, its options and the save/cancel buttons),
 * written out because this build runs no view-binding generator.
 */
public final class DialogQuestionOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final RecyclerView rvOption;
    @NonNull
    public final DialogButtonsBinding dialogButtons;

    /**
     * The row is found by the id dialog_buttons and handed to DialogButtonsBinding, which looks
     * its views up inside that row. The layout must contain that id, or the nested constructor
     * fails on a null root.
     */
    private DialogQuestionOptionsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.tvHeading = rootView.findViewById(R.id.tv_heading);
        this.rvOption = rootView.findViewById(R.id.rv_option);
        this.dialogButtons = new DialogButtonsBinding(rootView.findViewById(R.id.dialog_buttons));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuestionOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Never attaches to parent; the inflated root must be a LinearLayout or the cast throws
        // ClassCastException.
        return new DialogQuestionOptionsBinding(
                (LinearLayout) inflater.inflate(R.layout.dialog_question_options, parent, false));
    }
}
