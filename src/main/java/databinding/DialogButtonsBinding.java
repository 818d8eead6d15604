/*
 * Collects the cancel text, the save button and three further views of the dialog button row. It
 * is built either from inflate, through bind, or directly with a root that another binding has
 * already found. DialogQuestionOptionsBinding builds it the second way, from its included row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/dialog_buttons.xml, written out because this build runs no view-binding generator.
 */
public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.TextView cancelButton;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium saveButton;
    public android.view.View setOnClickListener;
    public android.widget.TextView text;
    public android.view.View visibility;

    /**
     * Each field comes from a findViewById under rootView, which must itself be non-null; any id
     * missing from the tree leaves that field null. setOnClickListener and visibility are plain
     * View fields bound to ids of those same names.
     */
    public DialogButtonsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.cancelButton = (android.widget.TextView) rootView.findViewById(R.id.cancelButton);
        this.saveButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.saveButton);
        this.setOnClickListener = (android.view.View) rootView.findViewById(R.id.setOnClickListener);
        this.text = (android.widget.TextView) rootView.findViewById(R.id.text);
        this.visibility = (android.view.View) rootView.findViewById(R.id.visibility);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so root keeps the parent's layout params, then adds it to
        // parent only on request; parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull View rootView) {
        return new DialogButtonsBinding(rootView);
    }
}
