/*
 * Wraps an inflated view_option layout and holds its two buttons as fields. The two short inflate
 * overloads pass no parent or false on to the three-argument one, which inflates the layout,
 * attaches it by hand when asked and hands the root to bind. bind only calls the constructor,
 * which looks both buttons up by id.
 */
package buttonbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/view_option.xml, written out because this build runs no view-binding generator.
 */
public final class ViewOptionBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium primaryButton;
    public android.widget.TextView secondaryButton;

    public ViewOptionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Both lookups run once, when the binding is built; an id missing from the layout leaves
        // that field null, since the cast lets null through.
        this.primaryButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.primaryButton);
        this.secondaryButton = (android.widget.TextView) rootView.findViewById(R.id.secondaryButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ViewOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added with addView, so root is the
        // layout's own root view and not the parent; attachToParent true with a null parent fails
        // on addView.
        View root = inflater.inflate(R.layout.view_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOptionBinding bind(@NonNull View rootView) {
        return new ViewOptionBinding(rootView);
    }
}
