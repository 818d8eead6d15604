/*
 * Holds the search toolbar's back icon, clear icon and search field, each looked up once by id
 * when the binding is built. Every inflate overload ends in the three-argument one. That one
 * inflates without attaching, adds the root to parent only when asked, and then wraps it through
 * bind, which also accepts an already inflated root.
 */
package toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/search_toolbar.xml, written out because this build runs no view-binding generator.
 */
public final class SearchToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivClear;
    public android.widget.EditText etSearch;

    public SearchToolbarBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks. These fields are public and not
        // final, so callers can also reassign them.
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivClear = (android.widget.ImageView) rootView.findViewById(R.id.ivClear);
        this.etSearch = (android.widget.EditText) rootView.findViewById(R.id.etSearch);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false still gives root the parent's layout params.
        // The explicit addView below then decides attachment, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.search_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchToolbarBinding bind(@NonNull View rootView) {
        return new SearchToolbarBinding(rootView);
    }
}
