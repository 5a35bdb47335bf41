/*
 * Binds the activity_finddetials layout to 25 public view fields with no nested binding: every
 * view, including ivBack and tvTitle, is found directly. inflate builds the tree, and bind runs
 * one findViewById per field in declaration order, aborting on the first null with a
 * NullPointerException that names the id. Only after all 25 lookups succeed does bind cast the
 * root to LinearLayout and pass everything to the private constructor, so callers get either a
 * fully populated binding or an exception.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;

public final class ActivityFinddetialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPingLun;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llmessagebottom;

  @NonNull
  public final SmartRefreshLayout pullrefresh;

  @NonNull
  public final RadioButton rbDetials;

  @NonNull
  public final RadioButton rbMessage;

  @NonNull
  public final RatingBar rbStar;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RadioGroup rgChoose;

  @NonNull
  public final RelativeLayout rlCommont;

  @NonNull
  public final ScrollView scDetials;

  @NonNull
  public final TextView tvDetials;

  @NonNull
  public final TextView tvDianLiang;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvLittleTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinPai;

  @NonNull
  public final TextView tvPingLun;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXuHang;

  private ActivityFinddetialsBinding(@NonNull LinearLayout rootView, @NonNull EditText etPingLun,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull ImageView ivTopImage,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llmessagebottom,
      @NonNull SmartRefreshLayout pullrefresh, @NonNull RadioButton rbDetials,
      @NonNull RadioButton rbMessage, @NonNull RatingBar rbStar,
      @NonNull RecyclerView recyclerViewComment, @NonNull RadioGroup rgChoose,
      @NonNull RelativeLayout rlCommont, @NonNull ScrollView scDetials, @NonNull TextView tvDetials,
      @NonNull TextView tvDianLiang, @NonNull TextView tvDrive, @NonNull TextView tvLittleTitle,
      @NonNull TextView tvName, @NonNull TextView tvPinPai, @NonNull TextView tvPingLun,
      @NonNull TextView tvPrice, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvXuHang) {
    // Each parameter goes to the field of the same name; the constructor is private, so bind is
    // its only caller.
    this.rootView = rootView;
    this.etPingLun = etPingLun;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivTopImage = ivTopImage;
    this.llTitle = llTitle;
    this.llmessagebottom = llmessagebottom;
    this.pullrefresh = pullrefresh;
    this.rbDetials = rbDetials;
    this.rbMessage = rbMessage;
    this.rbStar = rbStar;
    this.recyclerViewComment = recyclerViewComment;
    this.rgChoose = rgChoose;
    this.rlCommont = rlCommont;
    this.scDetials = scDetials;
    this.tvDetials = tvDetials;
    this.tvDianLiang = tvDianLiang;
    this.tvDrive = tvDrive;
    this.tvLittleTitle = tvLittleTitle;
    this.tvName = tvName;
    this.tvPinPai = tvPinPai;
    this.tvPingLun = tvPingLun;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvXuHang = tvXuHang;
  }

  /**
   * Returns the same view that was passed to bind, already cast, so callers that need a
   * LinearLayout need no further cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root has no LayoutParams from any container until the
   * caller adds it.
   */
  @NonNull
  public static ActivityFinddetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinddetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is left to the branch below, so the returned
    // view is the layout's root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_finddetials, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinddetialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below follows one pattern: set id, call findViewById on the whole subtree
    // rooted at rootView, and break out on null so the code after the block reports that id. With
    // 25 lookups, a single absent view is enough to fail the whole binding.
    missingId: {
      id = R.id.etPingLun;
      EditText etPingLun = rootView.findViewById(id);
      if (etPingLun == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      ImageView ivTopImage = rootView.findViewById(id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llmessagebottom;
      LinearLayout llmessagebottom = rootView.findViewById(id);
      if (llmessagebottom == null) {
        break missingId;
      }

      id = R.id.pullrefresh;
      SmartRefreshLayout pullrefresh = rootView.findViewById(id);
      if (pullrefresh == null) {
        break missingId;
      }

      id = R.id.rbDetials;
      RadioButton rbDetials = rootView.findViewById(id);
      if (rbDetials == null) {
        break missingId;
      }

      id = R.id.rbMessage;
      RadioButton rbMessage = rootView.findViewById(id);
      if (rbMessage == null) {
        break missingId;
      }

      // rbStar shares the rb prefix with the two radio buttons but is a RatingBar; the assignment
      // throws ClassCastException if the view with this id is some other class, even though the
      // null check would pass.
      id = R.id.rbStar;
      RatingBar rbStar = rootView.findViewById(id);
      if (rbStar == null) {
        break missingId;
      }

      // The layout id is recyclerView_comment, with an underscore, while the field is
      // recyclerViewComment; the lookup goes by the id, so the layout must keep that exact name.
      id = R.id.recyclerView_comment;
      RecyclerView recyclerViewComment = rootView.findViewById(id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      // rgChoose and the two radio buttons are looked up independently; nothing here checks that
      // the buttons sit inside this group.
      id = R.id.rgChoose;
      RadioGroup rgChoose = rootView.findViewById(id);
      if (rgChoose == null) {
        break missingId;
      }

      id = R.id.rlCommont;
      RelativeLayout rlCommont = rootView.findViewById(id);
      if (rlCommont == null) {
        break missingId;
      }

      id = R.id.scDetials;
      ScrollView scDetials = rootView.findViewById(id);
      if (scDetials == null) {
        break missingId;
      }

      id = R.id.tvDetials;
      TextView tvDetials = rootView.findViewById(id);
      if (tvDetials == null) {
        break missingId;
      }

      id = R.id.tvDianLiang;
      TextView tvDianLiang = rootView.findViewById(id);
      if (tvDianLiang == null) {
        break missingId;
      }

      id = R.id.tvDrive;
      TextView tvDrive = rootView.findViewById(id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tvLittleTitle;
      TextView tvLittleTitle = rootView.findViewById(id);
      if (tvLittleTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPinPai;
      TextView tvPinPai = rootView.findViewById(id);
      if (tvPinPai == null) {
        break missingId;
      }

      id = R.id.tvPingLun;
      TextView tvPingLun = rootView.findViewById(id);
      if (tvPingLun == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXuHang;
      TextView tvXuHang = rootView.findViewById(id);
      if (tvXuHang == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Since eleven consecutive
      // parameters are TextViews, swapping two of them compiles but binds each field to the
      // other's view.
      return new ActivityFinddetialsBinding((LinearLayout) rootView, etPingLun, ivBack, ivRight,
          ivTopImage, llTitle, llmessagebottom, pullrefresh, rbDetials, rbMessage, rbStar,
          recyclerViewComment, rgChoose, rlCommont, scDetials, tvDetials, tvDianLiang, tvDrive,
          tvLittleTitle, tvName, tvPinPai, tvPingLun, tvPrice, tvRight, tvTitle, tvXuHang);
    }
    // Reached only through a break, so id holds the one lookup that failed; getResourceName yields
    // a form such as package:id/tvXuHang for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
