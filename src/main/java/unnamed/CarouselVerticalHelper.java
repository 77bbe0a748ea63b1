/*
 * Supplies vertical-axis geometry for a carousel layout manager. Main-axis sizes come from the
 * manager's height. Cross-axis bounds come from its width and left and right padding. Children are
 * laid out across the full padded width, and rectangles are built and trimmed along their top and
 * bottom edges.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselVerticalHelper extends CarouselAxisHelper {
    public final CarouselLayoutManager layoutManager;

    public CarouselVerticalHelper(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void adjustBottom(RectF rectF, RectF rectF2, RectF rectF3) {
        // When rectF2 lies wholly above rectF3, rectF's bottom is floored and then pulled up one
        // more unit, e.g. 40.6 becomes 39.0.
        if (rectF2.bottom <= rectF3.top) {
            rectF.bottom = (float) Math.floor(rectF.bottom) - 1.0f;
        }
        // This mirrors the case above: when rectF2 lies wholly below rectF3, rectF's top is raised
        // to one past its ceiling, e.g. 12.2 becomes 14.0.
        if (rectF2.top >= rectF3.bottom) {
            rectF.top = (float) Math.ceil(rectF.top) + 1.0f;
        }
    }

    @Override
    public final void adjustOverlap(RectF rectF, RectF rectF2, RectF rectF3) {
        float f = rectF2.top;
        float f2 = rectF3.top;
        // When rectF2 straddles rectF3's top, the tops of rectF and rectF2 shift down by the
        // overlap, e.g. tops 5 and 8 give a shift of 3.
        if (f < f2 && rectF2.bottom > f2) {
            float f3 = f2 - f;
            rectF.top += f3;
            rectF2.top += f3;
        }
        float f4 = rectF2.bottom;
        float f5 = rectF3.bottom;
        // Continues only when rectF2 crosses rectF3's bottom edge, with its bottom below that edge
        // and its top above it.
        if (f4 <= f5 || rectF2.top >= f5) {
            return;
        }
        float f6 = f4 - f5;
        // Both bottoms move up by the overflow but never past their own tops, so heights can
        // shrink to zero but not go negative. For example, bottoms of 110 and 100 give an overflow
        // of 10.
        rectF.bottom = Math.max(rectF.bottom - f6, rectF.top);
        rectF2.bottom = Math.max(rectF2.bottom - f6, rectF2.top);
    }

    @Override
    public final RectF createRect(float f, float f2, float f3, float f4) {
        // The rectangle runs along x from 0 to f2 and along y from f3 to f - f3, an inset of f3 at
        // each end; f=300 and f3=20 give top 20 and bottom 280.
        return new RectF(0.0f, f3, f2, f - f3);
    }

    @Override
    public final int getContainerHeight() {
        return this.layoutManager.getHeight();
    }

    @Override
    public final int getEndBound() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // The end bound is the total width minus right padding, which pairs with getPaddingStart
        // on the left.
        return carouselLayoutManager.getWidth() - carouselLayoutManager.getPaddingRight();
    }

    @Override
    public final float getMarginSum(RecyclerView.LayoutParams layoutParams) {
        return layoutParams.topMargin + layoutParams.bottomMargin;
    }

    @Override
    public final int getMainSize() {
        return getContainerHeight();
    }

    @Override
    public final int getPaddingStart() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override
    public final int getStartOffset() {
        return 0;
    }

    @Override
    public final void layoutChild(View view, int i, int i2) {
        // Each child is stretched between the left padding and getEndBound, with i as its top and
        // i2 as its bottom.
        this.layoutManager.layoutDecoratedWithMargins(view, getPaddingStart(), i, getEndBound(), i2);
    }

    @Override
    public final void offsetChildVertically(View view, float f, float f2, Rect rect) {
        // Shifts the view so that its top, f plus rect.top, lands on f2. The shift is truncated to
        // an int; f=50, rect.top=4 and f2=30 give -24.
        view.offsetTopAndBottom((int) (f2 - (f + rect.top)));
    }

    @Override
    public final int getEndOffset() {
        return 0;
    }
}
