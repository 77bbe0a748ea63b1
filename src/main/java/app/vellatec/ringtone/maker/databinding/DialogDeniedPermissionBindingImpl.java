/*
 * Concrete binding for dialog_denied_permission. The public constructor has mapBindings fill a
 * 4-slot array from the root view, with the root ConstraintLayout at slot 0 and the three text
 * views at the slots in sViewsWithIds. The private constructor casts those slots for the parent,
 * clears and resets the root's tag, and calls invalidateAll. A rebind only clears mDirtyFlags,
 * which is guarded by this object's lock.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class DialogDeniedPermissionBindingImpl extends DialogDeniedPermissionBinding {

  /**
   * No included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvContent, 1);
    sViewsWithIds.put(R.id.tvDismiss, 2);
    sViewsWithIds.put(R.id.tvSetting, 3);
  }
  /**
   * Root ConstraintLayout from slot 0.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogDeniedPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 means the root plus three ids; adding an id at slot 4 or above needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogDeniedPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1, 2 and 3 line up with the parent's tvContent, tvDismiss, tvSetting parameter order.
    super(bindingComponent, root, 0
        , (com.well.designsystem.view.CustomTextView) bindings[1]
        , (com.well.designsystem.view.CustomTextView) bindings[2]
        , (com.well.designsystem.view.CustomTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag so that setRootTag can record this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single dirty bit, since the binding has no variables.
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
    // Ignores the variable and reports success for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed with a local field count of 0, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Rebinding only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts fully dirty until invalidateAll in the constructor sets 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
