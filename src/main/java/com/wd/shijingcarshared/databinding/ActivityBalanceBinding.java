/*
 * Binds the eleven views of the activity_balance layout to typed fields: an included title layout,
 * an ImageView, two nested LinearLayouts and eight TextViews under a LinearLayout root. inflate
 * creates the tree and passes its root to bind, which resolves each id in turn and throws on the
 * first missing one. The private constructor only stores what bind found, so callers can use every
 * field without null checks.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it must be a LinearLayout or the cast at the end of bind
   * fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under include_title_balance through LayoutTitleBinding.bind instead of
   * exposing the raw included view.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleBalance;

  @NonNull
  public final ImageView ivWalletDetialsTips;

  /**
   * llRemark and llYuE are LinearLayouts inside the root, found by id like the leaf views and cast
   * to LinearLayout at lookup.
   */
  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llYuE;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvPrice1 is a separate id from tvPrice; both are required, so a layout that has only one of
   * them fails in bind.
   */
  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvType;

  /**
   * Private constructor; argument order matches the call at the end of bind, with the root first
   * and the rest in field order.
   */
  private ActivityBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleBalance, @NonNull ImageView ivWalletDetialsTips,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llYuE, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice1, @NonNull TextView tvRemark, @NonNull TextView tvSn,
      @NonNull TextView tvTime, @NonNull TextView tvTitleType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.includeTitleBalance = includeTitleBalance;
    this.ivWalletDetialsTips = ivWalletDetialsTips;
    this.llRemark = llRemark;
    this.llYuE = llYuE;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvRemark = tvRemark;
    this.tvSn = tvSn;
    this.tvTime = tvTime;
    this.tvTitleType = tvTitleType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller is expected to add or set it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is decided by attachToParent, which
    // must not be true when parent is null.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      // The included title is checked first, so its absence is reported before any other missing
      // view.
      id = R.id.include_title_balance;
      View includeTitleBalance = rootView.findViewById(id);
      if (includeTitleBalance == null) {
        break missingId;
      }
      // Built right after its view is found, before the ten remaining lookups run.
      LayoutTitleBinding binding_includeTitleBalance = LayoutTitleBinding.bind(includeTitleBalance);

      id = R.id.ivWalletDetialsTips;
      ImageView ivWalletDetialsTips = rootView.findViewById(id);
      if (ivWalletDetialsTips == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llYuE;
      LinearLayout llYuE = rootView.findViewById(id);
      if (llYuE == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      TextView tvTitleType = rootView.findViewById(id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Every local here is known to be non-null, since each one passed its null check above.
      return new ActivityBalanceBinding((LinearLayout) rootView, binding_includeTitleBalance,
          ivWalletDetialsTips, llRemark, llYuE, tvPrice, tvPrice1, tvRemark, tvSn, tvTime,
          tvTitleType, tvType);
    }
    // If tvType alone were missing, all ten earlier lookups succeed, id ends at R.id.tvType, and
    // that resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
