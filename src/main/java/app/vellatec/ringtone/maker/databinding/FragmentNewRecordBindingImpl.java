/*
 * Keeps typed references to the views of the new-record fragment layout, found once when the
 * binding is built. The static block gives each view id a slot number. The public constructor
 * hands that table to mapBindings, which walks the inflated tree and returns an array with the
 * root in slot 0 and each listed view in its own slot. The private constructor passes those slots
 * to the parent class, attaches the binding to the root and marks it dirty. The layout declares no
 * variables, so a rebind only clears the dirty flag.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vellatec.ringtone.maker.R;

public class FragmentNewRecordBindingImpl extends FragmentNewRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indexes, not view ids. For example, R.id.ivDone maps to 15, so
        // bindings[15] is the AppCompatImageView handed to the parent in that position. Slot 0
        // belongs to the root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 1);
        sViewsWithIds.put(R.id.ivBackToolbar, 2);
        sViewsWithIds.put(R.id.tvTitleToolbar, 3);
        sViewsWithIds.put(R.id.viewTop, 4);
        sViewsWithIds.put(R.id.ivBanner, 5);
        sViewsWithIds.put(R.id.audioRecordView, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.viewRecord, 8);
        sViewsWithIds.put(R.id.viewTooltip, 9);
        sViewsWithIds.put(R.id.tvTooltip, 10);
        sViewsWithIds.put(R.id.viewButtonPlay, 11);
        sViewsWithIds.put(R.id.ivRecord, 12);
        sViewsWithIds.put(R.id.ivPlayPauseRecord, 13);
        sViewsWithIds.put(R.id.ivReset, 14);
        sViewsWithIds.put(R.id.ivDone, 15);
        sViewsWithIds.put(R.id.bannerRecorder, 16);
        sViewsWithIds.put(R.id.viewLoading, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the highest slot, 17, plus the root in slot 0. sIncludes is null
        // because no included layouts have to be resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable local fields to track. Each cast must
        // match the view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (app.vellatec.ringtone.maker.view.audiorecordview.AudioRecordView) bindings[6]
            , (app.vellatec.ringtone.maker.ads.banner.RecorderBannerAdView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.well.designsystem.view.CustomTextView) bindings[7]
            , (com.well.designsystem.view.CustomTextView) bindings[3]
            , (com.well.designsystem.view.CustomTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root
        // view so the binding can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial flag with bit 0 and schedules the first pass of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and the method returns true for any id.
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
            // Nothing has to be applied to the views, so this only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
