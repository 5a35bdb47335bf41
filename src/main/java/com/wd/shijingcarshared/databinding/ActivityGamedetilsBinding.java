/*
 * Gives typed access to the views of the game detail layout. Both inflate overloads end in bind,
 * which looks up each required view by id, wraps the included title layout in its own binding, and
 * hands everything to the private constructor. Any missing view stops binding with an exception
 * that names it, so an instance only exists when all ten views and the root were found.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.GameProgressView;
import com.wd.shijingcarshared.widget.X5WebView;

public final class ActivityGamedetilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GameProgressView gameProgress;

  @NonNull
  public final LayoutTitleBinding includeTitleGameDetials;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llmid;

  @NonNull
  public final RecyclerView ranklistRecycleview;

  @NonNull
  public final RadioGroup rgGameType;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final X5WebView webView;

  private ActivityGamedetilsBinding(@NonNull LinearLayout rootView,
      @NonNull GameProgressView gameProgress, @NonNull LayoutTitleBinding includeTitleGameDetials,
      @NonNull ImageView ivState, @NonNull ImageView ivTop, @NonNull LinearLayout llmid,
      @NonNull RecyclerView ranklistRecycleview, @NonNull RadioGroup rgGameType,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvMore, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.gameProgress = gameProgress;
    this.includeTitleGameDetials = includeTitleGameDetials;
    this.ivState = ivState;
    this.ivTop = ivTop;
    this.llmid = llmid;
    this.ranklistRecycleview = ranklistRecycleview;
    this.rgGameType = rgGameType;
    this.rlTop = rlTop;
    this.tvMore = tvMore;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamedetilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamedetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so it can derive layout params, while attaching
    // is done below by hand; attaching in both places would give the view two parents.
    View root = inflater.inflate(R.layout.activity_gamedetils, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamedetilsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Each lookup overwrites id before searching, so on a failed lookup id still holds that view's
    // id; if ivTop is absent, the block exits with id equal to R.id.ivTop and later views are
    // never searched.
    missingId: {
      id = R.id.gameProgress;
      GameProgressView gameProgress = rootView.findViewById(id);
      if (gameProgress == null) {
        break missingId;
      }

      id = R.id.include_title_game_detials;
      View includeTitleGameDetials = rootView.findViewById(id);
      if (includeTitleGameDetials == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleGameDetials = LayoutTitleBinding.bind(includeTitleGameDetials);

      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llmid;
      LinearLayout llmid = rootView.findViewById(id);
      if (llmid == null) {
        break missingId;
      }

      id = R.id.ranklist_recycleview;
      RecyclerView ranklistRecycleview = rootView.findViewById(id);
      if (ranklistRecycleview == null) {
        break missingId;
      }

      id = R.id.rgGameType;
      RadioGroup rgGameType = rootView.findViewById(id);
      if (rgGameType == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // If the root is some other view type, the cast throws a ClassCastException here instead of
      // the missing-view error.
      return new ActivityGamedetilsBinding((LinearLayout) rootView, gameProgress,
          binding_includeTitleGameDetials, ivState, ivTop, llmid, ranklistRecycleview, rgGameType,
          rlTop, tvMore, webView);
    }
    // Converts the numeric id into its full resource name so the message identifies the view, for
    // example a name ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
