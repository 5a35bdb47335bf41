/*
 * Binds the activity_driveschool layout: a RelativeLayout root, 24 directly found views and one
 * included title layout that is wrapped in its own LayoutTitleBinding. inflate builds the tree and
 * passes it to bind. bind checks each id in a fixed order and, for the include, finds its root
 * view and hands it to LayoutTitleBinding.bind. Only when every step succeeds does it call the
 * private constructor, and the first missing id stops it with a NullPointerException naming that
 * resource. All fields are final, and getRoot returns the RelativeLayout.
 */
package com.wd.shijingcarshared.databinding;

import alivcplayerexpand.widget.AliyunVodPlayerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wd.shijingcarshared.R;

/**
 * Instances exist only through inflate or bind, so every field points to a view that was present
 * when bind ran.
 */
public final class ActivityDriveschoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AliyunVodPlayerView aliyunRenderView;

  /**
   * Holds the binding of the included layout rather than a raw View; reach the title's views
   * through this object.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleMyDriveSchool;

  @NonNull
  public final ImageView ivCompleteBg;

  @NonNull
  public final ImageView ivFourImage;

  @NonNull
  public final ImageView ivFourImageTip;

  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlNoPass;

  /**
   * Declared as a LinearLayout, so the layout must hold a LinearLayout or a subclass at this id;
   * otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlStart;

  @NonNull
  public final LinearLayout rlvideoandimageContent;

  @NonNull
  public final ScrollView slJiaoXiaoContent;

  @NonNull
  public final TextView tvCompleteTips;

  @NonNull
  public final TextView tvDownLoadImage;

  @NonNull
  public final TextView tvDownLoadVideo;

  @NonNull
  public final TextView tvReQuestion;

  @NonNull
  public final TextView tvReVideo;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTips;

  @NonNull
  public final TextView tvThreeTips;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Called only from bind once all 24 lookups and the include binding have succeeded; it just
   * stores the arguments.
   */
  private ActivityDriveschoolBinding(@NonNull RelativeLayout rootView,
      @NonNull AliyunVodPlayerView aliyunRenderView,
      @NonNull LayoutTitleBinding includeTitleMyDriveSchool, @NonNull ImageView ivCompleteBg,
      @NonNull ImageView ivFourImage, @NonNull ImageView ivFourImageTip,
      @NonNull RadioButton rbFour, @NonNull RadioButton rbOne, @NonNull RadioButton rbThree,
      @NonNull RadioButton rbTwo, @NonNull RadioGroup rgroup, @NonNull RelativeLayout rlComplete,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlNoPass,
      @NonNull LinearLayout rlStart, @NonNull LinearLayout rlvideoandimageContent,
      @NonNull ScrollView slJiaoXiaoContent, @NonNull TextView tvCompleteTips,
      @NonNull TextView tvDownLoadImage, @NonNull TextView tvDownLoadVideo,
      @NonNull TextView tvReQuestion, @NonNull TextView tvReVideo, @NonNull TextView tvStart,
      @NonNull TextView tvStartTips, @NonNull TextView tvThreeTips,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.aliyunRenderView = aliyunRenderView;
    this.includeTitleMyDriveSchool = includeTitleMyDriveSchool;
    this.ivCompleteBg = ivCompleteBg;
    this.ivFourImage = ivFourImage;
    this.ivFourImageTip = ivFourImageTip;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rgroup = rgroup;
    this.rlComplete = rlComplete;
    this.rlImage = rlImage;
    this.rlNoPass = rlNoPass;
    this.rlStart = rlStart;
    this.rlvideoandimageContent = rlvideoandimageContent;
    this.slJiaoXiaoContent = slJiaoXiaoContent;
    this.tvCompleteTips = tvCompleteTips;
    this.tvDownLoadImage = tvDownLoadImage;
    this.tvDownLoadVideo = tvDownLoadVideo;
    this.tvReQuestion = tvReQuestion;
    this.tvReVideo = tvReVideo;
    this.tvStart = tvStart;
    this.tvStartTips = tvStartTips;
    this.tvThreeTips = tvThreeTips;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveschoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root, and false leaves attaching to the
    // addView step below.
    View root = inflater.inflate(R.layout.activity_driveschool, parent, false);
    // attachToParent true requires a non-null parent. The root is added before bind runs, so it
    // stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveschoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break leaves this labelled block with id holding the lookup that failed, skipping the
    // return and reaching the throw. The order is fixed as written, and only the first gap is
    // reported.
    missingId: {
      id = R.id.aliyunRenderView;
      AliyunVodPlayerView aliyunRenderView = rootView.findViewById(id);
      if (aliyunRenderView == null) {
        break missingId;
      }

      // The include is found by the id set on the include tag, and id holds it in case the
      // included root is absent.
      id = R.id.include_title_my_drive_school;
      View includeTitleMyDriveSchool = rootView.findViewById(id);
      if (includeTitleMyDriveSchool == null) {
        break missingId;
      }
      // The included root is passed to LayoutTitleBinding.bind, and the returned binding, not this
      // View, is what the field keeps.
      LayoutTitleBinding binding_includeTitleMyDriveSchool = LayoutTitleBinding.bind(includeTitleMyDriveSchool);

      id = R.id.ivCompleteBg;
      ImageView ivCompleteBg = rootView.findViewById(id);
      if (ivCompleteBg == null) {
        break missingId;
      }

      id = R.id.ivFourImage;
      ImageView ivFourImage = rootView.findViewById(id);
      if (ivFourImage == null) {
        break missingId;
      }

      id = R.id.ivFourImageTip;
      ImageView ivFourImageTip = rootView.findViewById(id);
      if (ivFourImageTip == null) {
        break missingId;
      }

      // The radio buttons are checked in the order rbFour, rbOne, rbThree, rbTwo. So if rbOne and
      // rbTwo are both absent, the message names rbOne.
      id = R.id.rbFour;
      RadioButton rbFour = rootView.findViewById(id);
      if (rbFour == null) {
        break missingId;
      }

      id = R.id.rbOne;
      RadioButton rbOne = rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rbThree;
      RadioButton rbThree = rootView.findViewById(id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rbTwo;
      RadioButton rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      // The RadioGroup is looked up on its own; bind does not check that the four buttons are its
      // children.
      id = R.id.rgroup;
      RadioGroup rgroup = rootView.findViewById(id);
      if (rgroup == null) {
        break missingId;
      }

      id = R.id.rlComplete;
      RelativeLayout rlComplete = rootView.findViewById(id);
      if (rlComplete == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rlNoPass;
      RelativeLayout rlNoPass = rootView.findViewById(id);
      if (rlNoPass == null) {
        break missingId;
      }

      id = R.id.rlStart;
      LinearLayout rlStart = rootView.findViewById(id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rlvideoandimageContent;
      LinearLayout rlvideoandimageContent = rootView.findViewById(id);
      if (rlvideoandimageContent == null) {
        break missingId;
      }

      id = R.id.slJiaoXiaoContent;
      ScrollView slJiaoXiaoContent = rootView.findViewById(id);
      if (slJiaoXiaoContent == null) {
        break missingId;
      }

      id = R.id.tvCompleteTips;
      TextView tvCompleteTips = rootView.findViewById(id);
      if (tvCompleteTips == null) {
        break missingId;
      }

      id = R.id.tvDownLoadImage;
      TextView tvDownLoadImage = rootView.findViewById(id);
      if (tvDownLoadImage == null) {
        break missingId;
      }

      id = R.id.tvDownLoadVideo;
      TextView tvDownLoadVideo = rootView.findViewById(id);
      if (tvDownLoadVideo == null) {
        break missingId;
      }

      id = R.id.tvReQuestion;
      TextView tvReQuestion = rootView.findViewById(id);
      if (tvReQuestion == null) {
        break missingId;
      }

      id = R.id.tvReVideo;
      TextView tvReVideo = rootView.findViewById(id);
      if (tvReVideo == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStartTips;
      TextView tvStartTips = rootView.findViewById(id);
      if (tvStartTips == null) {
        break missingId;
      }

      id = R.id.tvThreeTips;
      TextView tvThreeTips = rootView.findViewById(id);
      if (tvThreeTips == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The pager is the last lookup, so a layout missing only this id still passes every earlier
      // check before it throws.
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout because of this cast, which runs only after every lookup
      // has passed.
      return new ActivityDriveschoolBinding((RelativeLayout) rootView, aliyunRenderView,
          binding_includeTitleMyDriveSchool, ivCompleteBg, ivFourImage, ivFourImageTip, rbFour,
          rbOne, rbThree, rbTwo, rgroup, rlComplete, rlImage, rlNoPass, rlStart,
          rlvideoandimageContent, slJiaoXiaoContent, tvCompleteTips, tvDownLoadImage,
          tvDownLoadVideo, tvReQuestion, tvReVideo, tvStart, tvStartTips, tvThreeTips, viewpager);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
