/*
 * Draws a strip of time labels and converts between pixel offsets and milliseconds for an audio
 * timeline. onDraw walks x from 0 up to originWidth × (zoomLevel − 1) in steps of a quarter screen
 * width, labelling each step with the time pixelsToMillisecs gives for that x. Each conversion
 * uses duration / halfScreenWidth / (zoomLevel − 1) milliseconds per pixel, so setDuration and
 * setOriginWidth must be called before drawing gives useful labels. Zoom moves one step at a time
 * between 2 and maxZoomLevel, and each step invalidates the view.
 */
package galrovan.merge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.utils.Utils;

public class ViewTime extends View {

    public static int spaceColum = 8;
    public final Paint textPaint;
    public float heightScale;
    public int zoomLevel = 2;
    public final int maxZoomLevel = 6;
    public int originWidth = 0;
    public long duration = 0;
    public int halfScreenWidth = 0;

    public ViewTime(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFocusable(false);

        textPaint = new Paint();
        textPaint.setTextSize(12);
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.timecode));
        textPaint.setShadowLayer(2, 1, 1, ContextCompat.getColor(getContext(), R.color.timecode_shadow));
        // Taken from the whole display, not this view's width, so labels and conversions keep the
        // same scale whatever size the view is laid out at.
        halfScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels / 2;

        heightScale = 1.0f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The labelled span grows with zoom: level 2 covers originWidth, level 3 twice that, level
        // 6 five times.
        int maxWidth = originWidth * (zoomLevel - 1);
        // Label spacing is a quarter of the display width, e.g. 270 px on a 1080 px display.
        int middleIndex = halfScreenWidth / 2;
        int currentX = 0;

        while (currentX < maxWidth) {
            long timeInMillis = pixelsToMillisecs(currentX);
            String formattedTime = Utils.INSTANCE.formatMilliseconds(timeInMillis);
            // The baseline sits at 12 × heightScale, the same figure recomputeHeights uses for the
            // text size, so scaled text stays inside the strip.
            canvas.drawText(formattedTime, currentX, (int) (heightScale * 12), textPaint);
            currentX += middleIndex;
        }
    }

    public boolean canZoomIn() {
        // A lower zoomLevel means zoomed in, and the floor of 2 keeps zoomLevel − 1, the divisor
        // in every conversion, at 1 or more.
        return zoomLevel > 2;
    }

    public boolean canZoomOut() {
        return zoomLevel < maxZoomLevel;
    }

    public long getDuration() {
        return duration;
    }

    public float getOffset() {
        // Width of a typical label in the current text size.
        return textPaint.measureText("00:00.0");
    }

    public int getOriginWidth() {
        return originWidth;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public int getZoomLevelRemain() {
        return maxZoomLevel - zoomLevel;
    }

    public boolean isInitialized() {
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    public int maxPos() {
        int screenWidth = getMeasuredWidth();
        // Zero at level 2, then one eighth of the measured width more for each level above it.
        return (screenWidth * (zoomLevel - 2)) / spaceColum;
    }

    public int millisecsToPixels(int timeInMillis) {
        // Inverse of pixelsToMillisecs: with duration 60000, halfScreenWidth 540 and zoomLevel 2,
        // one pixel is about 111.1 ms, so 30000 ms maps to 270 px.
        return (int) (timeInMillis / ((float) duration / ((float) halfScreenWidth) / (float) (zoomLevel - 1)));
    }

    public void recomputeHeights(float scale) {
        this.heightScale = scale;
        // The scaled size is truncated to a whole number before it is applied.
        textPaint.setTextSize((int) (12 * scale));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Claims every touch event so none reaches the views underneath; nothing else is done with
        // it.
        return true;
    }

    public long pixelsToMillisecs(int pixelOffset) {
        return (long) (pixelOffset * ((float) duration / ((float) halfScreenWidth) / (float) (zoomLevel - 1)));
    }

    public double pixelsToSeconds(int pixels) {
        return ((double) pixelsToMillisecs(pixels)) / 1000.0D;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOriginWidth(int i) {
        this.originWidth = i;
    }

    public float secondsToPixels(double time) {
        return 1.0f;
    }

    /**
     * Steps one level at a time through zoomIn/zoomOut. The loops stop at the limits of
     * 2..maxZoomLevel.
     */
    public void setZoomLevel(int level) {
        while (zoomLevel > level && canZoomIn()) {
            zoomIn();
        }

        while (zoomLevel < level && canZoomOut()) {
            zoomOut();
        }
    }

    public void zoomIn() {
        if (canZoomIn()) {
            zoomLevel--;
            invalidate();
        }
    }

    public void zoomOut() {
        if (canZoomOut()) {
            zoomLevel++;
            invalidate();
        }
    }
}
