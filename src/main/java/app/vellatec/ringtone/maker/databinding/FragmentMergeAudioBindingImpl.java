/*
 * Concrete binding for fragment_merge_audio: it maps the layout's views into a 26-slot array,
 * casts each slot into its field through the parent constructor, and wires the single include,
 * view_loading_ads, as a child binding. Slot 0 is the root ConstraintLayout, slot 1 the include,
 * and slots 2 to 25 the views listed by id in the static block. The layout declares no variables
 * or expressions, so a rebind only forwards to the included binding. Dirty bit 0 records a change
 * in that child and bit 1 a full invalidate; every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class FragmentMergeAudioBindingImpl extends FragmentMergeAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 26 must match the array size given to mapBindings; setIncludes(0, ...) says the include
    // tagged view_loading_ads sits inside slot 0, the root, and that its binding goes in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
    // Maps each view id to its slot so mapBindings can place views it finds by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewToolbarMergeAudio, 2);
    sViewsWithIds.put(R.id.ivBackToolbarMergeAudio, 3);
    sViewsWithIds.put(R.id.tvTitleToolbarMergeAudio, 4);
    sViewsWithIds.put(R.id.tvSaveMergeAudio, 5);
    sViewsWithIds.put(R.id.mergeAudioView, 6);
    sViewsWithIds.put(R.id.lineMergeAudio, 7);
    sViewsWithIds.put(R.id.layoutZoomMergeAudio, 8);
    sViewsWithIds.put(R.id.ivZoomOutMergeAudio, 9);
    sViewsWithIds.put(R.id.viewLayoutZoomMergeAudio, 10);
    sViewsWithIds.put(R.id.ivZoomInMergeAudio, 11);
    sViewsWithIds.put(R.id.ivBackMergeAudio, 12);
    sViewsWithIds.put(R.id.ivPlayMergeAudio, 13);
    sViewsWithIds.put(R.id.ivNextMergeAudio, 14);
    sViewsWithIds.put(R.id.tvAddAudioMergeAudio, 15);
    sViewsWithIds.put(R.id.tvReplaceMergeAudio, 16);
    sViewsWithIds.put(R.id.tvTrimMergeAudio, 17);
    sViewsWithIds.put(R.id.tvVolumeMergeAudio, 18);
    sViewsWithIds.put(R.id.tvFadeInMergeAudio, 19);
    sViewsWithIds.put(R.id.tvFadeOutMergeAudio, 20);
    sViewsWithIds.put(R.id.tvDeleteMergeAudio, 21);
    sViewsWithIds.put(R.id.bannerEdit, 22);
    sViewsWithIds.put(R.id.viewSavingMergeAudio, 23);
    sViewsWithIds.put(R.id.animDone, 24);
    sViewsWithIds.put(R.id.tvProgressSaveFileMergeAudio, 25);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMergeAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree from root and fills the array before the private constructor
    // runs, since Java requires the super call to come first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentMergeAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The literal 1 is the number of observed local fields, the included binding as local field 0.
    // The cast order must follow the parent constructor's parameters, e.g. slot 24 becomes
    // animDone and slot 22 bannerEdit.
    super(bindingComponent, root, 1
        , (com.airbnb.lottie.LottieAnimationView) bindings[24]
        , (app.vellatec.ringtone.maker.ads.banner.EditBannerAdView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.view.View) bindings[7]
        , (galrovan.merge.MultipleMergeAudioView) bindings[6]
        , (com.well.designsystem.view.CustomTextView) bindings[15]
        , (com.well.designsystem.view.CustomTextView) bindings[21]
        , (com.well.designsystem.view.CustomTextView) bindings[19]
        , (com.well.designsystem.view.CustomTextView) bindings[20]
        , (com.well.designsystem.view.CustomTextView) bindings[25]
        , (com.well.designsystem.view.CustomTextView) bindings[16]
        , (com.well.designsystem.view.CustomTextView) bindings[5]
        , (com.well.designsystem.view.CustomTextView) bindings[4]
        , (com.well.designsystem.view.CustomTextView) bindings[17]
        , (com.well.designsystem.view.CustomTextView) bindings[18]
        , (android.view.View) bindings[10]
        , (app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag keeps it from being read as a layout tag again; setRootTag then
    // stores this binding on the root view so it can be found from that view.
    this.mboundView0.setTag(null);
    // Makes this binding the parent of the included one, so the child's rebind requests go through
    // this binding.
    setContainedBinding(this.viewLoadingAds);
    setRootTag(root);
    // Schedules the first bind with bit 1 set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops bit 0, since a full invalidate already covers a child
        // change.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so both rebind together.
    viewLoadingAds.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Either a local bit or a pending change in the included binding means a rebind is due.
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
    // Passes the same owner down so both bindings follow one lifecycle.
    viewLoadingAds.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewLoadingAds((app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewLoadingAds(app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
    // fieldId 0 is the library's id for any change to the whole object; it sets bit 0 and returns
    // true so a rebind is requested, while other field ids of the child are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work, so a change arriving during the bind
      // sets fresh bits and triggers another pass; the only work is rebinding the included layout.
      mDirtyFlags = 0;
    }
    executeBindingsOn(viewLoadingAds);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewLoadingAds
      flag 1 (0x2L): null
    flag mapping end*/
}
