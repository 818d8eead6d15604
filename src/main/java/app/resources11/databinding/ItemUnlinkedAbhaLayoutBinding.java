/*
 * Wraps one row of the unlinked list, holding its text and radio button as public fields found
 * once by id in the constructor. Each inflate overload ends in the three-argument form, which
 * inflates the layout and hands the root to bind.
 */
package app.resources11.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/item_unlinked_abha_layout.xml, written out because this build runs no view-binding generator.
 */
public final class ItemUnlinkedAbhaLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.TextView tvAbha;
    public com.google.android.material.radiobutton.MaterialRadioButton radioButton;

    /**
     * A missing id leaves its field null. A view of an unexpected class throws ClassCastException
     * on the cast.
     */
    public ItemUnlinkedAbhaLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvAbha = (android.widget.TextView) rootView.findViewById(R.id.tvAbha);
        this.radioButton = (com.google.android.material.radiobutton.MaterialRadioButton) rootView.findViewById(R.id.radio_button);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnlinkedAbhaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnlinkedAbhaLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemUnlinkedAbhaLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation. It is added with addView only when asked,
        // which fails on a null parent.
        View root = inflater.inflate(R.layout.item_unlinked_abha_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnlinkedAbhaLayoutBinding bind(@NonNull View rootView) {
        return new ItemUnlinkedAbhaLayoutBinding(rootView);
    }
}
