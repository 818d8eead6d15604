/*
 * Binds the cross-sell bottom sheet layout. The constructor looks up its six views by id once, and
 * callers reach them through the public fields. Both shorter inflate overloads end in the
 * three-argument form, which inflates without attaching and then hands the root to bind.
 */
package sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/cross_sell_bottom_sheet.xml, written out because this build runs no view-binding generator.
 */
public final class CrossSellBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium actionView;
    public android.view.View bottomDivider;
    public androidx.recyclerview.widget.RecyclerView contentView;
    public androidx.recyclerview.widget.RecyclerView resultsView;
    public com.google.android.material.textview.MaterialTextView titleView;
    public android.view.View topDivider;

    public CrossSellBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById gives null when the root has no view with that id, so any field can be
        // null; the cast only fixes the type.
        this.actionView = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.actionView);
        this.bottomDivider = (android.view.View) rootView.findViewById(R.id.bottomDivider);
        this.contentView = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.contentView);
        this.resultsView = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.resultsView);
        this.titleView = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.titleView);
        this.topDivider = (android.view.View) rootView.findViewById(R.id.topDivider);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a parent and stays detached.
     */
    @NonNull
    public static CrossSellBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrossSellBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CrossSellBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout params while this method
        // decides about attaching itself; attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.cross_sell_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrossSellBottomSheetBinding bind(@NonNull View rootView) {
        // bind inflates nothing; it only wraps a root that already holds this layout's views.
        return new CrossSellBottomSheetBinding(rootView);
    }
}
