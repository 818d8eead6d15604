/*
 * Wraps the root of the item_doc_list layout, which is the only view this binding exposes, since
 * it looks up no children. The inflate overloads all reach the three-argument form, which inflates
 * the layout, attaches it when asked and returns bind of the root.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/item_doc_list.xml, written out because this build runs no view-binding generator.
 */
public final class ItemDocListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public ItemDocListBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemDocListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching. The addView below attaches instead, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_doc_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocListBinding bind(@NonNull View rootView) {
        return new ItemDocListBinding(rootView);
    }
}
