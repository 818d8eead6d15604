/*
 * Wraps the views of a screen that switches between an empty state, a filled state and a loading
 * shimmer over a list. bind looks up each child by id in an already inflated view and always sets
 * variant 3. The public constructor lets callers pick the variant, and getRoot returns the root
 * layout regardless.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

public final class ShimmerScreenBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout secondaryLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView recyclerView;

    /**
     * Stores the views as given, nulls included; variant only feeds getRoot.
     */
    public ShimmerScreenBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ShimmerFrameLayout shimmerFrameLayout, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.secondaryLayout = constraintLayout3;
        this.shimmerLayout = shimmerFrameLayout;
        this.recyclerView = recyclerView;
    }

    /** Binds layout/fragment_denied_consents: its empty state, filled state, shimmer and list. */
    public static ShimmerScreenBinding bind(View view) {
        // view must itself be a ConstraintLayout and each id must resolve to the declared type, or
        // a ClassCastException is thrown. A missing id leaves that field null. Variant 3 falls to
        // the default branch of getRoot.
        return new ShimmerScreenBinding((ConstraintLayout) view, view.findViewById(R.id.denied_consents_empty_state),
                view.findViewById(R.id.denied_consents_filled_state), view.findViewById(R.id.denied_consents_shimmer),
                view.findViewById(R.id.rv_denied_requests), 3);
    }

    /**
     * Every case, including the default branch that 3 reaches, returns rootLayout.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            case 2:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
