/*
 * Holds direct references to the views of the R.layout.activity_purchase screen, so callers can
 * use them without looking each one up again. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each required child by id, wraps the included billing layout in
 * its own ViewBillingBinding, and builds the object only after every view is found. The first
 * missing view stops the lookup and raises a NullPointerException that names its resource id.
 * Every field is final and set once in the private constructor, so an instance refers to a single
 * inflated view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.view.TextViewGradient;

import com.well.designsystem.view.CustomTextView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Implements ViewBinding, so getRoot returns the top view of the layout, and bind requires that
 * view to be a FrameLayout.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView activityPurchaseIvBanner;

  @NonNull
  public final AppCompatImageView activityPurchaseIvCancel;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature1;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature2;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature3;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature4;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature5;

  @NonNull
  public final CircleIndicator3 activityPurchaseTabComment;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature1;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature2;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature3;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature4;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature5;

  @NonNull
  public final CustomTextView activityPurchaseTvPolicy;

  /**
   * This field is a nested binding for the included billing layout, not a plain view, so the
   * children of that layout are reached through its own fields.
   */
  @NonNull
  public final ViewBillingBinding activityPurchaseViewBilling;

  @NonNull
  public final LinearLayout activityPurchaseViewPurchase;

  @NonNull
  public final ViewPager2 activityPurchaseVpComment;

  @NonNull
  public final LinearLayout layoutFlashSale;

  @NonNull
  public final TextViewGradient tvCountDownFlashSale;

  @NonNull
  public final CustomTextView tvMessageFlashSale;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores them without checking them again.
   */
  private ActivityPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView activityPurchaseIvBanner,
      @NonNull AppCompatImageView activityPurchaseIvCancel,
      @NonNull AppCompatImageView activityPurchaseIvFeature1,
      @NonNull AppCompatImageView activityPurchaseIvFeature2,
      @NonNull AppCompatImageView activityPurchaseIvFeature3,
      @NonNull AppCompatImageView activityPurchaseIvFeature4,
      @NonNull AppCompatImageView activityPurchaseIvFeature5,
      @NonNull CircleIndicator3 activityPurchaseTabComment,
      @NonNull CustomTextView activityPurchaseTvFeature1,
      @NonNull CustomTextView activityPurchaseTvFeature2,
      @NonNull CustomTextView activityPurchaseTvFeature3,
      @NonNull CustomTextView activityPurchaseTvFeature4,
      @NonNull CustomTextView activityPurchaseTvFeature5,
      @NonNull CustomTextView activityPurchaseTvPolicy,
      @NonNull ViewBillingBinding activityPurchaseViewBilling,
      @NonNull LinearLayout activityPurchaseViewPurchase,
      @NonNull ViewPager2 activityPurchaseVpComment, @NonNull LinearLayout layoutFlashSale,
      @NonNull TextViewGradient tvCountDownFlashSale, @NonNull CustomTextView tvMessageFlashSale) {
    this.rootView = rootView;
    this.activityPurchaseIvBanner = activityPurchaseIvBanner;
    this.activityPurchaseIvCancel = activityPurchaseIvCancel;
    this.activityPurchaseIvFeature1 = activityPurchaseIvFeature1;
    this.activityPurchaseIvFeature2 = activityPurchaseIvFeature2;
    this.activityPurchaseIvFeature3 = activityPurchaseIvFeature3;
    this.activityPurchaseIvFeature4 = activityPurchaseIvFeature4;
    this.activityPurchaseIvFeature5 = activityPurchaseIvFeature5;
    this.activityPurchaseTabComment = activityPurchaseTabComment;
    this.activityPurchaseTvFeature1 = activityPurchaseTvFeature1;
    this.activityPurchaseTvFeature2 = activityPurchaseTvFeature2;
    this.activityPurchaseTvFeature3 = activityPurchaseTvFeature3;
    this.activityPurchaseTvFeature4 = activityPurchaseTvFeature4;
    this.activityPurchaseTvFeature5 = activityPurchaseTvFeature5;
    this.activityPurchaseTvPolicy = activityPurchaseTvPolicy;
    this.activityPurchaseViewBilling = activityPurchaseViewBilling;
    this.activityPurchaseViewPurchase = activityPurchaseViewPurchase;
    this.activityPurchaseVpComment = activityPurchaseVpComment;
    this.layoutFlashSale = layoutFlashSale;
    this.tvCountDownFlashSale = tvCountDownFlashSale;
    this.tvMessageFlashSale = tvMessageFlashSale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params and the view is added explicitly below; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both paths, so a layout that lacks any required id fails here
    // and not later during use.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id it is about to look up, so after a break id still holds that
      // view's id for the error message. For example, if the banner is found but the cancel image
      // is absent, id equals R.id.activity_purchase_iv_cancel when the block is left.
      id = R.id.activity_purchase_iv_banner;
      // findChildViewById searches beneath rootView and gives null when no view there has this id.
      AppCompatImageView activityPurchaseIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvBanner == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_cancel;
      AppCompatImageView activityPurchaseIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvCancel == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature1;
      AppCompatImageView activityPurchaseIvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature1 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature2;
      AppCompatImageView activityPurchaseIvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature2 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature3;
      AppCompatImageView activityPurchaseIvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature3 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature4;
      AppCompatImageView activityPurchaseIvFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature4 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature5;
      AppCompatImageView activityPurchaseIvFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature5 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tab_comment;
      CircleIndicator3 activityPurchaseTabComment = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTabComment == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature1;
      CustomTextView activityPurchaseTvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature1 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature2;
      CustomTextView activityPurchaseTvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature2 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature_3;
      CustomTextView activityPurchaseTvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature3 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature4;
      CustomTextView activityPurchaseTvFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature4 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature5;
      CustomTextView activityPurchaseTvFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature5 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_policy;
      CustomTextView activityPurchaseTvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvPolicy == null) {
        break missingId;
      }

      id = R.id.activity_purchase_view_billing;
      // Looked up as a plain View because it is wrapped by ViewBillingBinding next, not stored
      // directly.
      View activityPurchaseViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewBilling == null) {
        break missingId;
      }
      // Wraps the included root in its own binding before the remaining lookups run; anything
      // ViewBillingBinding.bind throws propagates out of this method unchanged.
      ViewBillingBinding binding_activityPurchaseViewBilling = ViewBillingBinding.bind(activityPurchaseViewBilling);

      id = R.id.activity_purchase_view_purchase;
      LinearLayout activityPurchaseViewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewPurchase == null) {
        break missingId;
      }

      id = R.id.activity_purchase_vp_comment;
      ViewPager2 activityPurchaseVpComment = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseVpComment == null) {
        break missingId;
      }

      id = R.id.layoutFlashSale;
      LinearLayout layoutFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashSale == null) {
        break missingId;
      }

      id = R.id.tvCountDownFlashSale;
      TextViewGradient tvCountDownFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownFlashSale == null) {
        break missingId;
      }

      id = R.id.tvMessageFlashSale;
      CustomTextView tvMessageFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFlashSale == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast assumes the root of the
      // layout is a FrameLayout.
      return new ActivityPurchaseBinding((FrameLayout) rootView, activityPurchaseIvBanner,
          activityPurchaseIvCancel, activityPurchaseIvFeature1, activityPurchaseIvFeature2,
          activityPurchaseIvFeature3, activityPurchaseIvFeature4, activityPurchaseIvFeature5,
          activityPurchaseTabComment, activityPurchaseTvFeature1, activityPurchaseTvFeature2,
          activityPurchaseTvFeature3, activityPurchaseTvFeature4, activityPurchaseTvFeature5,
          activityPurchaseTvPolicy, binding_activityPurchaseViewBilling, activityPurchaseViewPurchase,
          activityPurchaseVpComment, layoutFlashSale, tvCountDownFlashSale, tvMessageFlashSale);
    }
    // Only reached through a break, so id is the id of the missing view; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
