/*
 * Declares the views of the play-audio fragment layout as public final fields and offers static
 * factories that return a binding for R.layout.fragment_play_audio. The constructor only stores
 * the references it is given, so a concrete subclass must find the views and pass them in the
 * declared order. The short inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call inflateInternal or bind with the layout id, and
 * the library picks the concrete binding class from that id.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.well.designsystem.view.CustomTextView;

public abstract class FragmentPlayAudioBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivPlayPause;

    @NonNull
    public final AppCompatImageView ivPrevious;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final ShapeableImageView ivThumbDot;

    @NonNull
    public final ShapeableImageView ivThumbIn;

    @NonNull
    public final ShapeableImageView ivThumbOut;

    @NonNull
    public final AppCompatSeekBar sbPlayAudio;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvTimeEnd;

    @NonNull
    public final CustomTextView tvTimeStart;

    @NonNull
    public final View viewBgThumb;

    @NonNull
    public final ConstraintLayout viewBottom;

    @NonNull
    public final FrameLayout viewControlMusic;

    @NonNull
    public final LinearLayout viewProgress;

    @NonNull
    public final FrameLayout viewThumb;

    @NonNull
    public final FrameLayout viewToolbar;

    /**
     * Views are matched by position: FragmentPlayAudioBindingImpl passes its mapped views in
     * exactly this order. Adding or reordering a parameter therefore has to be mirrored in that
     * argument list, or views will be swapped or a cast will fail.
     */
    public FragmentPlayAudioBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivNext,
        AppCompatImageView ivPlayPause, AppCompatImageView ivPrevious,
        AppCompatImageView ivShare, ShapeableImageView ivThumbDot, ShapeableImageView ivThumbIn,
        ShapeableImageView ivThumbOut, AppCompatSeekBar sbPlayAudio, CustomTextView tvName,
        CustomTextView tvTimeEnd, CustomTextView tvTimeStart, View viewBgThumb,
        ConstraintLayout viewBottom, FrameLayout viewControlMusic, LinearLayout viewProgress,
        FrameLayout viewThumb, FrameLayout viewToolbar) {
        // _localFieldCount sets how many observable fields the parent tracks. The Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivPlayPause = ivPlayPause;
        this.ivPrevious = ivPrevious;
        this.ivShare = ivShare;
        this.ivThumbDot = ivThumbDot;
        this.ivThumbIn = ivThumbIn;
        this.ivThumbOut = ivThumbOut;
        this.sbPlayAudio = sbPlayAudio;
        this.tvName = tvName;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
        this.viewBgThumb = viewBgThumb;
        this.viewBottom = viewBottom;
        this.viewControlMusic = viewControlMusic;
        this.viewProgress = viewProgress;
        this.viewThumb = viewThumb;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public static FragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, the same as passing null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPlayAudioBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_play_audio instead of creating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null. It is handed to the new binding as its binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_play_audio, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentPlayAudioBinding>inflateInternal(inflater, R.layout.fragment_play_audio, null, false, component);
    }

    @Deprecated
    public static FragmentPlayAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view whose layout is fragment_play_audio.
        return (FragmentPlayAudioBinding)bind(component, view, R.layout.fragment_play_audio);
    }
}
