package com.cysalix.bpm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.ParameterChecks;

import bpmres.BpmLayouts;

public final class BpmRangeView extends ConstraintLayout {

    public BpmRangeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ParameterChecks.checkNotNull(context, "context");
        // Attaches the inflated layout directly to this view, so its children live inside this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(BpmLayouts.bpm_range_view, this, true);
    }
}
