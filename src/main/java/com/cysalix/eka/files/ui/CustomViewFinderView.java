/*
 * Draws candidate scan points on top of a camera preview. setCameraPreview supplies the camera
 * instance, whose framing rectangles refreshSizes copies before each draw. addPossibleResultPoint
 * collects points between frames. Each onDraw scales the collected points from preview coordinates
 * into the on-screen framing rectangle and draws them as circles. It keeps that batch for one more
 * smaller, fainter pass in the next frame, then schedules a redraw of the frame area 80 ms later.
 */
package com.cysalix.eka.files.ui;

import barcode.scanner.CallbackDispatcher;
import barcode.scanner.CameraInstance;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import points.PossibleResultPoint;

import com.cysalix.eka.R;

public class CustomViewFinderView extends ViewfinderView {
    /**
     * Set by setCameraPreview; while it is null, refreshSizes returns early and onDraw draws
     * nothing.
     */
    public CameraInstance cameraPreview;
    public Rect framingRect;
    public Rect previewFramingRect;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so the circles are drawn with smoothed edges.
     */
    public final Paint paint = new Paint(1);
    public final int possibleResultPointsColor;
    /**
     * Points gathered since the last draw; onDraw hands this list over to lastPossibleResultPoints
     * and starts a fresh one.
     */
    public ArrayList possibleResultPoints;
    /**
     * Points drawn in the previous frame; they are drawn once more at radius 3 and alpha 80, then
     * dropped.
     */
    public List lastPossibleResultPoints;

    public CustomViewFinderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint.setColor(getResources().getColor(android.R.color.white));
        Resources resources = getResources();
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.zxing_finder);
        obtainStyledAttributes.getColor(R.styleable.zxing_finder_zxing_viewfinder_mask, resources.getColor(R.color.zxing_viewfinder_mask));
        obtainStyledAttributes.getColor(R.styleable.zxing_finder_zxing_result_view, resources.getColor(R.color.zxing_result_view));
        obtainStyledAttributes.getColor(R.styleable.zxing_finder_zxing_viewfinder_laser, resources.getColor(R.color.zxing_transparent));
        // Only this colour is stored; the zxing_possible_result_points resource is the fallback
        // when the attribute is absent.
        this.possibleResultPointsColor = obtainStyledAttributes.getColor(R.styleable.zxing_finder_zxing_possible_result_points, resources.getColor(R.color.zxing_possible_result_points));
        // The TypedArray must be recycled once all reads are done, and no reads may follow.
        obtainStyledAttributes.recycle();
        this.possibleResultPoints = new ArrayList(5);
        this.lastPossibleResultPoints = null;
    }

    @Override
    public final void addPossibleResultPoint(PossibleResultPoint possibleResultPoint) {
        ArrayList arrayList = this.possibleResultPoints;
        arrayList.add(possibleResultPoint);
        int size = arrayList.size();
        // Keeps the list bounded. Once it holds more than 20 points, all but the newest 10 are
        // removed. Example: at 21 entries, subList(0, 11) is cleared, leaving 10.
        if (size > 20) {
            arrayList.subList(0, size - 10).clear();
        }
    }

    @Override
    public final void refreshSizes() {
        // The fields are updated only when both rectangles are available; otherwise the previous
        // values stay in place.
        CameraInstance cameraInstance = this.cameraPreview;
        if (cameraInstance == null) {
            return;
        }
        Rect framingRect = cameraInstance.getFramingRect();
        Rect previewFramingRect = this.cameraPreview.getPreviewFramingRect();
        if (framingRect == null || previewFramingRect == null) {
            return;
        }
        this.framingRect = framingRect;
        this.previewFramingRect = previewFramingRect;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        refreshSizes();
        Rect rect = this.framingRect;
        if (rect == null || this.previewFramingRect == null) {
            return;
        }
        Rect previewRect = this.previewFramingRect;
        // The scale factors map preview coordinates onto the framing rectangle. Example: a framing
        // width of 600 and a preview width of 300 give scaleX 2, so a point at x 50 is drawn at
        // left + 100.
        float scaleX = (float) rect.width() / previewRect.width();
        float scaleY = (float) rect.height() / previewRect.height();
        ArrayList arrayList = this.possibleResultPoints;
        List list = this.lastPossibleResultPoints;
        int left = rect.left;
        int top = rect.top;
        boolean isEmpty = arrayList.isEmpty();
        Paint paint = this.paint;
        int pointsColor = this.possibleResultPointsColor;
        if (isEmpty) {
            // With no new points this frame, the last batch is still drawn below through the local
            // list, then forgotten, so old points show for exactly one extra frame.
            this.lastPossibleResultPoints = null;
        } else {
            // The list is replaced rather than cleared, because the same object becomes
            // lastPossibleResultPoints.
            this.possibleResultPoints = new ArrayList(5);
            this.lastPossibleResultPoints = arrayList;
            paint.setColor(pointsColor);
            paint.setAlpha(160);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                PossibleResultPoint possibleResultPoint = (PossibleResultPoint) it.next();
                canvas.drawCircle(((int) (possibleResultPoint.x * scaleX)) + left, ((int) (possibleResultPoint.y * scaleY)) + top, 6.0f, paint);
            }
        }
        // list holds the previous frame's batch, captured before the swap above.
        if (list != null) {
            paint.setColor(pointsColor);
            paint.setAlpha(80);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                PossibleResultPoint possibleResultPoint2 = (PossibleResultPoint) it2.next();
                canvas.drawCircle(((int) (possibleResultPoint2.x * scaleX)) + left, ((int) (possibleResultPoint2.y * scaleY)) + top, 3.0f, paint);
            }
        }
        // Only the framing rectangle, widened by the 6-pixel radius of the larger circles, is
        // redrawn. Because every onDraw schedules the next one, drawing repeats about every 80 ms
        // while frames are available.
        postInvalidateDelayed(80L, rect.left - 6, rect.top - 6, rect.right + 6, rect.bottom + 6);
    }

    @Override
    public void setCameraPreview(CameraInstance cameraInstance) {
        this.cameraPreview = cameraInstance;
        // cameraInstance must be non-null, because its callbacks list is read directly.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 3);
        cameraInstance.callbacks.add(callbackDispatcher);
    }
}
