/*
 * Holds references to the views of R.layout.activity_line, whose root is a FrameLayout. Alongside
 * plain widgets, the layout includes a SmartRefreshLayout with a CarRefreshHeader, a ViewPager and
 * an XBanner. The inflate methods create the tree and pass it to bind. bind resolves all fifteen
 * children by id in a fixed order and throws a NullPointerException naming the first one absent.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.CarRefreshHeader;

/**
 * getRoot returns FrameLayout here, not the LinearLayout used by the other bindings, because the
 * cast in bind matches this layout's root.
 */
public final class ActivityLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names are camelCase forms of the snake_case ids, for example im_collent_no becomes
   * imCollentNo. The ids tvRules and viewpager keep their own spelling.
   */
  @NonNull
  public final ImageView imCollentNo;

  @NonNull
  public final ImageView imCollentYes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView lineAddressInfoTitle;

  @NonNull
  public final ImageView lineAddressInfoTitleBottom;

  @NonNull
  public final TextView lineCarInfoTitle;

  @NonNull
  public final ImageView lineCarInfoTitleBottom;

  @NonNull
  public final TextView lineTitle;

  /**
   * Typed as the app's own CarRefreshHeader widget, so the view with id refresh_header must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CarRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLine;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRules;

  /**
   * viewpager and xbanner are bound as two independent views. Nothing here connects the pager, the
   * banner or the refresh layout to each other.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final XBanner xbanner;

  private ActivityLineBinding(@NonNull FrameLayout rootView, @NonNull ImageView imCollentNo,
      @NonNull ImageView imCollentYes, @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull TextView lineAddressInfoTitle, @NonNull ImageView lineAddressInfoTitleBottom,
      @NonNull TextView lineCarInfoTitle, @NonNull ImageView lineCarInfoTitleBottom,
      @NonNull TextView lineTitle, @NonNull CarRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLine, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvRules, @NonNull ViewPager viewpager, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.imCollentNo = imCollentNo;
    this.imCollentYes = imCollentYes;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.lineAddressInfoTitle = lineAddressInfoTitle;
    this.lineAddressInfoTitleBottom = lineAddressInfoTitleBottom;
    this.lineCarInfoTitle = lineCarInfoTitle;
    this.lineCarInfoTitleBottom = lineCarInfoTitleBottom;
    this.lineTitle = lineTitle;
    this.refreshHeader = refreshHeader;
    this.refreshLine = refreshLine;
    this.rlTitle = rlTitle;
    this.tvRules = tvRules;
    this.viewpager = viewpager;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attach and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is honoured by the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.im_collent_no;
      // The lookups run in declaration order, so im_collent_no is checked first. If it is absent,
      // the message names it even when xbanner is also missing.
      ImageView imCollentNo = rootView.findViewById(id);
      if (imCollentNo == null) {
        break missingId;
      }

      id = R.id.im_collent_yes;
      ImageView imCollentYes = rootView.findViewById(id);
      if (imCollentYes == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.line_address_info_title;
      TextView lineAddressInfoTitle = rootView.findViewById(id);
      if (lineAddressInfoTitle == null) {
        break missingId;
      }

      id = R.id.line_address_info_title_bottom;
      ImageView lineAddressInfoTitleBottom = rootView.findViewById(id);
      if (lineAddressInfoTitleBottom == null) {
        break missingId;
      }

      id = R.id.line_car_info_title;
      TextView lineCarInfoTitle = rootView.findViewById(id);
      if (lineCarInfoTitle == null) {
        break missingId;
      }

      id = R.id.line_car_info_title_bottom;
      ImageView lineCarInfoTitleBottom = rootView.findViewById(id);
      if (lineCarInfoTitleBottom == null) {
        break missingId;
      }

      id = R.id.line_title;
      TextView lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      // findViewById searches the whole tree under rootView, so the header is found wherever it
      // sits inside refresh_line.
      CarRefreshHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_line;
      SmartRefreshLayout refreshLine = rootView.findViewById(id);
      if (refreshLine == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException unless
      // the layout root is a FrameLayout.
      return new ActivityLineBinding((FrameLayout) rootView, imCollentNo, imCollentYes, ivBack,
          ivHeader, lineAddressInfoTitle, lineAddressInfoTitleBottom, lineCarInfoTitle,
          lineCarInfoTitleBottom, lineTitle, refreshHeader, refreshLine, rlTitle, tvRules, viewpager,
          xbanner);
    }
    // Example: if only tvRules is absent, id still holds R.id.tvRules here, and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
