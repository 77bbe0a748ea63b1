/*
 * Holds direct references to the views of the view_billing layout, so callers can reach each price
 * label, title, purchase row and the shimmer view without repeated lookups. A caller either
 * inflates the layout through one of the two inflate methods or passes an already inflated root to
 * bind. Both paths end in bind, which resolves every child by id and only then calls the private
 * constructor. A binding therefore exists only when all eighteen child views were found, and
 * getRoot returns the ConstraintLayout at the top of that hierarchy.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vellatec.ringtone.maker.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.well.designsystem.view.CustomTextView;

public final class ViewBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView viewBillingTvBestOffer;

  @NonNull
  public final CustomTextView viewBillingTvBuyYear;

  @NonNull
  public final CustomTextView viewBillingTvLifetimePrice;

  @NonNull
  public final CustomTextView viewBillingTvLifetimePriceOffer;

  @NonNull
  public final CustomTextView viewBillingTvLifetimeTitle;

  @NonNull
  public final CustomTextView viewBillingTvMonthPrice;

  @NonNull
  public final CustomTextView viewBillingTvMonthPriceOffer;

  @NonNull
  public final CustomTextView viewBillingTvMonthTitle;

  @NonNull
  public final CustomTextView viewBillingTvPurchaseDes;

  @NonNull
  public final ConstraintLayout viewBillingViewBuyLifetime;

  @NonNull
  public final ConstraintLayout viewBillingViewBuyMonth;

  @NonNull
  public final LinearLayout viewBillingViewBuyYear;

  @NonNull
  public final LinearLayout viewBillingViewDesLifetime;

  @NonNull
  public final LinearLayout viewBillingViewDesMonth;

  @NonNull
  public final ConstraintLayout viewBillingViewOfferYear;

  @NonNull
  public final LinearLayout viewBillingViewPriceLifetime;

  @NonNull
  public final LinearLayout viewBillingViewPriceMonth;

  @NonNull
  public final ShimmerFrameLayout viewTvSpin;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ViewBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView viewBillingTvBestOffer, @NonNull CustomTextView viewBillingTvBuyYear,
      @NonNull CustomTextView viewBillingTvLifetimePrice,
      @NonNull CustomTextView viewBillingTvLifetimePriceOffer,
      @NonNull CustomTextView viewBillingTvLifetimeTitle,
      @NonNull CustomTextView viewBillingTvMonthPrice,
      @NonNull CustomTextView viewBillingTvMonthPriceOffer,
      @NonNull CustomTextView viewBillingTvMonthTitle,
      @NonNull CustomTextView viewBillingTvPurchaseDes,
      @NonNull ConstraintLayout viewBillingViewBuyLifetime,
      @NonNull ConstraintLayout viewBillingViewBuyMonth,
      @NonNull LinearLayout viewBillingViewBuyYear,
      @NonNull LinearLayout viewBillingViewDesLifetime,
      @NonNull LinearLayout viewBillingViewDesMonth,
      @NonNull ConstraintLayout viewBillingViewOfferYear,
      @NonNull LinearLayout viewBillingViewPriceLifetime,
      @NonNull LinearLayout viewBillingViewPriceMonth,
      @NonNull ShimmerFrameLayout viewTvSpin) {
    this.rootView = rootView;
    this.viewBillingTvBestOffer = viewBillingTvBestOffer;
    this.viewBillingTvBuyYear = viewBillingTvBuyYear;
    this.viewBillingTvLifetimePrice = viewBillingTvLifetimePrice;
    this.viewBillingTvLifetimePriceOffer = viewBillingTvLifetimePriceOffer;
    this.viewBillingTvLifetimeTitle = viewBillingTvLifetimeTitle;
    this.viewBillingTvMonthPrice = viewBillingTvMonthPrice;
    this.viewBillingTvMonthPriceOffer = viewBillingTvMonthPriceOffer;
    this.viewBillingTvMonthTitle = viewBillingTvMonthTitle;
    this.viewBillingTvPurchaseDes = viewBillingTvPurchaseDes;
    this.viewBillingViewBuyLifetime = viewBillingViewBuyLifetime;
    this.viewBillingViewBuyMonth = viewBillingViewBuyMonth;
    this.viewBillingViewBuyYear = viewBillingViewBuyYear;
    this.viewBillingViewDesLifetime = viewBillingViewDesLifetime;
    this.viewBillingViewDesMonth = viewBillingViewDesMonth;
    this.viewBillingViewOfferYear = viewBillingViewOfferYear;
    this.viewBillingViewPriceLifetime = viewBillingViewPriceLifetime;
    this.viewBillingViewPriceMonth = viewBillingViewPriceMonth;
    this.viewTvSpin = viewTvSpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params for it; attachment is done separately below.
    View root = inflater.inflate(R.layout.view_billing, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewBillingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; only the
    // return at the end of the block skips that path. Lookups run in this fixed order, so when
    // several views are absent, the first one in this sequence is reported. Example: if both
    // view_billing_tv_month_price and viewTvSpin are missing, the block exits at the month price
    // check and id names that view.
    missingId: {
      id = R.id.view_billing_tv_best_offer;
      // findChildViewById returns null when no view below rootView has this id; the result is
      // assigned to CustomTextView, so a view with this id but another type fails with
      // ClassCastException instead of reaching the null check.
      CustomTextView viewBillingTvBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvBestOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_buy_year;
      CustomTextView viewBillingTvBuyYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvBuyYear == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_price;
      CustomTextView viewBillingTvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimePrice == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_priceOffer;
      CustomTextView viewBillingTvLifetimePriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimePriceOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_title;
      CustomTextView viewBillingTvLifetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimeTitle == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_price;
      CustomTextView viewBillingTvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthPrice == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_priceOffer;
      CustomTextView viewBillingTvMonthPriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthPriceOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_title;
      CustomTextView viewBillingTvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthTitle == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_purchase_des;
      CustomTextView viewBillingTvPurchaseDes = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvPurchaseDes == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_lifetime;
      ConstraintLayout viewBillingViewBuyLifetime = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyLifetime == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_month;
      ConstraintLayout viewBillingViewBuyMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyMonth == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_year;
      LinearLayout viewBillingViewBuyYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyYear == null) {
        break missingId;
      }

      id = R.id.view_billing_view_des_lifetime;
      LinearLayout viewBillingViewDesLifetime = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewDesLifetime == null) {
        break missingId;
      }

      id = R.id.view_billing_view_des_month;
      LinearLayout viewBillingViewDesMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewDesMonth == null) {
        break missingId;
      }

      id = R.id.view_billing_view_offer_year;
      ConstraintLayout viewBillingViewOfferYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewOfferYear == null) {
        break missingId;
      }

      id = R.id.view_billing_view_price_lifetime;
      LinearLayout viewBillingViewPriceLifetime = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewPriceLifetime == null) {
        break missingId;
      }

      id = R.id.view_billing_view_price_month;
      LinearLayout viewBillingViewPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewPriceMonth == null) {
        break missingId;
      }

      // The last lookup, so viewTvSpin is reported missing only when all seventeen lookups before
      // it succeeded.
      id = R.id.viewTvSpin;
      ShimmerFrameLayout viewTvSpin = ViewBindings.findChildViewById(rootView, id);
      if (viewTvSpin == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has already passed.
      return new ViewBillingBinding((ConstraintLayout) rootView, viewBillingTvBestOffer,
          viewBillingTvBuyYear, viewBillingTvLifetimePrice, viewBillingTvLifetimePriceOffer,
          viewBillingTvLifetimeTitle, viewBillingTvMonthPrice, viewBillingTvMonthPriceOffer,
          viewBillingTvMonthTitle, viewBillingTvPurchaseDes, viewBillingViewBuyLifetime,
          viewBillingViewBuyMonth, viewBillingViewBuyYear, viewBillingViewDesLifetime,
          viewBillingViewDesMonth, viewBillingViewOfferYear, viewBillingViewPriceLifetime,
          viewBillingViewPriceMonth, viewTvSpin);
    }
    // id still holds the id of the lookup that failed, because each assignment comes before its
    // null check; getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller can tell a malformed layout
    // apart from other null errors only by this message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
