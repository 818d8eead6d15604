/*
 * Holds pre-found views of an image card: a root CardView, an icon and two texts stored in public
 * final fields, with getRoot returning the card.
 */
package app.cowin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {

    public final CardView rootView;

    public final ImageView ivIcon;

    public final TextView title;

    public final TextView tvSubTitle;

    /**
     * Stores the arguments as given with no checks, so a null passed here is exactly what the
     * fields later expose.
     */
    public ImageCardBinding(CardView rootView, ImageView ivIcon, TextView title, TextView tvSubTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.title = title;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
