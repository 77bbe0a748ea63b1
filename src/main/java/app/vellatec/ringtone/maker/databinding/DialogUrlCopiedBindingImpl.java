/*
 * Builds the concrete binding for the copied-link dialog: mapBindings fills a four-entry array
 * from the view tree, and the private constructor casts its text-view entries to the base fields
 * and keeps the LinearLayout root. A one-bit dirty mask drives the rebind cycle. invalidateAll
 * sets the bit and requests a rebind, executeBindings clears it, and hasPendingBindings reads it
 * under the same lock.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

/**
 * Binds dialog_url_copied: the root goes in slot 0 and each view with an id in the slot after it. It holds
 * no variables and observes no fields.
 */
public class DialogUrlCopiedBindingImpl extends DialogUrlCopiedBinding {

    /**
     * Null, so mapBindings treats no entry as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must equal the bindings[] indices cast in the private constructor, or
        // the text views land in the wrong fields.
        sViewsWithIds.put(R.id.tvLinkCopied, 1);
        sViewsWithIds.put(R.id.tvOpenLinkCopied, 2);
        sViewsWithIds.put(R.id.tvCancelOpenLinkCopied, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUrlCopiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: index 0 for the root and 1 to 3 for the ids above; a smaller count would leave
        // an index the constructor reads out of the array's range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogUrlCopiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.well.designsystem.view.CustomTextView) bindings[1]
            , (com.well.designsystem.view.CustomTextView) bindings[2]
            , (com.well.designsystem.view.CustomTextView) bindings[3]
            );
        // The root is taken from slot 0 as a LinearLayout, so changing the layout's root type
        // needs this cast changed too.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is set.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
