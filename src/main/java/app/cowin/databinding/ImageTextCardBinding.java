/*
 * Holds pre-found views of an image-and-text card: a root CardView, an icon and two texts in
 * public final fields, with getRoot returning the card.
 */
package app.cowin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextCardBinding implements ViewBinding {

    public final CardView rootView;

    public final ImageView ivIcon;

    public final TextView title;

    public final TextView tvSubTitle;

    /**
     * Stores the arguments unchecked, so a null passed here is what the fields and getRoot later
     * return.
     */
    public ImageTextCardBinding(CardView rootView, ImageView ivIcon, TextView title, TextView tvSubTitle) {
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
