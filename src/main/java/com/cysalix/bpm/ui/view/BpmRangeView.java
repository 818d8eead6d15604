/*
 * Custom ConstraintLayout whose constructor fills it from the bpm_range_view layout; the
 * context-and-attributes constructor lets it be inflated from XML.
 */
package com.cysalix.bpm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.cysalix.eka.R;

public final class BpmRangeView extends ConstraintLayout {

    public BpmRangeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this with attachToRoot true makes the inflated views direct children of this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.bpm_range_view, this, true);
    }
}
