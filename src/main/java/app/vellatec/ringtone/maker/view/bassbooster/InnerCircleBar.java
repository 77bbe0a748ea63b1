/*
 * Draws a dial bitmap scaled to fit a square view and rotated about the view's centre by degree,
 * which drag gestures change. Each move event finds the finger's angle around the centre with
 * calculateAngle, adds the change since the last event to degree, clamps it to Constant's
 * MIN_CIRCLE_BAR..MAX_CIRCLE_BAR, redraws and calls onChanged; lifting the finger calls
 * onReleased. The touch centre comes from the size stored in onSizeChanged.
 */
package app.vellatec.ringtone.maker.view.bassbooster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.vellatec.ringtone.maker.R;

public class InnerCircleBar extends View {
    public float centerX;
    public float centerY;
    public float viewWidth;
    public float viewHeight;
    public float touchX;
    public float touchStartAngle;
    public final Paint paint;
    /**
     * Both the rotation in degrees and the knob's value, so with the declared bounds of 0 and 100
     * the dial turns through at most 100 degrees.
     */
    public float degree = 0;
    public Bitmap bitmap;
    public int bitmapWidth;
    public int bitmapHeight;
    public boolean enabled;
    public OnChangeListener onChangeListener;

    /**
     * The old bitmap is recycled before the new one is decoded; updateLayout then refreshes the
     * bitmap size that onDraw scales from.
     */
    public void setBmp(int drawableId) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        updateLayout();
        postInvalidate();
    }

    /**
     * Clamps the way a drag does but never calls the listener, so onChanged fires only for touch
     * moves.
     */
    public void setDegree(float degree1) {
        this.degree = degree1;
        if (this.degree > Constant.MAX_CIRCLE_BAR) {
            this.degree = Constant.MAX_CIRCLE_BAR;
        }
        if (this.degree < Constant.MIN_CIRCLE_BAR) {
            this.degree = Constant.MIN_CIRCLE_BAR;
        }
        postInvalidate();
    }

    public float getDegree() {
        return this.degree;
    }

    public InnerCircleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new Paint();
        this.enabled = true;
        this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_boost_volume_inner);
        updateLayout();
    }

    /**
     * The touch centre is the view's centre, the point that onDraw rotates the bitmap about.
     * Before the first size change the view is 0x0.
     */
    public final void updateLayout() {
        if (this.bitmap != null) {
            this.bitmapWidth = this.bitmap.getWidth();
            this.bitmapHeight = this.bitmap.getHeight();
            this.centerX = this.viewWidth / 2;
            this.centerY = this.viewHeight / 2;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Fit-centre scaling comes first, then a rotation about the view's centre: move the centre
        // to the origin, rotate, move back. In a 200x200 view the pivot is (100, 100).
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight), new RectF(0.0f, 0.0f, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        matrix.postTranslate(-this.viewWidth / 2, -this.viewHeight / 2);
        // Positive rotation turns clockwise on screen, the same way calculateAngle's angles grow
        // with y pointing down, so the dial follows the finger.
        matrix.postRotate(this.degree);
        matrix.postTranslate(this.viewWidth / 2, this.viewHeight / 2);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(bitmap, matrix, paint);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes, not whole specs, are compared, and an unspecified side never counts as the smaller.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(heightMeasureSpec);
        // Both sides are measured with the smaller side's spec, making the view square; width
        // EXACTLY 300 and height AT_MOST 500 give 300x300.
        if (width < height) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        updateLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action while enabled keeps the gesture's later events coming to
        // this view; when disabled, touches pass through.
        if (this.enabled) {
            switch (event.getAction()) {
                // 0, 1 and 2 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_MOVE; a down only
                // records the start angle.
                case 0:
                    this.touchX = event.getX();
                    this.touchStartAngle = calculateAngle(this.centerX, this.centerY, this.touchX, event.getY());
                    break;
                case 1:
                    if (this.onChangeListener != null) {
                        this.onChangeListener.onReleased();
                        break;
                    }
                    break;
                case 2:
                    this.touchX = event.getX();
                    float touchEndAngle = calculateAngle(this.centerX, this.centerY, this.touchX, event.getY());
                    float degreeDelta = touchEndAngle - this.touchStartAngle;
                    // Crossing the 0/360 seam gives a jump near a full turn: a move from 350 to 5
                    // degrees gives -345, corrected to +15.
                    if (degreeDelta < -270.0f) {
                        degreeDelta += 360.0f;
                    } else if (degreeDelta > 270.0f) {
                        degreeDelta -= 360.0f;
                    }

                    // One degree of finger sweep changes degree by one; onChanged fires on every
                    // move, even when clamping left degree unchanged.
                    this.degree += degreeDelta;
                    if (this.degree > Constant.MAX_CIRCLE_BAR) {
                        this.degree = Constant.MAX_CIRCLE_BAR;
                    }

                    if (this.degree < Constant.MIN_CIRCLE_BAR) {
                        this.degree = Constant.MIN_CIRCLE_BAR;
                    }

                    if (this.onChangeListener != null) {
                        this.onChangeListener.onChanged();
                    }

                    // Advancing the start angle makes each move add only its own step.
                    this.touchStartAngle = touchEndAngle;
                    postInvalidate();
                    break;
            }

            return true;
        } else {
            return false;
        }
    }

    // Angle in degrees of the vector from (beginX, beginY) to (endX, endY)
    public static float calculateAngle(float beginX, float beginY, float endX, float endY) {
        double angle;
        float difX = endX - beginX;
        float difY = endY - beginY;
        // The quadrant comes from the signs of difX and difY and the size from atan of
        // |difY/difX|; difX 1, difY -1 gives 360 - 45 = 315. Results lie in [0, 360) except
        // straight up and a zero vector, which give -90.
        if (difX != 0.0f) {
            float k = Math.abs(difY / difX);
            if (difX > 0.0f) {
                angle = difY >= 0.0f ? Math.atan(k) : (Math.PI * 2) - Math.atan(k);
            } else {
                angle = difY >= 0.0f ? Math.PI - Math.atan(k) : Math.atan(k) + Math.PI;
            }
        } else {
            angle = difY > 0.0f ? Math.PI / 2.0f : -(Math.PI / 2.0f);
        }

        return (float) (angle * 180.0f / Math.PI);
    }

    /**
     * Gates touch input only; setDegree still moves the dial.
     */
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * onChanged runs for each move event, onReleased when the finger lifts.
     */
    public interface OnChangeListener {
        void onChanged();

        void onReleased();
    }
}
