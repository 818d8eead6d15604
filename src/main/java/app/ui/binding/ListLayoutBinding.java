/*
 * Binds a layout made of a ConstraintLayout root and one RecyclerView, with the caller supplying
 * the variant number.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    // Which layout this binding was created for; every variant shares the same root.
    public final int variant;

    /**
     * Any int is accepted as variant, and getRoot returns rootView whatever its value, so the
     * variant only labels which layout was bound.
     */
    public ListLayoutBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView2, int variant) {
        this.variant = variant;
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
