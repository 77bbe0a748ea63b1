/*
 * Gives typed access to the three child views of the item_comment_purchase layout through view
 * binding, with no dirty tracking or rebinding. Every inflate path ends in bind, which finds each
 * child by id under the root and fails at once, naming the first id it cannot find.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public final class ItemCommentPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemCommentIvRate;

  @NonNull
  public final CustomTextView itemCommentTvComment;

  @NonNull
  public final CustomTextView itemCommentTvUser;

  private ItemCommentPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemCommentIvRate, @NonNull CustomTextView itemCommentTvComment,
      @NonNull CustomTextView itemCommentTvUser) {
    this.rootView = rootView;
    this.itemCommentIvRate = itemCommentIvRate;
    this.itemCommentTvComment = itemCommentTvComment;
    this.itemCommentTvUser = itemCommentTvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // separately below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id holds the one not
    // found. For example, if the user view is absent, the error names R.id.item_comment_tv_user.
    missingId: {
      id = R.id.item_comment_iv_rate;
      AppCompatImageView itemCommentIvRate = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentIvRate == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_comment;
      CustomTextView itemCommentTvComment = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvComment == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_user;
      CustomTextView itemCommentTvUser = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvUser == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires the root to be a LinearLayout.
      return new ItemCommentPurchaseBinding((LinearLayout) rootView, itemCommentIvRate,
          itemCommentTvComment, itemCommentTvUser);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
