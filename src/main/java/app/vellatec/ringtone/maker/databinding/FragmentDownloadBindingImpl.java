/*
 * Ties the download screen's layout to typed view fields. The private constructor takes one array
 * from mapBindings, with the root in slot 0 and each id-listed view in the slot given by
 * sViewsWithIds, and casts the slots into the parent constructor. With no variables or observed
 * fields, the dirty flag only marks a pending rebind. invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it, always under the instance lock.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vellatec.ringtone.maker.R;

public class FragmentDownloadBindingImpl extends FragmentDownloadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 12 because slot 0 holds the root, which is why mapBindings is asked
        // for 13 slots; a new id here needs that count raised.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctlLinkVideo, 1);
        sViewsWithIds.put(R.id.edLinkVideo, 2);
        sViewsWithIds.put(R.id.imvGuideDownload, 3);
        sViewsWithIds.put(R.id.imvEmptyText, 4);
        sViewsWithIds.put(R.id.llPaste, 5);
        sViewsWithIds.put(R.id.tvPaste, 6);
        sViewsWithIds.put(R.id.llDownload, 7);
        sViewsWithIds.put(R.id.tvDownload, 8);
        sViewsWithIds.put(R.id.cvMedia, 9);
        sViewsWithIds.put(R.id.vvInstagram, 10);
        sViewsWithIds.put(R.id.pbLoading, 11);
        sViewsWithIds.put(R.id.bannerDownload, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: bindings[12],
        // the R.id.bannerDownload slot, goes first and bindings[1] second. The 0 says no
        // observable fields are watched, matching onFieldChange.
        super(bindingComponent, root, 0
            , (app.vellatec.ringtone.maker.ads.banner.DownloadBannerAdView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.well.designsystem.view.CustomEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (com.well.designsystem.view.CustomTextView) bindings[8]
            , (com.well.designsystem.view.CustomTextView) bindings[6]
            , (android.widget.VideoView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view, so
        // the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this narrows the flag to one bit and schedules the
        // first bind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, a bind only clears the flag, so hasPendingBindings stays
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
