/*
 * Binds a ConstraintLayout card with a title and a subtitle TextView and returns that card as its
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SummaryCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first TextView becomes titleText and the second subtitleText, the reverse of the field
     * declaration order.
     */
    public SummaryCardBinding(ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        rootView = constraintLayout2;
        titleText = textView;
        subtitleText = textView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
