/*
 * Binds the view-trend screen layout, exposing its top-level views as fields. Each included layout
 * gets a small holder class whose constructor looks up that include's own children. A binding is
 * built once per root: inflate always reaches the three-argument form, which inflates the layout,
 * may attach it and calls bind, and bind runs the constructor. The holders for
 * blurredInsightLayout, insightLayout, tabSummary and tabSummaryNoData are built only when their
 * root view is found, and are otherwise null; the other four are built without a check.
 * insightLayout's holder in turn builds holders for the share card, disclaimer and old-data views
 * inside it.
 */
package com.cysalix.eka.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_view_trend.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityViewTrendBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Null when the layout has no blurredInsightLayout view, because the constructor checks for
     * the view before building the holder.
     */
    public BlurredInsightLayoutViews blurredInsightLayout;
    public com.cysalix.eka.widgets.view.EkaSecondarySmallButton btnInsight;
    public com.cysalix.eka.widgets.view.EkaSecondaryButton btnLeftCta;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnRightCta;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnSingleCta;
    public androidx.compose.ui.platform.ComposeView buyObvoLioComposeView;
    public android.widget.TextView chartLabel;
    /**
     * Both ad slots are held as plain View, so any type-specific call needs a cast.
     */
    public android.view.View ekaExtraSmallNativeAd;
    public android.view.View header;
    public InsightLayoutViews insightLayout;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivLockedTrend;
    public android.widget.ImageView ivNoReadings;
    public android.widget.ImageView ivRefresh;
    public android.view.View layoutBuyObvoLio;
    public android.view.View layoutFooterCta;
    public android.view.View layoutGraph;
    /**
     * Non-null once the binding exists, because its holder is built without a null check.
     */
    public LayoutNoDataViews layoutNoData;
    public android.view.View layoutNoReadings;
    public LayoutOldDataNudgeViews layoutOldDataNudge;
    public android.view.View layoutTrendDetails;
    /**
     * The two ComposeView fields, buyObvoLioComposeView and loaderComposeView, host Compose
     * content inside this view-based layout.
     */
    public androidx.compose.ui.platform.ComposeView loaderComposeView;
    public android.view.View nativeAd;
    public androidx.core.widget.NestedScrollView nsvViewTrend;
    public android.view.View privacyPolicyFooterView;
    public androidx.recyclerview.widget.RecyclerView rvGraphFilters;
    public androidx.recyclerview.widget.RecyclerView rvVitalInfo;
    public com.google.android.material.tabs.TabLayout tabLayoutGraph;
    public TabSummaryViews tabSummary;
    public TabSummaryNoDataViews tabSummaryNoData;
    public android.view.View tabsSeparator;
    public android.widget.TextView tvNoData;
    public android.widget.TextView tvNoGraphData;
    public android.widget.TextView tvNoReadings;
    public android.widget.TextView tvReadingsHeader;
    public android.widget.TextView tvScrollToInsight;
    public android.widget.TextView tvTrendTitle;
    public android.view.View clYmoeRef;
    public android.widget.FrameLayout toggleGroup;
    public android.widget.ImageView trendLockIcon;
    /**
     * pieLl is always a holder, but PieLlViews keeps only the view it is given, so its root is
     * null when the layout lacks pieLl.
     */
    public PieLlViews pieLl;
    public TvYouAreOnDescViews tvYouAreOnDesc;

    public ActivityViewTrendBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The include is looked up first, so a missing one gives a null field instead of a holder
        // around null.
        View blurredInsightLayoutView = rootView.findViewById(R.id.blurredInsightLayout);
        this.blurredInsightLayout = blurredInsightLayoutView == null ? null : new BlurredInsightLayoutViews(blurredInsightLayoutView);
        this.btnInsight = (com.cysalix.eka.widgets.view.EkaSecondarySmallButton) rootView.findViewById(R.id.btnInsight);
        this.btnLeftCta = (com.cysalix.eka.widgets.view.EkaSecondaryButton) rootView.findViewById(R.id.btnLeftCta);
        this.btnRightCta = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btnRightCta);
        // btnRightCta and btnSingleCta share the EkaButtonMedium type, while btnLeftCta is an
        // EkaSecondaryButton. Each cast throws if the view in the layout has another class.
        this.btnSingleCta = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btnSingleCta);
        this.buyObvoLioComposeView = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.buyObvoLioComposeView);
        this.chartLabel = (android.widget.TextView) rootView.findViewById(R.id.chartLabel);
        this.ekaExtraSmallNativeAd = rootView.findViewById(R.id.ekaExtraSmallNativeAd);
        this.header = rootView.findViewById(R.id.header);
        View insightLayoutView = rootView.findViewById(R.id.insightLayout);
        this.insightLayout = insightLayoutView == null ? null : new InsightLayoutViews(insightLayoutView);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivLockedTrend = (android.widget.ImageView) rootView.findViewById(R.id.ivLockedTrend);
        this.ivNoReadings = (android.widget.ImageView) rootView.findViewById(R.id.ivNoReadings);
        // Several ids differ from their field names: iv_refresh fills ivRefresh,
        // privacy_policy_footer_view fills privacyPolicyFooterView, tabs_separator fills
        // tabsSeparator, and tv_trend_title fills tvTrendTitle.
        this.ivRefresh = (android.widget.ImageView) rootView.findViewById(R.id.iv_refresh);
        this.layoutBuyObvoLio = rootView.findViewById(R.id.layoutBuyObvoLio);
        this.layoutFooterCta = rootView.findViewById(R.id.layoutFooterCta);
        this.layoutGraph = rootView.findViewById(R.id.layoutGraph);
        // There is no null check here, and LayoutNoDataViews calls findViewById on the view it
        // receives. The layout must therefore contain layoutNoData, or construction throws
        // NullPointerException.
        this.layoutNoData = new LayoutNoDataViews(rootView.findViewById(R.id.layoutNoData));
        this.layoutNoReadings = rootView.findViewById(R.id.layoutNoReadings);
        // The same requirement as for layoutNoData applies, since LayoutOldDataNudgeViews looks up
        // its two text views on the root it receives.
        this.layoutOldDataNudge = new LayoutOldDataNudgeViews(rootView.findViewById(R.id.layoutOldDataNudge));
        this.layoutTrendDetails = rootView.findViewById(R.id.layoutTrendDetails);
        this.loaderComposeView = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.loaderComposeView);
        this.nativeAd = rootView.findViewById(R.id.nativeAd);
        this.nsvViewTrend = (androidx.core.widget.NestedScrollView) rootView.findViewById(R.id.nsvViewTrend);
        this.privacyPolicyFooterView = rootView.findViewById(R.id.privacy_policy_footer_view);
        this.rvGraphFilters = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvGraphFilters);
        this.rvVitalInfo = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvVitalInfo);
        this.tabLayoutGraph = (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tabLayoutGraph);
        // tabSummary and tabSummaryNoData are each null-checked, so either include may be absent
        // and leave its field null.
        View tabSummaryView = rootView.findViewById(R.id.tabSummary);
        this.tabSummary = tabSummaryView == null ? null : new TabSummaryViews(tabSummaryView);
        View tabSummaryNoDataView = rootView.findViewById(R.id.tabSummaryNoData);
        this.tabSummaryNoData = tabSummaryNoDataView == null ? null : new TabSummaryNoDataViews(tabSummaryNoDataView);
        this.tabsSeparator = rootView.findViewById(R.id.tabs_separator);
        this.tvNoData = (android.widget.TextView) rootView.findViewById(R.id.tvNoData);
        this.tvNoGraphData = (android.widget.TextView) rootView.findViewById(R.id.tvNoGraphData);
        this.tvNoReadings = (android.widget.TextView) rootView.findViewById(R.id.tvNoReadings);
        this.tvReadingsHeader = (android.widget.TextView) rootView.findViewById(R.id.tvReadingsHeader);
        this.tvScrollToInsight = (android.widget.TextView) rootView.findViewById(R.id.tvScrollToInsight);
        this.tvTrendTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_trend_title);
        this.clYmoeRef = rootView.findViewById(R.id.clYmoeRef);
        this.toggleGroup = (android.widget.FrameLayout) rootView.findViewById(R.id.toggleGroup);
        this.trendLockIcon = (android.widget.ImageView) rootView.findViewById(R.id.trendLockIcon);
        // PieLlViews does no lookups, so a missing pieLl view is tolerated here. tvYouAreOnDesc on
        // the next line is not, because its holder searches for tvChange.
        this.pieLl = new PieLlViews(rootView.findViewById(R.id.pieLl));
        this.tvYouAreOnDesc = new TvYouAreOnDescViews(rootView.findViewById(R.id.tvYouAreOnDesc));
    }

    /** The views of the layout included as pieLl. */
    public static final class PieLlViews {
        public final View root;

        /**
         * Package-private like every holder constructor here, so holders are created from within
         * this package; in the shown code the binding's constructor creates them.
         */
        PieLlViews(View root) {
            this.root = root;
        }
    }

    /** The views of the layout included as tvYouAreOnDesc. */
    public static final class TvYouAreOnDescViews {
        public final View root;
        public final android.widget.TextView tvChange;

        TvYouAreOnDescViews(View root) {
            this.root = root;
            // The search starts from the include's root, so tvChange resolves inside
            // tvYouAreOnDesc and not elsewhere on the screen.
            this.tvChange = (android.widget.TextView) root.findViewById(R.id.tvChange);
        }
    }

    /** The views of the layout included as blurredInsightLayout. */
    public static final class BlurredInsightLayoutViews {
        @NonNull
        public final View root;
        public final android.widget.ImageView ivLockedInsight;

        BlurredInsightLayoutViews(@NonNull View root) {
            this.root = root;
            this.ivLockedInsight = (android.widget.ImageView) root.findViewById(R.id.ivLockedInsight);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as insightLayout. */
    public static final class InsightLayoutViews {
        @NonNull
        public final View root;
        /**
         * A Highcharts chart view. The cast fails if the view with the id hiChartView in the
         * include has another type.
         */
        public final com.highsoft.highcharts.core.HIChartView hiChartView;
        public final InsightShareViews insightShareView;
        public final android.widget.ImageView ivShare;
        public final LayoutDisclaimerViews layoutDisclaimer;
        public final LayoutOldDataViews layoutOldData;
        public final android.widget.TextView tvHeader;
        public final android.widget.TextView tvInsightDescription;
        public final android.widget.TextView tvResult;

        /**
         * Builds its three nested holders without checks. insightShareView, layoutDisclaimer and
         * layoutOldData must therefore exist inside insightLayout, since each holder calls
         * findViewById on its root.
         */
        InsightLayoutViews(@NonNull View root) {
            this.root = root;
            this.hiChartView = (com.highsoft.highcharts.core.HIChartView) root.findViewById(R.id.hiChartView);
            this.insightShareView = new InsightShareViews(root.findViewById(R.id.insightShareView));
            // findViewById searches depth-first from insightLayout's root, so ivShare is the first
            // match within this include.
            this.ivShare = (android.widget.ImageView) root.findViewById(R.id.ivShare);
            this.layoutDisclaimer = new LayoutDisclaimerViews(root.findViewById(R.id.layoutDisclaimer));
            this.layoutOldData = new LayoutOldDataViews(root.findViewById(R.id.layoutOldData));
            this.tvInsightDescription = (android.widget.TextView) root.findViewById(R.id.tvInsightDescription);
            this.tvHeader = (android.widget.TextView) root.findViewById(R.id.tvHeader);
            this.tvResult = (android.widget.TextView) root.findViewById(R.id.tvResult);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the share card inside insightLayout. */
    public static final class InsightShareViews {
        @NonNull
        public final View root;
        /**
         * The share card's three image views (chart, header and footer), found only under the
         * share card's root.
         */
        public final android.widget.ImageView ivChart;
        public final android.widget.ImageView ivHeaderImage;
        public final android.widget.ImageView ivFooterImage;

        InsightShareViews(@NonNull View root) {
            this.root = root;
            this.ivChart = (android.widget.ImageView) root.findViewById(R.id.ivChart);
            this.ivHeaderImage = (android.widget.ImageView) root.findViewById(R.id.ivHeaderImage);
            this.ivFooterImage = (android.widget.ImageView) root.findViewById(R.id.ivFooterImage);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of layoutDisclaimer inside insightLayout. */
    public static final class LayoutDisclaimerViews {
        @NonNull
        public final View root;
        public final View grpDisclaimer;
        public final android.widget.TextView tvDisclaimer;

        LayoutDisclaimerViews(@NonNull View root) {
            this.root = root;
            // grpDisclaimer is held as a plain View, while tvDisclaimer is cast to TextView. Both
            // are found under the disclaimer include.
            this.grpDisclaimer = root.findViewById(R.id.grpDisclaimer);
            this.tvDisclaimer = (android.widget.TextView) root.findViewById(R.id.tvDisclaimer);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the no-data layout. */
    public static final class LayoutNoDataViews {
        @NonNull
        public final View root;
        public final View clContainer;

        LayoutNoDataViews(@NonNull View root) {
            this.root = root;
            // clContainer is searched under the no-data include and held as a plain View.
            this.clContainer = root.findViewById(R.id.clContainer);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the old-data nudge. */
    public static final class LayoutOldDataNudgeViews {
        @NonNull
        public final View root;
        /**
         * tvMessage and tvCta are found inside the old-data nudge, not across the whole screen.
         */
        public final android.widget.TextView tvMessage;
        public final android.widget.TextView tvCta;

        LayoutOldDataNudgeViews(@NonNull View root) {
            this.root = root;
            this.tvMessage = (android.widget.TextView) root.findViewById(R.id.tvMessage);
            this.tvCta = (android.widget.TextView) root.findViewById(R.id.tvCta);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of layoutOldData inside insightLayout. */
    public static final class LayoutOldDataViews {
        @NonNull
        public final View root;
        /**
         * tvUploadMore belongs to layoutOldData inside insightLayout, which is separate from the
         * top-level layoutOldDataNudge.
         */
        public final android.widget.TextView tvUploadMore;

        LayoutOldDataViews(@NonNull View root) {
            this.root = root;
            this.tvUploadMore = (android.widget.TextView) root.findViewById(R.id.tvUploadMore);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as tabSummary. */
    public static final class TabSummaryViews {
        @NonNull
        public final View root;
        /**
         * The summary's four text views (aggregation, date and time, unit, value), all found under
         * the tabSummary include.
         */
        public final android.widget.TextView tvAggregation;
        public final android.widget.TextView tvDateTime;
        public final android.widget.TextView tvUnit;
        public final android.widget.TextView tvValue;

        TabSummaryViews(@NonNull View root) {
            this.root = root;
            // TabSummaryViews and TabSummaryNoDataViews use the same tvAggregation id, but each
            // lookup starts from its own include root, so the two fields point at different views.
            this.tvAggregation = (android.widget.TextView) root.findViewById(R.id.tvAggregation);
            this.tvDateTime = (android.widget.TextView) root.findViewById(R.id.tvDateTime);
            this.tvUnit = (android.widget.TextView) root.findViewById(R.id.tvUnit);
            this.tvValue = (android.widget.TextView) root.findViewById(R.id.tvValue);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as tabSummaryNoData. */
    public static final class TabSummaryNoDataViews {
        @NonNull
        public final View root;
        /**
         * The no-data summary holds only the aggregation label.
         */
        public final android.widget.TextView tvAggregation;

        TabSummaryNoDataViews(@NonNull View root) {
            this.root = root;
            this.tvAggregation = (android.widget.TextView) root.findViewById(R.id.tvAggregation);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /**
     * Returns the screen's root view, not any include. Each holder exposes its own root through
     * root, and all except PieLlViews and TvYouAreOnDescViews also through getRoot.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params from its XML are not applied.
     */
    @NonNull
    public static ActivityViewTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewTrendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityViewTrendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's root. Attaching happens through
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_view_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts any root, including one inflated elsewhere, and runs the same lookups as the
     * constructor, so that root must contain the includes the constructor builds without checks.
     */
    @NonNull
    public static ActivityViewTrendBinding bind(@NonNull View rootView) {
        return new ActivityViewTrendBinding(rootView);
    }
}
