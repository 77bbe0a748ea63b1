/*
 * Fills the FragmentSelectFileBinding fields by walking the inflated fragment_select_file tree
 * once. It uses a static table from view id to slot plus a description of the one included layout.
 * The included ViewLoadingAdsBinding is tracked as local field 0 with dirty bit 0x1, while bit 0x2
 * marks a full invalidation. Either a child change or a call to invalidateAll leaves
 * hasPendingBindings true until executeBindings clears the flags and runs the child's pending
 * bindings.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class FragmentSelectFileBindingImpl extends FragmentSelectFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 the included layout, so the id table below starts at 2. The 18
    // here matches the array size given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // Declares that the root, slot 0, holds one include named view_loading_ads, whose binding goes
    // to slot 1 and is built from R.layout.view_loading_ads.
    sIncludes.setIncludes(0, new String[] {"view_loading_ads"}, new int[] {1}, new int[] {R.layout.view_loading_ads});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewToolbar, 2);
    sViewsWithIds.put(R.id.ivBackToolbar, 3);
    sViewsWithIds.put(R.id.viewSelect, 4);
    sViewsWithIds.put(R.id.tvTitleToolbar, 5);
    sViewsWithIds.put(R.id.ivExpand, 6);
    sViewsWithIds.put(R.id.searchToolbar, 7);
    sViewsWithIds.put(R.id.ivSelectFile, 8);
    sViewsWithIds.put(R.id.tvNext, 9);
    sViewsWithIds.put(R.id.viewDesSelectFile, 10);
    sViewsWithIds.put(R.id.tvDesSelectFile, 11);
    sViewsWithIds.put(R.id.rvFile, 12);
    sViewsWithIds.put(R.id.bannerSelectFile, 13);
    sViewsWithIds.put(R.id.viewLoading, 14);
    sViewsWithIds.put(R.id.progressFileMedia, 15);
    sViewsWithIds.put(R.id.viewNoData, 16);
    sViewsWithIds.put(R.id.tvDesNoData, 17);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSelectFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentSelectFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves field 0 for viewLoadingAds, which is the id
    // onFieldChange receives for it.
    super(bindingComponent, root, 1
        , (app.vellatec.ringtone.maker.ads.banner.SelectFileBannerAdView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.ProgressBar) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (app.vellatec.ringtone.maker.view.CustomSearchView) bindings[7]
        , (com.well.designsystem.view.CustomTextView) bindings[17]
        , (com.well.designsystem.view.CustomTextView) bindings[11]
        , (com.well.designsystem.view.CustomTextView) bindings[9]
        , (com.well.designsystem.view.CustomTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[14]
        , (app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the included one, so rebinds the child requests are
    // routed through this binding.
    setContainedBinding(this.viewLoadingAds);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies above the one mapped flag, so it records a full invalidation apart from a child
        // change. The child is invalidated too, so both rebind together.
        mDirtyFlags = 0x2L;
    }
    viewLoadingAds.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (viewLoadingAds.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewLoadingAds.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewLoadingAds((app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewLoadingAds(app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding viewLoadingAds, int fieldId) {
    switch (fieldId) {
      // 0 marks a change of the whole included binding
      case 0: {
        synchronized(this) {
                // ORed in so that a pending full invalidation survives: after invalidateAll, 0x2
                // becomes 0x3 here, and executeBindings later resets it to 0.
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding's own flags are cleared, keeping the
    // two in step.
    executeBindingsOn(viewLoadingAds);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewLoadingAds
    flag mapping end*/
}
