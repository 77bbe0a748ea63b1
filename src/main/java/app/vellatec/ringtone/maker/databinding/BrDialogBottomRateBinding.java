/*
 * Binds the br_dialog_bottom_rate layout: a FrameLayout root holding a rating bar layout, two
 * content texts, and not-now and submit texts. The two-step inflate inflates the view detached and
 * adds it to parent only when asked. It then hands the root to bind, which looks up the five
 * children in a fixed order and stops with an exception naming the first id it cannot find.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vellatec.ringtone.maker.R;

import com.bottom.rating.view.RatingBarLayout;
import com.well.designsystem.view.CustomTextView;

public final class BrDialogBottomRateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatingBarLayout ratingBar;

  @NonNull
  public final CustomTextView tvContent1;

  @NonNull
  public final CustomTextView tvContent2;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvSubmit;

  private BrDialogBottomRateBinding(@NonNull FrameLayout rootView,
      @NonNull RatingBarLayout ratingBar, @NonNull CustomTextView tvContent1,
      @NonNull CustomTextView tvContent2, @NonNull TextView tvNotNow, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvNotNow = tvNotNow;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrDialogBottomRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrDialogBottomRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build matching layout params
    // without adding the view yet.
    View root = inflater.inflate(R.layout.br_dialog_bottom_rate, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrDialogBottomRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is rating_bar, tv_content1, tv_content2, tv_not_now, tv_submit. When more than
    // one view is missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.rating_bar;
      RatingBarLayout ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      CustomTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      CustomTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what the @NonNull fields
      // rely on.
      return new BrDialogBottomRateBinding((FrameLayout) rootView, ratingBar, tvContent1, tvContent2,
          tvNotNow, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
