/*
 * Binds one information-type row layout made of a separator view, a ConstraintLayout and a text
 * view. The lookup constructor, reached through inflate and bind, finds all three under the root.
 * The four-argument constructor takes the separator and the text view from the caller and finds
 * nothing itself.
 */
package rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/item_information_type_details_layout.xml, written out because this build runs no view-binding generator.
 */
public final class ItemInformationTypeDetailsLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View itemSeparator;
    public androidx.constraintlayout.widget.ConstraintLayout layout;
    public android.widget.TextView tvInformationType;

    /**
     * A missing id leaves its field null, and a view of a different class under an id throws
     * ClassCastException.
     */
    public ItemInformationTypeDetailsLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.itemSeparator = (android.view.View) rootView.findViewById(R.id.item_separator);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layout);
        this.tvInformationType = (android.widget.TextView) rootView.findViewById(R.id.tv_information_type);
    }

    /**
     * layout is not filled on this path and stays null. view1 must be a View and view2 a TextView,
     * or the casts throw ClassCastException.
     */
    public ItemInformationTypeDetailsLayoutBinding(@NonNull View rootView, Object view1, Object view2, int variant) {
        this.rootView = rootView;
        this.itemSeparator = (android.view.View) view1;
        this.tvInformationType = (android.widget.TextView) view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInformationTypeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformationTypeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemInformationTypeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached by addView after inflation, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_information_type_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformationTypeDetailsLayoutBinding bind(@NonNull View rootView) {
        return new ItemInformationTypeDetailsLayoutBinding(rootView);
    }
}
