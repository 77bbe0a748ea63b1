/*
 * A custom Android view that draws an audio waveform as vertical lines spaced spaceColum pixels
 * apart, centred on the view's mid-height. The pixel range [start, end) is the selection: its
 * columns use the selected paint, the area outside it is shaded column by column, and a grey
 * overlay covers it while the view is disabled. The heights array is built lazily in onDraw by
 * keeping a zoom-dependent subset of the WaveFormData samples, and each zoom change clears it and
 * invalidates the view. Callers supply data, width and selection parameters before drawing, and
 * time/pixel conversions scale the sample duration by originWidth and zoomLevel minus one.
 */
package galrovan.insert;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.vellatec.ringtone.maker.R;

import galrovan.trim.WaveFormData;

public class WaveformViewInsert extends View {
    /**
     * Horizontal distance in pixels between waveform columns; because it is static, changing it
     * affects every instance.
     */
    public static int spaceColum = 8;
    // stroke width of the selected waveform lines and of the selection border
    private static final int ringtone_cursor_width = 5;
    /**
     * zoomLevel runs from 2 to maxZoomLevel, and the waveform spans zoomLevel minus one view
     * widths, e.g. 1080 px at level 2 and 5400 px at level 6.
     */
    public int maxZoomLevel = 6;
    public int zoomLevel = 2;
    public int originWidth = 1080;
    /**
     * start and end are the selection's pixel x bounds; offset is the heights index whose column
     * is drawn at x = 0.
     */
    public int start;
    public int offset;
    public int end;
    /**
     * Cached column heights; null means onDraw must rebuild them from the samples.
     */
    public int[] heights;
    public WaveformListener listener;
    public WaveFormData waveFormData;
    public final Paint unselectedPaint;
    public final Paint selectedPaint;
    public final Paint borderLinePaint;
    public final Paint disabledOverlayPaint;
    public final Paint timecodePaint;
    public final GradientDrawable selectionDrawable;
    private final Paint unselectedOverlayPaint;
    public interface WaveformListener {
        void singleTap(float mPosition);
    }
    public WaveformViewInsert(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFocusable(false);
        this.unselectedPaint = new Paint();
        this.unselectedPaint.setAntiAlias(false);
        this.unselectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.waveform_unselected2));
        this.selectedPaint = new Paint();
        this.selectedPaint.setAntiAlias(false);
        this.selectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.waveform_unselected));
        selectedPaint.setStrokeWidth(ringtone_cursor_width);
        Paint mIn = new Paint();
        mIn.setAntiAlias(false);
        mIn.setColor(ContextCompat.getColor(getContext(), R.color.waveform_unselected_bkgnd_overlay));
        this.unselectedOverlayPaint = mIn;
        this.borderLinePaint = new Paint();
        this.borderLinePaint.setAntiAlias(true);
        this.borderLinePaint.setStrokeWidth(2f);
        this.borderLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.waveform_unselected3));
        this.disabledOverlayPaint = new Paint();
        this.disabledOverlayPaint.setAntiAlias(false);
        this.disabledOverlayPaint.setColor(ContextCompat.getColor(getContext(), R.color.waveform_bg_overlay));
        this.disabledOverlayPaint.setStrokeWidth(3f);
        this.timecodePaint = new Paint();
        this.timecodePaint.setTextSize(12f);
        this.timecodePaint.setAntiAlias(true);
        this.timecodePaint.setColor(ContextCompat.getColor(getContext(), R.color.timecode));
        this.timecodePaint.setShadowLayer(2f, 1f, 1f, ContextCompat.getColor(getContext(), R.color.timecode_shadow));
        new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                if (listener != null) {
                    listener.singleTap(e.getRawX());
                }
                return super.onSingleTapUp(e);
            }
        });

        maxZoomLevel = 6;
        zoomLevel = 2;
        // Rounded white-stroked frame that onDraw places over the selection only while the view is
        // selected.
        this.selectionDrawable = new GradientDrawable();
        this.selectionDrawable.setShape(GradientDrawable.RECTANGLE);
        this.selectionDrawable.setCornerRadius(5);
        this.selectionDrawable.setStroke(ringtone_cursor_width, Color.WHITE);
    }

    public float millisecsToPixels(long msecs) {
        if (waveFormData == null) {
            return 0;
        }
        // Duration divided by originWidth and by zoomLevel minus one gives milliseconds per pixel:
        // 60000 ms over 1080 px at level 2 is about 55.56 ms/px, so 1000 ms maps to 18 px, and to
        // 36 px at level 3.
        return (float) msecs / ((float) waveFormData.getDuration() / originWidth / (zoomLevel - 1));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveFormData == null) {
            return;
        }

        if (heights == null) {
            // One column per spaceColum pixels across zoomLevel minus one widths: 1080 / 8 * 1 =
            // 135 entries at level 2, 675 at level 6.
            int rawSize = originWidth / spaceColum * (zoomLevel - 1);
            heights = new int[rawSize];
            // Tiny widths still get at least five entries.
            if (rawSize < 5) {
                heights = new int[5];
            }
            int j, k;
            if (zoomLevel == 2) { // keep one sample of every five
                for (k = 0; k < waveFormData.getSamples().size(); k++) {
                    // Keeps sample indices 2, 7, 12 and so on, so heights[i] takes the middle
                    // sample of each group of five.
                    if ((k + 3) % 5 == 0) {
                        int i = k / 5;
                        heights[i] = waveFormData.getSamples().get(k);
                    }
                }
            } else if (zoomLevel == 3) { // keep two samples of every five
                j = 0;
                for (k = 0; k < waveFormData.getSamples().size(); k++) {
                    // Keeps positions 1 and 3 of each group of five, packed consecutively into
                    // heights.
                    if ((k + 2) % 5 == 0 || (k + 4) % 5 == 0) {
                        heights[j] = waveFormData.getSamples().get(k);
                        j++;
                    }
                }

            } else if (zoomLevel == 4) { // keep three samples of every five
                j = 0;
                for (k = 0; k < waveFormData.getSamples().size(); k++) {
                    // The complement of level 3: keeps positions 0, 2 and 4 of each group.
                    if ((k + 2) % 5 != 0 && (k + 4) % 5 != 0) {
                        heights[j] = waveFormData.getSamples().get(k);
                        j++;
                    }
                }

            } else if (zoomLevel == 5) { // keep four samples of every five
                j = 0;
                for (k = 0; k < waveFormData.getSamples().size(); k++) {
                    // Drops only position 2 of each group, the one level 2 keeps.
                    if ((k + 3) % 5 != 0) {
                        heights[j] = waveFormData.getSamples().get(k);
                        j++;
                    }
                }

            } else if (zoomLevel == 6) { // keep all samples
                for (k = 0; k < waveFormData.getSamples().size(); k++) {
                    heights[k] = waveFormData.getSamples().get(k);
                }
            }
        }

        int originWidth = this.originWidth;
        int measuredHeight = this.getMeasuredHeight();
        int heightsLen = this.heights.length;
        int offset = this.offset;
        int start = this.start;
        int h = measuredHeight / 2;
        // Columns available after the offset, capped at originWidth: with 675 heights and offset
        // 135, 540 columns remain.
        int offsetI = heightsLen - offset;
        if (offsetI > originWidth) {
            offsetI = originWidth;
        }

        Paint heightPaint = this.unselectedPaint;
        // The rounded border is drawn before the columns, so the waveform lines paint over it.
        canvas.drawRoundRect(start, 0, this.end, this.getHeight(), 5, 5, borderLinePaint);
        if (this.isSelected()) {
            GradientDrawable ll = selectionDrawable;
            ll.setBounds(start, 0, this.end, getHeight());
            ll.draw(canvas);
        }
        // The loop starts at 1, so the first column lands at x = spaceColum using heights[offset +
        // 1].
        for (int i = 1; i < offsetI; ++i) {
            // A column counts as selected when its position in the view, spaceColum * i, lies in
            // [start, end), where the selection box is drawn.
            if ((spaceColum * i >= start) && (spaceColum * i < this.end)) {
                heightPaint = this.selectedPaint;
            } else {
                heightPaint = this.unselectedPaint;
            }

            // The bound check stops reads past the array once offset plus i runs off the end.
            if (offset + i < this.heights.length) {
                int hBtm = this.heights[offset + i];
                // Each line spans 2·height+1 pixels around the centre: with view height 100 and a
                // height of 20, it runs from y 30 to 71.
                this.drawWaveformLine(canvas, spaceColum * i, h - hBtm, h + 1 + hBtm, heightPaint);
            }
        }

        int x;
        // Shading is drawn one pixel column at a time over everything left of the selection, then
        // right of it, on top of the waveform.
        for (x = 0; x < start; ++x) {
            canvas.drawLine((float) x, (float) 0, (float) x, (float) measuredHeight, this.unselectedOverlayPaint);
        }

        for (x = this.end; x < this.getMeasuredWidth(); ++x) {
            canvas.drawLine((float) x, (float) 0, (float) x, (float) measuredHeight, this.unselectedOverlayPaint);
        }
        // draw grey area
        if (!this.isEnabled()) {
            canvas.drawRoundRect(start, 0, this.end, this.getHeight(), 5, 5, disabledOverlayPaint);
        }

    }
    public long pixelsToMillisecs(int pixels) {
        if (this.waveFormData == null) {
            return 0L;
        }
        // Inverse of millisecsToPixels using the same milliseconds-per-pixel factor: 18 px at
        // 55.56 ms/px gives 1000 ms, truncated to a long.
        return (long) ((float) pixels * ((float) this.waveFormData.getDuration() / (float) this.originWidth / (float) (this.zoomLevel - 1)));
    }

    public Paint getmBorderLinePaint() {
        return borderLinePaint;
    }

    public void recomputeHeights(float density) {
        // Clearing heights makes the next onDraw rebuild them; the timecode text is rescaled to 12
        // units times density, so density 3 gives 36 px.
        this.heights = null;
        int textSizePix = (int) (12 * density);
        this.timecodePaint.setTextSize(textSizePix);
        this.invalidate();
    }

    public void setParameters(int start, int end, int offset) {
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    public void setPlayback(int pos) {
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }

    public void setData(WaveFormData data) {
        this.waveFormData = data;
    }

    public double pixelsToSeconds(int pixels) {
        return pixelsToMillisecs(pixels) / 1000.0;
    }
    public float secondsToPixels(double seconds) {
        return 1.0F;
    }
    public void setWidth(int orientationWidth) {
        this.originWidth = orientationWidth;
    }
    public void setZoomLevel(int zoomLevel) {
        // Moves one level at a time, so each step clears heights and invalidates just as a single
        // zoom call does.
        while (this.zoomLevel > zoomLevel) {
            this.zoomIn();
        }

        while (this.zoomLevel < zoomLevel) {
            this.zoomOut();
        }

    }
    public void zoomIn() {
        // Zooming in lowers the level toward 2, shrinking the waveform's total width.
        if (this.canZoomIn()) {
            this.zoomLevel--;
            this.heights = null;
            this.invalidate();
        }
    }
    public void zoomOut() {
        if (this.canZoomOut()) {
            this.zoomLevel++;
            this.heights = null;
            this.invalidate();
        }
    }
    public boolean canZoomIn() {
        return this.zoomLevel > 2;
    }
    public boolean canZoomOut() {
        return this.zoomLevel < this.maxZoomLevel;
    }

    public void drawWaveformLine(Canvas canvas, int x, int y0, int y1, Paint paint) {
        canvas.drawLine((float) x, (float) y0, (float) x, (float) y1, paint);
    }
    public int getEnd() {
        return this.end;
    }
    public int getOffset() {
        return this.offset;
    }
    public int getOriginWidth() {
        return this.originWidth;
    }

    public int getStart() {
        return this.start;
    }
    public int getZoomLevel() {
        return this.zoomLevel;
    }

    /**
     * Number of zoomOut steps still allowed before reaching maxZoomLevel.
     */
    public int getZoomLevelRemain() {
        return this.maxZoomLevel - this.zoomLevel;
    }
    public int maxPos() {
        // The waveform has originWidth/spaceColum·(zoomLevel−1) columns and one width shows
        // originWidth/spaceColum, so the largest offset that still fills the view is their
        // difference: 0 at level 2, 135 at level 3 with 1080 px and spacing 8.
        return this.originWidth * (this.zoomLevel - 2) / spaceColum;
    }
    public void setmOffset(int mOffset) {
        this.offset = mOffset;
    }

}
