/*
 * Holds the views of several small screens in untyped Object fields, with variant recording which
 * constructor filled them. Variant 3 takes a button, an image, two texts and a view, variant 4
 * takes an image, three texts and a six digit OTP view, and the general constructor takes any
 * variant the caller passes. Callers must know the variant to cast a field back to its view type.
 * snapshotItems reads two of the fields as sets under a monitor, and getRoot returns the root cast
 * to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysalix.eka.widgets.view.SixDigitOtpTextView;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import androidx.viewbinding.ViewBinding;


public final class OtpScreenBinding implements ViewBinding {
    /**
     * The same field holds a different view type under each constructor. For example, lock is a
     * button in variant 3 and a text view in variant 4.
     */
    public final int variant;
    public final Object lock;
    public final Object firstGroup;
    public final Object secondGroup;
    public final Object thirdGroup;
    public final Object callback;
    public final Object root;

    /**
     * Variant 3: callback receives the second text and secondGroup the bare view.
     */
    public OtpScreenBinding(ConstraintLayout constraintLayout, EkaButtonMedium ekaButtonMedium, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, View view) {
        this.variant = 3;
        this.root = constraintLayout;
        this.lock = ekaButtonMedium;
        this.firstGroup = appCompatImageView;
        this.thirdGroup = textView;
        this.callback = textView2;
        this.secondGroup = view;
    }

    /**
     * General form: the caller picks variant, and all five child slots accept any View.
     */
    public OtpScreenBinding(ConstraintLayout constraintLayout, View view, View viewGroup, View view2, View view3, View view4, int variant) {
        this.variant = variant;
        this.root = constraintLayout;
        this.lock = view;
        this.firstGroup = viewGroup;
        this.secondGroup = view2;
        this.thirdGroup = view3;
        this.callback = view4;
    }

    // Copies the first and third sets while holding the lock
    public ArrayList snapshotItems() {
        ArrayList items;
        // Requires lock to be non-null and firstGroup and thirdGroup to be LinkedHashSet
        // instances, or this throws. The inner blocks take the same monitor again, which Java
        // allows. Each set is copied in iteration order into one list, the first set and then the
        // third.
        synchronized (this.lock) {
            items = new ArrayList();
            synchronized (this.lock) {
                items.addAll(new ArrayList((LinkedHashSet) this.firstGroup));
            }
            synchronized (this.lock) {
                items.addAll(new ArrayList((LinkedHashSet) this.thirdGroup));
            }
        }
        return items;
    }

    /**
     * Each case casts root to ConstraintLayout, and every constructor stores one there, so no
     * branch gives a different result.
     */
    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Variant 4: the OTP view goes into firstGroup and the third text into lock.
     */
    public OtpScreenBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, SixDigitOtpTextView sixDigitOtpTextView) {
        this.variant = 4;
        this.root = constraintLayout;
        this.secondGroup = imageView;
        this.thirdGroup = textView;
        this.callback = textView2;
        this.lock = textView3;
        this.firstGroup = sixDigitOtpTextView;
    }
}
