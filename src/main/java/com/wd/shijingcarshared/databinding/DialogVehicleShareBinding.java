/*
 * Holds typed references to all 36 child views of the dialog_vehicle_share layout, so callers
 * reach its text fields, switches, seek bars, radio buttons and images without lookups of their
 * own. Either inflate overload inflates the layout and passes the new root to bind; a caller can
 * also hand bind a root that was inflated elsewhere. bind resolves every child by ID before the
 * private constructor runs, so an instance exists only with every field filled. If a view is
 * missing, bind throws a NullPointerException that names the resource. The root must itself be a
 * LinearLayout, because bind casts it.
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
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogVehicleShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, after the
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field here is final and set once by the constructor from a lookup that bind has
   * already checked for null. Callers can therefore use any field for the life of the binding
   * without a null check.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSampleImage;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final ImageView ivSharingClose;

  @NonNull
  public final ImageView ivWenHao;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMorebutton;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioGroup rgGrade;

  @NonNull
  public final SeekBar sbChoosePrice;

  @NonNull
  public final SeekBar sbChooseTime;

  @NonNull
  public final Switch stHaveDrivePassWord;

  @NonNull
  public final Switch stHaveDriveRecord;

  @NonNull
  public final Switch stVerified;

  @NonNull
  public final TextView tvChooseDrivePrice;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvClickImage;

  @NonNull
  public final TextView tvSamplePrice;

  @NonNull
  public final TextView tvSampleTitle;

  @NonNull
  public final TextView tvSharingCar;

  @NonNull
  public final TextView tvSharingContent;

  @NonNull
  public final TextView tvSharingTime;

  @NonNull
  public final TextView tvback;

  @NonNull
  public final TextView tvtitle;

  /**
   * Only bind calls this constructor, after every argument has been found. Many parameters share a
   * type, so the argument order in bind must match this list exactly: swapping two TextViews would
   * still compile but would put each view in the wrong field.
   */
  private DialogVehicleShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull EditText etPassword, @NonNull EditText etTitle, @NonNull ImageView ivMore,
      @NonNull ImageView ivSampleImage, @NonNull ImageView ivSelectState,
      @NonNull ImageView ivSharingClose, @NonNull ImageView ivWenHao, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llMorebutton, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioButton rb6, @NonNull RadioButton rb7, @NonNull RadioButton rb8,
      @NonNull RadioGroup rgGrade, @NonNull SeekBar sbChoosePrice, @NonNull SeekBar sbChooseTime,
      @NonNull Switch stHaveDrivePassWord, @NonNull Switch stHaveDriveRecord,
      @NonNull Switch stVerified, @NonNull TextView tvChooseDrivePrice,
      @NonNull TextView tvChooseTime, @NonNull TextView tvClickImage, @NonNull TextView tvSamplePrice,
      @NonNull TextView tvSampleTitle, @NonNull TextView tvSharingCar,
      @NonNull TextView tvSharingContent, @NonNull TextView tvSharingTime,
      @NonNull TextView tvback, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.etPassword = etPassword;
    this.etTitle = etTitle;
    this.ivMore = ivMore;
    this.ivSampleImage = ivSampleImage;
    this.ivSelectState = ivSelectState;
    this.ivSharingClose = ivSharingClose;
    this.ivWenHao = ivWenHao;
    this.ll1 = ll1;
    this.llBottomButton = llBottomButton;
    this.llMore = llMore;
    this.llMorebutton = llMorebutton;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rgGrade = rgGrade;
    this.sbChoosePrice = sbChoosePrice;
    this.sbChooseTime = sbChooseTime;
    this.stHaveDrivePassWord = stHaveDrivePassWord;
    this.stHaveDriveRecord = stHaveDriveRecord;
    this.stVerified = stVerified;
    this.tvChooseDrivePrice = tvChooseDrivePrice;
    this.tvChooseTime = tvChooseTime;
    this.tvClickImage = tvClickImage;
    this.tvSamplePrice = tvSamplePrice;
    this.tvSampleTitle = tvSampleTitle;
    this.tvSharingCar = tvSharingCar;
    this.tvSharingContent = tvSharingContent;
    this.tvSharingTime = tvSharingTime;
    this.tvback = tvback;
    this.tvtitle = tvtitle;
  }

  /**
   * Returns the root that was passed to bind, which is the view a caller attaches or shows. Each
   * bound field is either this view or one of its descendants, since findViewById also matches the
   * view itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // suited to the parent's type without adding the view yet. Attaching is done by hand just
    // below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.dialog_vehicle_share, parent, false);
    // If attachToParent is true, parent must be non-null; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Performs no inflation and works on any root that already contains the layout's views,
   * including one inflated by other code.
   */
  @NonNull
  public static DialogVehicleShareBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one leaves the block and is reported below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // For example, if bg and etPassword are found but etTitle is not, id equals R.id.etTitle when
    // the exception is built.
    missingId: {
      id = R.id.bg;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this ID but of another class therefore throws ClassCastException here
      // instead of reaching the break.
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSampleImage;
      ImageView ivSampleImage = rootView.findViewById(id);
      if (ivSampleImage == null) {
        break missingId;
      }

      id = R.id.ivSelectState;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.ivSharingClose;
      ImageView ivSharingClose = rootView.findViewById(id);
      if (ivSharingClose == null) {
        break missingId;
      }

      id = R.id.ivWenHao;
      ImageView ivWenHao = rootView.findViewById(id);
      if (ivWenHao == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llMorebutton;
      LinearLayout llMorebutton = rootView.findViewById(id);
      if (llMorebutton == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb6;
      RadioButton rb6 = rootView.findViewById(id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb7;
      RadioButton rb7 = rootView.findViewById(id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.rb8;
      RadioButton rb8 = rootView.findViewById(id);
      if (rb8 == null) {
        break missingId;
      }

      id = R.id.rgGrade;
      RadioGroup rgGrade = rootView.findViewById(id);
      if (rgGrade == null) {
        break missingId;
      }

      id = R.id.sbChoosePrice;
      SeekBar sbChoosePrice = rootView.findViewById(id);
      if (sbChoosePrice == null) {
        break missingId;
      }

      id = R.id.sbChooseTime;
      SeekBar sbChooseTime = rootView.findViewById(id);
      if (sbChooseTime == null) {
        break missingId;
      }

      id = R.id.stHaveDrivePassWord;
      Switch stHaveDrivePassWord = rootView.findViewById(id);
      if (stHaveDrivePassWord == null) {
        break missingId;
      }

      id = R.id.stHaveDriveRecord;
      Switch stHaveDriveRecord = rootView.findViewById(id);
      if (stHaveDriveRecord == null) {
        break missingId;
      }

      id = R.id.stVerified;
      Switch stVerified = rootView.findViewById(id);
      if (stVerified == null) {
        break missingId;
      }

      id = R.id.tvChooseDrivePrice;
      TextView tvChooseDrivePrice = rootView.findViewById(id);
      if (tvChooseDrivePrice == null) {
        break missingId;
      }

      id = R.id.tvChooseTime;
      TextView tvChooseTime = rootView.findViewById(id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tvClickImage;
      TextView tvClickImage = rootView.findViewById(id);
      if (tvClickImage == null) {
        break missingId;
      }

      id = R.id.tvSamplePrice;
      TextView tvSamplePrice = rootView.findViewById(id);
      if (tvSamplePrice == null) {
        break missingId;
      }

      id = R.id.tvSampleTitle;
      TextView tvSampleTitle = rootView.findViewById(id);
      if (tvSampleTitle == null) {
        break missingId;
      }

      id = R.id.tvSharingCar;
      TextView tvSharingCar = rootView.findViewById(id);
      if (tvSharingCar == null) {
        break missingId;
      }

      id = R.id.tvSharingContent;
      TextView tvSharingContent = rootView.findViewById(id);
      if (tvSharingContent == null) {
        break missingId;
      }

      id = R.id.tvSharingTime;
      TextView tvSharingTime = rootView.findViewById(id);
      if (tvSharingTime == null) {
        break missingId;
      }

      id = R.id.tvback;
      TextView tvback = rootView.findViewById(id);
      if (tvback == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found. The arguments follow the constructor's
      // parameter order.
      return new DialogVehicleShareBinding((LinearLayout) rootView, bg, etPassword, etTitle, ivMore,
          ivSampleImage, ivSelectState, ivSharingClose, ivWenHao, ll1, llBottomButton, llMore,
          llMorebutton, rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rgGrade, sbChoosePrice, sbChooseTime,
          stHaveDrivePassWord, stHaveDriveRecord, stVerified, tvChooseDrivePrice, tvChooseTime,
          tvClickImage, tvSamplePrice, tvSampleTitle, tvSharingCar, tvSharingContent, tvSharingTime,
          tvback, tvtitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // "package:type/entry" name for the message, and throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle this
    // case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
