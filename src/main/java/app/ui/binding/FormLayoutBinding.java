/*
 * Binds one of two form layouts that share a ConstraintLayout root, with variant recording which
 * constructor ran. Variant 0 holds input fields, chips, a switch and a scroll view, while variant
 * 1 puts six LinearLayouts and ten TextViews into the same fields. Each field is therefore
 * declared with a supertype that both constructors' arguments fit, and what it holds depends on
 * variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

import android.view.ViewGroup;

public final class FormLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * These ViewGroup, View and TextView types are the common supertypes of what the two
     * constructors pass, e.g. inputLayout is a LinearLayout because it receives a TextInputLayout
     * in variant 0 and a plain LinearLayout in variant 1.
     */
    public final ViewGroup container;
    public final ViewGroup actionButton;
    public final ViewGroup chipGroup;
    public final View editText;
    public final View secondEditText;
    public final LinearLayout inputLayout;
    public final View secondInputLayout;
    public final View thirdInputLayout;
    public final View fourthInputLayout;
    public final View imageView;
    public final TextView autoCompleteTextView;
    public final TextView secondAutoCompleteTextView;
    public final View extraView;
    public final View scrollView;
    public final TextView switchView;
    public final TextView textView;
    // Which of the two layouts this binding was created for.
    public final int variant;

    /**
     * Variant 0: the button goes to actionButton and the inner ConstraintLayout to container; edit
     * texts and their TextInputLayouts are stored in separate fields, with the last
     * TextInputLayout in fourthInputLayout.
     */
    public FormLayoutBinding(ConstraintLayout constraintLayout, EkaButtonMedium ekaButtonMedium, ChipGroup chipGroup, ConstraintLayout constraintLayout2, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, ImageView imageView, TextInputLayout textInputLayout2, AutoCompleteTextView autoCompleteTextView, AutoCompleteTextView autoCompleteTextView2, TextInputLayout textInputLayout3, View view, ScrollView scrollView, SwitchMaterial switchMaterial, TextInputLayout textInputLayout4, MaterialTextView materialTextView) {
        this.variant = 0;
        this.rootView = constraintLayout;
        this.actionButton = ekaButtonMedium;
        this.chipGroup = chipGroup;
        this.container = constraintLayout2;
        this.editText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.secondEditText = textInputEditText2;
        this.imageView = imageView;
        this.secondInputLayout = textInputLayout2;
        this.autoCompleteTextView = autoCompleteTextView;
        this.secondAutoCompleteTextView = autoCompleteTextView2;
        this.thirdInputLayout = textInputLayout3;
        this.extraView = view;
        this.scrollView = scrollView;
        this.switchView = switchMaterial;
        this.fourthInputLayout = textInputLayout4;
        this.textView = materialTextView;
    }

    /**
     * Variant 1: container, actionButton, chipGroup, editText, secondEditText and inputLayout each
     * hold a LinearLayout, and the remaining ten fields take the TextViews in parameter order,
     * starting at secondInputLayout.
     */
    public FormLayoutBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.container = linearLayout;
        this.actionButton = linearLayout2;
        this.chipGroup = linearLayout3;
        this.editText = linearLayout4;
        this.secondEditText = linearLayout5;
        this.inputLayout = linearLayout6;
        this.secondInputLayout = textView;
        this.thirdInputLayout = textView2;
        this.fourthInputLayout = textView3;
        this.imageView = textView4;
        this.autoCompleteTextView = textView5;
        this.secondAutoCompleteTextView = textView6;
        this.extraView = textView7;
        this.scrollView = textView8;
        this.switchView = textView9;
        this.textView = textView10;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootView, which both constructors fill with the ConstraintLayout
        // root, so variant does not change the result.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
