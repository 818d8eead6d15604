/*
 * A view binding that holds a card and a text view; the card is the root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    public final CardView cardView;
    public final TextView titleView;

    public CardItemBinding(CardView cardView, TextView textView) {
        this.cardView = cardView;
        this.titleView = textView;
    }

    /**
     * The card view is returned as the root, so callers attach the card itself.
     */
    @Override
    public final View getRoot() {
        return this.cardView;
    }
}
