/*
 * Holds the views of one of several layouts in one ViewBinding, with an int variant recording
 * which layout filled the fields. The static bind method looks up every required child of an
 * inflated details view, throws if any is missing, and builds variant 10. The other constructors
 * fill the same fields from other layouts and fix their own variant. Fields are typed Object
 * because one field holds different view types in different variants, so a reader casts by
 * variant, as getRoot does for the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cysalix.eka.widgets.view.EkaSecondaryButton;
import com.cysalix.eka.widgets.view.SixDigitOtpTextView;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

import com.cysalix.eka.R;
import databinding.AbhaSessionBinding;

public final class AbhaDetailsBinding implements ViewBinding {
    // Which of the merged layouts this instance holds; selects the root view type.
    public final int variant;
    /**
     * Typed Object so each variant can store its own kind of view in every field; cast according
     * to variant, since a cast to the type another variant stores throws ClassCastException.
     */
    public Object rootView;
    public Object detailsDataLayout;
    public Object footerKycLayout;
    public Object qrImage;
    public Object dobGenderText;
    public Object numberText;
    public Object nameText;
    public Object viewCardText;
    public Object errorImage;
    public Object addressText;
    public Object shimmerLayout;

    /**
     * Sets only the variant and leaves every view field null, so getRoot on such an instance
     * returns null, because casting null never throws.
     */
    public AbhaDetailsBinding(int i) {
        this.variant = i;
    }

    /**
     * Checks the required children in a fixed order and returns only once all are found; the first
     * absent one ends the nested checks and control falls through to the throw at the end.
     */
    public static AbhaDetailsBinding bind(View view) {
        // The root must itself be a ConstraintLayout; otherwise this cast throws
        // ClassCastException before any child lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i holds the ID of the lookup in progress, so when a check fails the exception names that
        // view; e.g. if cl_abha_details_data exists but cl_abha_details_footer_kyc does not, i is
        // the footer ID when control reaches the throw.
        int i = R.id.cl_abha_details_data;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
        // returns null when nothing matches; a found view of another type makes the cast throw
        // ClassCastException.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout2 != null) {
            i = R.id.cl_abha_details_footer_kyc;
            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout3 != null) {
                // The header, number row, next icon and KYC text are only required to exist.
                i = R.id.cl_abha_details_header;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, i) != null) {
                    i = R.id.cl_abha_number;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, i) != null) {
                        i = R.id.cl_abha_shimmer;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                        if (shimmerFrameLayout != null) {
                            i = R.id.iv_abha_qr;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                            if (shapeableImageView != null) {
                                i = R.id.iv_error;
                                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                                if (shapeableImageView2 != null) {
                                    i = R.id.iv_next;
                                    if ((ShapeableImageView) ViewBindings.findChildViewById(view, i) != null) {
                                        i = R.id.tv_abha_address;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                        if (materialTextView != null) {
                                            i = R.id.tv_abha_dob_gen;
                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                            if (materialTextView2 != null) {
                                                i = R.id.tv_abha_number;
                                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                if (materialTextView3 != null) {
                                                    i = R.id.tv_complete_kyc;
                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, i) != null) {
                                                        i = R.id.tv_name;
                                                        MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                        if (materialTextView5 != null) {
                                                            i = R.id.tv_view_card;
                                                            MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                            if (materialTextView6 != null) {
                                                                // Arguments follow the constructor's parameter
                                                                // order: shimmer, QR image, error image, address,
                                                                // date of birth and gender, number, name, then
                                                                // view-card text; views of the same type could be
                                                                // swapped without a compile error, so this order
                                                                // must stay matched to the field assignments. The
                                                                // trailing 10 is the variant recorded for this
                                                                // layout.
                                                                return new AbhaDetailsBinding(constraintLayout, constraintLayout2, constraintLayout3, shimmerFrameLayout, shapeableImageView, shapeableImageView2, materialTextView, materialTextView2, materialTextView3, materialTextView5, materialTextView6, 10);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its package:type/name string for the message,
        // and the failure is reported as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Casts rootView to the type each variant stores: CardView for variant 4, ConstraintLayout
        // otherwise. Variants without a case, such as 11 from a constructor below, take the
        // default branch; a variant whose rootView held another type would throw
        // ClassCastException here.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (CardView) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            case 8:
                return (ConstraintLayout) this.rootView;
            case 9:
                return (ConstraintLayout) this.rootView;
            case 10:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /**
     * Used by bind, which passes variant 10; the caller chooses the variant. shimmerLayout and
     * addressText take plain Views here, so any view type fits them.
     */
    public AbhaDetailsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, View view, ImageView imageView, ImageView imageView2, View view2, TextView textView, TextView textView2, TextView textView3, TextView textView4, int i) {
        this.variant = i;
        this.rootView = constraintLayout;
        this.detailsDataLayout = constraintLayout2;
        this.footerKycLayout = constraintLayout3;
        this.shimmerLayout = view;
        this.qrImage = imageView;
        this.errorImage = imageView2;
        this.addressText = view2;
        this.dobGenderText = textView;
        this.numberText = textView2;
        this.nameText = textView3;
        this.viewCardText = textView4;
    }

    /**
     * Variant 1 layout: the third ImageView goes to shimmerLayout, the PhotoView to addressText
     * and the RecyclerView to viewCardText, so for this variant those fields must be cast to those
     * types.
     */
    public AbhaDetailsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, PhotoView photoView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.detailsDataLayout = constraintLayout2;
        this.footerKycLayout = constraintLayout3;
        this.qrImage = imageView;
        this.errorImage = imageView2;
        this.shimmerLayout = imageView3;
        this.addressText = photoView;
        this.viewCardText = recyclerView;
        this.dobGenderText = textView;
        this.numberText = textView2;
        this.nameText = textView3;
    }

    /**
     * Variant 4 layout, the only constructor with a CardView root, which is why getRoot casts to
     * CardView for 4. detailsDataLayout and footerKycLayout hold Groups, while errorImage and
     * addressText hold TextViews.
     */
    public AbhaDetailsBinding(CardView cardView, Group group, Group group2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view) {
        this.variant = 4;
        this.rootView = cardView;
        this.detailsDataLayout = group;
        this.footerKycLayout = group2;
        this.qrImage = imageView;
        this.dobGenderText = textView;
        this.numberText = textView2;
        this.nameText = textView3;
        this.viewCardText = textView4;
        this.errorImage = textView5;
        this.addressText = textView6;
        this.shimmerLayout = view;
    }

    /**
     * Variant 5 layout: detailsDataLayout holds a Group, footerKycLayout the fifth TextView and
     * addressText the trailing View; the ConstraintLayout root matches getRoot's case 5.
     */
    public AbhaDetailsBinding(ConstraintLayout constraintLayout, Group group, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        this.variant = 5;
        this.rootView = constraintLayout;
        this.detailsDataLayout = group;
        this.shimmerLayout = view;
        this.qrImage = imageView;
        this.errorImage = imageView2;
        this.dobGenderText = textView;
        this.numberText = textView2;
        this.nameText = textView3;
        this.viewCardText = textView4;
        this.footerKycLayout = textView5;
        this.addressText = view2;
    }

    /**
     * Variant 11 layout; getRoot has no case 11, so its default ConstraintLayout cast applies,
     * which matches the root stored here. Several image and layout fields hold text views, e.g.
     * qrImage and errorImage.
     */
    public AbhaDetailsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, MaterialTextView materialTextView, MaterialTextView materialTextView2, TextView textView, TextView textView2, MaterialTextView materialTextView3, TextView textView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        this.variant = 11;
        this.rootView = constraintLayout;
        this.detailsDataLayout = constraintLayout2;
        this.footerKycLayout = cardView;
        this.shimmerLayout = materialTextView;
        this.qrImage = materialTextView2;
        this.dobGenderText = textView;
        this.numberText = textView2;
        this.errorImage = materialTextView3;
        this.nameText = textView3;
        this.addressText = materialTextView4;
        this.viewCardText = materialTextView5;
    }

    /**
     * Variant 9 layout with OTP entry: the medium button sits in footerKycLayout, the check box in
     * detailsDataLayout, two ConstraintLayouts in errorImage and addressText, and the six-digit
     * OTP view in viewCardText.
     */
    public AbhaDetailsBinding(ConstraintLayout constraintLayout, EkaButtonMedium ekaButtonMedium, MaterialCheckBox materialCheckBox, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, TextView textView, TextView textView2, MaterialTextView materialTextView, SixDigitOtpTextView sixDigitOtpTextView, View view) {
        this.variant = 9;
        this.rootView = constraintLayout;
        this.footerKycLayout = ekaButtonMedium;
        this.detailsDataLayout = materialCheckBox;
        this.errorImage = constraintLayout2;
        this.addressText = constraintLayout3;
        this.qrImage = imageView;
        this.dobGenderText = textView;
        this.numberText = textView2;
        this.nameText = materialTextView;
        this.viewCardText = sixDigitOtpTextView;
        this.shimmerLayout = view;
    }

    /**
     * Variant 8 layout: shimmerLayout holds a ConstraintLayout, footerKycLayout the medium button
     * and errorImage a RecyclerView.
     */
    public AbhaDetailsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, EkaButtonMedium ekaButtonMedium, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.variant = 8;
        this.rootView = constraintLayout;
        this.detailsDataLayout = constraintLayout2;
        this.shimmerLayout = constraintLayout3;
        this.footerKycLayout = ekaButtonMedium;
        this.qrImage = imageView;
        this.errorImage = recyclerView;
        this.dobGenderText = textView;
        this.numberText = textView2;
        this.nameText = textView3;
        this.viewCardText = textView4;
        this.addressText = textView5;
    }

    /**
     * Variant 3 layout: detailsDataLayout holds the secondary-button view, addressText a CardView,
     * nameText a RecyclerView and viewCardText the ShimmerFrameLayout; only the two trailing
     * TextViews land in text fields.
     */
    public AbhaDetailsBinding(ConstraintLayout constraintLayout, EkaSecondaryButton ekaSecondaryButton, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, CardView cardView, ImageView imageView, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, TextView textView, TextView textView2) {
        this.variant = 3;
        this.rootView = constraintLayout;
        this.detailsDataLayout = ekaSecondaryButton;
        this.footerKycLayout = constraintLayout2;
        this.shimmerLayout = constraintLayout3;
        this.errorImage = constraintLayout4;
        this.addressText = cardView;
        this.qrImage = imageView;
        this.nameText = recyclerView;
        this.viewCardText = shimmerFrameLayout;
        this.dobGenderText = textView;
        this.numberText = textView2;
    }
}
