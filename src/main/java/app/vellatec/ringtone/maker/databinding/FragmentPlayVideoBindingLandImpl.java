/*
 * Builds the play-video binding for a layout variant that holds only a toolbar and the player. Its
 * id table maps two views, mapBindings returns a three-slot array, and the constructor passes null
 * for ivBack, ivShare and rvVideo. Callers of the shared base class must therefore handle those
 * three being absent. Dirty-flag handling matches the other play-video binding: a single bit,
 * cleared on rebind.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vellatec.ringtone.maker.R;

public class FragmentPlayVideoBindingLandImpl extends FragmentPlayVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // viewToolbar takes slot 1 and playerPlayVideo takes slot 2. Nothing else in this variant
        // is looked up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 1);
        sViewsWithIds.put(R.id.playerPlayVideo, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentPlayVideoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = two mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPlayVideoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three nulls fill the parent's @Nullable parameters in their positions: ivBack,
        // ivShare and, fourth, rvVideo. Only slots 2 and 1 supply real views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) null
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the root LinearLayout's tag, then attaches this binding to the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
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
            // Nonzero means a rebind is still scheduled or has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id with true but keeps nothing, since no variables are declared.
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
            // Resetting the flag completes the rebind, and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
