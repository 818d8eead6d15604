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
    public android.widget.Button buttonBinding;
    public android.widget.TextView searchView;
    public android.widget.TextView sectionHeading;
    public android.widget.LinearLayout selectedChips;
    public android.widget.LinearLayout staticChips;
    public androidx.recyclerview.widget.RecyclerView suggestionsList;
    public android.view.View suggestionsPlaceholder;

    public FragmentMultiSelectSaBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.buttonBinding = (android.widget.Button) rootView.findViewById(R.id.buttonBinding);
        this.searchView = (android.widget.TextView) rootView.findViewById(R.id.search_view);
        this.sectionHeading = (android.widget.TextView) rootView.findViewById(R.id.sectionHeading);
        this.selectedChips = (android.widget.LinearLayout) rootView.findViewById(R.id.selectedChips);
        this.staticChips = (android.widget.LinearLayout) rootView.findViewById(R.id.staticChips);
        this.suggestionsList = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.suggestionsList);
        this.suggestionsPlaceholder = (android.view.View) rootView.findViewById(R.id.suggestionsPlaceholder);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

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
