/*
 * Concrete set-ringtone binding. It resolves eight views by slot, passes seven to the parent in
 * field order, and keeps the root. One dirty flag, read and written under the instance lock,
 * signals a pending rebind. Because the layout has no variables or expressions, the rebind only
 * clears that flag.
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

import com.well.designsystem.view.CustomTextView;

public class DialogSetRingtoneBindingImpl extends DialogSetRingtoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and seven ids fill slots 1 to 7, giving 8 for mapBindings. tv_confirm and
    // tv_cancel back tvConfirm and tvCancel.
    sViewsWithIds.put(R.id.tvTile, 1);
    sViewsWithIds.put(R.id.rdgSetRingtone, 2);
    sViewsWithIds.put(R.id.rdbDefaultRingtone, 3);
    sViewsWithIds.put(R.id.rdbAlarm, 4);
    sViewsWithIds.put(R.id.rdbNotification, 5);
    sViewsWithIds.put(R.id.tv_confirm, 6);
    sViewsWithIds.put(R.id.tv_cancel, 7);
  }

  @NonNull
  private final ConstraintLayout boundView0;
  private long mDirtyFlags = -1;

  public DialogSetRingtoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogSetRingtoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent wants alarm first, but alarm sits in slot 4. Default is in 3, notification in 5
    // and the group in 2. Wrong indices among the three radio buttons would compile and silently
    // swap the choices.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[5]
        , (RadioGroup) bindings[2]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[1]
        );
    this.boundView0 = (ConstraintLayout) bindings[0];
    // Drops the root tag mapBindings consumed. setRootTag then stores this binding on the view so
    // later lookups return it.
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Queues executeBindings for a later frame. hasPendingBindings stays true until then.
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
    // The local field count is 0, so no observed field exists and this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no bound data, execution only returns the flag to 0.
      mDirtyFlags = 0;
    }
  }
}
