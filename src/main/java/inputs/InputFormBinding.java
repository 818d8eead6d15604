/*
 * Gives typed access to the input form's button, text field, clear icon and two plain views, each
 * found by id once when the binding is built. All inflate overloads end in the three-argument
 * form, which inflates unattached, adds the root to the parent on request, and passes it to bind.
 */
package inputs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/input_form.xml, written out because this build runs no view-binding generator.
 */
public final class InputFormBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.Button button;
    public com.google.android.material.textfield.TextInputEditText etAbhaNumber4;
    /**
     * inputmethod and windowToken are typed only as View, so their casts accept any view under
     * those ids.
     */
    public android.view.View inputmethod;
    public android.widget.ImageView ivClear;
    public android.view.View windowToken;

    public InputFormBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.button = (android.widget.Button) rootView.findViewById(R.id.button);
        // A missing id leaves the field null; a view of a different class under the id makes the
        // cast throw ClassCastException.
        this.etAbhaNumber4 = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.etAbhaNumber4);
        this.inputmethod = (android.view.View) rootView.findViewById(R.id.inputmethod);
        this.ivClear = (android.widget.ImageView) rootView.findViewById(R.id.ivClear);
        this.windowToken = (android.view.View) rootView.findViewById(R.id.windowToken);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_form, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which then requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View rootView) {
        return new InputFormBinding(rootView);
    }
}
