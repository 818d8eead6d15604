/*
 * Holds typed references to the views of the city_search_item layout, so callers reach them as
 * fields instead of repeating lookups. A binding comes from one of three paths. bind looks the ids
 * up in a tree that is already inflated. The inflate overloads inflate the layout and then hand it
 * to bind. The variant constructor takes one ready view and stores it in a single field chosen by
 * a number.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/city_search_item.xml, written out because this build runs no view-binding generator.
 */
public final class CitySearchItemBinding implements ViewBinding {
    /**
     * The tree the fields belong to and the value getRoot returns; every constructor sets it
     * exactly once.
     */
    @NonNull
    private final View rootView;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium actionButton;
    public android.widget.Button btnClose;
    public android.widget.TextView firstView;
    public android.view.View navigation;
    public android.view.View resources;
    public android.widget.TextView secondView;
    public android.view.View source;
    public android.widget.TextView tvCityName;

    /**
     * findViewById returns null for an id missing from this tree, so any field may be null. A view
     * whose class differs from its field type makes the cast throw ClassCastException, and the
     * whole bind fails.
     */
    public CitySearchItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.actionButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.actionButton);
        this.btnClose = (android.widget.Button) rootView.findViewById(R.id.btn_close);
        this.firstView = (android.widget.TextView) rootView.findViewById(R.id.firstView);
        this.navigation = (android.view.View) rootView.findViewById(R.id.navigation);
        this.resources = (android.view.View) rootView.findViewById(R.id.resources);
        this.secondView = (android.widget.TextView) rootView.findViewById(R.id.secondView);
        this.source = (android.view.View) rootView.findViewById(R.id.source);
        this.tvCityName = (android.widget.TextView) rootView.findViewById(R.id.tvCityName);
    }

    /**
     * Stores view2 in one field chosen by variant: 11 puts it in tvCityName and 15 in
     * actionButton. For example, new CitySearchItemBinding(15, root, button) leaves tvCityName and
     * the other fields null. Any other variant stores nothing, and view2 must match its field's
     * type or the cast throws.
     */
    public CitySearchItemBinding(int variant, @NonNull View rootView, Object view2) {
        this.rootView = rootView;
        switch (variant) {
            case 11:
                this.tvCityName = (android.widget.TextView) view2;
                break;
            case 15:
                this.actionButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) view2;
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CitySearchItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CitySearchItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent
        // without adding the view. The view is added below only on request, and attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.city_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CitySearchItemBinding bind(@NonNull View rootView) {
        return new CitySearchItemBinding(rootView);
    }
}
