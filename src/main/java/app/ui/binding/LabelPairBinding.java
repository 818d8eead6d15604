/*
 * Holds a root ConstraintLayout and two text views; unlike the bindings with fixed constructors,
 * the caller supplies variant directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelPairBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * variant is stored as given, with no range check; any int is accepted, and getRoot returns
     * rootLayout for every value.
     */
    public LabelPairBinding(ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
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
}
