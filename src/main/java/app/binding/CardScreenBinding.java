/*
 * Holds direct references to the views of one card layout: a card, a heading and a subheading,
 * three labels, a detail text and a footnote, all inside a root constraint layout. Callers build
 * it from views they have already found, since it has no inflate or bind method of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CardScreenBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final MaterialTextView headingText;
    public final MaterialTextView subheadingText;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final MaterialTextView detailText;
    public final TextView thirdLabel;
    public final MaterialTextView footnoteText;

    /**
     * Stores each view in the field at the matching position, nulls included. The last argument
     * sets variant, which getRoot reads but which does not change what it returns.
     */
    public CardScreenBinding(ConstraintLayout constraintLayout, CardView cardView, MaterialTextView materialTextView, MaterialTextView materialTextView2, TextView textView, TextView textView2, MaterialTextView materialTextView3, TextView textView3, MaterialTextView materialTextView4, int variant) {
        this.variant = variant;
        this.rootLayout = constraintLayout;
        this.cardView = cardView;
        this.headingText = materialTextView;
        this.subheadingText = materialTextView2;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.detailText = materialTextView3;
        this.thirdLabel = textView3;
        this.footnoteText = materialTextView4;
    }

    /**
     * Every branch returns rootLayout, so any variant value, an unknown one included, yields the
     * same root view.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
