/*
 * Declares the views shared by the two play-video bindings and offers static factories for
 * R.layout.fragment_play_video. The constructor stores whatever references a subclass passes,
 * which may include nulls. FragmentPlayVideoBindingImpl supplies all five views.
 * FragmentPlayVideoBindingLandImpl supplies only the player and the toolbar. The inflate overloads
 * forward the default component to inflateInternal, which creates the binding class the library
 * associates with that layout id.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.vellatec.ringtone.maker.R;

public abstract class FragmentPlayVideoBinding extends ViewDataBinding {

    @Nullable
    public final AppCompatImageView ivBack;

    @Nullable
    public final AppCompatImageView ivShare;

    @NonNull
    public final PlayerView playerPlayVideo;

    @Nullable
    public final RecyclerView rvVideo;

    @NonNull
    public final FrameLayout viewToolbar;

    /**
     * Both subclasses pass views in this order, so a parameter change must be applied to both
     * argument lists.
     */
    public FragmentPlayVideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivShare,
        PlayerView playerPlayVideo, RecyclerView rvVideo, FrameLayout viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.playerPlayVideo = playerPlayVideo;
        this.rvVideo = rvVideo;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view from fragment_play_video. The concrete class returned depends on
     * which variant of the layout was inflated.
     */
    public static FragmentPlayVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null and becomes the binding's component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_play_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayVideoBinding>inflateInternal(inflater, R.layout.fragment_play_video, null, false, component);
    }

    @Deprecated
    public static FragmentPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_play_video.
        return (FragmentPlayVideoBinding)bind(component, view, R.layout.fragment_play_video);
    }
}
