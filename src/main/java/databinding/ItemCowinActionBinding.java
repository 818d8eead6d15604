/*
 * Inflates one action row and binds its icon and label. Because the constructor is private,
 * inflate is the only way to build an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/item_cowin_action.xml (one row of the vaccination actions sheet), written out
 * because this build runs no view-binding generator.
 */
public final class ItemCowinActionBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivCowinAction;
    @NonNull
    public final TextView tvCowinAction;

    private ItemCowinActionBinding(@NonNull View rootView, @NonNull ImageView ivCowinAction, @NonNull TextView tvCowinAction) {
        this.rootView = rootView;
        this.ivCowinAction = ivCowinAction;
        this.tvCowinAction = tvCowinAction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCowinActionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to build the row's layout params.
        // Attaching is done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_cowin_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both lookups infer their type from the constructor's parameters, so an id on a view of
        // another type throws ClassCastException. A missing id yields null despite the
        // annotations.
        return new ItemCowinActionBinding(root, root.findViewById(R.id.iv_cowin_action), root.findViewById(R.id.tv_cowin_action));
    }
}
