/*
 * Binds thirty-one child views of layout_rocker_tank, plus its RelativeLayout root, to typed final
 * fields. The inflate overloads inflate that layout and pass the root to bind; bind can also be
 * called on a tree inflated elsewhere. bind checks each ID in turn and stops at the first one not
 * found, so an instance either has every field set or is never created. Element types in the
 * layout must match these declarations exactly; ivKeyMachineGun, ivKeyMainGun and llTankBottom,
 * for instance, are declared as RelativeLayout.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.rocker.RockerViewTank;
import com.wd.shijingcarshared.widget.CircleProgressView;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("unused")
public final class LayoutRockerTankBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fltankProgressview;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, so the layout must declare that
   * library's class for this lookup to succeed.
   */
  @NonNull
  public final GifImageView gifBottom1;

  @NonNull
  public final GifImageView gifBottom2;

  @NonNull
  public final GifImageView gifSplash;

  @NonNull
  public final ImageView ivCoolBg1;

  /**
   * Declared as RelativeLayout, so code using this field gets a container, not an ImageView, and
   * cannot call ImageView methods on it.
   */
  @NonNull
  public final RelativeLayout ivKeyMachineGun;

  @NonNull
  public final RelativeLayout ivKeyMainGun;

  @NonNull
  public final ImageView ivTankQiehuan1;

  @NonNull
  public final ImageView ivTankQiehuan2;

  @NonNull
  public final LinearLayout llLengQue;

  @NonNull
  public final LinearLayout llRestart;

  /**
   * A RelativeLayout, not a LinearLayout, so layout params set on its children must be
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llTankBottom;

  @NonNull
  public final LinearLayout llTankRankList;

  @NonNull
  public final LinearLayout lltankinfotip;

  /**
   * A plain ProgressBar; its range and progress are not set here and come from the layout or from
   * the caller.
   */
  @NonNull
  public final ProgressBar progressBarHP;

  /**
   * Neither this RecyclerView nor rvRanklist gets an adapter or layout manager here; the caller
   * must attach both before either list shows any items.
   */
  @NonNull
  public final RecyclerView recycleFightDate;

  @NonNull
  public final RelativeLayout rlRockerViewLeft;

  @NonNull
  public final RelativeLayout rlRockerViewRight;

  @NonNull
  public final RelativeLayout rlTankInfo;

  /**
   * Each side has both a RockerView and a RockerViewTank. bind requires all four, so removing one
   * from the layout also means removing its field and its lookup, or bind throws.
   */
  @NonNull
  public final RockerView rockerViewLeft;

  @NonNull
  public final RockerViewTank rockerViewLeftTank;

  @NonNull
  public final RockerView rockerViewRight;

  @NonNull
  public final RockerViewTank rockerViewRightTank;

  @NonNull
  public final RecyclerView rvRanklist;

  /**
   * A CircleProgressView from the app's widget package; the lookup expects that exact class in the
   * layout.
   */
  @NonNull
  public final CircleProgressView tankProgressView;

  @NonNull
  public final TextView tvCoolNum;

  @NonNull
  public final TextView tvDieCarNum;

  @NonNull
  public final TextView tvHpNum;

  @NonNull
  public final TextView tvKillCarNum;

  @NonNull
  public final TextView tvRestartText;

  @NonNull
  public final TextView tvTankRestartSecond;

  /**
   * Many parameters share a type, for example six TextViews and five RelativeLayouts, so swapping
   * two arguments would still compile but would wire fields to the wrong views.
   */
  private LayoutRockerTankBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fltankProgressview, @NonNull GifImageView gifBottom1,
      @NonNull GifImageView gifBottom2, @NonNull GifImageView gifSplash, @NonNull ImageView ivCoolBg1,
      @NonNull RelativeLayout ivKeyMachineGun, @NonNull RelativeLayout ivKeyMainGun,
      @NonNull ImageView ivTankQiehuan1, @NonNull ImageView ivTankQiehuan2,
      @NonNull LinearLayout llLengQue, @NonNull LinearLayout llRestart,
      @NonNull RelativeLayout llTankBottom, @NonNull LinearLayout llTankRankList,
      @NonNull LinearLayout lltankinfotip, @NonNull ProgressBar progressBarHP,
      @NonNull RecyclerView recycleFightDate, @NonNull RelativeLayout rlRockerViewLeft,
      @NonNull RelativeLayout rlRockerViewRight, @NonNull RelativeLayout rlTankInfo,
      @NonNull RockerView rockerViewLeft, @NonNull RockerViewTank rockerViewLeftTank,
      @NonNull RockerView rockerViewRight, @NonNull RockerViewTank rockerViewRightTank,
      @NonNull RecyclerView rvRanklist, @NonNull CircleProgressView tankProgressView,
      @NonNull TextView tvCoolNum, @NonNull TextView tvDieCarNum, @NonNull TextView tvHpNum,
      @NonNull TextView tvKillCarNum, @NonNull TextView tvRestartText,
      @NonNull TextView tvTankRestartSecond) {
    this.rootView = rootView;
    this.fltankProgressview = fltankProgressview;
    this.gifBottom1 = gifBottom1;
    this.gifBottom2 = gifBottom2;
    this.gifSplash = gifSplash;
    this.ivCoolBg1 = ivCoolBg1;
    this.ivKeyMachineGun = ivKeyMachineGun;
    this.ivKeyMainGun = ivKeyMainGun;
    this.ivTankQiehuan1 = ivTankQiehuan1;
    this.ivTankQiehuan2 = ivTankQiehuan2;
    this.llLengQue = llLengQue;
    this.llRestart = llRestart;
    this.llTankBottom = llTankBottom;
    this.llTankRankList = llTankRankList;
    this.lltankinfotip = lltankinfotip;
    this.progressBarHP = progressBarHP;
    this.recycleFightDate = recycleFightDate;
    this.rlRockerViewLeft = rlRockerViewLeft;
    this.rlRockerViewRight = rlRockerViewRight;
    this.rlTankInfo = rlTankInfo;
    this.rockerViewLeft = rockerViewLeft;
    this.rockerViewLeftTank = rockerViewLeftTank;
    this.rockerViewRight = rockerViewRight;
    this.rockerViewRightTank = rockerViewRightTank;
    this.rvRanklist = rvRanklist;
    this.tankProgressView = tankProgressView;
    this.tvCoolNum = tvCoolNum;
    this.tvDieCarNum = tvDieCarNum;
    this.tvHpNum = tvHpNum;
    this.tvKillCarNum = tvKillCarNum;
    this.tvRestartText = tvRestartText;
    this.tvTankRestartSecond = tvTankRestartSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRockerTankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached root; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRockerTankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root is returned rather than the parent;
    // passing the parent still lets it build the root's layout params.
    View root = inflater.inflate(R.layout.layout_rocker_tank, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRockerTankBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after any break it holds the ID of the failed lookup
    // for the message below.
    int id;
    missingId: {
      // Lookups run in the same ASCII-sorted order as the fields, so when several IDs are absent,
      // only the first of them in this order is reported.
      id = R.id.fltankProgressview;
      // findViewById searches the whole tree under rootView. A view with this ID but another class
      // makes the assignment throw ClassCastException, not yield null.
      FrameLayout fltankProgressview = rootView.findViewById(id);
      if (fltankProgressview == null) {
        break missingId;
      }

      id = R.id.gifBottom1;
      GifImageView gifBottom1 = rootView.findViewById(id);
      if (gifBottom1 == null) {
        break missingId;
      }

      id = R.id.gifBottom2;
      GifImageView gifBottom2 = rootView.findViewById(id);
      if (gifBottom2 == null) {
        break missingId;
      }

      id = R.id.gifSplash;
      GifImageView gifSplash = rootView.findViewById(id);
      if (gifSplash == null) {
        break missingId;
      }

      id = R.id.ivCoolBg1;
      ImageView ivCoolBg1 = rootView.findViewById(id);
      if (ivCoolBg1 == null) {
        break missingId;
      }

      id = R.id.ivKeyMachineGun;
      RelativeLayout ivKeyMachineGun = rootView.findViewById(id);
      if (ivKeyMachineGun == null) {
        break missingId;
      }

      id = R.id.ivKeyMainGun;
      RelativeLayout ivKeyMainGun = rootView.findViewById(id);
      if (ivKeyMainGun == null) {
        break missingId;
      }

      id = R.id.ivTankQiehuan1;
      ImageView ivTankQiehuan1 = rootView.findViewById(id);
      if (ivTankQiehuan1 == null) {
        break missingId;
      }

      id = R.id.ivTankQiehuan2;
      ImageView ivTankQiehuan2 = rootView.findViewById(id);
      if (ivTankQiehuan2 == null) {
        break missingId;
      }

      id = R.id.llLengQue;
      LinearLayout llLengQue = rootView.findViewById(id);
      if (llLengQue == null) {
        break missingId;
      }

      id = R.id.llRestart;
      LinearLayout llRestart = rootView.findViewById(id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.id.llTankBottom;
      RelativeLayout llTankBottom = rootView.findViewById(id);
      if (llTankBottom == null) {
        break missingId;
      }

      id = R.id.llTankRankList;
      LinearLayout llTankRankList = rootView.findViewById(id);
      if (llTankRankList == null) {
        break missingId;
      }

      id = R.id.lltankinfotip;
      LinearLayout lltankinfotip = rootView.findViewById(id);
      if (lltankinfotip == null) {
        break missingId;
      }

      id = R.id.progressBarHP;
      ProgressBar progressBarHP = rootView.findViewById(id);
      if (progressBarHP == null) {
        break missingId;
      }

      id = R.id.recycleFightDate;
      RecyclerView recycleFightDate = rootView.findViewById(id);
      if (recycleFightDate == null) {
        break missingId;
      }

      id = R.id.rlRockerViewLeft;
      RelativeLayout rlRockerViewLeft = rootView.findViewById(id);
      if (rlRockerViewLeft == null) {
        break missingId;
      }

      id = R.id.rlRockerViewRight;
      RelativeLayout rlRockerViewRight = rootView.findViewById(id);
      if (rlRockerViewRight == null) {
        break missingId;
      }

      id = R.id.rlTankInfo;
      RelativeLayout rlTankInfo = rootView.findViewById(id);
      if (rlTankInfo == null) {
        break missingId;
      }

      // rockerViewLeft and rockerViewLeftTank are separate IDs with separate types; a view with
      // the RockerView ID must be a RockerView, and likewise for RockerViewTank.
      id = R.id.rockerViewLeft;
      RockerView rockerViewLeft = rootView.findViewById(id);
      if (rockerViewLeft == null) {
        break missingId;
      }

      id = R.id.rockerViewLeftTank;
      RockerViewTank rockerViewLeftTank = rootView.findViewById(id);
      if (rockerViewLeftTank == null) {
        break missingId;
      }

      id = R.id.rockerViewRight;
      RockerView rockerViewRight = rootView.findViewById(id);
      if (rockerViewRight == null) {
        break missingId;
      }

      id = R.id.rockerViewRightTank;
      RockerViewTank rockerViewRightTank = rootView.findViewById(id);
      if (rockerViewRightTank == null) {
        break missingId;
      }

      id = R.id.rvRanklist;
      RecyclerView rvRanklist = rootView.findViewById(id);
      if (rvRanklist == null) {
        break missingId;
      }

      id = R.id.tankProgressView;
      CircleProgressView tankProgressView = rootView.findViewById(id);
      if (tankProgressView == null) {
        break missingId;
      }

      id = R.id.tvCoolNum;
      TextView tvCoolNum = rootView.findViewById(id);
      if (tvCoolNum == null) {
        break missingId;
      }

      id = R.id.tvDieCarNum;
      TextView tvDieCarNum = rootView.findViewById(id);
      if (tvDieCarNum == null) {
        break missingId;
      }

      id = R.id.tvHpNum;
      TextView tvHpNum = rootView.findViewById(id);
      if (tvHpNum == null) {
        break missingId;
      }

      id = R.id.tvKillCarNum;
      TextView tvKillCarNum = rootView.findViewById(id);
      if (tvKillCarNum == null) {
        break missingId;
      }

      id = R.id.tvRestartText;
      TextView tvRestartText = rootView.findViewById(id);
      if (tvRestartText == null) {
        break missingId;
      }

      id = R.id.tvTankRestartSecond;
      TextView tvTankRestartSecond = rootView.findViewById(id);
      if (tvTankRestartSecond == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The argument order must match the
      // constructor's parameter order, because same-typed arguments in the wrong place would not
      // be caught by the compiler.
      return new LayoutRockerTankBinding((RelativeLayout) rootView, fltankProgressview, gifBottom1,
          gifBottom2, gifSplash, ivCoolBg1, ivKeyMachineGun, ivKeyMainGun, ivTankQiehuan1,
          ivTankQiehuan2, llLengQue, llRestart, llTankBottom, llTankRankList, lltankinfotip,
          progressBarHP, recycleFightDate, rlRockerViewLeft, rlRockerViewRight, rlTankInfo,
          rockerViewLeft, rockerViewLeftTank, rockerViewRight, rockerViewRightTank, rvRanklist,
          tankProgressView, tvCoolNum, tvDieCarNum, tvHpNum, tvKillCarNum, tvRestartText,
          tvTankRestartSecond);
    }
    // For example, if the layout lacks both tvHpNum and tvKillCarNum, bind breaks at tvHpNum
    // because it is checked first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
