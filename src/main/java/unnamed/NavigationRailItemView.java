/*
 * A navigation bar item for the rail layout. It gives its parent class the rail item layout and
 * icon margin resources, and measures so the item can grow to a suggested height.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NavigationRailItemView extends NavigationBarItemView {

    public NavigationRailItemView(@NonNull Context context) {
        super(context);
    }

    @Override
    @LayoutRes
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @DimenRes
    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the parent leaves the height unspecified, the size is only a hint, so the item
        // takes the larger of its measured height and that hint. For example, 48px measured with a
        // 56px hint yields 56px, and a hint of 0 keeps 48px.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int suggestedHeight = MeasureSpec.getSize(heightMeasureSpec);
            int actualHeight = Math.max(getMeasuredHeight(), suggestedHeight);
            // The width is passed with its state bits, so a too-small flag set by super.onMeasure
            // is kept.
            setMeasuredDimension(getMeasuredWidthAndState(), actualHeight);
        }
    }
}
