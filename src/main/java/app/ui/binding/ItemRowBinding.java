/*
 * Wraps a row of a root ConstraintLayout, a divider and two text views. The two constructors take
 * the same views with the divider second or last and set variant to 1 or 0 accordingly; getRoot
 * returns rootLayout in both cases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding implements ViewBinding {
    /**
     * Records only which parameter order built the binding; no field or method result depends on
     * it.
     */
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemRowBinding(ConstraintLayout rootLayout, View divider, TextView titleText, TextView subtitleText) {
        variant = 1;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public ItemRowBinding(ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, View divider) {
        variant = 0;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
