/*
 * Collects the views of the activity_timbre layout into one object with a final field per view.
 * These are mostly ImageViews and TextViews, plus a RadioGroup, two RadioButtons and an included
 * title. inflate forwards to bind, and bind can also be called on an existing tree. bind runs
 * twenty-four lookups in constructor order, storing each id before searching, so the first null
 * ends the block and its resource name is reported in a NullPointerException. Only when every
 * lookup succeeds is the root cast to LinearLayout and the object built.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityTimbreBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the title's own binding, not a view, so the included layout's children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleYinsetimbre;

  @NonNull
  public final ImageView ivLangdu;

  @NonNull
  public final ImageView ivNext1;

  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordStop;

  @NonNull
  public final ImageView ivSumbit;

  @NonNull
  public final ImageView ivTry1;

  @NonNull
  public final ImageView ivTry2;

  /**
   * rbMan and rbWoman are fields separate from rgSex. bind finds each one by id anywhere in the
   * tree and does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvLangdu;

  @NonNull
  public final TextView tvMidLeft1;

  @NonNull
  public final TextView tvMidLeft2;

  @NonNull
  public final TextView tvMidRight1;

  @NonNull
  public final TextView tvMidRight2;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateNum;

  @NonNull
  public final TextView tvStateNum2;

  @NonNull
  public final TextView tvTimbreText;

  @NonNull
  public final TextView tvUpdateError;

  /**
   * Private, so instances come only from bind, which rejects any null before calling here; the
   * constructor itself does no checks.
   */
  private ActivityTimbreBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleYinsetimbre, @NonNull ImageView ivLangdu,
      @NonNull ImageView ivNext1, @NonNull ImageView ivNext2, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRecordStop, @NonNull ImageView ivSumbit, @NonNull ImageView ivTry1,
      @NonNull ImageView ivTry2, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RadioGroup rgSex, @NonNull TextView tvLangdu, @NonNull TextView tvMidLeft1,
      @NonNull TextView tvMidLeft2, @NonNull TextView tvMidRight1, @NonNull TextView tvMidRight2,
      @NonNull TextView tvNext, @NonNull TextView tvRecord, @NonNull TextView tvState,
      @NonNull TextView tvStateNum, @NonNull TextView tvStateNum2, @NonNull TextView tvTimbreText,
      @NonNull TextView tvUpdateError) {
    this.rootView = rootView;
    this.includeTitleYinsetimbre = includeTitleYinsetimbre;
    this.ivLangdu = ivLangdu;
    this.ivNext1 = ivNext1;
    this.ivNext2 = ivNext2;
    this.ivRecord = ivRecord;
    this.ivRecordStop = ivRecordStop;
    this.ivSumbit = ivSumbit;
    this.ivTry1 = ivTry1;
    this.ivTry2 = ivTry2;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.tvLangdu = tvLangdu;
    this.tvMidLeft1 = tvMidLeft1;
    this.tvMidLeft2 = tvMidLeft2;
    this.tvMidRight1 = tvMidRight1;
    this.tvMidRight2 = tvMidRight2;
    this.tvNext = tvNext;
    this.tvRecord = tvRecord;
    this.tvState = tvState;
    this.tvStateNum = tvStateNum;
    this.tvStateNum2 = tvStateNum2;
    this.tvTimbreText = tvTimbreText;
    this.tvUpdateError = tvUpdateError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimbreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the root's layout parameters, while false defers attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_timbre, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimbreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // If the first eight lookups succeed and ivTry2 is missing, id still holds R.id.ivTry2 when
    // the break runs. The error names that entry, and the lookups for rbMan onward are never made.
    missingId: {
      id = R.id.include_title_yinsetimbre;
      View includeTitleYinsetimbre = rootView.findViewById(id);
      if (includeTitleYinsetimbre == null) {
        break missingId;
      }
      // The title binding is built here, before the other twenty-three lookups, so it exists even
      // when a later view is missing and bind throws.
      LayoutTitleBinding binding_includeTitleYinsetimbre = LayoutTitleBinding.bind(includeTitleYinsetimbre);

      id = R.id.ivLangdu;
      ImageView ivLangdu = rootView.findViewById(id);
      if (ivLangdu == null) {
        break missingId;
      }

      id = R.id.ivNext1;
      ImageView ivNext1 = rootView.findViewById(id);
      if (ivNext1 == null) {
        break missingId;
      }

      id = R.id.ivNext2;
      ImageView ivNext2 = rootView.findViewById(id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRecordStop;
      ImageView ivRecordStop = rootView.findViewById(id);
      if (ivRecordStop == null) {
        break missingId;
      }

      id = R.id.ivSumbit;
      ImageView ivSumbit = rootView.findViewById(id);
      if (ivSumbit == null) {
        break missingId;
      }

      id = R.id.ivTry1;
      ImageView ivTry1 = rootView.findViewById(id);
      if (ivTry1 == null) {
        break missingId;
      }

      id = R.id.ivTry2;
      ImageView ivTry2 = rootView.findViewById(id);
      if (ivTry2 == null) {
        break missingId;
      }

      id = R.id.rbMan;
      // The result is cast to RadioButton on assignment, so a view of another type with this id
      // throws ClassCastException rather than reaching the null check.
      RadioButton rbMan = rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rbWoman;
      RadioButton rbWoman = rootView.findViewById(id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rgSex;
      // The same cast rule applies: the view with this id must be a RadioGroup.
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tvLangdu;
      TextView tvLangdu = rootView.findViewById(id);
      if (tvLangdu == null) {
        break missingId;
      }

      id = R.id.tvMidLeft1;
      TextView tvMidLeft1 = rootView.findViewById(id);
      if (tvMidLeft1 == null) {
        break missingId;
      }

      id = R.id.tvMidLeft2;
      TextView tvMidLeft2 = rootView.findViewById(id);
      if (tvMidLeft2 == null) {
        break missingId;
      }

      id = R.id.tvMidRight1;
      TextView tvMidRight1 = rootView.findViewById(id);
      if (tvMidRight1 == null) {
        break missingId;
      }

      id = R.id.tvMidRight2;
      TextView tvMidRight2 = rootView.findViewById(id);
      if (tvMidRight2 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateNum;
      TextView tvStateNum = rootView.findViewById(id);
      if (tvStateNum == null) {
        break missingId;
      }

      id = R.id.tvStateNum2;
      TextView tvStateNum2 = rootView.findViewById(id);
      if (tvStateNum2 == null) {
        break missingId;
      }

      id = R.id.tvTimbreText;
      TextView tvTimbreText = rootView.findViewById(id);
      if (tvTimbreText == null) {
        break missingId;
      }

      id = R.id.tvUpdateError;
      TextView tvUpdateError = rootView.findViewById(id);
      if (tvUpdateError == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all lookups have passed.
      return new ActivityTimbreBinding((LinearLayout) rootView, binding_includeTitleYinsetimbre,
          ivLangdu, ivNext1, ivNext2, ivRecord, ivRecordStop, ivSumbit, ivTry1, ivTry2, rbMan,
          rbWoman, rgSex, tvLangdu, tvMidLeft1, tvMidLeft2, tvMidRight1, tvMidRight2, tvNext,
          tvRecord, tvState, tvStateNum, tvStateNum2, tvTimbreText, tvUpdateError);
    }
    // getResourceName gives the package:type/entry form of id. It throws
    // Resources.NotFoundException itself if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
