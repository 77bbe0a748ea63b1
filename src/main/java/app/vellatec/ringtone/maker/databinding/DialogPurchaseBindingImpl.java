/*
 * Concrete binding for the purchase dialog. It maps the layout's views to fixed array slots, hands
 * them to the parent constructor, and tracks a single dirty flag under the instance lock. The
 * layout carries no variables or expressions, so a rebind only clears that flag.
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

public class DialogPurchaseBindingImpl extends DialogPurchaseBinding {

  /**
   * Stays null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, and the four ids take slots 1 to 4. That is why mapBindings is
    // asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView2, 1);
    sViewsWithIds.put(R.id.customTextView4, 2);
    sViewsWithIds.put(R.id.customTextView5, 3);
    sViewsWithIds.put(R.id.tvContinue, 4);
  }

  @NonNull
  private final ConstraintLayout boundView0;
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 1.
   */
  private long mDirtyFlags = -1;

  public DialogPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[4]
        );
    this.boundView0 = (ConstraintLayout) bindings[0];
    // Removes the tag that mapBindings read from the root. setRootTag then records this binding on
    // the view, so a later lookup of that view returns this object.
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings. Until it runs, hasPendingBindings keeps returning true.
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
    // No observable fields are registered, since the local field count is 0, so there is never a
    // change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view has a bound value, so running the bindings only marks the state as clean.
      mDirtyFlags = 0;
    }
  }
}
