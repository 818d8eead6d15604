/*
 * Binds the views of two different screens in one class: variant 0 wraps a layout whose root is a
 * NestedScrollView, variant 1 one whose root is a ConstraintLayout. Both constructors fill the
 * same 25 view fields, often with different widget types, so most fields are declared as View,
 * TextView or Object rather than a specific widget. getRoot picks the root field by variant, and
 * callers must cast any other field according to which constructor built the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quarilin.admobs.component.EkaNativeAdExtraSmall;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

import records.store.ActivityInviteDoctorThankYouBinding;

public final class ScrollLayoutBinding implements ViewBinding {
    // Selects which of the two layouts this binding wraps.
    public final int variant;
    /**
     * The root in variant 1; in variant 0 it holds a nested ConstraintLayout instead.
     */
    public final ConstraintLayout layout;
    public final AppCompatButton button;
    /**
     * Holds the NestedScrollView root in variant 0 but an AppCompatButton in variant 1, which is
     * why getRoot casts it only for variant 0.
     */
    public final View scrollView;
    public final ConstraintLayout secondLayout;
    /**
     * An EkaButtonMedium in variant 0; the variant 1 constructor accepts any View here, and
     * likewise for secondaryAction.
     */
    public final View primaryAction;
    public final View secondaryAction;
    public final View sectionView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final View headerView;
    public final View cardView;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final View footerView;
    /**
     * Typed Object because variant 0 stores an ActivityInviteDoctorThankYouBinding here, while
     * variant 1 stores a MaterialTextView.
     */
    public final Object includedView;
    public final View container;
    public final View shimmerView;
    /**
     * An EkaNativeAdExtraSmall in variant 0 but a MaterialTextView in variant 1, the same split as
     * container and shimmerView, which hold a LinearLayoutCompat and a ShimmerFrameLayout in
     * variant 0.
     */
    public final View adView;
    public final TextView textA;
    public final TextView textB;
    public final TextView textC;

    /**
     * Builds variant 0; each parameter is assigned to the field of the same name, so the
     * NestedScrollView root ends up in scrollView and layout holds an inner ConstraintLayout.
     */
    public ScrollLayoutBinding(NestedScrollView scrollView, EkaButtonMedium primaryAction,
                               EkaButtonMedium secondaryAction, AppCompatButton button, ConstraintLayout layout,
                               ConstraintLayout secondLayout, ConstraintLayout sectionView, ConstraintLayout headerView,
                               CardView cardView, CardView footerView, ActivityInviteDoctorThankYouBinding includedView,
                               LinearLayoutCompat container, ShimmerFrameLayout shimmerView,
                               EkaNativeAdExtraSmall adView, RecyclerView firstList, RecyclerView secondList,
                               TextView titleText, TextView subtitleText, TextView captionText, TextView label1,
                               TextView label2, TextView label3, TextView textA, TextView textB,
                               TextView textC) {
        variant = 0;
        this.scrollView = scrollView;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.button = button;
        this.layout = layout;
        this.secondLayout = secondLayout;
        this.sectionView = sectionView;
        this.headerView = headerView;
        this.cardView = cardView;
        this.footerView = footerView;
        this.includedView = includedView;
        this.container = container;
        this.shimmerView = shimmerView;
        this.adView = adView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
    }

    @Override
    public final View getRoot() {
        // The cast succeeds for variant 0 because its constructor requires a NestedScrollView for
        // scrollView; in variant 1 that field is an AppCompatButton, so every non-zero variant
        // returns layout instead of casting.
        switch (variant) {
            case 0:
                return (NestedScrollView) scrollView;
            default:
                return layout;
        }
    }

    /**
     * Builds variant 1 with the ConstraintLayout root in layout; scrollView receives a second
     * AppCompatButton and sectionView an ImageView, and most fields from headerView onward receive
     * MaterialTextViews, with label1 to label3 as plain TextViews.
     */
    public ScrollLayoutBinding(ConstraintLayout layout, AppCompatButton button, AppCompatButton scrollView,
                               ConstraintLayout secondLayout, View primaryAction, View secondaryAction,
                               ImageView sectionView, RecyclerView firstList, RecyclerView secondList,
                               TextView titleText, TextView subtitleText, TextView captionText,
                               MaterialTextView headerView, MaterialTextView cardView, TextView label1,
                               TextView label2, TextView label3, MaterialTextView footerView,
                               MaterialTextView includedView, MaterialTextView container,
                               MaterialTextView shimmerView, MaterialTextView adView, MaterialTextView textA,
                               MaterialTextView textB, MaterialTextView textC) {
        variant = 1;
        this.layout = layout;
        this.button = button;
        this.scrollView = scrollView;
        this.secondLayout = secondLayout;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.sectionView = sectionView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.headerView = headerView;
        this.cardView = cardView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.footerView = footerView;
        this.includedView = includedView;
        this.container = container;
        this.shimmerView = shimmerView;
        this.adView = adView;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
    }
}
