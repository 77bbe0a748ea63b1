/*
 * Fills the FragmentSavedBinding fields by walking the inflated fragment_saved tree once, using a
 * static table that maps each view id to a slot in the bindings array. setVariable stores nothing,
 * onFieldChange observes nothing and executeBindings writes to no view. The dirty flag therefore
 * only records that a rebind was requested: invalidateAll sets it and executeBindings clears it.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class FragmentSavedBindingImpl extends FragmentSavedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers index the array filled by mapBindings. Slot 0 is the root, so the ids take
    // slots 1 to 10 and the array size passed below is 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewToolbar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitleToolbar, 3);
    sViewsWithIds.put(R.id.ivHome, 4);
    sViewsWithIds.put(R.id.rvAudio, 5);
    sViewsWithIds.put(R.id.viewOption, 6);
    sViewsWithIds.put(R.id.rvMenu, 7);
    sViewsWithIds.put(R.id.viewAds, 8);
    sViewsWithIds.put(R.id.nativeAdView, 9);
    sViewsWithIds.put(R.id.nativeCpViewItem, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSavedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSavedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.well.channelmanager.nativead.NativeAdView) bindings[9]
        , (app.vellatec.ringtone.maker.ads.cp.LargeNativeCPView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.well.designsystem.view.CustomTextView) bindings[3]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag the layout markup left on the root. setRootTag then records this
    // binding on the root so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. It replaces the all-ones initial value and keeps
        // hasPendingBindings true until executeBindings runs.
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
    boolean variableSet = true;
      // Returns true for any id without storing the value.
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
