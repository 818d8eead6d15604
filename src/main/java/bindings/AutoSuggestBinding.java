/*
 * Wraps the inflated auto_suggest layout and exposes a plain view, component, and an
 * EkaArrowButton, multi. inflate and bind reach the lookup constructor; the other two constructors
 * take views found by their callers, and each leaves the field it does not set null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/auto_suggest.xml, written out because this build runs no view-binding generator.
 */
public final class AutoSuggestBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View component;
    public com.cysalix.eka.widgets.view.button.EkaArrowButton multi;

    /**
     * findViewById yields null for an id the layout lacks, so either field can be null; a view of
     * another class throws ClassCastException.
     */
    public AutoSuggestBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.component = (android.view.View) rootView.findViewById(R.id.component);
        this.multi = (com.cysalix.eka.widgets.view.button.EkaArrowButton) rootView.findViewById(R.id.multi);
    }

    public AutoSuggestBinding(int variant, @NonNull View rootView, Object view2) {
        this.rootView = rootView;
        // Variant 29 stores view2 as component; 21 and any other number set nothing past the root,
        // and multi stays null in every case.
        switch (variant) {
            case 21:
                break;
            case 29:
                this.component = (android.view.View) view2;
                break;
            default:
                break;
        }
    }

    /**
     * Sets only multi, from view1; component stays null.
     */
    public AutoSuggestBinding(@NonNull View rootView, Object view1) {
        this.rootView = rootView;
        this.multi = (com.cysalix.eka.widgets.view.button.EkaArrowButton) view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoSuggestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AutoSuggestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auto_suggest, parent, false);
        // Needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoSuggestBinding bind(@NonNull View rootView) {
        return new AutoSuggestBinding(rootView);
    }
}
