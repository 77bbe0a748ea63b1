/*
 * Concrete binding for dialog_delete. The public constructor has mapBindings fill an 11-slot array
 * from the root view: slot 0 is the root FrameLayout and slots 1 to 10 hold the views listed in
 * sViewsWithIds. The private constructor casts each slot for the parent, clears the root's tag,
 * records this binding on the root and marks it dirty. Because setVariable stores nothing and
 * executeBindings evaluates nothing, the only state left is mDirtyFlags, which is guarded by this
 * object's lock.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class DialogDeleteBindingImpl extends DialogDeleteBinding {

  /**
   * No included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewStart, 1);
    sViewsWithIds.put(R.id.tvTitleDelete, 2);
    sViewsWithIds.put(R.id.tvCancel, 3);
    sViewsWithIds.put(R.id.tvDelete, 4);
    sViewsWithIds.put(R.id.viewProgress, 5);
    sViewsWithIds.put(R.id.animDone, 6);
    sViewsWithIds.put(R.id.viewLoad, 7);
    sViewsWithIds.put(R.id.animProcess, 8);
    sViewsWithIds.put(R.id.tvCancelLoading, 9);
    sViewsWithIds.put(R.id.tvProgress, 10);
  }
  /**
   * Root FrameLayout from slot 0, kept so its tag can be cleared.
   */
  @NonNull
  private final FrameLayout mboundView0;

  public DialogDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the root plus the ten ids above; a new id with slot 11 or higher needs this count
    // raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts read slots in the parent's parameter order. For example, animDone comes first and
    // reads bindings[6] because R.id.animDone was put at 6; viewStart comes last and reads
    // bindings[1].
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (com.well.designsystem.view.CustomTextView) bindings[3]
        , (com.well.designsystem.view.CustomTextView) bindings[9]
        , (com.well.designsystem.view.CustomTextView) bindings[4]
        , (com.well.designsystem.view.CustomTextView) bindings[10]
        , (com.well.designsystem.view.CustomTextView) bindings[2]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag so that setRootTag on the next line can store this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with one bit; with no variables there is nothing finer to track.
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
    // Reports every variableId as set without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the dirty state, since there are no expressions to run.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set until invalidateAll in the constructor replaces them with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
