/*
 * Holds pre-found views of a card layout: a root CardView, a TextView and a second CardView in
 * public final fields, with getRoot returning the root.
 */
package app.cowin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardWithTextAltBinding implements ViewBinding {

    public final CardView rootView;

    public final TextView tv;

    public final CardView card;

    /**
     * Stores the arguments unchecked, so a null passed here is what the fields expose.
     */
    public CardWithTextAltBinding(CardView rootView, TextView tv, CardView card) {
        this.rootView = rootView;
        this.tv = tv;
        this.card = card;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
