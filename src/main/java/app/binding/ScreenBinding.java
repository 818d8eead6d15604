/*
 * Binds the views of three different screens through one class, and the constructor that ran
 * decides what each field means. Variant 1 holds a form of text input layouts, edit texts, an
 * auto-complete field and two buttons. Variant 0 holds a button, one input with its layout, an
 * image and many texts. Variant 2 holds two buttons, inner layouts, an image, a RecyclerView and
 * texts. Fields are typed as broadly as the three uses need, so callers cast them to the type
 * their variant stored.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
    /**
     * Set to 0, 1 or 2 by the constructor; getRoot reads it but gives the same answer for each.
     */
    public final int variant;
    public final ConstraintLayout rootLayout;
    /**
     * Typed View because the stored widget differs by variant: an EkaButtonMedium in variants 0
     * and 1, an AppCompatButton in variant 2.
     */
    public final View primaryButton;
    public final View secondaryView;
    public final View mainView;
    /**
     * A TextInputLayout in variants 0 and 1 and a ConstraintLayout in variant 2, hence the type
     * ViewGroup.
     */
    public final ViewGroup mainContainer;
    public final View actionView;
    public final View extraView;
    public final ImageView iconImage;
    public final View contentView;
    public final TextView titleText;
    public final View detailView;
    /**
     * Holds an edit text in variant 1, a plain text in variant 0 and a MaterialTextView in variant
     * 2.
     */
    public final TextView subtitleText;
    public final View footerView;
    public final TextView captionText;
    /**
     * In variant 1 this holds the AutoCompleteTextView, which fits the TextView type.
     */
    public final TextView statusText;

    /**
     * Variant 1, with fifteen views. The argument order does not follow field order: for example,
     * the third input layout becomes detailView, the auto-complete field becomes statusText and
     * the last text becomes titleText.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, TextInputLayout textInputLayout, TextInputEditText textInputEditText, EkaButtonMedium ekaButtonMedium, EkaButtonMedium ekaButtonMedium2, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, AutoCompleteTextView autoCompleteTextView, ImageView imageView, TextInputLayout textInputLayout4, TextInputEditText textInputEditText3, TextInputLayout textInputLayout5, TextInputEditText textInputEditText4, TextView textView) {
        this.variant = 1;
        this.rootLayout = constraintLayout;
        this.mainContainer = textInputLayout;
        this.mainView = textInputEditText;
        this.primaryButton = ekaButtonMedium;
        this.actionView = ekaButtonMedium2;
        this.extraView = textInputEditText2;
        this.secondaryView = textInputLayout2;
        this.detailView = textInputLayout3;
        this.statusText = autoCompleteTextView;
        this.iconImage = imageView;
        this.contentView = textInputLayout4;
        this.subtitleText = textInputEditText3;
        this.footerView = textInputLayout5;
        this.captionText = textInputEditText4;
        this.titleText = textView;
    }

    /**
     * Variant 0: the second view argument becomes actionView and the next two become extraView and
     * secondaryView. Seven texts fill titleText and the remaining View and TextView slots in the
     * order shown.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, EkaButtonMedium ekaButtonMedium, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ImageView imageView, View view2, View view3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.variant = 0;
        this.rootLayout = constraintLayout;
        this.primaryButton = ekaButtonMedium;
        this.actionView = view;
        this.mainView = textInputEditText;
        this.mainContainer = textInputLayout;
        this.iconImage = imageView;
        this.extraView = view2;
        this.secondaryView = view3;
        this.titleText = textView;
        this.detailView = textView2;
        this.statusText = textView3;
        this.contentView = textView4;
        this.subtitleText = textView5;
        this.footerView = textView6;
        this.captionText = textView7;
    }

    /**
     * Variant 2: contentView receives the RecyclerView, and the two inner ConstraintLayouts go to
     * mainView and mainContainer.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, View view, View view2, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, TextView textView3) {
        this.variant = 2;
        this.rootLayout = constraintLayout;
        this.primaryButton = appCompatButton;
        this.secondaryView = appCompatButton2;
        this.mainView = constraintLayout2;
        this.mainContainer = constraintLayout3;
        this.actionView = view;
        this.extraView = view2;
        this.iconImage = imageView;
        this.contentView = recyclerView;
        this.titleText = textView;
        this.detailView = textView2;
        this.subtitleText = materialTextView;
        this.footerView = materialTextView2;
        this.captionText = materialTextView3;
        this.statusText = textView3;
    }

    /**
     * All branches return rootLayout.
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
