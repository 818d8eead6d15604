/*
 * Holds either collected event values or the views of one of several inflated layouts, with
 * variant recording which layout filled the fields. inflate builds variant 4 from the web-view
 * layout through the matching constructor; every other view constructor fixes its own variant and
 * spreads its views over the same ten Object fields in a different order. getRoot reads variant to
 * choose which field holds the root and what type to cast it to, and putAutoMetadata expects
 * autoMetadata to hold a Map.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.highsoft.highcharts.core.HIChartView;
import com.cysalix.eka.widgets.pdf.PDFViewer;
import com.cysalix.eka.widgets.view.EkaSecondaryButton;
import com.cysalix.eka.widgets.view.GenericLoaderView;
import com.cysalix.eka.widgets.view.OtpTextView;
import com.cysalix.eka.widgets.view.SixDigitOtpTextView;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

import app.assessment.ui2.BaseInputFragment;
import app.holder.AppointmentFooterBinding;
import app.parser.TypedHolder;
import databinding.AbhaSessionBinding;

import java.util.Map;

/**
 * This class has two roles: a builder, through the setters (build: EventBuilderLibraryCopies), and a view binding,
 * through the view constructors. The fields mean different things in each role.
 */
public final class EventBuilder implements ViewBinding {
    // Which of the merged layouts this instance holds; selects the root view.
    public final int variant;
    /**
     * Each field's content depends on variant: for example autoMetadata must be a Map for
     * putAutoMetadata but holds an ImageView in variants 0, 1 and 4, so readers cast to whatever
     * the matching constructor stored.
     */
    public Object transportName;
    public Object code;
    public Object encodedPayload;
    public Object eventMillis;
    public Object autoMetadata;
    public Object uptimeMillis;
    public Object extraCode;
    public Object extraBytes;
    public Object extraName;
    public Object dataBytes;

    /**
     * Sets only the variant and leaves every field null: getRoot then returns null, and
     * putAutoMetadata throws IllegalStateException until autoMetadata is assigned.
     */
    public EventBuilder(int i) {
        this.variant = i;
    }

    /** Inflates the web screen's layout (activity_web_view) as variant 4. */
    public static EventBuilder inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back unattached,
        // and its layout_ attributes are not turned into LayoutParams since there is no parent to
        // read them.
        View root = inflater.inflate(com.cysalix.eka.R.layout.activity_web_view, null, false);
        // Unlike AbhaDetailsBinding.bind, findViewById returns null for a missing ID and nothing
        // here checks it, so a missing view shows up only when its field is used; a view of
        // another type throws ClassCastException at its cast. Argument order must follow the
        // variant 4 constructor, e.g. iv_back lands in uptimeMillis and iv_share in autoMetadata.
        return new EventBuilder((ConstraintLayout) root,
                (ShapeableImageView) root.findViewById(com.cysalix.eka.R.id.iv_pic),
                (ImageView) root.findViewById(com.cysalix.eka.R.id.iv_back),
                (ImageView) root.findViewById(com.cysalix.eka.R.id.iv_share),
                (GenericLoaderView) root.findViewById(com.cysalix.eka.R.id.loader),
                (ConstraintLayout) root.findViewById(com.cysalix.eka.R.id.top_navigation),
                (TextView) root.findViewById(com.cysalix.eka.R.id.tv_title),
                (TextView) root.findViewById(com.cysalix.eka.R.id.tv_subtitle),
                (View) root.findViewById(com.cysalix.eka.R.id.separator),
                (WebView) root.findViewById(com.cysalix.eka.R.id.web_view));
    }

    @Override
    public View getRoot() {
        // Variant 10 is the one case that reads its root from code, because its constructor stores
        // the CardView there and a ConstraintLayout in transportName. Variants without a case,
        // such as 13, take the default ConstraintLayout cast; only the int constructor can produce
        // variant 3, so its CardView cast sees null and returns null.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.transportName;
            case 1:
                return (ConstraintLayout) this.transportName;
            case 2:
                return (ConstraintLayout) this.transportName;
            case 3:
                return (CardView) this.transportName;
            case 4:
                return (ConstraintLayout) this.transportName;
            case 5:
                return (MotionLayout) this.transportName;
            case 6:
                return (ConstraintLayout) this.transportName;
            case 9:
                return (ConstraintLayout) this.transportName;
            case 10:
                return (CardView) this.code;
            case 11:
                return (ConstraintLayout) this.transportName;
            case 12:
                return (ConstraintLayout) this.transportName;
            default:
                return (ConstraintLayout) this.transportName;
        }
    }

    /**
     * Adds one key/value pair to the Map held in autoMetadata; a repeated key replaces its earlier
     * value, per the Map contract. If autoMetadata holds anything other than a Map, such as what a
     * view constructor stores there, the cast throws ClassCastException before the null check is
     * reached.
     */
    public void putAutoMetadata(String str, String str2) {
        Map map = (Map) this.autoMetadata;
        // A null field means the Map was never set, and this is reported as an
        // IllegalStateException naming the property rather than as a NullPointerException.
        if (map != null) {
            map.put(str, str2);
            return;
        }
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

    /**
     * Variant 1: progress bar, pager, photo view, PDF viewer and list, with ImageViews in
     * uptimeMillis, autoMetadata and extraName.
     */
    public EventBuilder(ConstraintLayout constraintLayout, ProgressBar progressBar, ViewPager2 viewPager2, View view, ImageView imageView, ImageView imageView2, PhotoView photoView, ImageView imageView3, PDFViewer pDFViewer, RecyclerView recyclerView) {
        this.variant = 1;
        this.transportName = constraintLayout;
        this.code = progressBar;
        this.encodedPayload = viewPager2;
        this.extraCode = view;
        this.uptimeMillis = imageView;
        this.autoMetadata = imageView2;
        this.eventMillis = photoView;
        this.extraName = imageView3;
        this.extraBytes = pDFViewer;
        this.dataBytes = recyclerView;
    }

    /**
     * Variant 5, the only constructor with a MotionLayout root, matching getRoot's case 5; the two
     * RecyclerViews go to dataBytes and autoMetadata and the EditText to extraCode.
     */
    public EventBuilder(MotionLayout motionLayout, FrameLayout frameLayout, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, MotionLayout motionLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, EditText editText, ShimmerFrameLayout shimmerFrameLayout, TextView textView) {
        this.variant = 5;
        this.transportName = motionLayout;
        this.code = frameLayout;
        this.encodedPayload = linearLayout;
        this.uptimeMillis = imageView;
        this.eventMillis = linearLayout2;
        this.dataBytes = recyclerView;
        this.autoMetadata = recyclerView2;
        this.extraCode = editText;
        this.extraName = shimmerFrameLayout;
        this.extraBytes = textView;
    }

    /**
     * Variant 6 text-entry layout: the edit text goes to encodedPayload, its TextInputLayout to
     * autoMetadata, the button to code, and the four TextViews to extraBytes, extraCode, extraName
     * and dataBytes in that order.
     */
    public EventBuilder(ConstraintLayout constraintLayout, EkaButtonMedium ekaButtonMedium, TextInputEditText textInputEditText, View view, ImageView imageView, TextInputLayout textInputLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 6;
        this.transportName = constraintLayout;
        this.code = ekaButtonMedium;
        this.encodedPayload = textInputEditText;
        this.eventMillis = view;
        this.uptimeMillis = imageView;
        this.autoMetadata = textInputLayout;
        this.extraBytes = textView;
        this.extraCode = textView2;
        this.extraName = textView3;
        this.dataBytes = textView4;
    }

    /**
     * Variant 9: the SearchView is in code, and eventMillis holds the TypedHolder as passed.
     */
    public EventBuilder(ConstraintLayout constraintLayout, SearchView searchView, Group group, ImageView imageView, TypedHolder typedHolder, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, View view) {
        this.variant = 9;
        this.transportName = constraintLayout;
        this.code = searchView;
        this.encodedPayload = group;
        this.uptimeMillis = imageView;
        this.eventMillis = typedHolder;
        this.dataBytes = recyclerView;
        this.extraBytes = textView;
        this.autoMetadata = textView2;
        this.extraCode = textView3;
        this.extraName = view;
    }

    /**
     * Variant 0: inner ConstraintLayouts in code and encodedPayload, the PhotoView in eventMillis
     * and the two LinearLayoutCompats in extraCode and extraName.
     */
    public EventBuilder(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, PhotoView photoView, ImageView imageView, ImageView imageView2, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView, TextView textView) {
        this.variant = 0;
        this.transportName = constraintLayout;
        this.code = constraintLayout2;
        this.encodedPayload = constraintLayout3;
        this.eventMillis = photoView;
        this.uptimeMillis = imageView;
        this.autoMetadata = imageView2;
        this.extraCode = linearLayoutCompat;
        this.extraName = linearLayoutCompat2;
        this.dataBytes = recyclerView;
        this.extraBytes = textView;
    }

    /**
     * Variant 10 keeps its CardView root in code and its ConstraintLayout in transportName, the
     * reverse of every other constructor, which is why getRoot reads code for 10. eventMillis and
     * extraCode hold the footer binding and the fragment as passed.
     */
    public EventBuilder(CardView cardView, EkaButtonMedium ekaButtonMedium, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, AppointmentFooterBinding appointmentFooterBinding, BaseInputFragment baseInputFragment, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.variant = 10;
        this.code = cardView;
        this.encodedPayload = ekaButtonMedium;
        this.transportName = constraintLayout;
        this.uptimeMillis = imageView;
        this.autoMetadata = imageView2;
        this.eventMillis = appointmentFooterBinding;
        this.extraCode = baseInputFragment;
        this.dataBytes = recyclerView;
        this.extraBytes = textView;
        this.extraName = textView2;
    }

    /**
     * Variant 2: the secondary-button view goes to eventMillis and the medium button to
     * autoMetadata.
     */
    public EventBuilder(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, EkaSecondaryButton ekaSecondaryButton, EkaButtonMedium ekaButtonMedium, View view, ImageView imageView, RecyclerView recyclerView, TextView textView, MaterialTextView materialTextView) {
        this.variant = 2;
        this.transportName = constraintLayout;
        this.code = constraintLayout2;
        this.encodedPayload = constraintLayout3;
        this.eventMillis = ekaSecondaryButton;
        this.autoMetadata = ekaButtonMedium;
        this.extraCode = view;
        this.uptimeMillis = imageView;
        this.dataBytes = recyclerView;
        this.extraBytes = textView;
        this.extraName = materialTextView;
    }

    /**
     * Variant 12: autoMetadata holds a nested layout binding, the button goes to eventMillis and
     * the six-digit OTP view to extraCode.
     */
    public EventBuilder(ConstraintLayout constraintLayout, EkaButtonMedium ekaButtonMedium, databinding.LayoutAadhaarResultBinding abhaResultBinding, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, SixDigitOtpTextView sixDigitOtpTextView, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 12;
        this.transportName = constraintLayout;
        this.eventMillis = ekaButtonMedium;
        this.autoMetadata = abhaResultBinding;
        this.code = constraintLayout2;
        this.encodedPayload = constraintLayout3;
        this.extraCode = sixDigitOtpTextView;
        this.uptimeMillis = imageView;
        this.extraBytes = textView;
        this.extraName = textView2;
        this.dataBytes = textView3;
    }

    /**
     * Variant 11: the three OtpTextViews land in extraCode, extraName and dataBytes, in parameter
     * order.
     */
    public EventBuilder(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, MaterialTextView materialTextView, TextView textView, MaterialTextView materialTextView2, OtpTextView otpTextView, OtpTextView otpTextView2, OtpTextView otpTextView3) {
        this.variant = 11;
        this.transportName = constraintLayout;
        this.code = constraintLayout2;
        this.encodedPayload = constraintLayout3;
        this.uptimeMillis = imageView;
        this.eventMillis = materialTextView;
        this.extraBytes = textView;
        this.autoMetadata = materialTextView2;
        this.extraCode = otpTextView;
        this.extraName = otpTextView2;
        this.dataBytes = otpTextView3;
    }

    /**
     * Variant 4, built by inflate; the WebView ends up in dataBytes and the loader view in
     * eventMillis.
     */
    public EventBuilder(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ImageView imageView, ImageView imageView2, GenericLoaderView genericLoaderView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, View view, WebView webView) {
        this.variant = 4;
        this.transportName = constraintLayout;
        this.encodedPayload = shapeableImageView;
        this.uptimeMillis = imageView;
        this.autoMetadata = imageView2;
        this.eventMillis = genericLoaderView;
        this.code = constraintLayout2;
        this.extraBytes = textView;
        this.extraCode = textView2;
        this.extraName = view;
        this.dataBytes = webView;
    }

    /**
     * Variant 13 has no case in getRoot, so it relies on the default ConstraintLayout cast of
     * transportName, which matches the root stored here.
     */
    public EventBuilder(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 13;
        this.transportName = constraintLayout;
        this.code = constraintLayout2;
        this.encodedPayload = view;
        this.eventMillis = appCompatImageView;
        this.uptimeMillis = appCompatImageView2;
        this.dataBytes = recyclerView;
        this.extraBytes = textView;
        this.autoMetadata = textView2;
        this.extraCode = textView3;
        this.extraName = textView4;
    }
}
