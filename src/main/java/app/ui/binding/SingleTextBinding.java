/*
 * Holds a root ConstraintLayout with one text view and a variant number chosen by the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public SingleTextBinding(ConstraintLayout rootLayout, TextView titleText, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so variant, whatever int the caller passed, never
        // changes the root.
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
