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
    public BlurredInsightLayoutViews blurredInsightLayout;
    public android.widget.TextView chartLabel;
    public android.view.View ekaExtraSmallNativeAd;
    public InsightLayoutViews insightLayout;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivLockedTrend;
    public android.widget.ImageView ivNoReadings;
    public android.widget.ImageView ivRefresh;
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
    public android.widget.TextView tvScrollToInsight;
    public android.widget.TextView tvTrendTitle;

    public ActivityViewTrendBinding(@NonNull View rootView) {
        this.rootView = rootView;
        View blurredInsightLayoutView = rootView.findViewById(R.id.blurredInsightLayout);
        this.blurredInsightLayout = blurredInsightLayoutView == null ? null : new BlurredInsightLayoutViews(blurredInsightLayoutView);
        this.chartLabel = (android.widget.TextView) rootView.findViewById(R.id.chartLabel);
        this.ekaExtraSmallNativeAd = (android.view.View) rootView.findViewById(R.id.ekaExtraSmallNativeAd);
        View insightLayoutView = rootView.findViewById(R.id.insightLayout);
        this.insightLayout = insightLayoutView == null ? null : new InsightLayoutViews(insightLayoutView);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivLockedTrend = (android.widget.ImageView) rootView.findViewById(R.id.ivLockedTrend);
        this.ivNoReadings = (android.widget.ImageView) rootView.findViewById(R.id.ivNoReadings);
        this.ivRefresh = (android.widget.ImageView) rootView.findViewById(R.id.iv_refresh);
        this.nativeAd = (android.view.View) rootView.findViewById(R.id.nativeAd);
        this.nsvViewTrend = (androidx.core.widget.NestedScrollView) rootView.findViewById(R.id.nsvViewTrend);
        this.privacyPolicyFooterView = (android.view.View) rootView.findViewById(R.id.privacy_policy_footer_view);
        this.rvGraphFilters = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvGraphFilters);
        this.rvVitalInfo = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvVitalInfo);
        this.tabLayoutGraph = (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tabLayoutGraph);
        View tabSummaryView = rootView.findViewById(R.id.tabSummary);
        this.tabSummary = tabSummaryView == null ? null : new TabSummaryViews(tabSummaryView);
        View tabSummaryNoDataView = rootView.findViewById(R.id.tabSummaryNoData);
        this.tabSummaryNoData = tabSummaryNoDataView == null ? null : new TabSummaryNoDataViews(tabSummaryNoDataView);
        this.tabsSeparator = (android.view.View) rootView.findViewById(R.id.tabs_separator);
        this.tvNoData = (android.widget.TextView) rootView.findViewById(R.id.tvNoData);
        this.tvScrollToInsight = (android.widget.TextView) rootView.findViewById(R.id.tvScrollToInsight);
        this.tvTrendTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_trend_title);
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
        public final android.widget.ImageView ivShare;
        public final androidx.constraintlayout.widget.ConstraintLayout layoutOldData;
        public final android.widget.TextView tvHeader;
        public final android.widget.TextView tvResult;

        InsightLayoutViews(@NonNull View root) {
            this.root = root;
            this.ivShare = (android.widget.ImageView) root.findViewById(R.id.ivShare);
            this.layoutOldData = (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.layoutOldData);
            this.tvHeader = (android.widget.TextView) root.findViewById(R.id.tvHeader);
            this.tvResult = (android.widget.TextView) root.findViewById(R.id.tvResult);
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
        public final android.widget.TextView tvAggregation;
        public final android.widget.TextView tvDateTime;
        public final android.widget.TextView tvUnit;
        public final android.widget.TextView tvValue;

        TabSummaryViews(@NonNull View root) {
            this.root = root;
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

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
        View root = inflater.inflate(R.layout.activity_view_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewTrendBinding bind(@NonNull View rootView) {
        return new ActivityViewTrendBinding(rootView);
    }
}
