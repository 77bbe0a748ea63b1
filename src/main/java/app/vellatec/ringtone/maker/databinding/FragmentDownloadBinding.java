/*
 * Holds typed references to the twelve views of the fragment_download layout, including a
 * DownloadBannerAdView, an editable CustomEditText, a ProgressBar and a VideoView. The constructor
 * assigns each public final field once and never changes it. Instances come from the static bind
 * and inflate factories, which pass R.layout.fragment_download to the data binding library so it
 * builds the concrete subclass for that layout. Overloads without a component argument forward to
 * the deprecated overloads, supplying DataBindingUtil.getDefaultComponent().
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.banner.DownloadBannerAdView;

import com.google.android.material.card.MaterialCardView;
import com.well.designsystem.view.CustomEditText;
import com.well.designsystem.view.CustomTextView;

public abstract class FragmentDownloadBinding extends ViewDataBinding {
  /**
   * The app's own banner view type, so the layout must declare exactly this class at that id for
   * the subclass cast to succeed.
   */
  @NonNull
  public final DownloadBannerAdView bannerDownload;

  @NonNull
  public final ConstraintLayout ctlLinkVideo;

  @NonNull
  public final MaterialCardView cvMedia;

  @NonNull
  public final CustomEditText edLinkVideo;

  @NonNull
  public final AppCompatImageView imvEmptyText;

  @NonNull
  public final AppCompatImageView imvGuideDownload;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llPaste;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final CustomTextView tvDownload;

  @NonNull
  public final CustomTextView tvPaste;

  @NonNull
  public final VideoView vvInstagram;

  /**
   * Fields are filled by position, so the subclass's super call must pass views in this order:
   * bannerDownload first, vvInstagram last.
   */
  public FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadBannerAdView bannerDownload, ConstraintLayout ctlLinkVideo, MaterialCardView cvMedia,
      CustomEditText edLinkVideo, AppCompatImageView imvEmptyText,
      AppCompatImageView imvGuideDownload, LinearLayout llDownload, LinearLayout llPaste,
      ProgressBar pbLoading, CustomTextView tvDownload, CustomTextView tvPaste, VideoView vvInstagram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDownload = bannerDownload;
    this.ctlLinkVideo = ctlLinkVideo;
    this.cvMedia = cvMedia;
    this.edLinkVideo = edLinkVideo;
    this.imvEmptyText = imvEmptyText;
    this.imvGuideDownload = imvGuideDownload;
    this.llDownload = llDownload;
    this.llPaste = llPaste;
    this.pbLoading = pbLoading;
    this.tvDownload = tvDownload;
    this.tvPaste = tvPaste;
    this.vvInstagram = vvInstagram;
  }

  /**
   * Binds a view that is already inflated and is expected to be the root of fragment_download.
   */
  public static FragmentDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the tree joins root; if false, root only supplies layout parameters
   * and may be null.
   */
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping fragment_download to a FragmentDownloadBinding
    // subclass.
    return (FragmentDownloadBinding)bind(component, view, R.layout.fragment_download);
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root in one step.
    return (FragmentDownloadBinding)inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Matches inflating with a null parent and attachToRoot false, which the overload below
    // passes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDownloadBinding)inflateInternal(inflater, R.layout.fragment_download, null, false, component);
  }
}
