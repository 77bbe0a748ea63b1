/*
 * Fills a pie wedge of a bitmap, starting at the bottom of the view and sweeping clockwise by
 * degree. The bitmap is never drawn directly: updateShader installs it in the paint as a shader
 * scaled fit-centre into the view and stores where that scaled image lands in bounds, which onDraw
 * uses as the arc's oval so the wedge lines up with the image. updateShader runs on each size
 * change and bitmap swap; the constructor does not call it, so the paint has no shader and bounds
 * is empty until the first layout.
 */
package app.vellatec.ringtone.maker.view.bassbooster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.vellatec.ringtone.maker.R;

public class OuterCircleBar extends View {
    public Bitmap bitmap;
    public final RectF bounds;
    public float degree;
    public final Paint paint;
    public float viewHeight;
    public float viewWidth;

    public void setBmp(int drawableId) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        updateShader();
        invalidate();
    }

    /**
     * Clamped to the same bounds as the inner dial and used directly as the sweep angle in
     * degrees.
     */
    public void setDegree(float degree1) {
        this.degree = degree1;
        if (this.degree > Constant.MAX_CIRCLE_BAR) {
            this.degree = Constant.MAX_CIRCLE_BAR;
        }
        if (this.degree < Constant.MIN_CIRCLE_BAR) {
            this.degree = Constant.MIN_CIRCLE_BAR;
        }
        // invalidate, unlike the inner view's postInvalidate, must be called on the UI thread.
        invalidate();
    }

    public OuterCircleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.bounds = new RectF();
        this.degree = 0;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_boost_volume_outer);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes, not whole specs, are compared, and an unspecified side never counts as the smaller.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(heightMeasureSpec);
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
        updateShader();
    }

    public final void updateShader() {
        Matrix matrix = new Matrix();
        RectF src = new RectF(0.0f, 0.0f, this.bitmap.getWidth(), this.bitmap.getHeight());
        // Example: a 100x100 bitmap in a 300x200 view scales by 2 and is centred, so bounds
        // becomes (50, 0, 250, 200).
        matrix.setRectToRect(src, new RectF(0.0f, 0.0f, this.viewWidth, this.viewHeight), Matrix.ScaleToFit.CENTER);
        BitmapShader shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        matrix.mapRect(this.bounds, src);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Canvas angles run clockwise from 3 o'clock, so 90 starts at 6 o'clock; useCenter true
        // closes the arc into a filled wedge.
        canvas.drawArc(this.bounds, 90.0f, this.degree, true, this.paint);
    }
}
