/*
 * Draws an audio waveform as vertical bars spaced spaceColum pixels apart, colouring bars inside
 * or outside a pixel selection differently, and overlays a playback line, selection borders and
 * timecode labels. Whenever the cache has been cleared, onDraw rebuilds sampledHeights from the
 * WaveFormData samples, keeping zoomLevel − 1 of every five samples, so the full track spans
 * mMaxPos × (zoomLevel − 1) pixels. start, end and playbackPos are pixel positions in that zoomed
 * space, and zoomIn and zoomOut rescale them so they keep pointing at the same times. offset
 * counts columns scrolled off the left edge. Touches, taps and finished draws are passed to a
 * WaveformListener.
 */
package galrovan.trim;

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

public class WaveformView extends View {
    public final Paint selectedPaint;
    public final Paint nonSelectedPaint;
    public final Paint selectionBorder;
    public final Paint mPlaybackPaint;
    public final Paint timecodePaint;
    public WaveFormData waveData;
    public WaveformListener listener;
    public final GestureDetector gestureDetector;
    /**
     * Cached bar half-heights for the current zoom; null means onDraw must rebuild them, which
     * zoom changes and recomputeHeights force.
     */
    public int[] sampledHeights;
    /**
     * Base width in pixels of one screen of waveform; it sizes the sample cache and sets the
     * pixel-to-time ratio.
     */
    public int mMaxPos  = 1080;
    /**
     * Scroll position in columns, not pixels; it is multiplied by spaceColum wherever it is
     * compared with start, end or drawn positions.
     */
    public int offset;
    public float playbackPos;
    /**
     * Selection edges in zoomed pixels measured from the track's start, so offset × spaceColum
     * must be subtracted to get a screen x.
     */
    public float start;
    public float end;
    public float scale;
    /**
     * Ranges from 2 to maxZoomLevel; a higher level keeps more samples and makes the track wider.
     */
    public int zoomLevel;
    public final int maxZoomLevel;
    /**
     * Pixel gap between bars; with mMaxPos 1080 it gives 135 columns per screen width.
     */
    public static int  spaceColum  = 8;
    /**
     * When true, bars between start and end get the unselected paint and the rest get the selected
     * one.
     */
    public boolean trimMiddle = false;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        final Paint mGridPaint = new Paint();
        mGridPaint.setAntiAlias(false);
        mGridPaint.setColor(ContextCompat.getColor(getContext(),R.color.grid_line));
        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(false);
        selectedPaint.setColor(ContextCompat.getColor(getContext(),R.color.waveform_selected));
        selectedPaint.setStrokeWidth(5);
        nonSelectedPaint = new Paint();
        nonSelectedPaint.setAntiAlias(false);
        nonSelectedPaint.setColor(ContextCompat.getColor(getContext(),R.color.waveform_unselected));
        nonSelectedPaint.setStrokeWidth(5);
        Paint mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(false);
        mBorderPaint.setColor(ContextCompat.getColor(getContext(),R.color.waveform_unselected_bkgnd_overlay));
        selectionBorder = new Paint();
        selectionBorder.setAntiAlias(true);
        selectionBorder.setStrokeWidth(2f);
        selectionBorder.setColor(ContextCompat.getColor(getContext(),R.color.selection_border));
        mPlaybackPaint = new Paint();
        mPlaybackPaint.setAntiAlias(false);
        mPlaybackPaint.setColor(ContextCompat.getColor(getContext(),R.color.playback_indicator));
        mPlaybackPaint.setStrokeWidth(3);
        timecodePaint = new Paint();
        timecodePaint.setTextSize(12);
        timecodePaint.setAntiAlias(true);
        timecodePaint.setColor(ContextCompat.getColor(getContext(),R.color.timecode));
        timecodePaint.setShadowLayer(2, 1, 1, ContextCompat.getColor(getContext(),R.color.timecode_shadow));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onSingleTapUp(@NonNull MotionEvent e) {
                // Single taps report their x position to the listener only when one is set.
                if (listener != null)
                listener.singletap(e.getX());
                return super.onSingleTapUp(e);
            }
        });
        sampledHeights = null;
        offset = 0;
        // A value of -1 places the playback line left of the visible area until setPlayback gives
        // a position.
        playbackPos = -1.0f;
        start = 0;
        end = 0;
        scale = 1.0f;
        maxZoomLevel = 6;
        zoomLevel = 2;
    }

    public void drawWaveformLine(Canvas canvas,
                                 int x, int y0, int y1,
                                 Paint paint) {
        canvas.drawLine(x, y0, x, y1, paint);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData has supplied samples.
        if (waveData == null) {
            return;
        }
        if (sampledHeights == null) {
            // Pick the samples shown at the current zoom level
            sampledHeights = new int[(mMaxPos / spaceColum) * (zoomLevel - 1)];
            if (zoomLevel == 2) {
                for (int i = 0; i < waveData.getSamples().size(); i++) {
                    final int indx = i / 5;
                    // Level 2 keeps one sample in five, those with i % 5 == 2, placed at i / 5, so
                    // sample 7 goes to slot 1.
                    if ((i + 3) % 5 == 0 && indx < sampledHeights.length - 1) {
                        sampledHeights[indx] = waveData.getSamples().get(i);
                    }
                }
            } else if (zoomLevel == 3) {
                int cur = 0;
                for (int i = 0; i < waveData.getSamples().size(); i++) {
                    // Level 3 keeps two samples in five (i % 5 of 1 and 3), packed consecutively
                    // by cur.
                    if (((i + 2) % 5 == 0 || (i + 4) % 5 == 0) && cur < sampledHeights.length - 1) {
                        sampledHeights[cur] = waveData.getSamples().get(i);
                        cur++;
                    }
                }
            } else if (zoomLevel == 4) {
                int cur = 0;
                for (int i = 0; i < waveData.getSamples().size(); i++) {
                    // Level 4 keeps the three samples that level 3 skips, i % 5 of 0, 2 and 4.
                    if ((i + 2) % 5 != 0 && (i + 4) % 5 != 0 && cur < sampledHeights.length - 1) {
                        sampledHeights[cur] = waveData.getSamples().get(i);
                        cur++;
                    }
                }
            } else if (zoomLevel == 5) {
                int cur = 0;
                for (int i = 0; i < waveData.getSamples().size(); i++) {
                    // Level 5 drops only i % 5 == 2, keeping four samples in five.
                    if ((i + 3) % 5 != 0 && cur < sampledHeights.length - 1) {
                        sampledHeights[cur] = waveData.getSamples().get(i);
                        cur++;
                    }
                }
            } else if (zoomLevel == 6) {
                // Level 6 copies every sample that fits.
                for (int i = 0; i < waveData.getSamples().size(); i++) {
                    if (i < sampledHeights.length - 1) {
                        sampledHeights[i] = waveData.getSamples().get(i);
                    }
                }
            }
        }

        final int measuredWidth = mMaxPos;
        final int measuredHeight = getMeasuredHeight();

        final int start = offset;
        // Columns left from the scroll position; drawing stops at whichever ends first, these or
        // mMaxPos columns.
        final int remain = sampledHeights.length - start;

        final int centerY = measuredHeight / 2;

        int drawCount = remain > measuredWidth ? measuredWidth : remain;
        final int size = 1;
        double fractionalSecs = pixelsToSeconds(size);

        for (int i = 0; i < drawCount; i++) {
            Paint paint;
            // Compares the bar's zoomed pixel position, screen x plus scrolled pixels, with the
            // half-open selection [start, end).
            if (i * spaceColum + offset * spaceColum >= this.start && i * spaceColum + offset * spaceColum < end) {
                paint = trimMiddle ? nonSelectedPaint : selectedPaint;
            } else {
                paint = trimMiddle ? selectedPaint : nonSelectedPaint;
            }
            // Bars are symmetric around the vertical centre, so a zero height still draws a
            // one-pixel line.
            drawWaveformLine(canvas, i * spaceColum,
                    centerY - sampledHeights[i + start], centerY + 1 + sampledHeights[i + start],
                    paint);
        }

        // playbackPos is drawn as given, without subtracting the scroll offset.
        canvas.drawLine(playbackPos, 0, playbackPos, measuredHeight, mPlaybackPaint);
        // The borders convert selection pixels to screen x by subtracting offset × spaceColum.
        canvas.drawLine(
                this.start - offset * spaceColum + .5f, 0,
                this.start - offset * spaceColum + .5f, measuredHeight, selectionBorder);
        canvas.drawLine(
                end - offset * spaceColum + .5f, 0,
                end - offset * spaceColum + .5f, measuredHeight, selectionBorder);


        // Draw timecode
        int x = 0;
        int timecodeY = (int) (scale * 12);
        // textWidth is half the width of a sample label, so labels are centred on x, begin one
        // label width in, and step by half the width left after four half-labels; with mMaxPos
        // 1080 and a 40-pixel label, x runs 40, 540, 1040 at level 2, covering the whole zoomed
        // width.
        float textWidth = (float) (0.5 * timecodePaint.measureText("00:00.0"));
        x = (int) (x + 2 * textWidth);
        int increment = (int) ((measuredWidth - textWidth * 4) / 2);
        while ((x < measuredWidth * (zoomLevel - 1) - textWidth)) {
            long curTime =pixelsToMillisecs(x);
            canvas.drawText(Utils.INSTANCE.formatMilliseconds( curTime),
                    x - textWidth, timecodeY, timecodePaint);
            x += increment;
        }
        // Fires after every full draw that has data.
        if (listener != null)
            listener.waveformDraw();
    }

    public boolean canZoomIn() {
        return zoomLevel > 2;
    }

    /**
     * Dropping one level shrinks the track from mMaxPos × (z − 1) to mMaxPos × (z − 2) pixels, so
     * positions scale by (z − 2)/(z − 1); from 3 to 2, a start of 400 becomes 200.
     */
    public void zoomIn() {
        if (canZoomIn()) {
            if (zoomLevel == 2) {
                start = (float) (start * 0.5);
                end = (float) (end * 0.5);
                playbackPos = (float) (playbackPos * 0.5);
            } else {
                start = (float) ((zoomLevel - 2) / (double) (zoomLevel - 1) * start);
                end = (float) ((zoomLevel - 2) / (double) (zoomLevel - 1) * end);
                playbackPos = (float) ((zoomLevel - 2) / (double) (zoomLevel - 1) * playbackPos);
            }
            zoomLevel = zoomLevel - 1;
            sampledHeights = null;
            invalidate();
        }

    }

    public boolean canZoomOut() {
        return zoomLevel < maxZoomLevel;
    }

    /**
     * The level is raised first, so (z − 1)/(z − 2) uses the new z; going from 2 to 3 doubles
     * start, end and playbackPos.
     */
    public void zoomOut() {
        if (canZoomOut()) {
            zoomLevel = zoomLevel + 1;
            start = (float) ((zoomLevel - 1) / (double) (zoomLevel - 2) * start);
            end = (float) ((zoomLevel - 1) / (double) (zoomLevel - 2) * end);
            playbackPos = (float) ((zoomLevel - 1) / (double) (zoomLevel - 2) * playbackPos);
            sampledHeights = null;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the gesture detector reports as handled stop here; all others are consumed too,
        // with the x positions of down and move events going to the listener.
        if (gestureDetector.onTouchEvent(event))
            return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                listener.waveformTouchStart(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.waveformTouchMove(event.getX());
                break;
        }
        return true;
    }

    /**
     * Largest useful offset in columns, which is the cache's columns minus one screen, e.g. 1080 ×
     * (4 − 2) / 8 = 270 at level 4, and 0 at level 2.
     */
    public float maxPos() {
        return (float) (mMaxPos * (zoomLevel - 2)) / spaceColum;
    }

    public long pixelsToMillisecs(float pixels) {
        if (waveData == null) {
            return 0;
        }
        // The whole duration spans mMaxPos × (zoomLevel − 1) pixels; a 10800 ms track at width
        // 1080 gives 10 ms per pixel at level 2 and 5 ms at level 3.
        return (long) ((float) waveData.getDuration() / mMaxPos / (zoomLevel - 1) * pixels);
    }

    public float millisecsToPixels(long msecs) {
        if (waveData == null) return 0;
        // Inverse of pixelsToMillisecs, using the same milliseconds-per-pixel ratio.
        return msecs / ((float) waveData.getDuration() / (float) mMaxPos / (zoomLevel - 1));
    }

    public double pixelsToSeconds(float pixels) {
        return pixelsToMillisecs(pixels) / 1000.0;
    }

    public float secondsToPixels(double seconds) {
        return 1;
    }

    public void setData(WaveFormData soundFile) {
        this.waveData = soundFile;
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * start and end are zoomed pixels, while offset is in columns.
     */
    public void setParameters(int start, int end, int offset) {
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    public boolean isInitialized() {
        return false;
    }

    public float getmPlaybackPos() {
        return playbackPos;
    }

    public void setPlayback(float pos) {
        playbackPos = pos;
    }

    /**
     * Clears the cache so the next draw rebuilds it, and scales the timecode text size and
     * baseline by the display density.
     */
    public void recomputeHeights(float density) {
        sampledHeights = null;
        scale = density;

        timecodePaint.setTextSize((int)(12 * density));
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    /**
     * Number of zoomOut steps still possible.
     */
    public int getZoomLevelRemain() {
        return maxZoomLevel - zoomLevel;
    }

    /**
     * Moves one level at a time through zoomIn or zoomOut, so positions are rescaled at each step.
     */
    public void setZoomLevel(int leftZoomLevel) {
        while (zoomLevel > leftZoomLevel) {
            zoomIn();
        }
        while (zoomLevel < leftZoomLevel) {
            zoomOut();
        }
    }

    public int getOriginWidth() {
        return mMaxPos;
    }

    /**
     * Changes the width used for cache size and time conversions; sampledHeights picks it up the
     * next time it is rebuilt.
     */
    public void setOriginWidth(int width) {
        mMaxPos = width;
    }

    /**
     * Callbacks receive raw x positions in view pixels.
     */
    public interface WaveformListener {
        void waveformTouchStart(float x);

        void waveformTouchMove(float x);

        void singletap(float x);

        void waveformDraw();
    }

    public boolean isTrimMiddle() {
        return trimMiddle;
    }

    public void setTrimMiddle(boolean trimMiddle) {
        this.trimMiddle = trimMiddle;
    }
}
