/*
 * Binds whichever of two layouts a screen inflates, sa_question or sa_list, into one shared set of
 * public fields. The inflate overloads funnel into the three-argument one, which asks questionPage
 * whether the inflater's context belongs to one of three self-assessment activities and then
 * inflates the matching layout. The lookup constructor searches every id, so views absent from the
 * chosen layout stay null. Included layouts are wrapped in nested holders only when their root is
 * found. A second constructor instead fills a fixed group of five fields from views passed in by
 * the caller.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/sa_list.xml, written out because this build runs no view-binding generator.
 */
public final class SaListBinding implements ViewBinding {
    /**
     * This field is public and final, unlike the view fields. The root is fixed at construction,
     * while callers can reassign any view field.
     */
    @NonNull
    public final View rootView;
    public android.view.View adContainer;
    public com.cysalix.eka.widgets.view.EkaSecondaryButton btnSecondary;
    public android.widget.Button btnStart;
    public android.widget.Button btnStop;
    public androidx.appcompat.widget.AppCompatButton btnUnlock;
    /**
     * Each include holder stays null when its include id is missing from the inflated layout.
     * Callers must check the holder for null before reaching its inner views.
     */
    public ButtonBindingViews buttonBinding;
    public ButtonsViews buttons;
    public com.cysalix.eka.widgets.view.EkaSecondaryButton ctaKeepAll;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium ctaKeepSelected;
    public CtaLayoutViews ctaLayout;
    public android.view.View ekaNativeSmallAd;
    public com.google.android.material.textfield.TextInputEditText etName;
    public com.google.android.material.textfield.TextInputEditText etUnit;
    public com.google.android.material.textfield.TextInputEditText etValue;
    public androidx.viewpager2.widget.ViewPager2 filesViewPager;
    public android.widget.ImageView imgLeftAction;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivCapture;
    public android.widget.ImageView ivClose;
    public android.widget.ImageView ivFile;
    public android.widget.ImageView ivFlash;
    public android.widget.ImageView ivFlipCamera;
    public LayoutCtaViews layoutCta;
    public android.view.View nativeAdView;
    public androidx.constraintlayout.widget.ConstraintLayout nextContainer;
    public com.google.android.material.textfield.TextInputEditText numberEditText;
    public com.google.android.material.textfield.TextInputLayout numberInputLayout;
    public android.view.View pdfViewer;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium primaryCta;
    public android.widget.ProgressBar progress;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium quaternary;
    public android.widget.TextView questionText;
    /**
     * The binding sets no adapter or layout manager on any of its RecyclerViews, so the screen
     * must supply both before items can appear.
     */
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public RefillButtonViews refillButton;
    public androidx.recyclerview.widget.RecyclerView rvFileDuplicates;
    public androidx.recyclerview.widget.RecyclerView rvFileTileView;
    public androidx.recyclerview.widget.RecyclerView rvOptions;
    public androidx.recyclerview.widget.RecyclerView rvSaList;
    public com.google.android.material.tabs.TabLayout tabs;
    public com.google.android.material.textfield.TextInputLayout tilName;
    public com.google.android.material.textfield.TextInputLayout tilValue;
    public android.widget.TextView tipText;
    public android.widget.TextView tvForgotKey;
    public android.widget.TextView tvHeading;
    public android.widget.TextView tvName;
    public android.widget.TextView tvQuestion;
    public android.widget.TextView tvRange;
    public android.widget.TextView tvRecordsCount;
    public android.widget.TextView tvRecordsInfo;
    public android.widget.TextView tvResult;
    public android.widget.TextView tvTip;
    public android.widget.TextView tvValue;
    public android.widget.TextView tvValueUnit;
    public android.widget.ImageView viewFinder;
    /**
     * viewOption is typed as Object rather than a view class. Only the variant 20 branch of the
     * second constructor assigns it; the lookup constructor leaves it null.
     */
    public java.lang.Object viewOption;
    public android.view.View viewSeparator;
    public androidx.viewpager2.widget.ViewPager2 viewpager;
    public android.view.View recordingAnimation;
    public android.widget.TextView tvTimer;
    public android.widget.TextView hintText;
    public android.view.View recordCard;
    public android.view.View stopCard;

    /**
     * Runs one findViewById per field over the whole tree. A view missing from the inflated layout
     * leaves its field null, since a null cast passes. A view of another class than its field
     * throws ClassCastException, so each declared type must fit whichever of sa_question and
     * sa_list contains that id.
     */
    public SaListBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // These lookups come first, but each one is independent of the others, so reordering the
        // lines changes nothing.
        this.recordingAnimation = (android.view.View) rootView.findViewById(R.id.recordingAnimation);
        this.tvTimer = (android.widget.TextView) rootView.findViewById(R.id.tvTimer);
        this.hintText = (android.widget.TextView) rootView.findViewById(R.id.hintText);
        this.recordCard = (android.view.View) rootView.findViewById(R.id.recordCard);
        this.stopCard = (android.view.View) rootView.findViewById(R.id.stopCard);
        this.adContainer = (android.view.View) rootView.findViewById(R.id.adContainer);
        this.btnSecondary = (com.cysalix.eka.widgets.view.EkaSecondaryButton) rootView.findViewById(R.id.btn_secondary);
        this.btnStart = (android.widget.Button) rootView.findViewById(R.id.btnStart);
        this.btnStop = (android.widget.Button) rootView.findViewById(R.id.btnStop);
        this.btnUnlock = (androidx.appcompat.widget.AppCompatButton) rootView.findViewById(R.id.btn_unlock);
        // The include is wrapped only when it is present. ButtonBindingViews then searches just
        // that subtree, so its leftButton lookup does not depend on where other views with the
        // same id sit.
        View buttonBindingView = rootView.findViewById(R.id.buttonBinding);
        this.buttonBinding = buttonBindingView == null ? null : new ButtonBindingViews(buttonBindingView);
        View buttonsView = rootView.findViewById(R.id.buttons);
        this.buttons = buttonsView == null ? null : new ButtonsViews(buttonsView);
        this.ctaKeepAll = (com.cysalix.eka.widgets.view.EkaSecondaryButton) rootView.findViewById(R.id.ctaKeepAll);
        this.ctaKeepSelected = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.ctaKeepSelected);
        // Same pattern as buttonBinding: a missing root gives a null holder rather than a holder
        // full of null views.
        View ctaLayoutView = rootView.findViewById(R.id.ctaLayout);
        this.ctaLayout = ctaLayoutView == null ? null : new CtaLayoutViews(ctaLayoutView);
        this.ekaNativeSmallAd = (android.view.View) rootView.findViewById(R.id.ekaNativeSmallAd);
        this.etName = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.et_name);
        this.etUnit = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.et_unit);
        this.etValue = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.et_value);
        this.filesViewPager = (androidx.viewpager2.widget.ViewPager2) rootView.findViewById(R.id.filesViewPager);
        this.imgLeftAction = (android.widget.ImageView) rootView.findViewById(R.id.img_left_action);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivCapture = (android.widget.ImageView) rootView.findViewById(R.id.iv_capture);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.ivFile = (android.widget.ImageView) rootView.findViewById(R.id.ivFile);
        this.ivFlash = (android.widget.ImageView) rootView.findViewById(R.id.iv_flash);
        this.ivFlipCamera = (android.widget.ImageView) rootView.findViewById(R.id.iv_flip_camera);
        // layoutCta and ctaLayout are separate ids with their own holder classes and their own
        // inner ids: btnRight and tvLeft here, positiveCTA and leftText there.
        View layoutCtaView = rootView.findViewById(R.id.layoutCta);
        this.layoutCta = layoutCtaView == null ? null : new LayoutCtaViews(layoutCtaView);
        this.nativeAdView = (android.view.View) rootView.findViewById(R.id.nativeAdView);
        this.nextContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.nextContainer);
        this.numberEditText = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.number_edit_text);
        this.numberInputLayout = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.number_input_layout);
        this.pdfViewer = (android.view.View) rootView.findViewById(R.id.pdfViewer);
        this.primaryCta = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.primary_cta);
        this.progress = (android.widget.ProgressBar) rootView.findViewById(R.id.progress);
        this.quaternary = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.quaternary);
        this.questionText = (android.widget.TextView) rootView.findViewById(R.id.questionText);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.recyclerView);
        View refillButtonView = rootView.findViewById(R.id.refillButton);
        this.refillButton = refillButtonView == null ? null : new RefillButtonViews(refillButtonView);
        this.rvFileDuplicates = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvFileDuplicates);
        this.rvFileTileView = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvFileTileView);
        this.rvOptions = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_options);
        this.rvSaList = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_sa_list);
        this.tabs = (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tabs);
        this.tilName = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.til_name);
        this.tilValue = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.til_value);
        this.tipText = (android.widget.TextView) rootView.findViewById(R.id.tipText);
        this.tvForgotKey = (android.widget.TextView) rootView.findViewById(R.id.tv_forgot_key);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvName = (android.widget.TextView) rootView.findViewById(R.id.tv_name);
        this.tvQuestion = (android.widget.TextView) rootView.findViewById(R.id.tvQuestion);
        this.tvRange = (android.widget.TextView) rootView.findViewById(R.id.tv_range);
        this.tvRecordsCount = (android.widget.TextView) rootView.findViewById(R.id.tv_records_count);
        this.tvRecordsInfo = (android.widget.TextView) rootView.findViewById(R.id.tv_records_info);
        this.tvResult = (android.widget.TextView) rootView.findViewById(R.id.tvResult);
        this.tvTip = (android.widget.TextView) rootView.findViewById(R.id.tv_tip);
        this.tvValue = (android.widget.TextView) rootView.findViewById(R.id.tvValue);
        this.tvValueUnit = (android.widget.TextView) rootView.findViewById(R.id.tvValueUnit);
        this.viewFinder = (android.widget.ImageView) rootView.findViewById(R.id.viewFinder);
        this.viewSeparator = (android.view.View) rootView.findViewById(R.id.view_separator);
        this.viewpager = (androidx.viewpager2.widget.ViewPager2) rootView.findViewById(R.id.viewpager);
    }

    /**
     * Builds a binding from up to five caller-supplied views instead of searching rootView.
     * variant picks which five fields receive view1 to view5, and each assignment casts to the
     * field's type, so a view of the wrong class throws ClassCastException. Fields outside the
     * chosen case stay null.
     */
    public SaListBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, int variant) {
        this.rootView = rootView;
        switch (variant) {
            // In this case view5 is stored uncast in viewOption, while view2 to view4 go to the
            // number field, its input layout and tvHeading.
            case 20:
                this.nextContainer = (androidx.constraintlayout.widget.ConstraintLayout) view1;
                this.viewOption = view5;
                this.numberEditText = (com.google.android.material.textfield.TextInputEditText) view2;
                this.numberInputLayout = (com.google.android.material.textfield.TextInputLayout) view3;
                this.tvHeading = (android.widget.TextView) view4;
                break;
            // view1 to view3 fill the three edit texts and view4 and view5 fill the two input
            // layouts, all in declaration order.
            case 9:
                this.etName = (com.google.android.material.textfield.TextInputEditText) view1;
                this.etUnit = (com.google.android.material.textfield.TextInputEditText) view2;
                this.etValue = (com.google.android.material.textfield.TextInputEditText) view3;
                this.tilName = (com.google.android.material.textfield.TextInputLayout) view4;
                this.tilValue = (com.google.android.material.textfield.TextInputLayout) view5;
                break;
            // ivBack is filled in cases 18, 6 and 8, but from a different argument each time:
            // view1 here and in case 6, view2 in case 8.
            case 18:
                this.ivBack = (android.widget.ImageView) view1;
                this.ivClose = (android.widget.ImageView) view2;
                this.progress = (android.widget.ProgressBar) view3;
                this.rvSaList = (androidx.recyclerview.widget.RecyclerView) view4;
                this.viewSeparator = (android.view.View) view5;
                break;
            case 6:
                this.ivBack = (android.widget.ImageView) view1;
                this.ivCapture = (android.widget.ImageView) view2;
                this.ivFlash = (android.widget.ImageView) view3;
                this.ivFlipCamera = (android.widget.ImageView) view4;
                this.viewFinder = (android.widget.ImageView) view5;
                break;
            // The first argument must be an AppCompatButton; the other four go to ivBack and the
            // three text views, in that order.
            case 8:
                this.btnUnlock = (androidx.appcompat.widget.AppCompatButton) view1;
                this.ivBack = (android.widget.ImageView) view2;
                this.tvForgotKey = (android.widget.TextView) view3;
                this.tvRecordsCount = (android.widget.TextView) view4;
                this.tvRecordsInfo = (android.widget.TextView) view5;
                break;
            // view4 must be a TabLayout and view5 a ViewPager2. If the two are passed swapped, the
            // tabs cast on view4 fails first.
            case 22:
                this.btnSecondary = (com.cysalix.eka.widgets.view.EkaSecondaryButton) view1;
                this.imgLeftAction = (android.widget.ImageView) view2;
                this.primaryCta = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) view3;
                this.tabs = (com.google.android.material.tabs.TabLayout) view4;
                this.viewpager = (androidx.viewpager2.widget.ViewPager2) view5;
                break;
            // An unknown variant raises no exception; the binding is returned with only rootView
            // set.
            default:
                break;
        }
    }

    /** The views of the layout included as buttonBinding. */
    public static final class ButtonBindingViews {
        @NonNull
        public final View root;
        public final android.widget.Button leftButton;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium rightButton;

        /**
         * The constructor is package-private, so holders come only from SaListBinding. Both
         * lookups run on the include's subtree, and either field is null if its id is absent
         * there.
         */
        ButtonBindingViews(@NonNull View root) {
            this.root = root;
            this.leftButton = (android.widget.Button) root.findViewById(R.id.leftButton);
            this.rightButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.rightButton);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as buttons. */
    public static final class ButtonsViews {
        @NonNull
        public final View root;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium nextButton;
        public final android.widget.Button leftButton;

        /**
         * The lookup is scoped to this include's subtree, so the shared id leftButton is resolved
         * here independently of ButtonBindingViews.
         */
        ButtonsViews(@NonNull View root) {
            this.root = root;
            this.leftButton = (android.widget.Button) root.findViewById(R.id.leftButton);
            this.nextButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.nextButton);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as ctaLayout. */
    public static final class CtaLayoutViews {
        @NonNull
        public final View root;
        public final android.widget.TextView leftText;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium positiveCTA;

        CtaLayoutViews(@NonNull View root) {
            this.root = root;
            this.leftText = (android.widget.TextView) root.findViewById(R.id.leftText);
            this.positiveCTA = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.positiveCTA);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as layoutCta. */
    public static final class LayoutCtaViews {
        @NonNull
        public final View root;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium btnRight;
        public final android.widget.TextView tvLeft;

        LayoutCtaViews(@NonNull View root) {
            this.root = root;
            this.btnRight = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.btnRight);
            this.tvLeft = (android.widget.TextView) root.findViewById(R.id.tvLeft);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as refillButton. */
    public static final class RefillButtonViews {
        @NonNull
        public final View root;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium button;
        public final android.widget.TextView leftLabel;

        /**
         * button and leftLabel are generic ids, and scoping the lookup to the refillButton root is
         * what ties these fields to that include.
         */
        RefillButtonViews(@NonNull View root) {
            this.root = root;
            this.button = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.button);
            this.leftLabel = (android.widget.TextView) root.findViewById(R.id.leftLabel);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /**
     * Returns the view given to the constructor. For inflate, that is the inflated layout root,
     * even when it has been added to a parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout root's own layout_ attributes are not turned into LayoutParams
     * during inflation.
     */
    @NonNull
    public static SaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SaListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The self-assessment's question pages (full screen or in the widget's sheet) have a layout of their own; the other screens share sa_list.
        View root = inflater.inflate(questionPage(inflater.getContext()) ? R.layout.sa_question : R.layout.sa_list, parent, false);
        // Adding the view here, instead of passing true to inflate, matters because inflate with
        // attachToRoot true returns the parent rather than the layout root that bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Follows getBaseContext through ContextWrapper layers until it reaches an Activity or a
     * context that is no wrapper. Activity is itself a ContextWrapper, hence the second test,
     * which stops the walk there. For example, a ContextThemeWrapper around SelfAssessmentActivity
     * unwraps once and gives true, so sa_question is inflated. An application context unwraps to a
     * non-wrapper base and gives false, so sa_list is inflated.
     */
    private static boolean questionPage(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        // Only these three activity classes, or their subclasses, select the question layout; any
        // other host gets sa_list.
        return context instanceof com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity
                || context instanceof com.cysalix.eka.engagement.assessment.ui.activity.SaWidgetActivity
                || context instanceof com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew;
    }

    /**
     * bind never chooses a layout. It looks up every id in whatever tree it receives, so a view
     * from an unrelated layout yields a binding with mostly null fields.
     */
    @NonNull
    public static SaListBinding bind(@NonNull View rootView) {
        return new SaListBinding(rootView);
    }
}
