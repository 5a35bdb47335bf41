/*
 * Binds the activity_shortcar layout, whose 21 required children include date radio buttons in a
 * RadioGroup, two RecyclerViews, a ScrollView, several TextViews and a nested title binding.
 * Callers get an instance from inflate, which creates the tree and calls bind, or from bind on an
 * existing tree. bind looks each ID up in declaration order and stops at the first absent one with
 * a NullPointerException naming it, so a returned binding never contains null fields.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityShortcarBinding implements ViewBinding {
  /**
   * The root as passed to bind, cast to LinearLayout; a layout with a different root type throws
   * ClassCastException during bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the layout ID's capital T, matching R.id.Tvtime.
   */
  @NonNull
  public final TextView Tvtime;

  /**
   * Nested binding for the included title; use its fields for the title's inner views.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleShortcar;

  @NonNull
  public final ImageView ivHowUse;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final LinearLayout llMyCard;

  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final RadioButton rbdate1;

  @NonNull
  public final RadioButton rbdate2;

  @NonNull
  public final RadioButton rbdate3;

  @NonNull
  public final RadioButton rbdate4;

  /**
   * Unlike rbdate1 to rbdate4, this is typed as TextView, so only TextView methods are available
   * through it without a cast.
   */
  @NonNull
  public final TextView rbdate5;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final RecyclerView rvCarlist;

  @NonNull
  public final RecyclerView rvMycar;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvNocarTips;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Parameters are positional and many share the TextView type, so swapping two of them still
   * compiles but wires fields to the wrong views; keep this order in step with the call in bind.
   */
  private ActivityShortcarBinding(@NonNull LinearLayout rootView, @NonNull TextView Tvtime,
      @NonNull LayoutTitleBinding includeTitleShortcar, @NonNull ImageView ivHowUse,
      @NonNull ImageView ivSelectState, @NonNull LinearLayout llChooseDate,
      @NonNull LinearLayout llMyCard, @NonNull LinearLayout llSelectState,
      @NonNull RadioButton rbdate1, @NonNull RadioButton rbdate2, @NonNull RadioButton rbdate3,
      @NonNull RadioButton rbdate4, @NonNull TextView rbdate5, @NonNull RadioGroup rgDate,
      @NonNull RecyclerView rvCarlist, @NonNull RecyclerView rvMycar, @NonNull ScrollView scrollview,
      @NonNull TextView tvBuy, @NonNull TextView tvDayNum, @NonNull TextView tvLineName,
      @NonNull TextView tvNocarTips, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.Tvtime = Tvtime;
    this.includeTitleShortcar = includeTitleShortcar;
    this.ivHowUse = ivHowUse;
    this.ivSelectState = ivSelectState;
    this.llChooseDate = llChooseDate;
    this.llMyCard = llMyCard;
    this.llSelectState = llSelectState;
    this.rbdate1 = rbdate1;
    this.rbdate2 = rbdate2;
    this.rbdate3 = rbdate3;
    this.rbdate4 = rbdate4;
    this.rbdate5 = rbdate5;
    this.rgDate = rgDate;
    this.rvCarlist = rvCarlist;
    this.rvMycar = rvMycar;
    this.scrollview = scrollview;
    this.tvBuy = tvBuy;
    this.tvDayNum = tvDayNum;
    this.tvLineName = tvLineName;
    this.tvNocarTips = tvNocarTips;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container LayoutParams are applied, and the caller must add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves layout attributes against it but leaves attaching
    // to the check below.
    View root = inflater.inflate(R.layout.activity_shortcar, parent, false);
    if (attachToParent) {
      // A NullPointerException is thrown here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id pointing at the view that was
    // missing; with two missing views, only the earlier one in this sequence is reported.
    missingId: {
      id = R.id.Tvtime;
      TextView Tvtime = rootView.findViewById(id);
      if (Tvtime == null) {
        break missingId;
      }

      id = R.id.include_title_shortcar;
      View includeTitleShortcar = rootView.findViewById(id);
      if (includeTitleShortcar == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped here, before the lookups that follow.
      LayoutTitleBinding binding_includeTitleShortcar = LayoutTitleBinding.bind(includeTitleShortcar);

      id = R.id.ivHowUse;
      ImageView ivHowUse = rootView.findViewById(id);
      if (ivHowUse == null) {
        break missingId;
      }

      id = R.id.ivSelectState;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.llChooseDate;
      LinearLayout llChooseDate = rootView.findViewById(id);
      if (llChooseDate == null) {
        break missingId;
      }

      id = R.id.llMyCard;
      LinearLayout llMyCard = rootView.findViewById(id);
      if (llMyCard == null) {
        break missingId;
      }

      id = R.id.llSelectState;
      LinearLayout llSelectState = rootView.findViewById(id);
      if (llSelectState == null) {
        break missingId;
      }

      id = R.id.rbdate1;
      RadioButton rbdate1 = rootView.findViewById(id);
      if (rbdate1 == null) {
        break missingId;
      }

      id = R.id.rbdate2;
      RadioButton rbdate2 = rootView.findViewById(id);
      if (rbdate2 == null) {
        break missingId;
      }

      id = R.id.rbdate3;
      RadioButton rbdate3 = rootView.findViewById(id);
      if (rbdate3 == null) {
        break missingId;
      }

      id = R.id.rbdate4;
      RadioButton rbdate4 = rootView.findViewById(id);
      if (rbdate4 == null) {
        break missingId;
      }

      // Looked up as TextView, matching the field type; a RadioButton here would also satisfy the
      // assignment, because RadioButton extends TextView.
      id = R.id.rbdate5;
      TextView rbdate5 = rootView.findViewById(id);
      if (rbdate5 == null) {
        break missingId;
      }

      id = R.id.rgDate;
      RadioGroup rgDate = rootView.findViewById(id);
      if (rgDate == null) {
        break missingId;
      }

      id = R.id.rvCarlist;
      RecyclerView rvCarlist = rootView.findViewById(id);
      if (rvCarlist == null) {
        break missingId;
      }

      id = R.id.rvMycar;
      RecyclerView rvMycar = rootView.findViewById(id);
      if (rvMycar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDayNum;
      TextView tvDayNum = rootView.findViewById(id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvNocarTips;
      TextView tvNocarTips = rootView.findViewById(id);
      if (tvNocarTips == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // All 21 lookups succeeded here; the arguments follow the constructor's parameter order
      // exactly.
      return new ActivityShortcarBinding((LinearLayout) rootView, Tvtime,
          binding_includeTitleShortcar, ivHowUse, ivSelectState, llChooseDate, llMyCard,
          llSelectState, rbdate1, rbdate2, rbdate3, rbdate4, rbdate5, rgDate, rvCarlist, rvMycar,
          scrollview, tvBuy, tvDayNum, tvLineName, tvNocarTips, tvProtocol);
    }
    // getResourceName converts the numeric ID into package:id/name form, for example ending in
    // id/tvBuy when tvBuy is absent, and that text is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
