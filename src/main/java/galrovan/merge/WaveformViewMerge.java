/*
 * Draws an audio waveform as vertical lines every spaceColum pixels, marking the selected range
 * [start, end) with a border and a different paint and filling the rest with solid colour. onDraw
 * builds scaledSamples lazily from waveFormData and caches it; zoomIn, zoomOut and
 * recomputeHeights clear the cache so the next draw rebuilds it for the current zoom. offset picks
 * which sample sits at x = 0, and setParameters sets the range and offset together. Single taps
 * reach the listener as raw screen X, and time conversions use width and zoomLevel.
 */
package galrovan.merge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ui.mergeaudio.MergeAudioFragment;

import galrovan.trim.WaveFormData;

public class WaveformViewMerge extends View {
    public static int spaceColum = 8;
    public final GradientDrawable selectedDrawable;
    public final GradientDrawable highlightDrawable;
    public final Paint waveformPaint;
    public final Paint selectedPaint;
    public final Paint borderPaint;
    public final Paint disabledOverlayPaint;
    public final Paint timecodePaint;
    public final GestureDetector gestureDetector;
    public WaveFormData waveFormData;
    public int width;
    public int[] scaledSamples;
    public int offset;
    public int start;
    public int end;
    public int zoomLevel = 2;
    public int maxZoomLevel = 6;
    public WaveformListener listener;

    public WaveformViewMerge(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Default used for column counts and time conversions until setWidth is called.
        width = 1080;
        setFocusable(false);

        waveformPaint = new Paint();
        waveformPaint.setAntiAlias(false);
        waveformPaint.setColor(ContextCompat.getColor(getContext(), R.color.waveform_unselected2));

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(false);
        selectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.waveform_unselected));
        selectedPaint.setStrokeWidth(5);

        Paint borderPaint1 = new Paint();
        borderPaint1.setAntiAlias(false);
        borderPaint1.setColor(ContextCompat.getColor(getContext(), R.color.waveform_unselected_bkgnd_overlay));

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.waveform_unselected3));

        disabledOverlayPaint = new Paint();
        disabledOverlayPaint.setAntiAlias(false);
        disabledOverlayPaint.setColor(ContextCompat.getColor(getContext(), R.color.waveform_bg_overlay));
        disabledOverlayPaint.setStrokeWidth(3.0f);

        timecodePaint = new Paint();
        timecodePaint.setTextSize(12.0f);
        timecodePaint.setAntiAlias(true);
        timecodePaint.setColor(ContextCompat.getColor(getContext(), R.color.timecode));
        timecodePaint.setShadowLayer(2.0f, 1.0f, 1.0f, ContextCompat.getColor(getContext(), R.color.timecode_shadow));

        // onTouchEvent feeds every event here, but only single taps are reported, with getRawX, so
        // the listener gets screen coordinates rather than view-relative ones.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent motionEvent) {
                if (listener != null) {
                    listener.singleTap(motionEvent.getRawX());
                }
                return super.onSingleTapUp(motionEvent);
            }
        });

        maxZoomLevel = 6;
        zoomLevel = 2;

        selectedDrawable = new GradientDrawable();
        highlightDrawable = new GradientDrawable();

        selectedDrawable.setShape(GradientDrawable.RECTANGLE);
        // A colour of −1 is opaque white, so both selection frames get a 5 px white border; only
        // the highlight frame has rounded corners.
        selectedDrawable.setStroke(5, -1);

        highlightDrawable.setShape(GradientDrawable.RECTANGLE);
        highlightDrawable.setCornerRadius(5.0f);
        highlightDrawable.setStroke(5, -1);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Nothing, not even the selection frame, is drawn until setData supplies samples.
        if (waveFormData == null) {
            return;
        }
        if (scaledSamples == null) {
            int width1 = width / spaceColum;
            // One column per spaceColum pixels, times zoomLevel − 1: a width of 1080 gives 135
            // columns, so 135 entries at level 2 and 540 at level 6.
            int levelcc = (zoomLevel - 1) * width1;

            scaledSamples = new int[levelcc];
            if (scaledSamples.length < 5) {
                scaledSamples = new int[5];
            }
            // Level 2 keeps one sample in each five, the one with i % 5 == 2 (indices 2, 7, 12…),
            // stored at i / 5, which is 0, 1, 2….
            if (zoomLevel == 2) {
                for (int i = 0; i < waveFormData.getSamples().size(); i++) {
                    if ((i + 3) % 5 == 0) {
                        scaledSamples[i / 5] = waveFormData.getSamples().get(i);
                    }
                }
            } else if (zoomLevel == 3) {
                // Level 3 keeps two of each five, those with i % 5 equal to 1 or 3 (indices 1, 3,
                // 6, 8…), packed in order.
                int j = 0;
                for (int i = 0; i < waveFormData.getSamples().size(); i++) {
                    if ((i + 2) % 5 == 0 || (i + 4) % 5 == 0) {
                        scaledSamples[j] = waveFormData.getSamples().get(i);
                        j++;
                    }
                }
            } else if (zoomLevel == 4) {
                // Level 4 keeps the other three of each five, i % 5 equal to 0, 2 or 4.
                int j = 0;
                for (int i = 0; i < waveFormData.getSamples().size(); i++) {
                    if (!((i + 2) % 5 == 0 || (i + 4) % 5 == 0)) {
                        scaledSamples[j] = waveFormData.getSamples().get(i);
                        j++;
                    }
                }
            } else if (zoomLevel == 5) {
                // Level 5 keeps four of each five and drops only i % 5 == 2.
                int j = 0;
                for (int i = 0; i < waveFormData.getSamples().size(); i++) {
                    if (!((i + 3) % 5 == 0)) {
                        scaledSamples[j] = waveFormData.getSamples().get(i);
                        j++;
                    }
                }
            } else if (zoomLevel == 6) {
                // Level 6 copies every sample. Across the levels each group of five yields
                // zoomLevel − 1 samples, matching the array size chosen above.
                for (int i = 0; i < waveFormData.getSamples().size(); i++) {
                    scaledSamples[i] = waveFormData.getSamples().get(i);
                }
            }
        }

        int measuredWidth = width;
        int measuredHeight = getMeasuredHeight();

        // These locals shadow the fields: start is the first sample shown and width is how many
        // samples remain after it, while this.start and this.end still hold the selection bounds.
        int start = offset;
        int width = scaledSamples.length - start;

        // Vertical centre of the view. Each line runs from centre − sample to centre + 1 + sample,
        // so a sample of 0 still draws a 1 px line.
        int end = measuredHeight / 2;
        // Columns drawn are the smaller of the width field and the remaining sample count.
        int end2 = Math.min(measuredWidth, width);

        // The selection background is drawn first and the frame over it. MergeAudioFragment's trim
        // mode picks the square-cornered frame, otherwise the rounded one.
        canvas.drawRoundRect(this.start, 0.0f, this.end, getHeight(), 5.0f, 5.0f, borderPaint);
        if (isSelected()) {
            if (MergeAudioFragment.Companion.isTrimMode()) {
                selectedDrawable.setBounds(this.start, 0, this.end, getHeight());
                selectedDrawable.draw(canvas);
            } else {
                highlightDrawable.setBounds(this.start, 0, this.end, getHeight());
                highlightDrawable.draw(canvas);
            }
        }
        Paint paint = waveformPaint;
        for (int i = 0; i < end2; i++) {
            // Tests the column's position in the view, i × 8, against the selection bounds.
            if ((i * spaceColum) >= this.start && (i * spaceColum) < this.end) {
                paint = selectedPaint;
            } else {
                paint = waveformPaint;
            }

            // Guards the read at start + i.
            if (start + i < scaledSamples.length) {
                int height = scaledSamples[i + start];
                drawWaveformLine(canvas, (i * spaceColum), end - height, end + 1 + height, paint);
            }
        }

        // Drawn after the waveform, these one-pixel lines fill everything left of start and right
        // of end with solid waveformPaint, hiding the waveform columns there.
        for (int i = 0; i < this.start; i++) {
            canvas.drawLine(i, 0.0f, i, measuredHeight, waveformPaint);
        }
        for (int i = this.end; i < getMeasuredWidth(); i++) {
            canvas.drawLine(i, 0.0f, i, measuredHeight, waveformPaint);
        }
        if (!isEnabled()) {
            // Drawn last so the disabled overlay sits above the waveform and the frame.
            canvas.drawRoundRect(this.start, 0.0f, this.end, getHeight(), 5.0f, 5.0f, disabledOverlayPaint);
        }
    }

    public void recomputeHeights(float scale) {

        // Clearing the cache makes the next onDraw rebuild scaledSamples. The scale itself only
        // changes timecodePaint's text size.
        scaledSamples = null;
        timecodePaint.setTextSize((int) (scale * 12.0f));
        invalidate();
    }

    public void setParameters(int start, int end, int offset) {
        // No invalidate here, so a new range or offset shows on the next redraw someone else
        // triggers.
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    public void setZoomLevel(int zoomLevel) {
        while (true) {
            // Steps down with zoomIn while above the target. Otherwise it returns once zoomLevel
            // is at least the target, or else steps up with zoomOut.
            if (this.zoomLevel > zoomLevel) {
                zoomIn();
            } else {
                while (this.zoomLevel >= zoomLevel) {
                    return;
                }
                zoomOut();
            }
        }
    }

    public void zoomIn() {
        if (canZoomIn()) {
            zoomLevel--;
            // Sample selection depends on the level, so the cached columns are dropped and rebuilt
            // on the next draw.
            scaledSamples = null;
            invalidate();
        }
    }

    public void zoomOut() {
        if (canZoomOut()) {
            zoomLevel++;
            scaledSamples = null;
            invalidate();
        }
    }

    public boolean canZoomIn() {
        return zoomLevel > 2;
    }

    public boolean canZoomOut() {
        return zoomLevel < maxZoomLevel;
    }

    public void drawWaveformLine(Canvas canvas, int x, int startY, int stopY, Paint paint) {
        canvas.drawLine((float) x, (float) startY, (float) x, (float) stopY, paint);
    }

    public int getEnd() {
        return end;
    }

    public int getOffset() {
        return offset;
    }

    public int getStart() {
        return start;
    }

    public int getTestWidth() {
        return width;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public int getZoomLevelRemain() {
        return maxZoomLevel - zoomLevel;
    }

    public Paint getmBorderLinePaint() {
        return borderPaint;
    }

    public int maxPos() {
        int measuredWidth = width;
        // Zero at level 2, then width / 8 more per level: a width of 1080 at level 3 gives 135.
        return (measuredWidth * (zoomLevel - 2)) / spaceColum;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    public double pixelsToSeconds(int pixels) {
        return ((double) pixelsToMillisecs(pixels)) / 1000.0D;
    }

    public void setWidth(int i) {
        width = i;
    }

    public float millisecsToPixels(long timeInMillis) {
        WaveFormData waveFormData1 = waveFormData;
        if (waveFormData1 == null) {
            // Without data there is no duration, so both conversions give 0.
            return 0.0f;
        }
        // One pixel is duration / width / (zoomLevel − 1) ms: a duration of 90000, a width of 1080
        // and zoom 2 give about 83.3 ms per pixel, so 45000 ms maps to 540.
        return timeInMillis / ((float) waveFormData1.getDuration() / (float) width
                / (float) (zoomLevel - 1));
    }

    public long pixelsToMillisecs(int pixels) {
        WaveFormData waveFormData1 = waveFormData;
        if (waveFormData1 == null) {
            return 0L;
        }
        // Same rate as millisecsToPixels, multiplied rather than divided, and truncated to whole
        // milliseconds.
        return (long) (pixels * ((float) waveFormData1.getDuration() / ((float) width)
                / ((float) (zoomLevel - 1))));
    }

    public float secondsToPixels(double seconds) {
        return 1.0f;
    }

    public void setData(WaveFormData data) {
        waveFormData = data;
    }

    public void setListener(WaveformListener waveformListener) {
        listener = waveformListener;
    }

    public void setmOffset(int i) {
        offset = i;
    }

    public void setPlayback(int i) {

    }

    /**
     * Implemented by the host to receive the screen X of each single tap.
     */
    public interface WaveformListener {
        void singleTap(float x);
    }
}
