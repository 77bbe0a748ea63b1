/*
 * Builds the play-audio binding by finding the layout's views in one pass over the tree. The
 * static table maps view ids to slots. mapBindings fills a 19-entry array, and the private
 * constructor casts each slot to its view type and passes them by position to
 * FragmentPlayAudioBinding. After setup, a single dirty bit drives scheduling, and executeBindings
 * has nothing to apply except clearing it.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vellatec.ringtone.maker.R;

public class FragmentPlayAudioBindingImpl extends FragmentPlayAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table and the constructor's argument list must change together. For example,
        // R.id.ivNext gets slot 18, and bindings[18] is passed second, which is the ivNext
        // parameter of the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivShare, 3);
        sViewsWithIds.put(R.id.viewBgThumb, 4);
        sViewsWithIds.put(R.id.viewThumb, 5);
        sViewsWithIds.put(R.id.ivThumbOut, 6);
        sViewsWithIds.put(R.id.ivThumbIn, 7);
        sViewsWithIds.put(R.id.ivThumbDot, 8);
        sViewsWithIds.put(R.id.viewBottom, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.viewProgress, 11);
        sViewsWithIds.put(R.id.tvTimeStart, 12);
        sViewsWithIds.put(R.id.sbPlayAudio, 13);
        sViewsWithIds.put(R.id.tvTimeEnd, 14);
        sViewsWithIds.put(R.id.viewControlMusic, 15);
        sViewsWithIds.put(R.id.ivPrevious, 16);
        sViewsWithIds.put(R.id.ivPlayPause, 17);
        sViewsWithIds.put(R.id.ivNext, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPlayAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = slots 1 to 18 for the listed views, plus slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPlayAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are used (0). viewBgThumb is cast only to View, matching the
        // parent's plain View field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (com.well.designsystem.view.CustomTextView) bindings[10]
            , (com.well.designsystem.view.CustomTextView) bindings[14]
            , (com.well.designsystem.view.CustomTextView) bindings[12]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then records this binding on the root view for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Switches the dirty flag from its all-ones initial value to bit 0 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables or observed fields exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, yet the result is true for every id, and the value is not
        // kept.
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
            // Clearing the flag is the whole rebind. No view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
