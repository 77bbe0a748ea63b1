/*
 * Draws an audio waveform as vertical columns spaced spaceColum pixels apart, with a playback
 * line, two selection border lines and timecode labels, and reports taps, drags and each drawn
 * frame to a WaveformListener. The zoom level, 2 to 6, sets how much of the source sample list is
 * kept, and the content spans originWidth × (zoomLevel − 1) pixels. samples is rebuilt lazily in
 * onDraw whenever it has been cleared. startPos, endPos and playbackPos are content pixels, while
 * offset is a scroll amount in columns, so drawing shifts each marker left by offset × spaceColum.
 */
package galrovan.split;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.utils.Utils;

import galrovan.trim.WaveFormData;

public class WaveformViewSplit extends View {

    /**
     * Highest zoom level, at which every source sample is drawn; the lowest reachable level is 2.
     */
    public final int maxZoomLevel = 6;
    /**
     * Pixel gap between drawn columns; it is static, so a change applies to every instance.
     */
    public static int spaceColum = 8;
    /**
     * Width in pixels of one screen of waveform; the time conversions, the column count and the
     * timecode spacing all derive from it.
     */
    public int originWidth = 1080;
    public boolean trimMiddle = false;

    public int getOriginWidth() {
        return originWidth;
    }

    public void setOriginWidth(int originWidth) {
        this.originWidth = originWidth;
    }

    public interface WaveformListener {
        void waveformTouchStart(float x);

        void waveformTouchMove(float x);

        void waveformDraw();

        void singletap(float x);

    }

    public final Paint selectedPaint, borderPaint;
    public final Paint playbackPaint;
    public final Paint timecodePaint;
    public final GestureDetector gestureDetector;

    /**
     * Supplies the duration and the raw sample list; while it is null, onDraw draws nothing and
     * the time conversions return 0.
     */
    public WaveFormData waveformData;

    /**
     * Cached column heights for the current zoom level, each drawn that far above and below the
     * vertical centre; setting it to null forces a rebuild on the next draw.
     */
    public int[] samples;
    public int zoomLevel;
    /**
     * Scroll amount in columns, used directly as the first sample index drawn.
     */
    public int offset;
    /**
     * playbackPos starts at -1, which puts its line just off the left edge while offset is 0.
     */
    public float playbackPos;
    public float startPos;
    public float endPos;
    public float heightScale;

    public WaveformListener listener;

    public WaveformViewSplit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);

        final Paint mGridPaint = new Paint();
        mGridPaint.setAntiAlias(false);
        mGridPaint.setColor(ContextCompat.getColor(getContext(), R.color.grid_line));
        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(false);
        selectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.waveform_selected));
        selectedPaint.setStrokeWidth(5);
        Paint unselectedLinePaint = new Paint();
        unselectedLinePaint.setAntiAlias(false);
        unselectedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.waveform_unselected));
        unselectedLinePaint.setStrokeWidth(5);
        Paint unselectedBkgndLinePaint = new Paint();
        unselectedBkgndLinePaint.setAntiAlias(false);
        unselectedBkgndLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.waveform_unselected_bkgnd_overlay));
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2.0f);
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.selection_border));
        playbackPaint = new Paint();
        playbackPaint.setAntiAlias(false);
        playbackPaint.setColor(ContextCompat.getColor(getContext(), R.color.playback_indicator));
        playbackPaint.setStrokeWidth(3);

        timecodePaint = new Paint();
        timecodePaint.setTextSize(12);
        timecodePaint.setAntiAlias(true);
        timecodePaint.setColor(ContextCompat.getColor(getContext(), R.color.timecode));
        timecodePaint.setShadowLayer(2, 1, 1, ContextCompat.getColor(getContext(), R.color.timecode_shadow));

        // SimpleOnGestureListener returns false here by default, so gestureDetector.onTouchEvent
        // returns false for the tap-up and onTouchEvent goes on to its switch.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                if (listener != null)
                    listener.singletap(e.getX());
                return super.onSingleTapUp(e);
            }
        });

        samples = null;
        offset = 0;
        playbackPos = -1;
        startPos = 0;
        endPos = 0;
        heightScale = 1;

        // The lowest level keeps one source sample in five.
        zoomLevel = 2;

    }

    public boolean isInitialized() {
        return false;
    }

    /**
     * start and end are content pixels at the current zoom level; offset is in columns.
     */
    public void setParameters(int start, int end, int offset) {
        startPos = start;
        endPos = end;
        this.offset = offset;
    }

    public float getmPlaybackPos() {
        return playbackPos;
    }

    /**
     * Largest useful offset in columns, the content columns minus one screen: with width 1080 and
     * spacing 8, level 3 gives 1080 × 1 / 8 = 135 and level 2 gives 0.
     */
    public float maxPos() {
        return (float) (originWidth * (zoomLevel - 2)) / spaceColum;
    }

    public double pixelsToSeconds(float x) {
        return (pixelsToMillisecs(x)
                / 1000.0);
    }

    /**
     * The full duration maps onto originWidth × (zoomLevel − 1) pixels. Example: 30000 ms at width
     * 1080 and level 2 gives about 27.78 ms per pixel, so x = 540 returns 15000.
     */
    public long pixelsToMillisecs(float x) {
        if (waveformData == null) return 0;
        float millisecsPerPixel = (float) waveformData.getDuration() / originWidth / (zoomLevel - 1);
        return (long) (millisecsPerPixel * x);
    }

    /**
     * Uses the same ratio inversely; at level 3 a 30000 ms clip spans 2160 pixels, so 15000 ms
     * maps to 1080.
     */
    public float millisecsToPixels(long msecs) {
        if (waveformData == null) return 0;
        float millisecsPerPixel = (float) waveformData.getDuration() / originWidth / (zoomLevel - 1);
        return msecs / millisecsPerPixel;
    }

    public float secondsToPixels(double seconds) {
        return 1.0f;
    }

    /**
     * Clearing samples forces a rebuild on the next draw; density also scales the timecode text
     * size and its baseline in onDraw.
     */
    public void recomputeHeights(float density) {
        samples = null;
        heightScale = density;
        timecodePaint.setTextSize((int) (12 * density));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveformData == null) return;

        // The array holds (originWidth / spaceColum) × (zoomLevel − 1) slots, 135 per level at
        // width 1080, and level k keeps k − 1 of every five source samples, so the source list
        // must hold no more than 675 entries at that width.
        if (samples == null) {
            int canvasWidth = originWidth / spaceColum;
            samples = new int[canvasWidth * (zoomLevel - 1)];
            // Keeps indices 2, 7, 12 and so on; i / 5 puts index 7 in slot 1.
            if (zoomLevel == 2) {
                for (int i = 0; i < waveformData.getSamples().size(); i++) {
                    if ((i + 3) % 5 == 0) {
                        samples[i / 5] = waveformData.getSamples().get(i);
                    }
                }
            } else if (zoomLevel == 3) {
                int j = 0;
                for (int i = 0; i < waveformData.getSamples().size(); i++) {
                    // Keeps indices whose remainder by 5 is 1 or 3, packed in order through j.
                    if ((i + 2) % 5 == 0 || (i + 4) % 5 == 0) {
                        samples[j] = (waveformData.getSamples().get(i));
                        j++;
                    }
                }
            } else if (zoomLevel == 4) {
                int j = 0;
                for (int i = 0; i < waveformData.getSamples().size(); i++) {
                    // Keeps the remainders that level 3 skips: 0, 2 and 4.
                    if ((i + 2) % 5 != 0 && (i + 4) % 5 != 0) {
                        samples[j] = (waveformData.getSamples().get(i));
                        j++;

                    }
                }
            } else if (zoomLevel == 5) {
                int j = 0;
                for (int i = 0; i < waveformData.getSamples().size(); i++) {
                    // Drops only remainder 2, keeping four of every five.
                    if ((i + 3) % 5 != 0) {
                        samples[j] = (waveformData.getSamples().get(i));
                        j++;

                    }
                }
            } else if (zoomLevel == 6) {
                int j = 0;

                for (int i = 0; i < waveformData.getSamples().size(); i++) {
                    samples[j] = (waveformData.getSamples().get(i));
                    j++;

                }
            }
        }
        int measuredWidth = originWidth;
        int measuredHeight = getMeasuredHeight();

        // width counts the columns drawn from sample offset onward, capped at originWidth.
        int start = offset;
        int width = samples.length - start;
        int ctr = measuredHeight / 2;


        if (width > measuredWidth)
            width = measuredWidth;

        // Draw waveform
        pixelsToSeconds(1.0f);
        int startX = 0;
        // Column i is drawn at x = spaceColum × i from sample offset + i, so scrolling one column
        // moves the picture spaceColum pixels.
        for (int i = startX; i < startX + width; i++) {
            Paint paint;
            paint = selectedPaint;
            drawWaveformLine(canvas, spaceColum * i, ctr - samples[start + i], ctr + 1 + samples[start + i], paint);
        }

        // Draw playback position
        canvas.drawLine(playbackPos - offset * spaceColum, 0, playbackPos - offset * spaceColum, measuredHeight, playbackPaint);

        // Draw borders
        canvas.drawLine(startPos - offset * spaceColum + 0.5f, 0, startPos - offset * spaceColum + 0.5f, measuredHeight, borderPaint);
        // Like the playback line, both borders subtract offset × spaceColum to turn content pixels
        // into screen pixels.
        canvas.drawLine(endPos - offset * spaceColum + 0.5f, 0, endPos - offset * spaceColum + 0.5f, measuredHeight, borderPaint);
        // Draw timecode: half the label width, first label one label width in, then evenly spaced
        float timecodeIntervalTmp = (float) (0.5 * timecodePaint.measureText("00:00.0"));
        int sec = (int) (timecodeIntervalTmp * 2);
        // Example: a label 40 pixels wide gives a half-width of 20, a first x of 40 and space
        // (1080 − 80) / 2 = 500, so level 2 draws labels at 40, 540 and 1040, stopping before
        // 1060.
        int space = (int) ((originWidth - 2 * timecodeIntervalTmp * 2) / 2);
        // Each label's time comes from its content x before the scroll shift, and the half-width
        // subtraction centres the text on that x.
        for (int i = sec; i < originWidth * (zoomLevel - 1) - timecodeIntervalTmp; i += space) {
            long milis = pixelsToMillisecs(i);
            canvas.drawText(Utils.INSTANCE.formatMilliseconds(milis), i - offset * spaceColum -
                    timecodeIntervalTmp, (int) (12 * heightScale), timecodePaint);

        }

        // Called after each frame that had data to draw.
        if (listener != null)
            listener.waveformDraw();
    }

    public void setData(WaveFormData waveFormData) {
        this.waveformData = waveFormData;
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }


    public boolean isTrimMiddle() {
        return trimMiddle;
    }

    public void setTrimMiddle(boolean trimMiddle) {
        this.trimMiddle = trimMiddle;
    }

    /**
     * Steps one level at a time so positions are rescaled at each step; the target must lie
     * between 2 and maxZoomLevel, since each loop ends only when the level equals it.
     */
    public void setZoomLevel(int zoomLevel) {
        while (this.zoomLevel > zoomLevel) {
            zoomIn();
        }
        while (this.zoomLevel < zoomLevel) {
            zoomOut();
        }
    }

    public void zoomIn() {
        if (canZoomIn()) {
            if (zoomLevel == 2) {
                startPos *= 0.5;
                endPos *= 0.5;
                playbackPos *= 0.5;
            } else {
                // Content shrinks from z − 1 to z − 2 screens, so positions scale by (z − 2)/(z −
                // 1): from level 3, a start of 1000 becomes 500. offset is left unchanged.
                startPos = (float) ((double) (zoomLevel - 2) / (zoomLevel - 1) * startPos);
                endPos = (float) ((double) (zoomLevel - 2) / (zoomLevel - 1) * endPos);
                playbackPos = (float) ((double) (zoomLevel - 2) / (zoomLevel - 1) * playbackPos);
            }

            zoomLevel--;

            // Clearing the cache and invalidating makes onDraw rebuild samples for the new level.
            samples = null;
            invalidate();
        }
    }

    public boolean canZoomIn() {
        return (zoomLevel > 2);
    }

    public void zoomOut() {
        if (canZoomOut()) {
            zoomLevel++;

            // The level is already raised, so the ratio uses the new level: going from 2 to 3
            // doubles positions, and going from 5 to 6 multiplies them by 5/4.
            startPos = (float) ((double) (zoomLevel - 1) / (zoomLevel - 2) * startPos);
            endPos = (float) ((double) (zoomLevel - 1) / (zoomLevel - 2) * endPos);
            playbackPos = (float) ((double) (zoomLevel - 1) / (zoomLevel - 2) * playbackPos);
            samples = null;
            invalidate();
        }
    }

    public boolean canZoomOut() {
        return (zoomLevel < maxZoomLevel);
    }

    public void drawWaveformLine(Canvas canvas,
                                 int x, int y0, int y1,
                                 Paint paint) {
        canvas.drawLine(x, y0, x, y1, paint);
    }

    public void setPlayback(float pos) {
        playbackPos = pos;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The gesture detector sees every event first, and an event it consumes goes no further.
        if (gestureDetector.onTouchEvent(event)) return true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // listener is used here without a null check, so it must be set before the view
                // receives touches.
                listener.waveformTouchStart(event.getX());
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                listener.waveformTouchMove(event.getX());
                break;
            }
        }
        // Returning true for ACTION_DOWN keeps the later move events of that gesture coming to
        // this view.
        return true;
    }


    public float getStart() {
        return startPos;
    }

    public float getEnd() {
        return endPos;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Number of zoomOut steps left, which is 4 at the starting level 2.
     */
    public int getZoomLevelRemain() {
        return maxZoomLevel - zoomLevel;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

}
