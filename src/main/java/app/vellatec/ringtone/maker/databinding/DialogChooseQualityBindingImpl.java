/*
 * Concrete binding for dialog_choose_quality. The public constructor has mapBindings walk the root
 * view and fill a 20-slot array, in which slot 0 holds the root and slots 1 to 19 hold the views
 * listed in sViewsWithIds. The private constructor casts each slot to its field type for the
 * parent, stores the root, tags it, and calls invalidateAll so that a first rebind is pending.
 * setVariable stores nothing and executeBindings has no expressions to evaluate, so a rebind only
 * clears mDirtyFlags. All access to that flag goes through this object's lock.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class DialogChooseQualityBindingImpl extends DialogChooseQualityBinding {

  /**
   * Null because this layout includes no other layouts, so mapBindings has no included bindings to
   * create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewOptionQuality, 1);
    sViewsWithIds.put(R.id.tvTileSampleRate, 2);
    sViewsWithIds.put(R.id.rdgSampleRate, 3);
    sViewsWithIds.put(R.id.rdb44khz, 4);
    sViewsWithIds.put(R.id.rdb32khz, 5);
    sViewsWithIds.put(R.id.rdb22khz, 6);
    sViewsWithIds.put(R.id.rdb16khz, 7);
    sViewsWithIds.put(R.id.rdb11khz, 8);
    sViewsWithIds.put(R.id.rdb8khz, 9);
    sViewsWithIds.put(R.id.tvTile, 10);
    sViewsWithIds.put(R.id.rdgBitRate, 11);
    sViewsWithIds.put(R.id.rdb320kbs, 12);
    sViewsWithIds.put(R.id.rdb256kbs, 13);
    sViewsWithIds.put(R.id.rdb192kbs, 14);
    sViewsWithIds.put(R.id.rdb128kbs, 15);
    sViewsWithIds.put(R.id.rdb96kbs, 16);
    sViewsWithIds.put(R.id.rdb64kbs, 17);
    sViewsWithIds.put(R.id.tvConfirm, 18);
    sViewsWithIds.put(R.id.tvCancel, 19);
  }
  /**
   * The root ConstraintLayout, taken from slot 0 and kept only so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogChooseQualityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the root plus the 19 ids above. Adding an id to sViewsWithIds with a slot of 20 or
    // more would need this count raised, or the array cannot hold it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private DialogChooseQualityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot sViewsWithIds gave that view, in the parent's parameter order. For
    // example, the first parameter, rdb11khz, reads bindings[8] because R.id.rdb11khz was put at
    // 8, and tvCancel reads bindings[19].
    super(bindingComponent, root, 0
        , (RadioButton) bindings[8]
        , (RadioButton) bindings[15]
        , (RadioButton) bindings[7]
        , (RadioButton) bindings[14]
        , (RadioButton) bindings[6]
        , (RadioButton) bindings[13]
        , (RadioButton) bindings[12]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[17]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[16]
        , (RadioGroup) bindings[11]
        , (RadioGroup) bindings[3]
        , (com.well.designsystem.view.CustomTextView) bindings[19]
        , (com.well.designsystem.view.CustomTextView) bindings[18]
        , (com.well.designsystem.view.CustomTextView) bindings[10]
        , (com.well.designsystem.view.CustomTextView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root, so a later bind on
    // the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind; hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written only under this lock, here, in hasPendingBindings and in
    // executeBindings, so a rebind request from another thread cannot interleave with a reset.
    synchronized(this) {
      // Assigns a single bit rather than OR-ing into the current flags; with no variables, one bit
      // is enough to mean that everything needs rebinding.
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
    // Ignores variableId and variable alike and always reports true; nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered because the local field count is 0, so no field change
    // ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, executing bindings only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set before the constructor body runs; invalidateAll then narrows it to
   * 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
