/*
 * Holds direct references to the views of one of two layouts so callers can reach them without
 * repeated lookups. Each constructor records a variant number, 0 or 1, and copies its arguments
 * into shared fields. The two layouts put different widget types in the same slot, so most fields
 * are declared as View, ConstraintLayout, TextView or Object rather than the concrete class.
 * getRoot reads the variant to choose the top-level view. Callers must know which constructor
 * built an instance before casting a field back to a concrete type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.util3.AdCaches;
import androidx.viewbinding.ViewBinding;

public final class ResultBinding implements ViewBinding {
   // Selects which of the two layouts this binding holds.
   public final int variant;

   /**
    * Holds the top-level MotionLayout in variant 0 but an AppCompatButton in variant 1, so it is
    * declared as View.
    */
   public final View firstView;

   /**
    * The top-level view only in variant 1; in variant 0 it is an inner ConstraintLayout and not
    * what getRoot returns.
    */
   public final ConstraintLayout root;

   public final ConstraintLayout sectionOne;

   public final ConstraintLayout sectionTwo;

   public final View extraView;

   public final ImageView imageView;

   public final View thirdView;

   public final View fourthView;

   /**
    * Declared as Object because variant 0 stores an AdCaches here while variant 1 stores a View,
    * so the field has to accept both.
    */
   public final Object holder;

   public final View progressView;

   public final View secondView;

   public final RecyclerView listView;

   public final View shimmerView;

   public final TextView textOne;

   public final TextView textTwo;

   public final TextView textThree;

   public final TextView textFour;

   public final View fifthView;

   public final TextView textFive;

   public final TextView textSix;

   public final TextView textSeven;

   public final TextView textEight;

   /**
    * Builds variant 0, whose root is the MotionLayout passed as firstView. The
    * HorizontalScrollView, progress indicator and shimmer layout go into general View fields.
    */
   public ResultBinding(
       MotionLayout firstView,
       ConstraintLayout root,
       ConstraintLayout sectionOne,
       ConstraintLayout sectionTwo,
       HorizontalScrollView extraView,
       ImageView imageView,
       ImageView thirdView,
       ImageView fourthView,
       AdCaches holder,
       LinearProgressIndicator progressView,
       MotionLayout secondView,
       RecyclerView listView,
       ShimmerFrameLayout shimmerView,
       TextView textOne,
       TextView textTwo,
       TextView textThree,
       TextView textFour,
       TextView fifthView,
       TextView textFive,
       TextView textSix,
       TextView textSeven,
       TextView textEight) {
      super();
      this.variant = 0;
      this.firstView = firstView;
      this.root = root;
      this.sectionOne = sectionOne;
      this.sectionTwo = sectionTwo;
      this.extraView = extraView;
      this.imageView = imageView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.holder = holder;
      this.progressView = progressView;
      this.secondView = secondView;
      this.listView = listView;
      this.shimmerView = shimmerView;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.textFour = textFour;
      this.fifthView = fifthView;
      this.textFive = textFive;
      this.textSix = textSix;
      this.textSeven = textSeven;
      this.textEight = textEight;
   }

   @Override
   public View getRoot() {
      return switch (this.variant) {
         // The cast holds because only the variant-0 constructor sets variant 0, and it always
         // receives a MotionLayout here. In variant 1 firstView is a button, which is why the
         // default branch uses root instead.
         case 0 -> (MotionLayout) this.firstView;
         default -> this.root;
      };
   }

   /**
    * Builds variant 1, whose parameter order differs from variant 0: root comes first and is the
    * returned top-level view. firstView and secondView receive buttons, and fifthView receives a
    * second RecyclerView.
    */
   public ResultBinding(
       ConstraintLayout root,
       AppCompatButton firstView,
       AppCompatButton secondView,
       MaterialCheckBox extraView,
       ConstraintLayout sectionOne,
       ConstraintLayout sectionTwo,
       ConstraintLayout thirdView,
       View fourthView,
       View holder,
       View progressView,
       View shimmerView,
       ImageView imageView,
       RecyclerView listView,
       RecyclerView fifthView,
       TextView textOne,
       TextView textTwo,
       TextView textThree,
       TextView textFour,
       MaterialTextView textFive,
       MaterialTextView textSix,
       MaterialTextView textSeven,
       MaterialTextView textEight) {
      super();
      this.variant = 1;
      this.root = root;
      this.firstView = firstView;
      this.secondView = secondView;
      this.extraView = extraView;
      this.sectionOne = sectionOne;
      this.sectionTwo = sectionTwo;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.holder = holder;
      this.progressView = progressView;
      this.shimmerView = shimmerView;
      this.imageView = imageView;
      this.listView = listView;
      this.fifthView = fifthView;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.textFour = textFour;
      this.textFive = textFive;
      this.textSix = textSix;
      this.textSeven = textSeven;
      this.textEight = textEight;
   }
}
