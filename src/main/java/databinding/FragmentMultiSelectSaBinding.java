/*
 * Resolves the views of fragment_multi_select_sa from a root view, including a nested holder for
 * the included button row. Callers either use an inflate overload, all of which end in bind, or
 * call bind on a tree they inflated themselves. Either path runs the constructor once, and the
 * nested holder's lookups are fixed at that time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_multi_select_sa.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentMultiSelectSaBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public ButtonBindingViews buttonBinding;
    public android.widget.TextView searchView;
    public android.widget.TextView sectionHeading;
    public android.widget.LinearLayout selectedChips;
    public android.widget.LinearLayout staticChips;
    public androidx.recyclerview.widget.RecyclerView suggestionsList;
    public android.view.View suggestionsPlaceholder;

    public FragmentMultiSelectSaBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The include is looked up first and wrapped only if present. When the layout lacks
        // R.id.buttonBinding the field is null rather than a holder around null, so callers must
        // check buttonBinding before reaching its buttons.
        View buttonBindingView = rootView.findViewById(R.id.buttonBinding);
        this.buttonBinding = buttonBindingView == null ? null : new ButtonBindingViews(buttonBindingView);
        // The remaining fields are assigned straight from casted findViewById calls and are not
        // null-checked.
        this.searchView = (android.widget.TextView) rootView.findViewById(R.id.search_view);
        this.sectionHeading = (android.widget.TextView) rootView.findViewById(R.id.sectionHeading);
        this.selectedChips = (android.widget.LinearLayout) rootView.findViewById(R.id.selectedChips);
        this.staticChips = (android.widget.LinearLayout) rootView.findViewById(R.id.staticChips);
        this.suggestionsList = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.suggestionsList);
        this.suggestionsPlaceholder = (android.view.View) rootView.findViewById(R.id.suggestionsPlaceholder);
    }

    /** The views of the layout included as buttonBinding. */
    public static final class ButtonBindingViews {
        @NonNull
        public final View root;
        public final android.widget.Button leftButton;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium nextButton;

        /**
         * Package-private, so only code in databinding builds one. Lookups run on the included
         * root, so leftButton and nextButton are searched only inside the button row.
         */
        ButtonBindingViews(@NonNull View root) {
            this.root = root;
            this.leftButton = (android.widget.Button) root.findViewById(R.id.leftButton);
            this.nextButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.nextButton);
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

    /**
     * With no parent, the inflated root receives no container layout params.
     */
    @NonNull
    public static FragmentMultiSelectSaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultiSelectSaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentMultiSelectSaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so it returns the layout root. Attaching
        // happens by hand below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_multi_select_sa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMultiSelectSaBinding bind(@NonNull View rootView) {
        return new FragmentMultiSelectSaBinding(rootView);
    }
}
