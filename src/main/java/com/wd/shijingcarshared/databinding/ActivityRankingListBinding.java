/*
 * Gives typed access to the views of the activity_ranking_list layout: a nested title binding,
 * four image views, a SmartRefreshLayout, a RecyclerView and nine text views under a LinearLayout
 * root. inflate builds the tree and forwards its root to bind, which resolves each id in a fixed
 * order and stops at the first one missing. The included title is located as a plain View and then
 * wrapped by LayoutTitleBinding.bind, so callers reach it through includeTitleRanking as a binding
 * rather than a raw view. All fields are final and assigned once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;

public final class ActivityRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by LayoutTitleBinding.bind from the view found under
   * include_title_ranking.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleRanking;

  @NonNull
  public final ImageView ivRankMeImage;

  @NonNull
  public final ImageView ivRankOne;

  @NonNull
  public final ImageView ivRankThree;

  @NonNull
  public final ImageView ivRankTwo;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView ranklistRecycleview;

  @NonNull
  public final TextView tvRankMeName;

  @NonNull
  public final TextView tvRankMeNum;

  @NonNull
  public final TextView tvRankMeRank;

  @NonNull
  public final TextView tvRankNameOne;

  @NonNull
  public final TextView tvRankNameThree;

  @NonNull
  public final TextView tvRankNameTwo;

  @NonNull
  public final TextView tvRankNumOne;

  @NonNull
  public final TextView tvRankNumThree;

  @NonNull
  public final TextView tvRankNumTwo;

  private ActivityRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleRanking, @NonNull ImageView ivRankMeImage,
      @NonNull ImageView ivRankOne, @NonNull ImageView ivRankThree, @NonNull ImageView ivRankTwo,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView ranklistRecycleview,
      @NonNull TextView tvRankMeName, @NonNull TextView tvRankMeNum, @NonNull TextView tvRankMeRank,
      @NonNull TextView tvRankNameOne, @NonNull TextView tvRankNameThree,
      @NonNull TextView tvRankNameTwo, @NonNull TextView tvRankNumOne,
      @NonNull TextView tvRankNumThree, @NonNull TextView tvRankNumTwo) {
    this.rootView = rootView;
    this.includeTitleRanking = includeTitleRanking;
    this.ivRankMeImage = ivRankMeImage;
    this.ivRankOne = ivRankOne;
    this.ivRankThree = ivRankThree;
    this.ivRankTwo = ivRankTwo;
    this.pullRefreshLayout = pullRefreshLayout;
    this.ranklistRecycleview = ranklistRecycleview;
    this.tvRankMeName = tvRankMeName;
    this.tvRankMeNum = tvRankMeNum;
    this.tvRankMeRank = tvRankMeRank;
    this.tvRankNameOne = tvRankNameOne;
    this.tvRankNameThree = tvRankNameThree;
    this.tvRankNameTwo = tvRankNameTwo;
    this.tvRankNumOne = tvRankNumOne;
    this.tvRankNumThree = tvRankNumThree;
    this.tvRankNumTwo = tvRankNumTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, letting the parent only provide layout
    // parameters; the explicit addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title_ranking;
      // Fetched as a plain View and handed to LayoutTitleBinding.bind instead of being stored
      // directly, so the field type is the nested binding.
      View includeTitleRanking = rootView.findViewById(id);
      if (includeTitleRanking == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if a later id is missing it
      // is created and then discarded when bind throws.
      LayoutTitleBinding binding_includeTitleRanking = LayoutTitleBinding.bind(includeTitleRanking);

      id = R.id.ivRankMeImage;
      ImageView ivRankMeImage = rootView.findViewById(id);
      if (ivRankMeImage == null) {
        break missingId;
      }

      id = R.id.ivRankOne;
      ImageView ivRankOne = rootView.findViewById(id);
      if (ivRankOne == null) {
        break missingId;
      }

      id = R.id.ivRankThree;
      ImageView ivRankThree = rootView.findViewById(id);
      if (ivRankThree == null) {
        break missingId;
      }

      id = R.id.ivRankTwo;
      ImageView ivRankTwo = rootView.findViewById(id);
      if (ivRankTwo == null) {
        break missingId;
      }

      id = R.id.pullRefreshLayout;
      // findViewById is generic, so a view under this id that is not a SmartRefreshLayout throws
      // ClassCastException at this assignment rather than taking the missing-id path.
      SmartRefreshLayout pullRefreshLayout = rootView.findViewById(id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ranklist_recycleview;
      RecyclerView ranklistRecycleview = rootView.findViewById(id);
      if (ranklistRecycleview == null) {
        break missingId;
      }

      id = R.id.tvRankMeName;
      TextView tvRankMeName = rootView.findViewById(id);
      if (tvRankMeName == null) {
        break missingId;
      }

      id = R.id.tvRankMeNum;
      TextView tvRankMeNum = rootView.findViewById(id);
      if (tvRankMeNum == null) {
        break missingId;
      }

      id = R.id.tvRankMeRank;
      TextView tvRankMeRank = rootView.findViewById(id);
      if (tvRankMeRank == null) {
        break missingId;
      }

      id = R.id.tvRankNameOne;
      TextView tvRankNameOne = rootView.findViewById(id);
      if (tvRankNameOne == null) {
        break missingId;
      }

      id = R.id.tvRankNameThree;
      TextView tvRankNameThree = rootView.findViewById(id);
      if (tvRankNameThree == null) {
        break missingId;
      }

      id = R.id.tvRankNameTwo;
      TextView tvRankNameTwo = rootView.findViewById(id);
      if (tvRankNameTwo == null) {
        break missingId;
      }

      id = R.id.tvRankNumOne;
      TextView tvRankNumOne = rootView.findViewById(id);
      if (tvRankNumOne == null) {
        break missingId;
      }

      id = R.id.tvRankNumThree;
      TextView tvRankNumThree = rootView.findViewById(id);
      if (tvRankNumThree == null) {
        break missingId;
      }

      id = R.id.tvRankNumTwo;
      TextView tvRankNumTwo = rootView.findViewById(id);
      if (tvRankNumTwo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since many arguments share a
      // type and a swap would compile but bind the wrong view; the root cast requires a
      // LinearLayout.
      return new ActivityRankingListBinding((LinearLayout) rootView, binding_includeTitleRanking,
          ivRankMeImage, ivRankOne, ivRankThree, ivRankTwo, pullRefreshLayout, ranklistRecycleview,
          tvRankMeName, tvRankMeNum, tvRankMeRank, tvRankNameOne, tvRankNameThree, tvRankNameTwo,
          tvRankNumOne, tvRankNumThree, tvRankNumTwo);
    }
    // Only reached through a break, so id is the first lookup that failed: with every view present
    // except tvRankNumTwo, fifteen lookups pass and the message names tvRankNumTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
