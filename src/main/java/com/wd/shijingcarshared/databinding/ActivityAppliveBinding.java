/*
 * Turns R.layout.activity_applive, whose root is a RelativeLayout, into a holder of twenty-one
 * required child views. Among them are an AliyunRenderView from the player library, a RecyclerView
 * and an EditText. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order, stops at the first one it does not find and reports it by resource
 * name in a NullPointerException; otherwise it hands all views to the private constructor. No
 * included layout is wrapped here, so every field is a plain view.
 */
package com.wd.shijingcarshared.databinding;

import alivcplayerexpand.widget.AliyunRenderView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field holds a found,
 * non-null view and never changes.
 */
public final class ActivityAppliveBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given view to that type; a layout with any
   * other root type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AliyunRenderView aliyunRenderView;

  @NonNull
  public final EditText edtSendBarrage;

  @NonNull
  public final FrameLayout flVideo1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoadingVideo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVideoState;

  @NonNull
  public final LinearLayout llErr;

  @NonNull
  public final LinearLayout llJuBao;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llXiaoChuang;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlVideoTool;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvChongzhi;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvJiashi;

  @NonNull
  public final TextView tvMaiche;

  @NonNull
  public final TextView tvNoSignal2;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView unreadTipsTextView;

  private ActivityAppliveBinding(@NonNull RelativeLayout rootView,
      @NonNull AliyunRenderView aliyunRenderView, @NonNull EditText edtSendBarrage,
      @NonNull FrameLayout flVideo1, @NonNull ImageView ivBack, @NonNull ImageView ivLoadingVideo,
      @NonNull ImageView ivMore, @NonNull ImageView ivVideoState, @NonNull LinearLayout llErr,
      @NonNull LinearLayout llJuBao, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llXiaoChuang, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlVideoTool, @NonNull RecyclerView rvMessage,
      @NonNull TextView tvChongzhi, @NonNull TextView tvErrMsg, @NonNull TextView tvJiashi,
      @NonNull TextView tvMaiche, @NonNull TextView tvNoSignal2, @NonNull TextView tvRetry,
      @NonNull TextView unreadTipsTextView) {
    this.rootView = rootView;
    this.aliyunRenderView = aliyunRenderView;
    this.edtSendBarrage = edtSendBarrage;
    this.flVideo1 = flVideo1;
    this.ivBack = ivBack;
    this.ivLoadingVideo = ivLoadingVideo;
    this.ivMore = ivMore;
    this.ivVideoState = ivVideoState;
    this.llErr = llErr;
    this.llJuBao = llJuBao;
    this.llMore = llMore;
    this.llXiaoChuang = llXiaoChuang;
    this.rlMore = rlMore;
    this.rlVideoTool = rlVideoTool;
    this.rvMessage = rvMessage;
    this.tvChongzhi = tvChongzhi;
    this.tvErrMsg = tvErrMsg;
    this.tvJiashi = tvJiashi;
    this.tvMaiche = tvMaiche;
    this.tvNoSignal2 = tvNoSignal2;
    this.tvRetry = tvRetry;
    this.unreadTipsTextView = unreadTipsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the bound root; for inflate calls with attachToParent false, this root is not yet in
    // any parent.
    return rootView;
  }

  @NonNull
  public static ActivityAppliveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by hand afterwards, so bind
    // always gets the layout root rather than the parent. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_applive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppliveBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned just before every lookup, so when a break leaves the block it still holds
    // the id that returned null. For example, if aliyunRenderView through ivVideoState are found
    // and llErr is absent, the exception names llErr's id and the thirteen later lookups are
    // skipped.
    missingId: {
      id = R.id.aliyunRenderView;
      // findViewById infers its return type from this variable. A missing id gives null, which is
      // checked next, but a view of another class under this id fails here with ClassCastException
      // instead.
      AliyunRenderView aliyunRenderView = rootView.findViewById(id);
      if (aliyunRenderView == null) {
        break missingId;
      }

      id = R.id.edtSendBarrage;
      EditText edtSendBarrage = rootView.findViewById(id);
      if (edtSendBarrage == null) {
        break missingId;
      }

      id = R.id.flVideo1;
      FrameLayout flVideo1 = rootView.findViewById(id);
      if (flVideo1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoadingVideo;
      ImageView ivLoadingVideo = rootView.findViewById(id);
      if (ivLoadingVideo == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivVideoState;
      ImageView ivVideoState = rootView.findViewById(id);
      if (ivVideoState == null) {
        break missingId;
      }

      id = R.id.llErr;
      LinearLayout llErr = rootView.findViewById(id);
      if (llErr == null) {
        break missingId;
      }

      id = R.id.llJuBao;
      LinearLayout llJuBao = rootView.findViewById(id);
      if (llJuBao == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llXiaoChuang;
      LinearLayout llXiaoChuang = rootView.findViewById(id);
      if (llXiaoChuang == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlVideoTool;
      RelativeLayout rlVideoTool = rootView.findViewById(id);
      if (rlVideoTool == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tvChongzhi;
      TextView tvChongzhi = rootView.findViewById(id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tvErrMsg;
      TextView tvErrMsg = rootView.findViewById(id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tvJiashi;
      TextView tvJiashi = rootView.findViewById(id);
      if (tvJiashi == null) {
        break missingId;
      }

      id = R.id.tvMaiche;
      TextView tvMaiche = rootView.findViewById(id);
      if (tvMaiche == null) {
        break missingId;
      }

      id = R.id.tvNoSignal2;
      TextView tvNoSignal2 = rootView.findViewById(id);
      if (tvNoSignal2 == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.unreadTipsTextView;
      TextView unreadTipsTextView = rootView.findViewById(id);
      if (unreadTipsTextView == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a RelativeLayout fails after
      // all twenty-one lookups have passed.
      return new ActivityAppliveBinding((RelativeLayout) rootView, aliyunRenderView, edtSendBarrage,
          flVideo1, ivBack, ivLoadingVideo, ivMore, ivVideoState, llErr, llJuBao, llMore,
          llXiaoChuang, rlMore, rlVideoTool, rvMessage, tvChongzhi, tvErrMsg, tvJiashi, tvMaiche,
          tvNoSignal2, tvRetry, unreadTipsTextView);
    }
    // Runs only after a break, and converts the failing numeric id to its full package:type/entry
    // name, so the message reads by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
