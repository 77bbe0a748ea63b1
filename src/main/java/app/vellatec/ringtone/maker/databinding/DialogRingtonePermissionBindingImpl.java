/*
 * Concrete permission-dialog binding. It resolves five views by slot, forwards four to the parent
 * in field order, and holds the root itself. It uses one dirty flag under the instance lock. With
 * no variables or expressions in the layout, rebinding only resets the flag.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public class DialogRingtonePermissionBindingImpl extends DialogRingtonePermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Root at slot 0 plus these four ids gives the five slots requested from mapBindings.
    // tv_confirm and tv_cancel back the fields tvConfirm and tvCancel.
    sViewsWithIds.put(R.id.ivBanner, 1);
    sViewsWithIds.put(R.id.tvDes, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
  }

  @NonNull
  private final ConstraintLayout boundView0;
  private long mDirtyFlags = -1;

  public DialogRingtonePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogRingtonePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked by id, not in sequence. tvCancel takes slot 4, tvConfirm slot 3 and tvDes
    // slot 2 to match the parent's field order.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
        );
    this.boundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used on the root. setRootTag then attaches this binding to that
    // view for later lookups.
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as dirty, and 1 is the only bit this binding uses.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change ever needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No bound expressions exist, so executing simply clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
