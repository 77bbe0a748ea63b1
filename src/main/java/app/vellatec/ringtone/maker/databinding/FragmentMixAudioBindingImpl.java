/*
 * Wires the views of the mix-audio screen into the typed fields of FragmentMixAudioBinding. The
 * public constructor maps the view tree into a 24-slot array using the id table built in the
 * static block. The private constructor then hands each slot to the superclass by index. The
 * layout declares no variables or expressions, so the binding cycle tracks a single dirty flag:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vellatec.ringtone.maker.R;

public class FragmentMixAudioBindingImpl extends FragmentMixAudioBinding  {

    /**
     * Null because this layout embeds no included layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 through 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbarMixAudio, 1);
        sViewsWithIds.put(R.id.ivBackToolbarMixAudio, 2);
        sViewsWithIds.put(R.id.tvTitleToolbarMixAudio, 3);
        sViewsWithIds.put(R.id.tvSaveMixAudio, 4);
        sViewsWithIds.put(R.id.mixAudioView, 5);
        sViewsWithIds.put(R.id.lineMixAudio, 6);
        sViewsWithIds.put(R.id.layoutZoomMixAudio, 7);
        sViewsWithIds.put(R.id.ivZoomOutMixAudio, 8);
        sViewsWithIds.put(R.id.viewLayoutZoomMixAudio, 9);
        sViewsWithIds.put(R.id.ivZoomInMixAudio, 10);
        sViewsWithIds.put(R.id.ivBackMixAudio, 11);
        sViewsWithIds.put(R.id.ivPlayMixAudio, 12);
        sViewsWithIds.put(R.id.ivNextMixAudio, 13);
        sViewsWithIds.put(R.id.tvAddAudioMixAudio, 14);
        sViewsWithIds.put(R.id.tvReplaceMixAudio, 15);
        sViewsWithIds.put(R.id.tvTrimMixAudio, 16);
        sViewsWithIds.put(R.id.tvVolumeMixAudio, 17);
        sViewsWithIds.put(R.id.tvFadeInMixAudio, 18);
        sViewsWithIds.put(R.id.tvFadeOutMixAudio, 19);
        sViewsWithIds.put(R.id.tvDeleteMixAudio, 20);
        sViewsWithIds.put(R.id.viewSavingMixAudio, 21);
        sViewsWithIds.put(R.id.animDone, 22);
        sViewsWithIds.put(R.id.tvProgressSaveFileMixAudio, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMixAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 covers the root plus the 23 ids above. mapBindings walks root and places each
        // view that has a listed id at its mapped slot, so the view with R.id.tvSaveMixAudio lands
        // in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMixAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is bound. Each cast must match the
        // slot its id was given above; for example, bindings[22] is the view registered under
        // R.id.animDone, which becomes animDone.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (galrovan.mix.MultipleMixAudioView) bindings[5]
            , (com.well.designsystem.view.CustomTextView) bindings[14]
            , (com.well.designsystem.view.CustomTextView) bindings[20]
            , (com.well.designsystem.view.CustomTextView) bindings[18]
            , (com.well.designsystem.view.CustomTextView) bindings[19]
            , (com.well.designsystem.view.CustomTextView) bindings[23]
            , (com.well.designsystem.view.CustomTextView) bindings[15]
            , (com.well.designsystem.view.CustomTextView) bindings[4]
            , (com.well.designsystem.view.CustomTextView) bindings[3]
            , (com.well.designsystem.view.CustomTextView) bindings[16]
            , (com.well.designsystem.view.CustomTextView) bindings[17]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the layout left on the root view. setRootTag then attaches this
        // binding to root, so a later bind call can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below and stands for a full rebind. The
                // field starts as all ones, so a fresh instance reports pending bindings until its
                // first pass.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only resets the flags to 0. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
