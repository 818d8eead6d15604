/*
 * Turns the first insight of a vital insights response into an InsightViewState for a chart, as a
 * coroutine body that runs straight through without suspending. invokeSuspend splits the insight's
 * coordinates into below, inside and above the normal range by x, finds each group's x bounds, and
 * picks the group whose bounds hold the latest value as the highlighted one. Every group, the
 * highlighted one and the full list are then mapped to Coordinates. Line and marker colors depend
 * on whether the range has bounds and on whether the latest value falls within the in-range
 * group's x bounds. The two constructor fields are the only inputs, and create copies them so each
 * run reads the same response.
 */
package app.files.viewmodel;

import app.insurance2.ChartColor;
import app.insurance2.Coordinates;
import app.insurance2.InsightViewState;
import app.insurance2.MyCurrentPoint;
import app.insurance2.ViewType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import vault.common.CoordinateOuterClass$Coordinate;
import vault.common.Range$ValueRange;
import vault.insights.Insights$VitalInsightsResponse;

public final class VitalInsightsStateBuilder extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super InsightViewState>, Object> {
    /**
     * Response to read; when null, or when it has no insights, every point list in the result is
     * null.
     */
    public final Insights$VitalInsightsResponse $response;
    /**
     * Passed unchanged as the last argument of the built InsightViewState.
     */
    public final boolean $isExpanded;

    public VitalInsightsStateBuilder(Insights$VitalInsightsResponse vitalInsightsResponse, boolean z, Continuation continuation) {
        // The arity 2 matches Function2, which takes the coroutine scope and the continuation.
        super(2, continuation);
        $response = vitalInsightsResponse;
        $isExpanded = z;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object _coroutineScope, Continuation<?> continuation) {
        // The scope argument is ignored; only the two captured fields are copied into the new
        // instance.
        return new VitalInsightsStateBuilder($response, $isExpanded, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super InsightViewState> continuation) {
        // A fresh instance is built on each call and resumed with Unit, so one object is never run
        // twice.
        return ((VitalInsightsStateBuilder) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; invoke passes Unit, so a run started through invoke
        // carries on.
        ResultKt.throwOnFailure($result);
        Insights$VitalInsightsResponse response = this.$response;
        Insights$VitalInsightsResponse.Insight latestInsight;
        // Only the insight at index 0 is read and later insights are ignored. A null response, or
        // one without insights, leaves every derived list null, numbers 0.0, and strings null
        // except the unit.
        if (response != null && response.getInsightsCount() > 0) {
            latestInsight = response.getInsights(0);
        } else {
            latestInsight = null;
        }

        // Points whose x lies below the normal range
        List<CoordinateOuterClass$Coordinate> coordinatesList;
        ArrayList<CoordinateOuterClass$Coordinate> belowRange;
        if (latestInsight != null && (coordinatesList = latestInsight.getCoordinatesList()) != null) {
            belowRange = new ArrayList<>();
            for (CoordinateOuterClass$Coordinate coordinate : coordinatesList) {
                // A point counts as below only when the range has both a high and a low; with
                // either bound missing this list stays empty but not null. A null coordinate is
                // compared as x = 0.0 and, if kept, stays null in the list. Example: low 70, high
                // 100 and x values 65, 80, 105 keep only 65.
                if (latestInsight.getLatestValue().getNormalRange().hasHigh()
                        && latestInsight.getLatestValue().getNormalRange().hasLow() && Double.compare(coordinate != null
                        ? coordinate.getX() : 0.0, latestInsight.getLatestValue().getNormalRange().getLow()) < 0) {
                    belowRange.add(coordinate);
                }
            }
        } else {
            // Null only when there is no insight or no coordinates list; an insight with
            // coordinates always yields a list, possibly empty.
            belowRange = null;
        }

        // Points whose x lies inside the normal range
        List<CoordinateOuterClass$Coordinate> coordinatesList1;
        ArrayList<CoordinateOuterClass$Coordinate> inRange;
        if (latestInsight != null && (coordinatesList1 = latestInsight.getCoordinatesList()) != null) {
            inRange = new ArrayList<>();
            for (CoordinateOuterClass$Coordinate coordinate : coordinatesList1) {
                Insights$VitalInsightsResponse.LatestValue latestValue = latestInsight.getLatestValue();
                // Unlike the other two groups, this test needs only a non-null normal range, not
                // hasHigh and hasLow, so with a bound unset it compares against whatever getLow or
                // getHigh return.
                if ((latestValue != null ? latestValue.getNormalRange() : null) != null) {
                    Insights$VitalInsightsResponse.LatestValue latestValue1 = latestInsight.getLatestValue();
                    Range$ValueRange normalRange;
                    double low;
                    if (latestValue1 != null && (normalRange = latestValue1.getNormalRange()) != null) {
                        low = normalRange.getLow();
                    } else {
                        low = 0.0;
                    }
                    double high = latestInsight.getLatestValue().getNormalRange().getHigh();
                    double x;
                    if (coordinate != null) {
                        x = coordinate.getX();
                    } else {
                        x = 0.0;
                    }
                    // Both ends are inclusive while the below and above tests are strict, so a
                    // point equal to low or high lands here and in no other group. With low 70 and
                    // high 100, x values 70 and 100 both count as in range.
                    if (low <= x && x <= high) {
                        inRange.add(coordinate);
                    }
                }
            }
        } else {
            inRange = null;
        }

        // Points whose x lies above the normal range
        List<CoordinateOuterClass$Coordinate> coordinatesList2;
        ArrayList<CoordinateOuterClass$Coordinate> aboveRange;
        if (latestInsight != null && (coordinatesList2 = latestInsight.getCoordinatesList()) != null) {
            aboveRange = new ArrayList<>();
            for (CoordinateOuterClass$Coordinate coordinate : coordinatesList2) {
                // Mirror of the below test: strictly greater than high, and again only when both
                // bounds exist. With high 100, x 105 is kept and x 100 is not.
                if (latestInsight.getLatestValue().getNormalRange().hasHigh()
                        && latestInsight.getLatestValue().getNormalRange().hasLow() && Double.compare(coordinate != null
                        ? coordinate.getX() : 0.0, latestInsight.getLatestValue().getNormalRange().getHigh()) > 0) {
                    aboveRange.add(coordinate);
                }
            }
        } else {
            aboveRange = null;
        }

        // x bounds of each segment
        double inRangeMin;
        // Each of the six bound blocks folds the group's x values with min or max, reading a null
        // coordinate as 0.0. Example: in-range x values 80, 72, 95 give inRangeMin 72 and
        // inRangeMax 95.
        if (inRange != null) {
            Iterator<CoordinateOuterClass$Coordinate> iterator = inRange.iterator();
            Double min;
            if (!iterator.hasNext()) {
                min = null;
            } else {
                CoordinateOuterClass$Coordinate coordinate = iterator.next();
                double x = coordinate != null ? coordinate.getX() : 0.0;
                while (iterator.hasNext()) {
                    CoordinateOuterClass$Coordinate next = iterator.next();
                    x = Math.min(x, next != null ? next.getX() : 0.0);
                }
                min = x;
            }
            // The boxed min is null only for an empty group, which, like a null group, falls back
            // to 0.0.
            inRangeMin = min != null ? min : 0.0;
        } else {
            inRangeMin = 0.0;
        }

        double inRangeMax;
        if (inRange != null) {
            Iterator<CoordinateOuterClass$Coordinate> iterator = inRange.iterator();
            Double max;
            if (!iterator.hasNext()) {
                max = null;
            } else {
                CoordinateOuterClass$Coordinate coordinate = iterator.next();
                double x = coordinate != null ? coordinate.getX() : 0.0;
                while (iterator.hasNext()) {
                    CoordinateOuterClass$Coordinate next = iterator.next();
                    x = Math.max(x, next != null ? next.getX() : 0.0);
                }
                max = x;
            }
            inRangeMax = max != null ? max : 0.0;
        } else {
            inRangeMax = 0.0;
        }

        // An empty group gets bounds 0.0 to 0.0, so a latest value of exactly 0.0 matches it in
        // the selection below.
        double belowMin;
        if (belowRange != null) {
            Iterator<CoordinateOuterClass$Coordinate> iterator = belowRange.iterator();
            Double min;
            if (!iterator.hasNext()) {
                min = null;
            } else {
                CoordinateOuterClass$Coordinate coordinate = iterator.next();
                double x = coordinate != null ? coordinate.getX() : 0.0;
                while (iterator.hasNext()) {
                    CoordinateOuterClass$Coordinate next = iterator.next();
                    x = Math.min(x, next != null ? next.getX() : 0.0);
                }
                min = x;
            }
            belowMin = min != null ? min : 0.0;
        } else {
            belowMin = 0.0;
        }

        double belowMax;
        if (belowRange != null) {
            Iterator<CoordinateOuterClass$Coordinate> iterator = belowRange.iterator();
            Double max;
            if (!iterator.hasNext()) {
                max = null;
            } else {
                CoordinateOuterClass$Coordinate coordinate = iterator.next();
                double x = coordinate != null ? coordinate.getX() : 0.0;
                while (iterator.hasNext()) {
                    CoordinateOuterClass$Coordinate next = iterator.next();
                    x = Math.max(x, next != null ? next.getX() : 0.0);
                }
                max = x;
            }
            belowMax = max != null ? max : 0.0;
        } else {
            belowMax = 0.0;
        }

        double aboveMin;
        if (aboveRange != null) {
            Iterator<CoordinateOuterClass$Coordinate> iterator = aboveRange.iterator();
            Double min;
            if (!iterator.hasNext()) {
                min = null;
            } else {
                CoordinateOuterClass$Coordinate coordinate = iterator.next();
                double x = coordinate != null ? coordinate.getX() : 0.0;
                while (iterator.hasNext()) {
                    CoordinateOuterClass$Coordinate next = iterator.next();
                    x = Math.min(x, next != null ? next.getX() : 0.0);
                }
                min = x;
            }
            aboveMin = min != null ? min : 0.0;
        } else {
            aboveMin = 0.0;
        }

        double aboveMax;
        if (aboveRange != null) {
            Iterator<CoordinateOuterClass$Coordinate> iterator = aboveRange.iterator();
            Double max;
            if (!iterator.hasNext()) {
                max = null;
            } else {
                CoordinateOuterClass$Coordinate coordinate = iterator.next();
                double x = coordinate != null ? coordinate.getX() : 0.0;
                while (iterator.hasNext()) {
                    CoordinateOuterClass$Coordinate next = iterator.next();
                    x = Math.max(x, next != null ? next.getX() : 0.0);
                }
                max = x;
            }
            aboveMax = max != null ? max : 0.0;
        } else {
            aboveMax = 0.0;
        }

        // Segment whose x bounds contain the latest value
        Insights$VitalInsightsResponse.LatestValue latestValue;
        double value;
        if (latestInsight != null && (latestValue = latestInsight.getLatestValue()) != null) {
            value = latestValue.getValue();
        } else {
            value = 0.0;
        }
        List<CoordinateOuterClass$Coordinate> highlighted;
        // Groups are tried in the order in, below, above, and the first whose min to max span
        // holds the value wins; if none does, highlighted stays null. The spans are the x extent
        // of the points present, not the normal range, so a value in a gap matches nothing.
        // Example: in-range x 72 to 95, below 65 to 68, above 105 to 110 and a latest value of 98
        // give null.
        if (inRangeMin <= value && value <= inRangeMax) {
            highlighted = inRange;
        } else {
            Insights$VitalInsightsResponse.LatestValue latestValue1;
            double value1;
            if (latestInsight != null && (latestValue1 = latestInsight.getLatestValue()) != null) {
                value1 = latestValue1.getValue();
            } else {
                value1 = 0.0;
            }
            // With an empty in-range group its span is 0.0 to 0.0, so any nonzero value falls
            // through to this test.
            if (belowMin <= value1 && value1 <= belowMax) {
                highlighted = belowRange;
            } else {
                Insights$VitalInsightsResponse.LatestValue latestValue2;
                double value2;
                if (latestInsight != null && (latestValue2 = latestInsight.getLatestValue()) != null) {
                    value2 = latestValue2.getValue();
                } else {
                    value2 = 0.0;
                }
                if (aboveMin <= value2 && value2 <= aboveMax) {
                    highlighted = aboveRange;
                } else {
                    highlighted = null;
                }
            }
        }

        // Title and body are null when there is no insight; they are passed on unchanged.
        String insightTitle = latestInsight != null ? latestInsight.getTitle() : null;
        String insightBody = latestInsight != null ? latestInsight.getBody() : null;

        ArrayList<Coordinates> belowRangePoints;
        if (belowRange != null) {
            // collectionSizeOrDefault returns the list's size here, since the argument is a
            // collection; 10 is used only for iterables of unknown size, and it only presizes the
            // ArrayList.
            belowRangePoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(belowRange, 10));
            for (CoordinateOuterClass$Coordinate coordinate : belowRange) {
                Double x = coordinate != null ? Double.valueOf(coordinate.getX()) : null;
                Double y = coordinate != null ? Double.valueOf(coordinate.getY()) : null;
                // A null source coordinate becomes Coordinates(null, null) instead of being
                // dropped, so each output list keeps the source's length and order.
                belowRangePoints.add(new Coordinates(x, y));
            }
        } else {
            belowRangePoints = null;
        }

        ArrayList<Coordinates> inRangePoints;
        if (inRange != null) {
            inRangePoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inRange, 10));
            for (CoordinateOuterClass$Coordinate coordinate : inRange) {
                Double x = coordinate != null ? Double.valueOf(coordinate.getX()) : null;
                Double y = coordinate != null ? Double.valueOf(coordinate.getY()) : null;
                inRangePoints.add(new Coordinates(x, y));
            }
        } else {
            inRangePoints = null;
        }

        ArrayList<Coordinates> aboveRangePoints;
        if (aboveRange != null) {
            aboveRangePoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aboveRange, 10));
            for (CoordinateOuterClass$Coordinate coordinate : aboveRange) {
                Double x = coordinate != null ? Double.valueOf(coordinate.getX()) : null;
                Double y = coordinate != null ? Double.valueOf(coordinate.getY()) : null;
                aboveRangePoints.add(new Coordinates(x, y));
            }
        } else {
            aboveRangePoints = null;
        }

        Insights$VitalInsightsResponse.LatestValue latestValue1;
        Double currentValue;
        if (latestInsight != null && (latestValue1 = latestInsight.getLatestValue()) != null) {
            // The primitive value is boxed; currentValue is null only when there is no insight or
            // latest value.
            currentValue = latestValue1.getValue();
        } else {
            currentValue = null;
        }
        Insights$VitalInsightsResponse.LatestValue latestValue2;
        Double currentY;
        if (latestInsight != null && (latestValue2 = latestInsight.getLatestValue()) != null) {
            // The y of the current point comes from its own field on the latest value, not from
            // any coordinate in the lists.
            currentY = latestValue2.getLatestValueYCoordinate();
        } else {
            currentY = null;
        }
        // Holds the latest value as x with its y; both may be null when there is no insight.
        MyCurrentPoint currentPoint = new MyCurrentPoint(currentValue, currentY);

        Insights$VitalInsightsResponse.Axes axes;
        Insights$VitalInsightsResponse.Axis xAxis;
        String xAxisTitle;
        // Each axis title is null when the insight, its axes or that axis is missing.
        if (latestInsight != null && (axes = latestInsight.getAxes()) != null && (xAxis = axes.getX()) != null) {
            xAxisTitle = xAxis.getTitle();
        } else {
            xAxisTitle = null;
        }
        Insights$VitalInsightsResponse.Axes axes1;
        Insights$VitalInsightsResponse.Axis yAxis;
        String yAxisTitle;
        if (latestInsight != null && (axes1 = latestInsight.getAxes()) != null && (yAxis = axes1.getY()) != null) {
            yAxisTitle = yAxis.getTitle();
        } else {
            yAxisTitle = null;
        }

        // Neutral color when no normal range is given, otherwise green inside it and red outside
        Insights$VitalInsightsResponse.LatestValue latestValue3;
        Range$ValueRange normalRange;
        Boolean noUpperBound;
        if (latestInsight != null && (latestValue3 = latestInsight.getLatestValue()) != null
                && (normalRange = latestValue3.getNormalRange()) != null) {
            noUpperBound = !normalRange.hasHigh();
        } else {
            noUpperBound = null;
        }
        ChartColor lineColor = null;
        // The neutral color is chosen only when the range has neither a high nor a low. A range
        // with a single bound, or a null range, leaves lineColor null and goes to the in/out test
        // below.
        if (noUpperBound != null && noUpperBound) {
            Insights$VitalInsightsResponse.LatestValue latestValue4;
            Range$ValueRange normalRange1;
            Boolean noLowerBound;
            if (latestInsight != null && (latestValue4 = latestInsight.getLatestValue()) != null
                    && (normalRange1 = latestValue4.getNormalRange()) != null) {
                noLowerBound = !normalRange1.hasLow();
            } else {
                noLowerBound = null;
            }
            if (noLowerBound != null && noLowerBound) {
                lineColor = new ChartColor(210, 222, 255);
            }
        }
        if (lineColor == null) {
            Insights$VitalInsightsResponse.LatestValue latestValue4;
            double value1;
            if (latestInsight != null && (latestValue4 = latestInsight.getLatestValue()) != null) {
                value1 = latestValue4.getValue();
            } else {
                value1 = 0.0;
            }
            // In or out is judged against the in-range group's x extent, not the normal range
            // itself. Example: normal range 70 to 100 with in-range points only at x 80 to 90, so
            // a latest value of 75 gets the outside color. With no insight at all, value and
            // bounds are all 0.0 and the inside color is chosen.
            lineColor = inRangeMin <= value1 && value1 <= inRangeMax ? new ChartColor(152, 213, 127) : new ChartColor(229, 128, 117);
        }

        ArrayList<Coordinates> highlightedPoints;
        // A null highlighted group gives null here, not an empty list.
        if (highlighted != null) {
            highlightedPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(highlighted, 10));
            for (CoordinateOuterClass$Coordinate coordinate : highlighted) {
                Double x = coordinate != null ? Double.valueOf(coordinate.getX()) : null;
                Double y = coordinate != null ? Double.valueOf(coordinate.getY()) : null;
                highlightedPoints.add(new Coordinates(x, y));
            }
        } else {
            highlightedPoints = null;
        }

        List<CoordinateOuterClass$Coordinate> coordinatesList3;
        ArrayList<Coordinates> allPoints;
        // Every coordinate is mapped in source order, whatever group it fell into, by reading the
        // coordinates list again.
        if (latestInsight != null && (coordinatesList3 = latestInsight.getCoordinatesList()) != null) {
            allPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coordinatesList3, 10));
            for (CoordinateOuterClass$Coordinate coordinate : coordinatesList3) {
                Double x = coordinate != null ? Double.valueOf(coordinate.getX()) : null;
                Double y = coordinate != null ? Double.valueOf(coordinate.getY()) : null;
                allPoints.add(new Coordinates(x, y));
            }
        } else {
            allPoints = null;
        }

        String unit;
        if (latestInsight != null) {
            unit = latestInsight.getUnit();
        } else {
            unit = null;
        }
        // Unit text falls back to an empty string, so unlike the other strings it is never null.
        String unitText = unit == null ? "" : unit;

        Insights$VitalInsightsResponse.LatestValue latestValue4;
        Insights$VitalInsightsResponse.AddLatestDataPrompt addLatestDataPrompt;
        String promptText;
        // Prompt text is null when the insight, its latest value or its prompt object is missing.
        if (latestInsight != null && (latestValue4 = latestInsight.getLatestValue()) != null
                && (addLatestDataPrompt = latestValue4.getAddLatestDataPrompt()) != null) {
            promptText = addLatestDataPrompt.getText();
        } else {
            promptText = null;
        }
        // Type, name and the test id are copied through as they are, null when there is no
        // insight.
        String type = latestInsight != null ? latestInsight.getType() : null;
        String name = latestInsight != null ? latestInsight.getName() : null;
        String testId = latestInsight != null ? latestInsight.getTestEkaId() : null;

        // Same rule as the line color, with a different neutral color
        Insights$VitalInsightsResponse.LatestValue latestValue5;
        Range$ValueRange normalRange1;
        Boolean noUpperBound1;
        if (latestInsight != null && (latestValue5 = latestInsight.getLatestValue()) != null
                && (normalRange1 = latestValue5.getNormalRange()) != null) {
            noUpperBound1 = !normalRange1.hasHigh();
        } else {
            noUpperBound1 = null;
        }
        ChartColor markerColor = null;
        // The marker repeats the line color's range lookups on its own, so changing one rule
        // leaves the other as it was.
        if (noUpperBound1 != null && noUpperBound1) {
            Insights$VitalInsightsResponse.LatestValue latestValue6;
            Range$ValueRange normalRange2;
            Boolean noLowerBound1;
            if (latestInsight != null && (latestValue6 = latestInsight.getLatestValue()) != null
                    && (normalRange2 = latestValue6.getNormalRange()) != null) {
                noLowerBound1 = !normalRange2.hasLow();
            } else {
                noLowerBound1 = null;
            }
            if (noLowerBound1 != null && noLowerBound1) {
                markerColor = new ChartColor(114, 101, 227);
            }
        }
        if (markerColor == null) {
            Insights$VitalInsightsResponse.LatestValue latestValue6;
            double value1;
            if (latestInsight != null && (latestValue6 = latestInsight.getLatestValue()) != null) {
                value1 = latestValue6.getValue();
            } else {
                value1 = 0.0;
            }
            // Uses the same in-range x extent as the line color, so the line and marker agree on
            // inside or outside for the same value.
            markerColor = inRangeMin <= value1 && value1 <= inRangeMax ? new ChartColor(152, 213, 127)
                    : new ChartColor(229, 128, 117);
        }

        // Boxed here because InsightViewState takes it as its last argument.
        Boolean isExpanded = $isExpanded;
        // The literal true, ViewType.INSIGHTS and the two nulls are the same in every state built
        // here; only the other arguments change with the response.
        return new InsightViewState(insightTitle, insightBody, belowRangePoints, inRangePoints, aboveRangePoints, currentPoint,
                xAxisTitle, yAxisTitle, lineColor, unitText, highlightedPoints, allPoints, promptText, true, markerColor, type, name,
                testId, ViewType.INSIGHTS, null, null, isExpanded);
    }
}
