/*
 * Binds the activity_game layout to typed fields, including a nested LayoutTitleBinding for the
 * title header and widgets from the ViewPager2 and XBanner libraries. inflate creates the tree,
 * and bind resolves the header first and then eight more views in a fixed order. It throws a
 * NullPointerException with the resource name of the first view missing, and only when all are
 * present builds the binding through the private constructor.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.stx.xhb.androidx.XBanner;
import com.wd.shijingcarshared.R;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleGame;

  @NonNull
  public final ImageView ivTopZhanwei;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbDaJiang;

  @NonNull
  public final RadioButton rbJingSai;

  @NonNull
  public final RadioButton rbJishi;

  @NonNull
  public final RadioGroup rgGameType;

  /**
   * This is the AndroidX ViewPager2 from the viewpager2 package, not the older ViewPager; code
   * using this field needs the ViewPager2 API.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final XBanner xbanner;

  private ActivityGameBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleGame, @NonNull ImageView ivTopZhanwei,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbDaJiang, @NonNull RadioButton rbJingSai,
      @NonNull RadioButton rbJishi, @NonNull RadioGroup rgGameType, @NonNull ViewPager2 viewpager2,
      @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.includeTitleGame = includeTitleGame;
    this.ivTopZhanwei = ivTopZhanwei;
    this.rbAll = rbAll;
    this.rbDaJiang = rbDaJiang;
    this.rbJingSai = rbJingSai;
    this.rbJishi = rbJishi;
    this.rgGameType = rgGameType;
    this.viewpager2 = viewpager2;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; parent still shapes its LayoutParams, and
    // addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so on a break it holds the id whose view was absent;
    // views after that one are not searched.
    missingId: {
      id = R.id.include_title_game;
      View includeTitleGame = rootView.findViewById(id);
      if (includeTitleGame == null) {
        break missingId;
      }
      // The null check on the include's root comes first, so its absence is reported under
      // include_title_game; LayoutTitleBinding.bind then works from that view.
      LayoutTitleBinding binding_includeTitleGame = LayoutTitleBinding.bind(includeTitleGame);

      id = R.id.ivTopZhanwei;
      ImageView ivTopZhanwei = rootView.findViewById(id);
      if (ivTopZhanwei == null) {
        break missingId;
      }

      // The four RadioButtons and rgGameType are each found separately across the whole tree; bind
      // does not check that the buttons belong to the group.
      id = R.id.rbAll;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbDaJiang;
      RadioButton rbDaJiang = rootView.findViewById(id);
      if (rbDaJiang == null) {
        break missingId;
      }

      id = R.id.rbJingSai;
      RadioButton rbJingSai = rootView.findViewById(id);
      if (rbJingSai == null) {
        break missingId;
      }

      id = R.id.rbJishi;
      RadioButton rbJishi = rootView.findViewById(id);
      if (rbJishi == null) {
        break missingId;
      }

      id = R.id.rgGameType;
      RadioGroup rgGameType = rootView.findViewById(id);
      if (rgGameType == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // rbAll, rbDaJiang, rbJingSai and rbJishi are four adjacent RadioButton parameters, so their
      // order here must match the constructor, or fields get each other's views without any
      // compile error.
      return new ActivityGameBinding((LinearLayout) rootView, binding_includeTitleGame,
          ivTopZhanwei, rbAll, rbDaJiang, rbJingSai, rbJishi, rgGameType, viewpager2, xbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
