/*
 * Turns a vital-insights list response into one InsightViewState per insight, running as the body
 * of a coroutine whose scope argument is unused. For each insight, the coordinates are split by x
 * against the latest value's normal range into below, inside and above lists, and the smallest and
 * largest x of each list give that list's span. The latest value is matched against those spans to
 * pick the highlighted segment and, with the range, the chart and value colors. Coordinate lists
 * are copied into Coordinates objects, and axis titles, unit, prompt text and identifiers are
 * copied across. A null response or null insights list yields null instead of a list.
 */
package app.files.viewmodel;

import app.insurance2.ChartColor;
import app.insurance2.Coordinates;
import app.insurance2.InsightViewState;
import app.insurance2.MyCurrentPoint;
import app.insurance2.ViewType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vault.common.CoordinateOuterClass$Coordinate;
import vault.common.Range$ValueRange;
import vault.insights.Insights$VitalInsightsListResponse;
import vault.insights.Insights$VitalInsightsResponse;

public final class VitalInsightsMapperKt_mapToViewState_1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The response captured when the lambda was built; create passes it to each new copy, so every
     * run maps the same response.
     */
    public final Insights$VitalInsightsListResponse $this_mapToViewState;

    public VitalInsightsMapperKt_mapToViewState_1(Insights$VitalInsightsListResponse response, Continuation continuation) {
        super(2, continuation);
        this.$this_mapToViewState = response;
    }

    @Override
    public final Continuation create(Object input, Continuation<?> continuation) {
        // The scope argument is dropped: the body reads only the captured response.
        return new VitalInsightsMapperKt_mapToViewState_1(this.$this_mapToViewState, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // Builds a fresh copy for the given scope and runs its body at once with Unit as the
        // resume value. The body has no suspension point, so the result is the mapped list or
        // null.
        return ((VitalInsightsMapperKt_mapToViewState_1) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this body is resumed with a failure result; otherwise the value is ignored.
        ResultKt.throwOnFailure(result);
        Insights$VitalInsightsListResponse response = this.$this_mapToViewState;
        // With a null response or a null insights list, control falls to the end and the lambda
        // returns null rather than an empty list.
        if (response != null) {
            List<Insights$VitalInsightsResponse.Insight> insightsList = response.getInsightsList();
            if (insightsList != null) {
                // The capacity hint is the insight count for a collection, else 10. One view state
                // is added per element, null elements included.
                ArrayList viewStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(insightsList, 10));
                for (Insights$VitalInsightsResponse.Insight insight : insightsList) {
                    // points below the normal range, only when both bounds are set
                    List<CoordinateOuterClass$Coordinate> coordinatesList;
                    ArrayList<CoordinateOuterClass$Coordinate> belowRange;
                    // A null insight or null coordinates list leaves this segment null rather than
                    // empty; the inside and above segments are set the same way.
                    if (insight != null && (coordinatesList = insight.getCoordinatesList()) != null) {
                        belowRange = new ArrayList<>();
                        for (CoordinateOuterClass$Coordinate coordinate : coordinatesList) {
                            // A point lands here when its x is strictly under low. A null
                            // coordinate is compared as x 0.0, but the null itself is kept. With
                            // low 70 and high 100, the x values 60, 80, 95 and 110 put only 60
                            // here.
                            if (insight.getLatestValue().getNormalRange().hasHigh() && insight.getLatestValue().getNormalRange().hasLow() && Double.compare(coordinate != null ? coordinate.getX() : 0.0d, insight.getLatestValue().getNormalRange().getLow()) < 0) {
                                belowRange.add(coordinate);
                            }
                        }
                    } else {
                        belowRange = null;
                    }
                    // points inside the normal range
                    ArrayList<CoordinateOuterClass$Coordinate> inRange;
                    if (insight != null && (coordinatesList = insight.getCoordinatesList()) != null) {
                        inRange = new ArrayList<>();
                        for (CoordinateOuterClass$Coordinate coordinate : coordinatesList) {
                            Insights$VitalInsightsResponse.LatestValue latestValue = insight.getLatestValue();
                            // Unlike the outer segments, this filter needs only a non-null normal
                            // range, not hasHigh and hasLow.
                            if ((latestValue != null ? latestValue.getNormalRange() : null) != null) {
                                Insights$VitalInsightsResponse.LatestValue currentValue = insight.getLatestValue();
                                Range$ValueRange bounds;
                                // The 0.0 fallback applies only when the latest value or range is
                                // null, which the check above already rules out here.
                                double low = currentValue != null && (bounds = currentValue.getNormalRange()) != null ? bounds.getLow() : 0.0d;
                                double high = insight.getLatestValue().getNormalRange().getHigh();
                                double x = coordinate != null ? coordinate.getX() : 0.0d;
                                // Both bounds are inclusive: in the example, 80 and 95 land here,
                                // and a point exactly at 70 or 100 would too. So when both bounds
                                // are set, no point falls into two segments.
                                if (low <= x && x <= high) {
                                    inRange.add(coordinate);
                                }
                            }
                        }
                    } else {
                        inRange = null;
                    }
                    // points above the normal range, only when both bounds are set
                    ArrayList<CoordinateOuterClass$Coordinate> aboveRange;
                    if (insight != null && (coordinatesList = insight.getCoordinatesList()) != null) {
                        aboveRange = new ArrayList<>();
                        for (CoordinateOuterClass$Coordinate coordinate : coordinatesList) {
                            // Strictly over high: in the example, only 110 lands here.
                            if (insight.getLatestValue().getNormalRange().hasHigh() && insight.getLatestValue().getNormalRange().hasLow() && Double.compare(coordinate != null ? coordinate.getX() : 0.0d, insight.getLatestValue().getNormalRange().getHigh()) > 0) {
                                aboveRange.add(coordinate);
                            }
                        }
                    } else {
                        aboveRange = null;
                    }
                    // Each segment's span is the smallest and largest x of its own points, not the
                    // range bounds. A null segment, an empty one and a null point all count as
                    // 0.0. In the example, the inside span is 80 to 95, below is 60 to 60 and
                    // above is 110 to 110.
                    double inRangeMin;
                    if (inRange == null) {
                        inRangeMin = 0.0d;
                    } else {
                        Iterator<CoordinateOuterClass$Coordinate> iterator = inRange.iterator();
                        if (!iterator.hasNext()) {
                            inRangeMin = 0.0d;
                        } else {
                            CoordinateOuterClass$Coordinate first = iterator.next();
                            double x = first != null ? first.getX() : 0.0d;
                            while (iterator.hasNext()) {
                                CoordinateOuterClass$Coordinate coordinate = iterator.next();
                                x = Math.min(x, coordinate != null ? coordinate.getX() : 0.0d);
                            }
                            inRangeMin = x;
                        }
                    }
                    double inRangeMax;
                    if (inRange == null) {
                        inRangeMax = 0.0d;
                    } else {
                        Iterator<CoordinateOuterClass$Coordinate> iterator = inRange.iterator();
                        if (!iterator.hasNext()) {
                            inRangeMax = 0.0d;
                        } else {
                            CoordinateOuterClass$Coordinate first = iterator.next();
                            double x = first != null ? first.getX() : 0.0d;
                            while (iterator.hasNext()) {
                                CoordinateOuterClass$Coordinate coordinate = iterator.next();
                                x = Math.max(x, coordinate != null ? coordinate.getX() : 0.0d);
                            }
                            inRangeMax = x;
                        }
                    }
                    // The below span is found the same way as the inside span, and the above span
                    // after it likewise.
                    double belowMin;
                    if (belowRange == null) {
                        belowMin = 0.0d;
                    } else {
                        Iterator<CoordinateOuterClass$Coordinate> iterator = belowRange.iterator();
                        if (!iterator.hasNext()) {
                            belowMin = 0.0d;
                        } else {
                            CoordinateOuterClass$Coordinate first = iterator.next();
                            double x = first != null ? first.getX() : 0.0d;
                            while (iterator.hasNext()) {
                                CoordinateOuterClass$Coordinate coordinate = iterator.next();
                                x = Math.min(x, coordinate != null ? coordinate.getX() : 0.0d);
                            }
                            belowMin = x;
                        }
                    }
                    double belowMax;
                    if (belowRange == null) {
                        belowMax = 0.0d;
                    } else {
                        Iterator<CoordinateOuterClass$Coordinate> iterator = belowRange.iterator();
                        if (!iterator.hasNext()) {
                            belowMax = 0.0d;
                        } else {
                            CoordinateOuterClass$Coordinate first = iterator.next();
                            double x = first != null ? first.getX() : 0.0d;
                            while (iterator.hasNext()) {
                                CoordinateOuterClass$Coordinate coordinate = iterator.next();
                                x = Math.max(x, coordinate != null ? coordinate.getX() : 0.0d);
                            }
                            belowMax = x;
                        }
                    }
                    double aboveMin;
                    if (aboveRange == null) {
                        aboveMin = 0.0d;
                    } else {
                        Iterator<CoordinateOuterClass$Coordinate> iterator = aboveRange.iterator();
                        if (!iterator.hasNext()) {
                            aboveMin = 0.0d;
                        } else {
                            CoordinateOuterClass$Coordinate first = iterator.next();
                            double x = first != null ? first.getX() : 0.0d;
                            while (iterator.hasNext()) {
                                CoordinateOuterClass$Coordinate coordinate = iterator.next();
                                x = Math.min(x, coordinate != null ? coordinate.getX() : 0.0d);
                            }
                            aboveMin = x;
                        }
                    }
                    double aboveMax;
                    if (aboveRange == null) {
                        aboveMax = 0.0d;
                    } else {
                        Iterator<CoordinateOuterClass$Coordinate> iterator = aboveRange.iterator();
                        if (!iterator.hasNext()) {
                            aboveMax = 0.0d;
                        } else {
                            CoordinateOuterClass$Coordinate first = iterator.next();
                            double x = first != null ? first.getX() : 0.0d;
                            while (iterator.hasNext()) {
                                CoordinateOuterClass$Coordinate coordinate = iterator.next();
                                x = Math.max(x, coordinate != null ? coordinate.getX() : 0.0d);
                            }
                            aboveMax = x;
                        }
                    }
                    // the segment whose x span contains the latest value
                    Insights$VitalInsightsResponse.LatestValue latestValue;
                    // The latest value, or 0.0 when the insight or its latest value is null; the
                    // two fallback checks below read it again the same way.
                    double value = insight != null && (latestValue = insight.getLatestValue()) != null ? latestValue.getValue() : 0.0d;
                    ArrayList<CoordinateOuterClass$Coordinate> highlighted;
                    // Spans are tried in the order inside, below, above, and the first match wins.
                    // With latest 90, the inside span 80 to 95 matches. With 97, no span matches,
                    // since 97 lies in the gap between 95 and 110, so highlighted stays null. An
                    // empty segment has span 0 to 0, so a latest value of exactly 0 would pick it.
                    if (inRangeMin <= value && value <= inRangeMax) {
                        highlighted = inRange;
                    } else {
                        double value2 = insight != null && (latestValue = insight.getLatestValue()) != null ? latestValue.getValue() : 0.0d;
                        if (belowMin <= value2 && value2 <= belowMax) {
                            highlighted = belowRange;
                        } else {
                            double value3 = insight != null && (latestValue = insight.getLatestValue()) != null ? latestValue.getValue() : 0.0d;
                            if (aboveMin <= value3 && value3 <= aboveMax) {
                                highlighted = aboveRange;
                            } else {
                                highlighted = null;
                            }
                        }
                    }
                    String title = insight != null ? insight.getTitle() : null;
                    String body = insight != null ? insight.getBody() : null;
                    // Each segment is copied into Coordinates: a null point becomes Coordinates
                    // with both parts null, and a null segment stays null.
                    ArrayList belowPoints;
                    if (belowRange != null) {
                        belowPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(belowRange, 10));
                        for (CoordinateOuterClass$Coordinate coordinate : belowRange) {
                            belowPoints.add(new Coordinates(coordinate != null ? new Double(coordinate.getX()) : null, coordinate != null ? new Double(coordinate.getY()) : null));
                        }
                    } else {
                        belowPoints = null;
                    }
                    ArrayList inRangePoints;
                    if (inRange != null) {
                        inRangePoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(inRange, 10));
                        for (CoordinateOuterClass$Coordinate coordinate : inRange) {
                            inRangePoints.add(new Coordinates(coordinate != null ? new Double(coordinate.getX()) : null, coordinate != null ? new Double(coordinate.getY()) : null));
                        }
                    } else {
                        inRangePoints = null;
                    }
                    ArrayList abovePoints;
                    if (aboveRange != null) {
                        abovePoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(aboveRange, 10));
                        for (CoordinateOuterClass$Coordinate coordinate : aboveRange) {
                            abovePoints.add(new Coordinates(coordinate != null ? new Double(coordinate.getX()) : null, coordinate != null ? new Double(coordinate.getY()) : null));
                        }
                    } else {
                        abovePoints = null;
                    }
                    // The current point pairs the latest value with its Y coordinate field; both
                    // parts are null when the insight or latest value is null.
                    Double currentX = insight != null && (latestValue = insight.getLatestValue()) != null ? new Double(latestValue.getValue()) : null;
                    Double currentY = insight != null && (latestValue = insight.getLatestValue()) != null ? new Double(latestValue.getLatestValueYCoordinate()) : null;
                    MyCurrentPoint myCurrentPoint = new MyCurrentPoint(currentX, currentY);
                    Insights$VitalInsightsResponse.Axes axes;
                    Insights$VitalInsightsResponse.Axis axis;
                    // An axis title is null if the insight, its axes or that axis is null.
                    String xAxisTitle = insight != null && (axes = insight.getAxes()) != null && (axis = axes.getX()) != null ? axis.getTitle() : null;
                    String yAxisTitle = insight != null && (axes = insight.getAxes()) != null && (axis = axes.getY()) != null ? axis.getTitle() : null;
                    Range$ValueRange normalRange = insight != null && (latestValue = insight.getLatestValue()) != null ? latestValue.getNormalRange() : null;
                    ChartColor chartColor;
                    // Without a normal range the chart gets ChartColor(210, 222, 255). Otherwise
                    // only the inside span decides: in the example, 90 gets ChartColor(152, 213,
                    // 127), and 97 gets ChartColor(229, 128, 117) even though it lies within the
                    // 70 to 100 range.
                    if (normalRange == null) {
                        chartColor = new ChartColor(210, 222, 255);
                    } else {
                        double latest = insight.getLatestValue().getValue();
                        chartColor = inRangeMin <= latest && latest <= inRangeMax ? new ChartColor(152, 213, 127) : new ChartColor(229, 128, 117);
                    }
                    ArrayList highlightedPoints;
                    if (highlighted != null) {
                        highlightedPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(highlighted, 10));
                        for (CoordinateOuterClass$Coordinate coordinate : highlighted) {
                            highlightedPoints.add(new Coordinates(coordinate != null ? new Double(coordinate.getX()) : null, coordinate != null ? new Double(coordinate.getY()) : null));
                        }
                    } else {
                        highlightedPoints = null;
                    }
                    // The full list keeps every coordinate in received order, including any that
                    // the segment filters left out.
                    ArrayList allPoints;
                    if (insight != null && (coordinatesList = insight.getCoordinatesList()) != null) {
                        allPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(coordinatesList, 10));
                        for (CoordinateOuterClass$Coordinate coordinate : coordinatesList) {
                            allPoints.add(new Coordinates(coordinate != null ? new Double(coordinate.getX()) : null, coordinate != null ? new Double(coordinate.getY()) : null));
                        }
                    } else {
                        allPoints = null;
                    }
                    // A missing unit becomes the empty string, so this field of the view state is
                    // not null.
                    String unit = insight != null ? insight.getUnit() : null;
                    if (unit == null) {
                        unit = "";
                    }
                    Insights$VitalInsightsResponse.AddLatestDataPrompt addLatestDataPrompt;
                    // Prompt text is null unless the insight, its latest value and its
                    // add-latest-data prompt are all present.
                    String promptText = insight != null && (latestValue = insight.getLatestValue()) != null && (addLatestDataPrompt = latestValue.getAddLatestDataPrompt()) != null ? addLatestDataPrompt.getText() : null;
                    String type = insight != null ? insight.getType() : null;
                    String name = insight != null ? insight.getName() : null;
                    String testEkaId = insight != null ? insight.getTestEkaId() : null;
                    Range$ValueRange range;
                    // Three-way flag: true when a normal range exists without a high bound, false
                    // when it has one, null when the insight, latest value or range is null.
                    Boolean noHigh = insight != null && (latestValue = insight.getLatestValue()) != null && (range = latestValue.getNormalRange()) != null ? !range.hasHigh() : null;
                    ChartColor valueColor;
                    pick:
                    {
                        if (noHigh != null && noHigh) {
                            // The low bound is checked only once the high bound is known to be
                            // missing.
                            Boolean noLow = insight != null && (latestValue = insight.getLatestValue()) != null && (range = latestValue.getNormalRange()) != null ? !range.hasLow() : null;
                            if (noLow != null && noLow) {
                                // neither bound of the normal range is set
                                valueColor = new ChartColor(114, 101, 227);
                                break pick;
                            }
                        }
                        // Every other case, including a missing range, uses the same test as the
                        // chart color: whether the latest value lies in the inside span.
                        double latest = insight.getLatestValue().getValue();
                        valueColor = inRangeMin <= latest && latest <= inRangeMax ? new ChartColor(152, 213, 127) : new ChartColor(229, 128, 117);
                    }
                    // the trailing nulls and bit mask leave the remaining fields at their defaults
                    viewStates.add(new InsightViewState(title, body, belowPoints, inRangePoints, abovePoints, myCurrentPoint, xAxisTitle, yAxisTitle, chartColor, unit, highlightedPoints, allPoints, promptText, true, valueColor, type, name, testEkaId, ViewType.INSIGHTS, null, null, true));
                }
                // One view state per input insight, in input order.
                return viewStates;
            }
        }
        return null;
    }
}
