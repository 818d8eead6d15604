/*
 * Gives typed access to a linked-ABHA list item's separator, container and text. It can be built
 * two ways: from a root alone, where each view is found by id, or from a root plus views handed in
 * directly. The inflate overloads and bind use only the first way.
 */
package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/item_linked_abha_layout.xml, written out because this build runs no view-binding generator.
 */
public final class ItemLinkedAbhaLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View itemSeparator;
    public androidx.constraintlayout.widget.ConstraintLayout layout;
    public android.widget.TextView tvAbha;

    public ItemLinkedAbhaLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The separator's id is item_separator while the field is itemSeparator; a missing id
        // leaves the field null.
        this.itemSeparator = (android.view.View) rootView.findViewById(R.id.item_separator);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layout);
        this.tvAbha = (android.widget.TextView) rootView.findViewById(R.id.tvAbha);
    }

    /**
     * Nothing is looked up by id here; the given objects are cast to View and TextView, so objects
     * of other types throw ClassCastException.
     */
    public ItemLinkedAbhaLayoutBinding(@NonNull View rootView, Object view1, Object view2, int variant) {
        this.rootView = rootView;
        this.itemSeparator = (android.view.View) view1;
        this.tvAbha = (android.widget.TextView) view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLinkedAbhaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLinkedAbhaLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemLinkedAbhaLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_linked_abha_layout, parent, false);
        // Reached only with attachToParent true, which then requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLinkedAbhaLayoutBinding bind(@NonNull View rootView) {
        return new ItemLinkedAbhaLayoutBinding(rootView);
    }
}
