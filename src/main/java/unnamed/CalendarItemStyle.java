/*
 * Holds the look of one calendar item (insets, text, fill and stroke colors, stroke width and
 * shape) and applies it to a TextView. create() reads these values from a style resource through
 * the MaterialCalendarItem attributes and hands them to the constructor, which rejects negative
 * insets. styleItem() then builds a ripple over a shape-filled background, insets it by the stored
 * margins and sets it as the view's background. Callers may pass per-item fill and text colors
 * that override the stored ones for that view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CalendarItemStyle {
    /**
     * Margins around the background drawable; the constructor guarantees each of the four sides is
     * zero or more.
     */
    @NonNull
    public final Rect insets;
    public final ColorStateList itemTextColor;
    public final ColorStateList itemFillColor;
    public final ColorStateList itemStrokeColor;
    public final int itemStrokeWidth;
    public final ShapeAppearanceModel itemShapeAppearance;

    public CalendarItemStyle(
            ColorStateList itemFillColor,
            ColorStateList itemTextColor,
            ColorStateList itemStrokeColor,
            int itemStrokeWidth,
            ShapeAppearanceModel itemShapeAppearance,
            @NonNull Rect insets) {
        // Any negative side makes Preconditions throw IllegalArgumentException, so every stored
        // inset is at least 0.
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.itemTextColor = itemTextColor;
        this.itemFillColor = itemFillColor;
        this.itemStrokeColor = itemStrokeColor;
        this.itemStrokeWidth = itemStrokeWidth;
        this.itemShapeAppearance = itemShapeAppearance;
    }

    /**
     * Creates an item style from a style resource for an individual calendar item. Throws if the
     * styleResId passed in is 0. Otherwise, it returns the CalendarItemStyle object populated with
     * the attributes inside of the style passed in.
     */
    @NonNull
    public static CalendarItemStyle create(@StyleRes int styleResId, @NonNull Context context) {
        // A resource id of 0 names no style, so it is rejected with IllegalArgumentException
        // before any attribute is read.
        Preconditions.checkArgument(
                styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        // Only attributes set in the given style are resolved; absent ones take the defaults
        // passed to each getter below.
        TypedArray styleable =
                context.obtainStyledAttributes(
                        styleResId, com.google.android.material.R.styleable.MaterialCalendarItem);
        // getDimensionPixelOffset truncates to whole pixels, so an inset of 4.5px becomes 4; a
        // missing attribute gives 0.
        int insetLeft = styleable.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop = styleable.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
        int insetRight = styleable.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom = styleable.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
        // Rect takes left, top, right, bottom in that order, matching how the constructor and
        // styleItem() read the sides.
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList itemFillColor =
                MaterialResources.getColorStateList(
                        context,
                        styleable,
                        com.google.android.material.R.styleable.MaterialCalendarItem_itemFillColor);
        // This stored text color also tints the ripple in styleItem(), even when a caller supplies
        // its own text color.
        ColorStateList itemTextColor =
                MaterialResources.getColorStateList(
                        context,
                        styleable,
                        com.google.android.material.R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList itemStrokeColor =
                MaterialResources.getColorStateList(
                        context,
                        styleable,
                        com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds instead of truncating and turns any nonzero size into at
        // least one pixel; a missing attribute gives a width of 0.
        int itemStrokeWidth =
                styleable.getDimensionPixelSize(
                        com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeWidth,
                        0);
        // The base shape and its overlay are both optional, and 0 for either is passed to the
        // builder as is.
        int itemShapeAppearance =
                styleable.getResourceId(
                        com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearance, 0);
        int itemShapeAppearanceOverlay =
                styleable.getResourceId(
                        R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay,
                        0);
        // Builds one shape from the base appearance with the overlay's values applied on top of
        // it.
        ShapeAppearanceModel itemShapeAppearanceModel =
                ShapeAppearanceModel.builder(
                        context, itemShapeAppearance, itemShapeAppearanceOverlay)
                        .build();
        // Recycled only after every attribute has been read, because the TypedArray may not be
        // used once recycled.
        styleable.recycle();
        return new CalendarItemStyle(
                itemFillColor, itemTextColor, itemStrokeColor, itemStrokeWidth, itemShapeAppearanceModel, insets);
    }

    /**
     * Applies the style to view used as a calendar item.
     */
    public final void styleItem(
            @NonNull TextView view,
            @Nullable ColorStateList itemFillColor,
            @Nullable ColorStateList itemTextColor) {
        // Both drawables get the same shape: the fill draws the visible background and the mask
        // bounds the ripple, so the ripple follows the same corners as the fill.
        MaterialShapeDrawable fillShapeDrawable = new MaterialShapeDrawable();
        MaterialShapeDrawable maskShapeDrawable = new MaterialShapeDrawable();

        fillShapeDrawable.setShapeAppearanceModel(itemShapeAppearance);
        maskShapeDrawable.setShapeAppearanceModel(itemShapeAppearance);

        // A non-null argument overrides the stored color for this view only. The field stays
        // unchanged, so the same style can be applied to other items.
        fillShapeDrawable.setFillColor(itemFillColor != null ? itemFillColor : this.itemFillColor);
        fillShapeDrawable.setStroke(this.itemStrokeWidth, this.itemStrokeColor);
        view.setTextColor(itemTextColor != null ? itemTextColor : this.itemTextColor);
        // The ripple color is the stored text color at alpha 30 out of 255 (about 12% opacity),
        // taken from the style and never from an override passed in.
        RippleDrawable rippleDrawable =
                new RippleDrawable(
                        this.itemTextColor.withAlpha(30), fillShapeDrawable, maskShapeDrawable);
        // Wrapping the ripple insets both the fill and the touch feedback by the style's margins.
        // For example, insets of 4px leave a 4px gap on each side inside the view bounds.
        InsetDrawable insetDrawable =
                new InsetDrawable(
                        rippleDrawable,
                        this.insets.left,
                        this.insets.top,
                        this.insets.right,
                        this.insets.bottom);
        // Replaces any earlier background, so each call installs freshly built drawables.
        // ViewCompat covers API levels that lack View.setBackground.
        ViewCompat.setBackground(view, insetDrawable);
    }
}
