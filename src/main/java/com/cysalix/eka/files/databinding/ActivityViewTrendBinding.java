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
    public androidx.constraintlayout.widget.ConstraintLayout blurredInsightLayout;
    public android.widget.TextView chartLabel;
    public android.view.View ekaExtraSmallNativeAd;
    public androidx.constraintlayout.widget.ConstraintLayout insightLayout;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivLockedTrend;
    public android.widget.ImageView ivNoReadings;
    public android.widget.ImageView ivRefresh;
    public android.view.View nativeAd;
    public android.widget.ScrollView nsvViewTrend;
    public android.view.View privacyPolicyFooterView;
    public androidx.recyclerview.widget.RecyclerView rvGraphFilters;
    public androidx.recyclerview.widget.RecyclerView rvVitalInfo;
    public com.google.android.material.tabs.TabLayout tabLayoutGraph;
    public com.google.android.material.tabs.TabLayout tabSummary;
    public com.google.android.material.tabs.TabLayout tabSummaryNoData;
    public android.view.View tabsSeparator;
    public android.widget.TextView tvNoData;
    public android.widget.TextView tvScrollToInsight;
    public android.widget.TextView tvTrendTitle;

    public ActivityViewTrendBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.blurredInsightLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.blurredInsightLayout);
        this.chartLabel = (android.widget.TextView) rootView.findViewById(R.id.chartLabel);
        this.ekaExtraSmallNativeAd = (android.view.View) rootView.findViewById(R.id.ekaExtraSmallNativeAd);
        this.insightLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.insightLayout);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivLockedTrend = (android.widget.ImageView) rootView.findViewById(R.id.ivLockedTrend);
        this.ivNoReadings = (android.widget.ImageView) rootView.findViewById(R.id.ivNoReadings);
        this.ivRefresh = (android.widget.ImageView) rootView.findViewById(R.id.iv_refresh);
        this.nativeAd = (android.view.View) rootView.findViewById(R.id.nativeAd);
        this.nsvViewTrend = (android.widget.ScrollView) rootView.findViewById(R.id.nsvViewTrend);
        this.privacyPolicyFooterView = (android.view.View) rootView.findViewById(R.id.privacy_policy_footer_view);
        this.rvGraphFilters = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvGraphFilters);
        this.rvVitalInfo = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvVitalInfo);
        this.tabLayoutGraph = (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tabLayoutGraph);
        this.tabSummary = (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tabSummary);
        this.tabSummaryNoData = (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tabSummaryNoData);
        this.tabsSeparator = (android.view.View) rootView.findViewById(R.id.tabs_separator);
        this.tvNoData = (android.widget.TextView) rootView.findViewById(R.id.tvNoData);
        this.tvScrollToInsight = (android.widget.TextView) rootView.findViewById(R.id.tvScrollToInsight);
        this.tvTrendTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_trend_title);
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
