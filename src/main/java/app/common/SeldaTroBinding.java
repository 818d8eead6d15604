/*
 * Holds typed references for a large shared layout whose views serve several screens; each screen
 * reads the fields it needs and the rest stay null. inflate picks the bpm_measuring layout when
 * the inflater's context unwraps to BpmActivity, and selda_tro otherwise. bind then looks the ids
 * up in the resulting tree. Two further constructors skip lookups and take eleven ready views: one
 * spreads them over a field set chosen by a variant number, the other always fills one fixed set.
 * The nested AbhaDetailsViews gathers the abhaDetails section from either a view tree or a bound
 * details object.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/selda_tro.xml, written out because this build runs no view-binding generator.
 */
public final class SeldaTroBinding implements ViewBinding {
    /**
     * The tree the bound views live in and the value getRoot returns. Unlike the other fields it
     * is final, and each constructor sets it.
     */
    @NonNull
    private final View rootView;
    /**
     * Null unless the tree has an abhaDetails view or the variant constructor runs with variant
     * 11; otherwise it wraps that section's views.
     */
    public AbhaDetailsViews abhaDetails;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium actionView;
    public com.google.android.material.textfield.TextInputLayout addressInput;
    public androidx.appcompat.widget.AppCompatButton approveButton;
    public android.view.View arrow;
    public androidx.constraintlayout.widget.ConstraintLayout authenticateTextLayout;
    public android.widget.TextView authorisationText;
    public android.widget.ImageView backButton;
    public android.widget.Button btnAbhaAadhaar;
    public android.widget.Button btnAbhaMobile;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnAddMedicalCondition;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnContinue;
    public android.widget.Button btnPrimary;
    public androidx.constraintlayout.widget.ConstraintLayout clAbhaAadhaar;
    public androidx.constraintlayout.widget.ConstraintLayout clAbhaMobile;
    public androidx.constraintlayout.widget.ConstraintLayout clEmptyMedicalConditions;
    public androidx.constraintlayout.widget.ConstraintLayout clOtherMethod;
    public androidx.constraintlayout.widget.ConstraintLayout clSignIn;
    /**
     * There are two families of ComposeView fields: snake-case ids such as compose_abha_token and
     * camel-case ids such as composeToken. Each field reads only its own id, so the similar names
     * are not interchangeable.
     */
    public androidx.compose.ui.platform.ComposeView composeAbhaCardsShimmer;
    public androidx.compose.ui.platform.ComposeView composeAbhaJourneyCard;
    public androidx.compose.ui.platform.ComposeView composeAbhaStories;
    public androidx.compose.ui.platform.ComposeView composeAbhaToken;
    public androidx.compose.ui.platform.ComposeView composeAddWallet;
    public androidx.compose.ui.platform.ComposeView composeCardsShimmer;
    public androidx.compose.ui.platform.ComposeView composeGetToken;
    public androidx.compose.ui.platform.ComposeView composeJourneyCard;
    public androidx.compose.ui.platform.ComposeView composeStories;
    public androidx.compose.ui.platform.ComposeView composeToken;
    public androidx.compose.ui.platform.ComposeView composeView;
    public androidx.constraintlayout.widget.ConstraintLayout content;
    public com.cysalix.bpm.ui.view.CounterView counterView;
    public android.widget.TextView createProfileBanner;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium ctaDelete;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium ctaMove;
    public androidx.cardview.widget.CardView cvAddMedicalCondition;
    public androidx.cardview.widget.CardView cvCreateProfileBanner;
    public androidx.appcompat.widget.AppCompatButton denyButton;
    public android.view.View emptyState;
    public android.widget.TextView errorView;
    public android.view.View filledState;
    public android.view.View headerSeparator;
    public android.widget.TextView healthIdInput;
    public android.widget.TextView hintView;
    public android.view.View homeScreenDesignOne;
    public android.widget.ImageView imgBack;
    public android.view.View info;
    /**
     * Assigned without a cast in bind, so whatever view class carries this id is accepted.
     */
    public android.view.View interstitialAd;
    public android.view.View intro;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivBackArrow;
    public android.widget.ImageView ivClose;
    public android.widget.ImageView ivErrorAbha;
    public android.widget.ImageView ivErrorClose;
    public android.widget.ImageView ivHeaderImage;
    public android.widget.ImageView ivSecure;
    public android.view.View key;
    public android.view.View learnMore;
    public com.google.android.material.textview.MaterialTextView linkRecordsText;
    public androidx.constraintlayout.widget.ConstraintLayout linkRecordsTextLayout;
    public android.widget.TextView listView;
    public android.widget.LinearLayout llPermission;
    public com.facebook.shimmer.ShimmerFrameLayout medicalConditionShimmer;
    public android.widget.TextView messageView;
    public android.view.View measuringLayout;
    public android.view.View msg;
    public android.view.View name;
    public android.view.View nativeAdSmall;
    /**
     * Holds a view, not a binding object. bind finds it by id, while variant 1 stores the root of
     * the binding passed as view7.
     */
    public android.view.View noInternetBinding;
    public androidx.core.widget.NestedScrollView nsvAbhaCards;
    public com.cysalix.bpm.ui.view.BpmNudgeView nudge;
    public android.view.View oldDataNudge;
    public androidx.recyclerview.widget.RecyclerView otherProvidersRecycler;
    public android.view.View pageId;
    public android.view.View params;
    public com.airbnb.lottie.LottieAnimationView party;
    public com.cysalix.eka.widgets.view.ProgressView progress;
    public androidx.recyclerview.widget.RecyclerView providersRecycler;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;
    public android.widget.TextView receivedText;
    public com.cysalix.bpm.ui.view.BpmReportView report;
    public android.widget.TextView requestPurposeText;
    public android.widget.TextView requestorNameText;
    public androidx.recyclerview.widget.RecyclerView rvAbhaCards;
    public androidx.recyclerview.widget.RecyclerView rvGmailHomeContent;
    public androidx.recyclerview.widget.RecyclerView rvMedicalConditions;
    public androidx.recyclerview.widget.RecyclerView rvRecordsList;
    public android.widget.TextView searchInput;
    public androidx.recyclerview.widget.RecyclerView searchProvidersRecycler;
    public android.widget.TextView selectAllText;
    public androidx.recyclerview.widget.RecyclerView selection;
    public android.view.View separator;
    public android.view.View shareLink;
    public com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public com.google.android.material.textfield.TextInputLayout thirdContainer;
    public com.google.android.material.textfield.TextInputLayout tilMobile;
    public android.widget.TextView title;
    public android.widget.TextView tvBody;
    public android.widget.TextView tvBodyTitle;
    public android.widget.TextView tvEkaPrivacyPolicy;
    public android.widget.TextView tvErrorTitle;
    public android.widget.TextView tvGoogleDataPolicy;
    public android.widget.TextView tvHeading;
    public android.widget.TextView tvProgress;
    public android.widget.TextView tvRecommended;
    public android.widget.TextView tvSecondaryBody;
    public android.widget.TextView tvSelectAll;
    public android.widget.TextView tvSyncCount;
    public android.widget.TextView tvTip;
    public android.widget.TextView tvTitle;
    public androidx.cardview.widget.CardView cvDescription;
    public android.widget.TextView tvDescription;
    public androidx.recyclerview.widget.RecyclerView rvNameSuggestions;
    /**
     * Bound from the id tv_selection_summary, so the field name and the layout id differ; look for
     * that id when editing the layout.
     */
    public android.widget.TextView selectionSummaryText;
    /**
     * These three fields share their names with the first three parameters of both eleven-view
     * constructors. Inside those constructors view1 means the parameter, so the fields must be
     * written as this.view1 and so on. Case 6 does exactly this when it fills them from view9 to
     * view11.
     */
    public android.view.View view1;
    public android.view.View view2;
    public android.view.View view3;
    public androidx.camera.view.PreviewView viewFinder;
    public android.view.View viewSeperator;

    /**
     * Looks each id up under rootView. findViewById returns null for an id this tree lacks, so
     * which fields are non-null depends on the layout inflated, and callers must check fields
     * their screen does not guarantee. A view whose class differs from its field type throws
     * ClassCastException and the whole bind fails.
     */
    public SeldaTroBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The details section is wrapped only when found, so abhaDetails stays null rather than
        // wrapping a null root.
        View abhaDetailsView = rootView.findViewById(R.id.abhaDetails);
        this.abhaDetails = abhaDetailsView == null ? null : new AbhaDetailsViews(abhaDetailsView);
        this.actionView = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.actionView);
        this.addressInput = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.addressInput);
        this.approveButton = (androidx.appcompat.widget.AppCompatButton) rootView.findViewById(R.id.approveButton);
        this.arrow = (android.view.View) rootView.findViewById(R.id.arrow);
        this.authenticateTextLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.authenticateTextLayout);
        this.authorisationText = (android.widget.TextView) rootView.findViewById(R.id.authorisationText);
        this.backButton = (android.widget.ImageView) rootView.findViewById(R.id.backButton);
        this.btnAbhaAadhaar = (android.widget.Button) rootView.findViewById(R.id.btn_abha_aadhaar);
        this.btnAbhaMobile = (android.widget.Button) rootView.findViewById(R.id.btn_abha_mobile);
        this.btnAddMedicalCondition = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_add_medical_condition);
        this.btnContinue = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_continue);
        this.btnPrimary = (android.widget.Button) rootView.findViewById(R.id.btn_primary);
        this.clAbhaAadhaar = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_abha_aadhaar);
        this.clAbhaMobile = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_abha_mobile);
        this.clEmptyMedicalConditions = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_empty_medical_conditions);
        this.clOtherMethod = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_other_method);
        this.clSignIn = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_sign_in);
        this.composeAbhaCardsShimmer = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.compose_abha_cards_shimmer);
        this.composeAbhaJourneyCard = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.compose_abha_journey_card);
        this.composeAbhaStories = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.compose_abha_stories);
        this.composeAbhaToken = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.compose_abha_token);
        this.composeAddWallet = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.compose_add_wallet);
        this.composeCardsShimmer = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.composeCardsShimmer);
        this.composeGetToken = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.compose_get_token);
        this.composeJourneyCard = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.composeJourneyCard);
        this.composeStories = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.composeStories);
        this.composeToken = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.composeToken);
        this.composeView = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.composeView);
        this.content = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.content);
        this.counterView = (com.cysalix.bpm.ui.view.CounterView) rootView.findViewById(R.id.counterView);
        this.createProfileBanner = (android.widget.TextView) rootView.findViewById(R.id.createProfileBanner);
        this.ctaDelete = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.ctaDelete);
        this.ctaMove = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.ctaMove);
        this.cvAddMedicalCondition = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.cv_add_medical_condition);
        this.cvCreateProfileBanner = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.cvCreateProfileBanner);
        this.denyButton = (androidx.appcompat.widget.AppCompatButton) rootView.findViewById(R.id.denyButton);
        this.emptyState = (android.view.View) rootView.findViewById(R.id.emptyState);
        this.errorView = (android.widget.TextView) rootView.findViewById(R.id.errorView);
        this.filledState = (android.view.View) rootView.findViewById(R.id.filledState);
        this.headerSeparator = (android.view.View) rootView.findViewById(R.id.header_separator);
        this.healthIdInput = (android.widget.TextView) rootView.findViewById(R.id.healthIdInput);
        this.hintView = (android.widget.TextView) rootView.findViewById(R.id.hintView);
        this.homeScreenDesignOne = (android.view.View) rootView.findViewById(R.id.homeScreenDesignOne);
        this.imgBack = (android.widget.ImageView) rootView.findViewById(R.id.img_back);
        this.info = (android.view.View) rootView.findViewById(R.id.info);
        this.interstitialAd = rootView.findViewById(R.id.interstitialAd);
        this.intro = (android.view.View) rootView.findViewById(R.id.intro);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivBackArrow = (android.widget.ImageView) rootView.findViewById(R.id.iv_back_arrow);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.ivErrorAbha = (android.widget.ImageView) rootView.findViewById(R.id.iv_error_abha);
        this.ivErrorClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_error_close);
        this.ivHeaderImage = (android.widget.ImageView) rootView.findViewById(R.id.iv_header_image);
        this.ivSecure = (android.widget.ImageView) rootView.findViewById(R.id.iv_secure);
        this.key = (android.view.View) rootView.findViewById(R.id.key);
        this.learnMore = (android.view.View) rootView.findViewById(R.id.learnMore);
        this.linkRecordsText = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.linkRecordsText);
        this.linkRecordsTextLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.linkRecordsTextLayout);
        this.listView = (android.widget.TextView) rootView.findViewById(R.id.listView);
        this.llPermission = (android.widget.LinearLayout) rootView.findViewById(R.id.llPermission);
        this.medicalConditionShimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.medical_condition_shimmer);
        this.messageView = (android.widget.TextView) rootView.findViewById(R.id.messageView);
        this.msg = (android.view.View) rootView.findViewById(R.id.msg);
        this.name = (android.view.View) rootView.findViewById(R.id.name);
        this.nativeAdSmall = (android.view.View) rootView.findViewById(R.id.native_ad_small);
        this.noInternetBinding = (android.view.View) rootView.findViewById(R.id.noInternetBinding);
        this.nsvAbhaCards = (androidx.core.widget.NestedScrollView) rootView.findViewById(R.id.nsv_abha_cards);
        // Taken without a cast, so any view class under this id binds.
        this.measuringLayout = rootView.findViewById(R.id.measuringLayout);
        this.nudge = (com.cysalix.bpm.ui.view.BpmNudgeView) rootView.findViewById(R.id.nudge);
        this.oldDataNudge = (android.view.View) rootView.findViewById(R.id.oldDataNudge);
        this.otherProvidersRecycler = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.otherProvidersRecycler);
        this.pageId = (android.view.View) rootView.findViewById(R.id.pageId);
        this.params = (android.view.View) rootView.findViewById(R.id.params);
        this.party = (com.airbnb.lottie.LottieAnimationView) rootView.findViewById(R.id.party);
        this.progress = (com.cysalix.eka.widgets.view.ProgressView) rootView.findViewById(R.id.progress);
        this.providersRecycler = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.providersRecycler);
        this.pullToRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView.findViewById(R.id.pull_to_refresh);
        this.receivedText = (android.widget.TextView) rootView.findViewById(R.id.receivedText);
        this.report = (com.cysalix.bpm.ui.view.BpmReportView) rootView.findViewById(R.id.report);
        this.requestPurposeText = (android.widget.TextView) rootView.findViewById(R.id.requestPurposeText);
        this.requestorNameText = (android.widget.TextView) rootView.findViewById(R.id.requestorNameText);
        this.rvAbhaCards = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_abha_cards);
        this.rvGmailHomeContent = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_gmail_home_content);
        this.rvMedicalConditions = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_medical_conditions);
        this.rvRecordsList = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvRecordsList);
        this.searchInput = (android.widget.TextView) rootView.findViewById(R.id.searchInput);
        this.searchProvidersRecycler = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.searchProvidersRecycler);
        this.selectAllText = (android.widget.TextView) rootView.findViewById(R.id.selectAllText);
        this.selection = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.selection);
        this.separator = (android.view.View) rootView.findViewById(R.id.separator);
        this.shareLink = (android.view.View) rootView.findViewById(R.id.shareLink);
        this.shimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
        this.thirdContainer = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.thirdContainer);
        this.tilMobile = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.tilMobile);
        this.title = (android.widget.TextView) rootView.findViewById(R.id.title);
        this.tvBody = (android.widget.TextView) rootView.findViewById(R.id.tv_body);
        this.tvBodyTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_body_title);
        this.tvEkaPrivacyPolicy = (android.widget.TextView) rootView.findViewById(R.id.tv_eka_privacy_policy);
        this.tvErrorTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_error_title);
        this.tvGoogleDataPolicy = (android.widget.TextView) rootView.findViewById(R.id.tv_google_data_policy);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvProgress = (android.widget.TextView) rootView.findViewById(R.id.tvProgress);
        this.tvRecommended = (android.widget.TextView) rootView.findViewById(R.id.tvRecommended);
        this.tvSecondaryBody = (android.widget.TextView) rootView.findViewById(R.id.tv_secondary_body);
        this.tvSelectAll = (android.widget.TextView) rootView.findViewById(R.id.tvSelectAll);
        this.tvSyncCount = (android.widget.TextView) rootView.findViewById(R.id.tv_sync_count);
        this.tvTip = (android.widget.TextView) rootView.findViewById(R.id.tv_tip);
        this.tvTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_title);
        this.cvDescription = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.cv_description);
        this.tvDescription = (android.widget.TextView) rootView.findViewById(R.id.tv_description);
        this.rvNameSuggestions = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_name_suggestions);
        this.selectionSummaryText = (android.widget.TextView) rootView.findViewById(R.id.tv_selection_summary);
        this.view1 = (android.view.View) rootView.findViewById(R.id.view1);
        this.view2 = (android.view.View) rootView.findViewById(R.id.view2);
        this.view3 = (android.view.View) rootView.findViewById(R.id.view3);
        this.viewFinder = (androidx.camera.view.PreviewView) rootView.findViewById(R.id.viewFinder);
        this.viewSeperator = (android.view.View) rootView.findViewById(R.id.view_seperator);
    }

    /**
     * Stores eleven ready views into a field set picked by variant, matched by position. Each case
     * casts view1 to view11 into its own fields and leaves the others null. A view of the wrong
     * class throws ClassCastException at its step. The trailing int is what overload resolution
     * uses to tell this constructor from the next one.
     */
    public SeldaTroBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, Object view7, Object view8, Object view9, Object view10, Object view11, int variant) {
        this.rootView = rootView;
        switch (variant) {
            // Variant 10 takes the btnAbhaAadhaar, btnAbhaMobile and btnPrimary buttons, then the
            // three cl containers, tvRecommended, the two error images, tvErrorTitle and finally
            // viewSeperator from view11.
            case 10:
                this.btnAbhaAadhaar = (android.widget.Button) view1;
                this.btnAbhaMobile = (android.widget.Button) view2;
                this.btnPrimary = (android.widget.Button) view3;
                this.clAbhaAadhaar = (androidx.constraintlayout.widget.ConstraintLayout) view4;
                this.clAbhaMobile = (androidx.constraintlayout.widget.ConstraintLayout) view5;
                this.clOtherMethod = (androidx.constraintlayout.widget.ConstraintLayout) view6;
                this.tvRecommended = (android.widget.TextView) view7;
                this.ivErrorAbha = (android.widget.ImageView) view8;
                this.ivErrorClose = (android.widget.ImageView) view9;
                this.tvErrorTitle = (android.widget.TextView) view10;
                this.viewSeperator = (android.view.View) view11;
                break;
            // Variant 13 fills the approve and deny buttons first, then two layouts, the
            // separator, the back button and five texts. For example, view8 must be a
            // MaterialTextView because it becomes linkRecordsText, while view9 to view11 only need
            // to be TextViews.
            case 13:
                this.approveButton = (androidx.appcompat.widget.AppCompatButton) view1;
                this.denyButton = (androidx.appcompat.widget.AppCompatButton) view2;
                this.authenticateTextLayout = (androidx.constraintlayout.widget.ConstraintLayout) view3;
                this.linkRecordsTextLayout = (androidx.constraintlayout.widget.ConstraintLayout) view4;
                this.separator = (android.view.View) view5;
                this.backButton = (android.widget.ImageView) view6;
                this.authorisationText = (android.widget.TextView) view7;
                this.linkRecordsText = (com.google.android.material.textview.MaterialTextView) view8;
                this.receivedText = (android.widget.TextView) view9;
                this.requestPurposeText = (android.widget.TextView) view10;
                this.requestorNameText = (android.widget.TextView) view11;
                break;
            // Variant 6 fills content, party, progress, selection, shimmer and three texts from
            // view1 to view8. view9 to view11 go to the fields named view1 to view3, so the
            // parameter view1 ends up in content while the field view1 receives view9.
            case 6:
                this.content = (androidx.constraintlayout.widget.ConstraintLayout) view1;
                this.party = (com.airbnb.lottie.LottieAnimationView) view2;
                this.progress = (com.cysalix.eka.widgets.view.ProgressView) view3;
                this.selection = (androidx.recyclerview.widget.RecyclerView) view4;
                this.shimmer = (com.facebook.shimmer.ShimmerFrameLayout) view5;
                this.tvHeading = (android.widget.TextView) view6;
                this.tvProgress = (android.widget.TextView) view7;
                this.tvTip = (android.widget.TextView) view8;
                // this. is what makes these assignments reach the fields; without it they would
                // assign the parameters and the fields would stay null.
                this.view1 = (android.view.View) view9;
                this.view2 = (android.view.View) view10;
                this.view3 = (android.view.View) view11;
                break;
            // Variant 1 covers the medical-condition set: the add button, the empty-state and card
            // containers, header separator, back arrow, shimmer, list and three texts.
            case 1:
                this.btnAddMedicalCondition = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) view1;
                this.clEmptyMedicalConditions = (androidx.constraintlayout.widget.ConstraintLayout) view2;
                this.cvAddMedicalCondition = (androidx.cardview.widget.CardView) view3;
                this.headerSeparator = (android.view.View) view4;
                this.ivBackArrow = (android.widget.ImageView) view5;
                this.medicalConditionShimmer = (com.facebook.shimmer.ShimmerFrameLayout) view6;
                // view7 here is a binding object rather than a view. It is cast to its binding
                // class and only its root is kept, so a plain View in this slot throws
                // ClassCastException.
                this.noInternetBinding = ((r0.NoInternetViewBinding) view7).getRoot();
                this.rvMedicalConditions = (androidx.recyclerview.widget.RecyclerView) view8;
                this.tvBody = (android.widget.TextView) view9;
                this.tvSecondaryBody = (android.widget.TextView) view10;
                this.tvTitle = (android.widget.TextView) view11;
                break;
            // Variant 11 fills six ComposeViews from view1 to view6, then the details section, the
            // small native ad, the scroll view, the refresh layout and the card list.
            case 11:
                this.composeAbhaCardsShimmer = (androidx.compose.ui.platform.ComposeView) view1;
                this.composeAbhaJourneyCard = (androidx.compose.ui.platform.ComposeView) view2;
                this.composeAbhaStories = (androidx.compose.ui.platform.ComposeView) view3;
                this.composeAbhaToken = (androidx.compose.ui.platform.ComposeView) view4;
                this.composeAddWallet = (androidx.compose.ui.platform.ComposeView) view5;
                this.composeGetToken = (androidx.compose.ui.platform.ComposeView) view6;
                // view7 must be an AbhaDetailsBinding whose views are copied into a new
                // AbhaDetailsViews. Among the variants, only this case leaves abhaDetails
                // non-null.
                this.abhaDetails = new AbhaDetailsViews((app.ui.binding.AbhaDetailsBinding) view7);
                this.nativeAdSmall = (android.view.View) view8;
                this.nsvAbhaCards = (androidx.core.widget.NestedScrollView) view9;
                this.pullToRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view10;
                this.rvAbhaCards = (androidx.recyclerview.widget.RecyclerView) view11;
                break;
            // Variants without a case bind nothing, so every field except rootView stays null.
            default:
                break;
        }
    }

    /**
     * Fills one fixed field set by position, with no variant. view1 is clSignIn, view2 to view4
     * are the back, header and secure images, view5 is rvGmailHomeContent, and view6 to view11 are
     * six TextViews ending in tvTitle. Other fields stay null and a mismatched type throws
     * ClassCastException. It shares its first twelve parameter types with the variant constructor,
     * so adding an int argument silently switches to that one.
     */
    public SeldaTroBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, Object view7, Object view8, Object view9, Object view10, Object view11) {
        this.rootView = rootView;
        this.clSignIn = (androidx.constraintlayout.widget.ConstraintLayout) view1;
        this.ivBack = (android.widget.ImageView) view2;
        this.ivHeaderImage = (android.widget.ImageView) view3;
        this.ivSecure = (android.widget.ImageView) view4;
        this.rvGmailHomeContent = (androidx.recyclerview.widget.RecyclerView) view5;
        this.tvBody = (android.widget.TextView) view6;
        this.tvBodyTitle = (android.widget.TextView) view7;
        this.tvEkaPrivacyPolicy = (android.widget.TextView) view8;
        this.tvGoogleDataPolicy = (android.widget.TextView) view9;
        this.tvSyncCount = (android.widget.TextView) view10;
        this.tvTitle = (android.widget.TextView) view11;
    }

    /** The views of the layout included as abhaDetails. */
    public static final class AbhaDetailsViews {
        @NonNull
        public final View root;
        /**
         * These fields are final and set once by either constructor; a view absent from the
         * section is null.
         */
        public final android.widget.TextView addressText;
        public final androidx.constraintlayout.widget.ConstraintLayout dataLayout;
        public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
        public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
        public final android.widget.TextView nameText;
        public final android.widget.TextView dobGenderText;
        public final android.widget.TextView numberText;
        public final android.widget.ImageView errorImage;
        public final android.widget.ImageView qrImage;

        /**
         * Looks the nine ids up only within root's subtree, so views with the same ids elsewhere
         * in the outer layout are never picked up. Any missing id leaves its field null. The
         * constructor is package-private, so only this package can build one from a view.
         */
        AbhaDetailsViews(@NonNull View root) {
            this.root = root;
            this.addressText = (android.widget.TextView) root.findViewById(R.id.addressText);
            this.dataLayout = (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.dataLayout);
            this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.footerLayout);
            this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) root.findViewById(R.id.shimmerLayout);
            this.nameText = (android.widget.TextView) root.findViewById(R.id.nameText);
            this.dobGenderText = (android.widget.TextView) root.findViewById(R.id.dobGenderText);
            this.numberText = (android.widget.TextView) root.findViewById(R.id.numberText);
            this.errorImage = (android.widget.ImageView) root.findViewById(R.id.errorImage);
            this.qrImage = (android.widget.ImageView) root.findViewById(R.id.qrImage);
        }

        /** The same views, taken from the bound details layout of the ABHA home page. */
        AbhaDetailsViews(@NonNull app.ui.binding.AbhaDetailsBinding details) {
            // Takes the views from an already bound details object instead of looking them up, so
            // no findViewById runs here.
            this.root = details.getRoot();
            this.addressText = (android.widget.TextView) details.addressText;
            // Two names differ between the classes: detailsDataLayout becomes dataLayout here and
            // footerKycLayout becomes footerLayout.
            this.dataLayout = (androidx.constraintlayout.widget.ConstraintLayout) details.detailsDataLayout;
            this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) details.footerKycLayout;
            this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) details.shimmerLayout;
            this.nameText = (android.widget.TextView) details.nameText;
            this.dobGenderText = (android.widget.TextView) details.dobGenderText;
            this.numberText = (android.widget.TextView) details.numberText;
            this.errorImage = (android.widget.ImageView) details.errorImage;
            this.qrImage = (android.widget.ImageView) details.qrImage;
        }

        /**
         * Returns the section root: either the view found as abhaDetails or the details binding's
         * root.
         */
        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /**
     * Returns the tree set at construction. For the eleven-view constructors that is the rootView
     * argument, not something derived from the views passed in.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SeldaTroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeldaTroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Chooses the layout from the inflater's context, so the same call yields a bpm_measuring tree
     * inside BpmActivity and a selda_tro tree elsewhere. Both trees go through the same lookups,
     * so which fields come back non-null follows from that choice.
     */
    @NonNull
    public static SeldaTroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The heart-rate measuring screen has a layout of its own; the other screens share selda_tro.
        View root = inflater.inflate(measuringScreen(inflater.getContext()) ? R.layout.bpm_measuring : R.layout.selda_tro, parent, false);
        // attachToParent true requires a non-null parent. Inflating with attach false and adding
        // afterwards still lets a non-null parent supply layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the Activity behind a context by unwrapping ContextWrapper layers, since an inflater's
     * context may be a themed or otherwise wrapped one that hides it.
     */
    private static boolean measuringScreen(android.content.Context context) {
        // Activity is itself a ContextWrapper, so the loop must stop there rather than unwrap past
        // it to its base context. For a themed wrapper around BpmActivity, one step reaches the
        // activity.
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            // If getBaseContext returns null the loop ends, because null is not a ContextWrapper,
            // and the check below yields false.
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        // Only a BpmActivity or a subclass gives true. A chain with no Activity, such as the
        // application context, gives false and selects selda_tro.
        return context instanceof com.cysalix.bpm.ui.activity.BpmActivity;
    }

    /**
     * Binds a tree inflated elsewhere by id lookup. Unlike inflate it picks no layout, so it
     * accepts either tree.
     */
    @NonNull
    public static SeldaTroBinding bind(@NonNull View rootView) {
        return new SeldaTroBinding(rootView);
    }
}
