/*
 * Resolves fragment_sa_input views once, including a nested holder for the view_option include.
 * The inflate overloads lead to the three-argument form and then to bind, which calls the
 * constructor. A caller with its own tree can call bind directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_sa_input.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentSaInputBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.google.android.material.textfield.TextInputEditText numberEditText;
    public com.google.android.material.textfield.TextInputLayout numberInputLayout;
    public android.widget.TextView tvHeading;
    public ViewOptionViews viewOption;

    public FragmentSaInputBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The top-level lookups use explicit casts. A missing id leaves its field null, and a view
        // of another type throws ClassCastException here.
        this.numberEditText = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.number_edit_text);
        this.numberInputLayout = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.number_input_layout);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        // The include is looked up before it is wrapped, so a layout without view_option leaves
        // viewOption null instead of a holder over null. Code touching its button must null-check
        // viewOption first.
        View viewOptionView = rootView.findViewById(R.id.view_option);
        this.viewOption = viewOptionView == null ? null : new ViewOptionViews(viewOptionView);
    }

    /** The views of the layout included as view_option. */
    public static final class ViewOptionViews {
        @NonNull
        public final View root;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium button;
        public final android.widget.TextView leftText;

        /**
         * Lookups run on the include, so button and leftText come only from inside view_option,
         * not from the outer layout.
         */
        ViewOptionViews(@NonNull View root) {
            this.root = root;
            this.button = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.button);
            this.leftText = (android.widget.TextView) root.findViewById(R.id.leftText);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSaInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentSaInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the layout root; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_sa_input, parent, false);
        // attachToParent true needs a non-null parent, which then receives the view through
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSaInputBinding bind(@NonNull View rootView) {
        return new FragmentSaInputBinding(rootView);
    }
}
