/*
 * Binds activity_main: a fragment container, a view with id viewClick and the included
 * view_loading_ads layout. mapBindings fills a four-slot array from sIncludes and sViewsWithIds,
 * and the private constructor hands those slots to the base class fields. mDirtyFlags records
 * pending work: a change in the included binding sets flag 0, invalidateAll sets flag 1, and
 * executeBindings clears both and passes the work on to the included binding.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * activity_main declares no bound variables. Its work is limited to invalidating, observing and
 * executing the included viewLoadingAds binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 binding slots: 0 for the root, 1 for the include, 2 and 3 for the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root (slot 0) and fills slot 1 with a binding inflated from
        // view_loading_ads.
        sIncludes.setIncludes(0,
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {app.vellatec.ringtone.maker.R.layout.view_loading_ads});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 reach the base constructor as containerView and viewClick.
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.containerView, 2);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.viewClick, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding, observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.view.View) bindings[3]
            , (app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag has already served mapBindings, so it is cleared before setRootTag
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        // Registers this binding as the include's container, so the include's changes come back
        // through onFieldChange.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: a full rebind covers flag 0, so that flag is
                // dropped.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the include also counts, so executing this binding's pending bindings
        // covers the include.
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
        // The include observes LiveData with the same owner as this binding.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Or-ed so that a pending full-rebind flag is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so running the include's bindings is all of
        // the work.
        executeBindingsOn(viewLoadingAds);
    }
    /**
     * Starts with every bit set, so everything is dirty until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
