/*
 * Gives a binding type for R.layout.fragment_video_downloaded. It declares no view fields, so its
 * use is to inflate or bind that layout and hand back the root. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(); the ones taking a component cast what the ViewDataBinding
 * helpers return.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public abstract class FragmentVideoDownloadedBinding extends ViewDataBinding {
    public FragmentVideoDownloadedBinding(Object bindingComponent, View root,
            int localFieldCount) {
        // The count is passed through unchanged; the shown subclass passes 0 because it observes
        // nothing.
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentVideoDownloadedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_video_downloaded tree, since the result is cast
        // to this type.
        return (FragmentVideoDownloadedBinding)bind(component, view, R.layout.fragment_video_downloaded);
    }

    @NonNull
    public static FragmentVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVideoDownloadedBinding)inflateInternal(inflater, R.layout.fragment_video_downloaded, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree; the caller must add its
        // root to a container.
        return (FragmentVideoDownloadedBinding)inflateInternal(inflater, R.layout.fragment_video_downloaded, null, false, component);
    }
}
