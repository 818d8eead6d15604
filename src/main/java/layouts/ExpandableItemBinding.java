/*
 * Binds the content layout and the two arrow icons of the expandable_item layout to typed fields.
 * Every inflate overload ends in the three-argument one, which inflates the layout, attaches it to
 * the parent when asked, and builds the binding through bind and the lookup constructor.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/expandable_item.xml, written out because this build runs no view-binding generator.
 */
public final class ExpandableItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public android.widget.ImageView downIcon;
    public android.widget.ImageView upIcon;

    /**
     * Each field comes from findViewById under the root, so an id missing from the layout leaves
     * that field null.
     */
    public ExpandableItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.contentLayout);
        this.downIcon = (android.widget.ImageView) rootView.findViewById(R.id.downIcon);
        this.upIcon = (android.widget.ImageView) rootView.findViewById(R.id.upIcon);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only for its layout params. addView then attaches it, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.expandable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableItemBinding bind(@NonNull View rootView) {
        return new ExpandableItemBinding(rootView);
    }
}
