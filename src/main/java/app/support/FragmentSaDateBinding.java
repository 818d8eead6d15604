/*
 * Holds typed references to the views of the date layout, with the buttons of its included
 * view_option layout held in a nested ViewOptionViews. Every inflate overload leads through bind
 * to the lookup constructor, which fills each field by id and wraps the include only when it
 * exists. The other constructor fills four fields from views already at hand, builds the nested
 * holder from a ButtonBinding's root, and leaves the other fields null.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_sa_date.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentSaDateBinding implements ViewBinding {
    /**
     * Root of the inflated or given layout; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;
    /**
     * Each field is null when the layout lacks its id; the fields are public and may be
     * reassigned.
     */
    public android.view.View buttons;
    public android.widget.TextView dateEditText;
    public com.google.android.material.textfield.TextInputLayout dateInput;
    public android.widget.EditText editText;
    public android.view.View heading;
    public android.widget.TextView inputEditText;
    public com.google.android.material.textfield.TextInputLayout inputLayout;
    public android.widget.TextView tvHeading;
    public ViewOptionViews viewOption;

    /**
     * Looks up each id under rootView; a view whose type differs from its field's type throws
     * ClassCastException.
     */
    public FragmentSaDateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.buttons = (android.view.View) rootView.findViewById(R.id.buttons);
        this.dateEditText = (android.widget.TextView) rootView.findViewById(R.id.dateEditText);
        this.dateInput = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.dateInput);
        this.editText = (android.widget.EditText) rootView.findViewById(R.id.editText);
        this.heading = (android.view.View) rootView.findViewById(R.id.heading);
        this.inputEditText = (android.widget.TextView) rootView.findViewById(R.id.input_edit_text);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_layout);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        // The include is wrapped only when found, so viewOption is null rather than a holder with
        // a null root.
        View viewOptionView = rootView.findViewById(R.id.view_option);
        this.viewOption = viewOptionView == null ? null : new ViewOptionViews(viewOptionView);
    }

    /**
     * variant is not read. view4 must be an app.common.ButtonBinding: another type throws
     * ClassCastException, and null throws NullPointerException when getRoot is called on it. The
     * nested holder then finds its buttons under that binding's root.
     */
    public FragmentSaDateBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, int variant) {
        this.rootView = rootView;
        // The time page's views (SaTimeFragment): its field, the field's layout, heading and buttons.
        this.inputEditText = (android.widget.TextView) view1;
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) view2;
        this.tvHeading = (android.widget.TextView) view3;
        this.viewOption = new ViewOptionViews(((app.common.ButtonBinding) view4).getRoot());
    }

    /** The views of the layout included as view_option. */
    public static final class ViewOptionViews {
        /**
         * Root of the included layout; the four fields below are found under it alone.
         */
        @NonNull
        public final View root;
        /**
         * Final and set once at construction; each is null when the included layout lacks its id.
         */
        public final android.widget.Button leftButton;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium primaryButton;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium rightButton;
        public final android.widget.TextView secondaryText;

        /**
         * Searches only below root, so a view with the same id elsewhere in the outer layout is
         * never picked up.
         */
        ViewOptionViews(@NonNull View root) {
            this.root = root;
            this.leftButton = (android.widget.Button) root.findViewById(R.id.leftButton);
            this.primaryButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.primaryButton);
            this.rightButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.rightButton);
            this.secondaryText = (android.widget.TextView) root.findViewById(R.id.secondaryText);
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
    public static FragmentSaDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaDateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Always inflates detached and adds the root only when attachToParent is true, and parent must
     * then be non-null.
     */
    @NonNull
    public static FragmentSaDateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sa_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no inflation; rootView must come from this layout for the lookups and the include
     * wrapping to work.
     */
    @NonNull
    public static FragmentSaDateBinding bind(@NonNull View rootView) {
        return new FragmentSaDateBinding(rootView);
    }
}
