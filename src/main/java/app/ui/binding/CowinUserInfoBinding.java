/*
 * Binds the views of several screens into one class: inflate builds the form for a person's name,
 * date of birth, gender and identity proof, and the other constructors take the view sets of other
 * layouts. Each constructor stores its views in the same fourteen Object-typed fields under its
 * own mapping and records a variant number, which getRoot uses to cast the matrix field back to
 * the root's type. Callers must know the variant to cast any other field correctly, since
 * skewMatrix3, for example, holds a TextInputLayout in variant 2 but a RecyclerView in variant 4.
 */
package app.ui.binding;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cysalix.eka.widgets.view.SixDigitOtpTextView;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

import java.util.Collections;

import com.cysalix.eka.R;

/**
 * Holds the views of one of several layouts, or, for variant 3, the animations of a layer transform.
 */
public final class CowinUserInfoBinding implements ViewBinding {
    /**
     * Identifies which constructor filled the fields: 0, 1, 2, 4 or 5 from the constructors below,
     * and always 2 when the binding comes from inflate.
     */
    public final int variant;
    /**
     * Holds the root view in every constructor: a CardView for variant 1 and a ConstraintLayout
     * for the others.
     */
    public final Object matrix;
    public final Object skewMatrix1;
    public final Object skewMatrix2;
    /**
     * This and the other non-final fields can be reassigned after construction, unlike matrix,
     * skewMatrix1 to skewMatrix3 and skewValues; getRoot reads only matrix, so reassigning them
     * never changes the root.
     */
    public Object rotation;
    public final Object skewMatrix3;
    public Object position;
    public final Object skewValues;
    public Object opacity;
    public Object skew;
    public Object skewAngle;
    public Object startOpacity;
    public Object endOpacity;
    public Object scale;
    public Object anchorPoint;

    /**
     * Inflates activity_cowin_user_info and looks up its required views one at a time, each lookup
     * nested inside the success of the previous one, so the first missing view ends the search.
     * When the thirteen stored child views, the two guidelines and the footnote text are all
     * found, the result is a variant 2 binding.
     */
    public static CowinUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with false lets it supply layout parameters without adding the new
        // view to it.
        View root = inflater.inflate(R.layout.activity_cowin_user_info, parent, false);
        // id is overwritten before each lookup, so when a lookup returns null it still holds that
        // view's ID for the error after the nested checks; for example, if dobInput is absent the
        // search stops there with id equal to R.id.dobInput and no later IDs are tried.
        int id = R.id.btn_get_started;
        EkaButtonMedium getStartedButton = (EkaButtonMedium) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (getStartedButton != null) {
            id = R.id.dobEditText;
            TextInputEditText dobEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (dobEditText != null) {
                id = R.id.dobInput;
                TextInputLayout dobInput = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (dobInput != null) {
                    id = R.id.genderInput;
                    TextInputLayout genderInput = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (genderInput != null) {
                        id = R.id.genderInputAutoComplete;
                        AutoCompleteTextView genderInputAutoComplete =
                                (AutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (genderInputAutoComplete != null) {
                            id = R.id.guideline_end;
                            // The end and start guidelines are only checked for presence; neither
                            // is passed to the constructor.
                            if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                                id = R.id.guideline_start;
                                if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.idNumberEditText;
                                    TextInputEditText idNumberEditText =
                                            (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                    if (idNumberEditText != null) {
                                        id = R.id.idNumberInput;
                                        TextInputLayout idNumberInput =
                                                (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                        if (idNumberInput != null) {
                                            id = R.id.idProofInput;
                                            TextInputLayout idProofInput =
                                                    (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                            if (idProofInput != null) {
                                                id = R.id.idProofInputAutoComplete;
                                                AutoCompleteTextView idProofInputAutoComplete =
                                                        (AutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                if (idProofInputAutoComplete != null) {
                                                    id = R.id.iv_back;
                                                    ImageView backButton =
                                                            (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                    if (backButton != null) {
                                                        id = R.id.nameEditText;
                                                        TextInputEditText nameEditText =
                                                                (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                        if (nameEditText != null) {
                                                            id = R.id.nameInputLayout;
                                                            TextInputLayout nameInputLayout =
                                                                    (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                            if (nameInputLayout != null) {
                                                                id = R.id.tv_footnote;
                                                                // tv_footnote is likewise required for inflation to
                                                                // succeed but is not kept in the binding.
                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                                        id) != null) {
                                                                    id = R.id.tv_title;
                                                                    TextView titleText =
                                                                            (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                                    if (titleText != null) {
                                                                        // The cast requires the layout's root to be a
                                                                        // ConstraintLayout, otherwise a ClassCastException
                                                                        // is thrown here; the arguments follow the variant 2
                                                                        // constructor's parameter order, not the order of
                                                                        // the lookups' storage fields.
                                                                        return new CowinUserInfoBinding((ConstraintLayout) root,
                                                                                getStartedButton, dobEditText, dobInput,
                                                                                genderInput, genderInputAutoComplete,
                                                                                idNumberEditText, idNumberInput,
                                                                                idProofInput, idProofInputAutoComplete,
                                                                                backButton, nameEditText,
                                                                                nameInputLayout, titleText);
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
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric ID into
        // its package:type/entry name so the message names the missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Relies on matrix holding the type its constructor stored. Variants 0, 2, 4 and 5 all end
        // in a ConstraintLayout cast, variant 5 through the default branch, as does any other
        // value.
        switch (variant) {
            case 0:
                return (ConstraintLayout) matrix;
            case 1:
                // Variant 1 is the only constructor that stores a CardView in matrix, so it is the
                // one case cast differently.
                return (CardView) matrix;
            case 2:
                return (ConstraintLayout) matrix;
            case 4:
                return (ConstraintLayout) matrix;
            default:
                return (ConstraintLayout) matrix;
        }
    }

    /**
     * Builds the variant 1 binding around a CardView root, storing the button in skewMatrix1, the
     * group in skewMatrix2, the three images in rotation, skewMatrix3 and position, the divider in
     * skewValues, the six texts from opacity through scale in order, and the footer in
     * anchorPoint.
     */
    public CowinUserInfoBinding(CardView card, AppCompatButton button, Group group, ImageView firstImage,
                                ImageView secondImage, ImageView thirdImage, View divider, TextView firstText,
                                TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
                                TextView sixthText, View footer) {
        variant = 1;
        this.matrix = card;
        this.skewMatrix1 = button;
        this.skewMatrix2 = group;
        rotation = firstImage;
        skewMatrix3 = secondImage;
        this.position = thirdImage;
        this.skewValues = divider;
        this.opacity = firstText;
        this.skew = secondText;
        this.skewAngle = thirdText;
        this.startOpacity = fourthText;
        endOpacity = fifthText;
        this.scale = sixthText;
        this.anchorPoint = footer;
    }

    /**
     * Variant 2, the one inflate builds. The mapping does not follow parameter order: titleText
     * lands in opacity, backButton in rotation, genderInputAutoComplete in anchorPoint and
     * nameInputLayout in endOpacity, so read each field back with the cast matching this mapping.
     */
    public CowinUserInfoBinding(ConstraintLayout root, EkaButtonMedium getStartedButton, TextInputEditText dobEditText,
                                TextInputLayout dobInput, TextInputLayout genderInput,
                                AutoCompleteTextView genderInputAutoComplete, TextInputEditText idNumberEditText,
                                TextInputLayout idNumberInput, TextInputLayout idProofInput,
                                AutoCompleteTextView idProofInputAutoComplete, ImageView backButton,
                                TextInputEditText nameEditText, TextInputLayout nameInputLayout, TextView titleText) {
        variant = 2;
        this.matrix = root;
        this.skewMatrix1 = getStartedButton;
        this.skewMatrix2 = dobEditText;
        skewMatrix3 = dobInput;
        this.skewValues = genderInput;
        this.anchorPoint = genderInputAutoComplete;
        this.position = idNumberEditText;
        this.scale = idNumberInput;
        this.skew = idProofInput;
        this.skewAngle = idProofInputAutoComplete;
        rotation = backButton;
        this.startOpacity = nameEditText;
        endOpacity = nameInputLayout;
        this.opacity = titleText;
    }

    /**
     * Variant 4, around a ConstraintLayout root that also holds a ComposeView in skewMatrix1, a
     * SearchView in skewMatrix2, a RecyclerView in skewMatrix3 and a ShimmerFrameLayout in
     * endOpacity.
     */
    public CowinUserInfoBinding(ConstraintLayout root, View divider, ComposeView composeView, SearchView searchView,
                                ImageView image, RecyclerView list, ShimmerFrameLayout shimmer, TextView firstText,
                                TextView secondText, TextView thirdText, TextView fourthText, View firstView,
                                View secondView, View thirdView) {
        variant = 4;
        this.matrix = root;
        this.skewValues = divider;
        this.skewMatrix1 = composeView;
        this.skewMatrix2 = searchView;
        rotation = image;
        skewMatrix3 = list;
        endOpacity = shimmer;
        this.opacity = firstText;
        this.skew = secondText;
        this.skewAngle = thirdText;
        this.startOpacity = fourthText;
        this.anchorPoint = firstView;
        this.position = secondView;
        this.scale = thirdView;
    }

    /**
     * Variant 0 stores three nested ConstraintLayouts in skewMatrix1 to skewMatrix3 and the image
     * in rotation, so these fields hold layouts here where variant 2 holds form inputs.
     */
    public CowinUserInfoBinding(ConstraintLayout root, View divider, ConstraintLayout firstLayout,
                                ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ImageView image,
                                View firstView, TextView firstText, TextView secondText, TextView thirdText,
                                TextView fourthText, TextView fifthText, View secondView, View thirdView) {
        variant = 0;
        this.matrix = root;
        this.skewValues = divider;
        this.skewMatrix1 = firstLayout;
        this.skewMatrix2 = secondLayout;
        skewMatrix3 = thirdLayout;
        rotation = image;
        this.anchorPoint = firstView;
        this.opacity = firstText;
        this.skew = secondText;
        this.skewAngle = thirdText;
        this.startOpacity = fourthText;
        endOpacity = fifthText;
        this.position = secondView;
        this.scale = thirdView;
    }

    /**
     * Variant 5 stores the button in anchorPoint, the checkbox in position, the included object in
     * scale, the four nested layouts in skewMatrix1 to skewMatrix3 and startOpacity, and the OTP
     * view in endOpacity; getRoot reaches it through its default branch.
     */
    public CowinUserInfoBinding(ConstraintLayout root, EkaButtonMedium button, MaterialCheckBox checkBox,
                                databinding.LayoutAadhaarResultBinding included, ConstraintLayout firstLayout,
                                ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
                                ConstraintLayout fourthLayout, SixDigitOtpTextView otpView, ImageView image,
                                TextView firstText, TextView secondText, TextView thirdText, View divider) {
        variant = 5;
        this.matrix = root;
        this.anchorPoint = button;
        this.position = checkBox;
        this.scale = included;
        this.skewMatrix1 = firstLayout;
        this.skewMatrix2 = secondLayout;
        skewMatrix3 = thirdLayout;
        this.startOpacity = fourthLayout;
        endOpacity = otpView;
        rotation = image;
        this.opacity = firstText;
        this.skew = secondText;
        this.skewAngle = thirdText;
        this.skewValues = divider;
    }
}
