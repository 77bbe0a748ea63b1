/*
 * Connects the fragment_boost_volume view tree to the fields of FragmentBoostVolumeBinding and
 * keeps its one nested binding in step. Static tables tell mapBindings which of 15 array slots
 * each view fills: slot 0 holds the root, slot 1 the included view_loading_ads binding, and ids
 * fill slots 2 to 14. The private constructor casts those slots into the parent's fields. A long
 * of dirty bits records pending work; invalidateAll, onChangeViewLoadingAds and executeBindings
 * set or clear it under the instance lock, and each also forwards to or checks viewLoadingAds.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class FragmentBoostVolumeBindingImpl extends FragmentBoostVolumeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the count passed to mapBindings; setIncludes says the view in
        // slot 0 (the root) holds one include of view_loading_ads, whose binding is stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        // Keys are view ids and values are slot indexes; each index must match the slot read in
        // the private constructor, so R.id.animDone to 11 feeds the first view argument of the
        // super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitleToolbar, 4);
        sViewsWithIds.put(R.id.rvAudio, 5);
        sViewsWithIds.put(R.id.viewBottom, 6);
        sViewsWithIds.put(R.id.progressVolumeBooster, 7);
        sViewsWithIds.put(R.id.tvExtraBoost, 8);
        sViewsWithIds.put(R.id.rvLevelBoost, 9);
        sViewsWithIds.put(R.id.viewSaving, 10);
        sViewsWithIds.put(R.id.animDone, 11);
        sViewsWithIds.put(R.id.tvSaveFile, 12);
        sViewsWithIds.put(R.id.tvPercentSaveFile, 13);
        sViewsWithIds.put(R.id.tvSave, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBoostVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the view tree first, because the private constructor needs it
        // to call super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBoostVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is observed as local field 0, which
        // onFieldChange switches on. Each cast reads the slot that sIncludes or sViewsWithIds
        // assigned, so changing an index in either table requires the same change here.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.well.designsystem.view.CustomTextView) bindings[8]
            , (com.well.designsystem.view.CustomTextView) bindings[13]
            , (com.well.designsystem.view.CustomTextView) bindings[14]
            , (com.well.designsystem.view.CustomTextView) bindings[12]
            , (com.well.designsystem.view.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            );
        // -1L sets every dirty bit, but invalidateAll at the end of the constructor replaces it
        // with 0x2L.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once the root has been mapped into slot 0.
        this.rootLayout.setTag(null);
        // Registers viewLoadingAds as a binding held inside this one.
        setContainedBinding(this.viewLoadingAds);
        // Tags the root view with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; flag 0 is set only by onChangeViewLoadingAds.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated outside the synchronized block, so this binding's lock is not
        // held while the child runs.
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here, even when this
        // binding's own flags are clear.
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both observe data against one
        // lifecycle.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewLoadingAds, as set up by the local field count of 1; any
                // other id falls through and returns false.
                return onChangeViewLoadingAds((app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // 0 is the id for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Running the included layout's bindings is all the work this pass does.
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
