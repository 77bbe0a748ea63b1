/*
 * Concrete rename-dialog binding. It looks up seven views by slot, passes six of them to the
 * parent in field order, and keeps the root locally. A single dirty flag guarded by the instance
 * lock records whether a rebind is pending. That rebind does nothing beyond clearing the flag,
 * because the layout binds no data.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomEditText;
import com.well.designsystem.view.CustomTextView;

public class DialogRenameBindingImpl extends DialogRenameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids tv_confirm and tv_cancel, written with underscores, still back the fields tvConfirm
    // and tvCancel. Six ids plus the root slot give the count 7 passed to mapBindings.
    sViewsWithIds.put(R.id.tvTile, 1);
    sViewsWithIds.put(R.id.viewEdtRename, 2);
    sViewsWithIds.put(R.id.edtRename, 3);
    sViewsWithIds.put(R.id.ivClear, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
  }

  @NonNull
  private final ConstraintLayout boundView0;
  private long mDirtyFlags = -1;

  public DialogRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow field order, not slot order. For example, edtRename comes from slot 3,
    // tvCancel from slot 6 and tvConfirm from slot 5. Swapping the two text-view indices would
    // compile and run but wire cancel to confirm.
    super(bindingComponent, root, 0
        , (CustomEditText) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[1]
        , (LinearLayout) bindings[2]
        );
    this.boundView0 = (ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty from the start, so the first frame runs executeBindings once.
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
      // True from construction or invalidateAll until executeBindings resets the flag to 0.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The layout binds no values, so this only records that nothing is pending.
      mDirtyFlags = 0;
    }
  }
}
