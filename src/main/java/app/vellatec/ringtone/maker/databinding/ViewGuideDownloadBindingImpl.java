/*
 * Concrete binding for view_guide_download. At construction it walks the inflated hierarchy once
 * through mapBindings, which fills one array slot per mapped id, and passes each slot to the
 * parent constructor with its type cast. The layout binds no expressions, so the dirty-flag cycle
 * only moves between pending and clean: invalidateAll marks it pending and requests a rebind, and
 * executeBindings clears it.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class ViewGuideDownloadBindingImpl extends ViewGuideDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
    // 1 through 7. Example: R.id.imvBack maps to 2, so bindings[2] is cast to AppCompatImageView
    // for imvBack.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.imvBack, 2);
    sViewsWithIds.put(R.id.viewpagerGuide, 3);
    sViewsWithIds.put(R.id.indicatorGuide, 4);
    sViewsWithIds.put(R.id.tvNextGuide, 5);
    sViewsWithIds.put(R.id.layoutAdsGuide, 6);
    sViewsWithIds.put(R.id.nativeAdViewGuide, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewGuideDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root in slot 0 plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewGuideDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (me.relex.circleindicator.CircleIndicator3) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the layout tag from the root so that setRootTag can then mark the root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts as all ones from its initializer; this call sets it to the single bit 1
    // and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag, and any nonzero value means bindings are pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; every call reports true whatever the id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (a count of 0 goes to super), so change notifications
    // never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so a pass only clears the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
