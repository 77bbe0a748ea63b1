/*
 * Concrete binding for dialog_trim: it maps the inflated tree into a four-slot array through the
 * id table and hands slots 1 to 3 to the base fields. It tracks a single dirty bit. Since the
 * class holds no variables or observed fields, a rebind only clears that bit, and
 * hasPendingBindings reports true from construction until executeBindings runs.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import galrovan.trim.TrimAudioView;

public class DialogTrimBindingImpl extends DialogTrimBinding {

  /**
   * Null, so mapBindings maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root; the others follow layout order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings[] indices cast in the private constructor;
    // changing one side alone makes a cast fail or swaps the two image buttons.
    sViewsWithIds.put(R.id.trimAudioView, 1);
    sViewsWithIds.put(R.id.ivDismiss, 2);
    sViewsWithIds.put(R.id.ivDone, 3);
  }

  @NonNull
  private final LinearLayout boundView0;
  /**
   * Starts as all ones, but field initializers run right after super returns, so invalidateAll in
   * the constructor replaces this with 0x1 before the instance is used.
   */
  private long mDirtyFlags = -1;

  public DialogTrimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root in slot 0 plus the three ids in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogTrimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (TrimAudioView) bindings[1]
        );
    this.boundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag once mapping has read it, then setRootTag records this binding
    // on the root view.
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to run executeBindings later, which resets the bit.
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
      // Reports any id as accepted while storing nothing, as this class keeps no variables.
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
}
