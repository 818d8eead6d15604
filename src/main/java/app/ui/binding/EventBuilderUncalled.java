package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.highsoft.highcharts.core.HIChartView;

import app.chart.ChartSection;
import databinding.AbhaSessionBinding;

// Parts that R8 merged into EventBuilder and that nothing in the app calls, moved here unchanged; out of the build (README).
abstract class EventBuilderUncalled {
    /**
     * Variant 3: transportName and code both hold CardViews, and autoMetadata holds an
     * AbhaSessionBinding.
     */
    public EventBuilder(CardView cardView, CardView cardView2, HIChartView hIChartView, View view, AbhaSessionBinding abhaSessionBinding, ImageView imageView, ChartSection chartSection, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 3;
        this.transportName = cardView;
        this.code = cardView2;
        this.encodedPayload = hIChartView;
        this.eventMillis = view;
        this.autoMetadata = abhaSessionBinding;
        this.uptimeMillis = imageView;
        this.extraCode = chartSection;
        this.extraBytes = textView;
        this.extraName = textView2;
        this.dataBytes = textView3;
    }
}
