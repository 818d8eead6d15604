/*
 * Holds a root CardView and a single TextView label in public final fields. Both come straight
 * from the constructor unchecked, and getRoot returns the card.
 */
package app.cowin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class SimpleCardBinding implements ViewBinding {

    public final CardView rootView;

    public final TextView label;

    public SimpleCardBinding(CardView rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
