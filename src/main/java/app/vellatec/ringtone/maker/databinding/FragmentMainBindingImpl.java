/*
 * Builds the main-screen binding from a 17-slot array that mapBindings fills by walking the view
 * tree, then passes the typed views and two included bindings to the parent constructor. Two
 * includes are observed: loading ads as local field 0 (bit 0x1) and the navigation banner as local
 * field 1 (bit 0x2). Bit 0x4 marks a full invalidate. Invalidation, pending checks and
 * lifecycle-owner changes are forwarded to both includes. executeBindings clears its own flags and
 * runs theirs, since this layout binds no expressions of its own.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    /**
     * Sets up two includes. Slot 0, the root ConstraintLayout, hosts view_loading_ads, whose
     * binding is stored in slot 3. Slot 1, an inner LinearLayout, hosts view_banner_navigation,
     * stored in slot 2. The 17 must match the array size given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {3},
            new int[] {app.vellatec.ringtone.maker.R.layout.view_loading_ads});
        sIncludes.setIncludes(1, 
            new String[] {"view_banner_navigation"},
            new int[] {2},
            new int[] {app.vellatec.ringtone.maker.R.layout.view_banner_navigation});
        // Views with ids take slots 4 through 16, after the root, the LinearLayout and the two
        // includes. For example, R.id.bannerMain maps to 14, so the constructor casts bindings[14]
        // to MainBannerAdView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.drawerLayout, 4);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.viewToolbar, 5);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.ivMenu, 6);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.tvTitleToolbar, 7);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.ivPro, 8);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.viewCrossEx, 9);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.ivFamilyApps, 10);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.tvNewApp, 11);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.viewPager, 12);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.bottomView, 13);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.bannerMain, 14);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.navigation, 15);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.rvHomeNavigationView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This view is held because it hosts the banner include; it is reached by slot 1, not by an id
     * entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings returns an Object[17] laid out as the static maps describe.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include; it matches the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (app.vellatec.ringtone.maker.ads.banner.MainBannerAdView) bindings[14]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.navigation.NavigationView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.well.designsystem.view.CustomTextView) bindings[7]
            , (app.vellatec.ringtone.maker.databinding.ViewBannerNavigationBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the plain tags that mapBindings used on slots 0 and 1.
        this.mboundView1.setTag(null);
        // Registers each include as a child of this binding.
        setContainedBinding(this.viewBannerNavigationView);
        setContainedBinding(this.viewLoadingAds);
        // Stores this binding on the root view so a later lookup on it returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the full-invalidate bit, overwriting any earlier value including
                // the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own dirty flags, so both must be invalidated here for a full
        // rebind.
        viewBannerNavigationView.invalidateAll();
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
        // After this binding's own flags, each include is checked in turn; any one with pending
        // work makes the whole binding pending.
        if (viewBannerNavigationView.hasPendingBindings()) {
            return true;
        }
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
        // Forwards the owner to both includes so they observe the same lifecycle as this binding.
        viewBannerNavigationView.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is loading ads and 1 is the navigation banner, matching bits 0x1 and 0x2;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) object, fieldId);
            case 1 :
                return onChangeViewBannerNavigationView((app.vellatec.ringtone.maker.databinding.ViewBannerNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // Only fieldId 0 counts here. For example, a change to the loading-ads include turns flags
        // 0x0 into 0x1 and returns true, so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBannerNavigationView(app.vellatec.ringtone.maker.databinding.ViewBannerNavigationBinding ViewBannerNavigationView, int fieldId) {
        // Follows the same rule for the banner include, but with bit 0x2; if both includes change,
        // the flags become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change during their pass sets a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the banner include's pending bindings first, then the loading-ads include's.
        executeBindingsOn(viewBannerNavigationView);
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): viewBannerNavigationView
        flag 2 (0x4L): null
    flag mapping end*/
}
