package galrovan.mix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import galrovan.merge.WaveformViewMerge;

/**
 * The merge waveform strip, used by the mix clips. It leaves touches to its MixAudioView, which
 * drags the whole clip along the timeline and reports taps.
 */
public class WaveformViewMix extends WaveformViewMerge {

    public WaveformViewMix(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        return false;
    }
}
