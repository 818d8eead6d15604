/*
 * Wraps layout/doctor_main.xml. The constructor finds the two included layouts by id and wraps
 * each one in a nested holder that makes its own child lookups, so a view such as action.tvCity is
 * reached through two findViewById calls. The inflate overloads all lead into the three-argument
 * one and then bind. CityMainBinding reuses these nested holder types for its own layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/doctor_main.xml, written out because this build runs no view-binding generator.
 */
public final class DoctorMainBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public ActionViews action;
    public SearchBarViews searchBar;

    public DoctorMainBinding(@NonNull View rootView) {
        this.rootView = rootView;
        View actionView = rootView.findViewById(R.id.action);
        // A missing include gives a null holder rather than a holder wrapping null, so callers
        // must null-check action and searchBar before reading their views.
        this.action = actionView == null ? null : new ActionViews(actionView);
        View searchBarView = rootView.findViewById(R.id.searchBar);
        this.searchBar = searchBarView == null ? null : new SearchBarViews(searchBarView);
    }

    /** The views of the layout included as action. */
    public static final class ActionViews {
        @NonNull
        public final View root;
        public final android.widget.ImageView imgLeftAction;
        public final android.widget.TextView tvCity;

        /**
         * Package-private, so only bindings in this package build holders. Children are searched
         * only within the included root, so views with the same ids elsewhere in the layout are
         * not picked up.
         */
        ActionViews(@NonNull View root) {
            this.root = root;
            this.imgLeftAction = (android.widget.ImageView) root.findViewById(R.id.img_left_action);
            this.tvCity = (android.widget.TextView) root.findViewById(R.id.tv_city);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as searchBar. */
    public static final class SearchBarViews {
        @NonNull
        public final View root;
        public final android.widget.EditText etSearch;

        SearchBarViews(@NonNull View root) {
            this.root = root;
            // Null if the included layout has no et_search. A view with that id that is not an
            // EditText makes the cast throw.
            this.etSearch = (android.widget.EditText) root.findViewById(R.id.et_search);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DoctorMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoctorMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DoctorMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater give the root layout params that suit
        // parent. addView attaches it afterwards, and a null parent combined with attachToParent
        // true throws a NullPointerException.
        View root = inflater.inflate(R.layout.doctor_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoctorMainBinding bind(@NonNull View rootView) {
        return new DoctorMainBinding(rootView);
    }
}
