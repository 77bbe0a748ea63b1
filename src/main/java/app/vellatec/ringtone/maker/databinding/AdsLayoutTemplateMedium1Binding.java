/*
 * Holds typed references to the twelve child views of the ads_layout_template_medium_1 layout,
 * plus the view they were found under. inflate adds the layout's views straight into the given
 * parent and then binds against that parent, so the parent itself becomes the root returned by
 * getRoot. bind looks each id up under the root in a fixed order. The first absent view stops the
 * search and is named in a NullPointerException. Because an instance is built only when all twelve
 * lookups succeed, every public field is non-null on any instance.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vellatec.ringtone.maker.R;

import com.google.android.material.card.MaterialCardView;
import com.well.designsystem.view.CustomTextView;

public final class AdsLayoutTemplateMedium1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ConstraintLayout ctlLeft;

  @NonNull
  public final MaterialCardView icon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final AppCompatTextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument.
   */
  private AdsLayoutTemplateMedium1Binding(@NonNull View rootView,
      @NonNull CustomTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull CustomTextView body, @NonNull AppCompatButton cta, @NonNull ConstraintLayout ctlLeft,
      @NonNull MaterialCardView icon, @NonNull FrameLayout layoutAdChoice,
      @NonNull FrameLayout layoutSecondary, @NonNull ConstraintLayout middle,
      @NonNull AppCompatTextView primary, @NonNull RatingBar ratingBar,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.ctlLeft = ctlLeft;
    this.icon = icon;
    this.layoutAdChoice = layoutAdChoice;
    this.layoutSecondary = layoutSecondary;
    this.middle = middle;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag here: the two-argument LayoutInflater.inflate attaches the
   * inflated views to a non-null parent. Its return value is ignored and the parent is bound
   * instead.
   */
  @NonNull
  public static AdsLayoutTemplateMedium1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent". Otherwise the inflated views
    // would not be attached to anything, and bind would then be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ads_layout_template_medium_1, parent);
    return bind(parent);
  }

  @NonNull
  public static AdsLayoutTemplateMedium1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched, and reaching the return means all twelve were found. For example, if cta is
    // absent, the ad_notification_view, background and body lookups pass, id becomes R.id.cta, and
    // the exception names that resource.
    missingId: {
      id = R.id.ad_notification_view;
      CustomTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      CustomTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.ctlLeft;
      ConstraintLayout ctlLeft = ViewBindings.findChildViewById(rootView, id);
      if (ctlLeft == null) {
        break missingId;
      }

      id = R.id.icon;
      MaterialCardView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_ad_choice;
      FrameLayout layoutAdChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdChoice == null) {
        break missingId;
      }

      id = R.id.layout_secondary;
      FrameLayout layoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondary == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as the two CustomTextViews, would still compile.
      return new AdsLayoutTemplateMedium1Binding(rootView, adNotificationView, background, body,
          cta, ctlLeft, icon, layoutAdChoice, layoutSecondary, middle, primary, ratingBar,
          secondary);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
