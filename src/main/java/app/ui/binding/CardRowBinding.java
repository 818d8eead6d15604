/*
 * Wraps one card row's views: a card root, an icon and three text views. Two constructors take the
 * same five views in different parameter orders and record which order was used in variant;
 * getRoot returns the card either way.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardRowBinding implements ViewBinding {
    /**
     * Set to 0 or 1 by whichever constructor built this binding; neither value changes what
     * getRoot returns.
     */
    public final int variant;
    public final CardView card;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;

    public CardRowBinding(CardView card, TextView titleText, ImageView icon, TextView subtitleText,
                          TextView captionText) {
        variant = 1;
        this.card = card;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return card;
            default:
                return card;
        }
    }

    public CardRowBinding(CardView card, ImageView icon, TextView titleText, TextView subtitleText,
                          TextView captionText) {
        variant = 0;
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
