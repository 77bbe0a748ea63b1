/*
 * Concrete binding for view_banner_navigation. mapBindings fills an eight-slot array from the
 * inflated tree, with the root ConstraintLayout in slot 0 and each view listed in sViewsWithIds in
 * its assigned slot. The private constructor hands those slots to the base class by position.
 * After construction the binding is marked dirty. executeBindings later clears the flags without
 * touching any view, and setVariable and onFieldChange keep no state.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class ViewBannerNavigationBindingImpl extends ViewBannerNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow this table, not the base constructor's argument order: for example,
        // tvDesFlashSale is slot 3 while tvCountDownFlashSale is slot 7.
        sViewsWithIds.put(R.id.appCompatImageView6, 1);
        sViewsWithIds.put(R.id.gl08, 2);
        sViewsWithIds.put(R.id.tvDesFlashSale, 3);
        sViewsWithIds.put(R.id.layoutFlashSale, 4);
        sViewsWithIds.put(R.id.ivVipFlashSale, 5);
        sViewsWithIds.put(R.id.tvMessageFlashSale, 6);
        sViewsWithIds.put(R.id.tvCountDownFlashSale, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewBannerNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: root slot 0 plus the seven ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBannerNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in sViewsWithIds. For example, the fifth argument,
        // tvCountDownFlashSale, reads bindings[7] because its id was put at 7, so changing a slot
        // number there requires changing the index here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (app.vellatec.ringtone.maker.view.TextViewGradient) bindings[7]
            , (app.vellatec.ringtone.maker.view.TextViewGradient) bindings[3]
            , (com.well.designsystem.view.CustomTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on root for later
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so the binding reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so both the initial all-ones value and 0x1 report
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports success for every variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
