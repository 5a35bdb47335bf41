/*
 * Holds typed references to the views of the activity_yinsebao layout so callers reach them
 * without repeated lookups. The static inflate methods build the view tree from that layout and
 * hand its root to bind. Bind looks up each required id in a fixed order and either returns a
 * fully filled binding or throws. Every field is final and set once in the private constructor, so
 * one binding always points at one view tree. The title area is wrapped in its own
 * LayoutTitleBinding rather than stored as a plain view.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityYinsebaoBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. Bind casts it to RelativeLayout, so a layout
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built over the included title view, so the title's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleYinsebao;

  @NonNull
  public final ImageView ivHornTry;

  @NonNull
  public final ImageView ivTimbreShiTing;

  @NonNull
  public final LinearLayout llHanhuaList;

  @NonNull
  public final LinearLayout llHornList;

  @NonNull
  public final LinearLayout llMyYinSe;

  @NonNull
  public final TextView llMyYinSetextline;

  @NonNull
  public final LinearLayout llall;

  @NonNull
  public final RadioButton rbHanhua;

  @NonNull
  public final RadioButton rbHorn;

  @NonNull
  public final RadioGroup rgSelete;

  @NonNull
  public final RecyclerView rvChangeYinse;

  @NonNull
  public final RecyclerView rvHornList;

  @NonNull
  public final RecyclerView rvYinseList;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHelpTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimbreState;

  @NonNull
  public final TextView tvYinseDay;

  @NonNull
  public final TextView tvYinseDayTips;

  /**
   * Private, so bind is the only way to create an instance. It only stores references and does no
   * lookups or null checks, relying on bind to pass non-null views.
   */
  private ActivityYinsebaoBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBinding includeTitleYinsebao, @NonNull ImageView ivHornTry,
      @NonNull ImageView ivTimbreShiTing, @NonNull LinearLayout llHanhuaList,
      @NonNull LinearLayout llHornList, @NonNull LinearLayout llMyYinSe,
      @NonNull TextView llMyYinSetextline, @NonNull LinearLayout llall,
      @NonNull RadioButton rbHanhua, @NonNull RadioButton rbHorn, @NonNull RadioGroup rgSelete,
      @NonNull RecyclerView rvChangeYinse, @NonNull RecyclerView rvHornList,
      @NonNull RecyclerView rvYinseList, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvBuy, @NonNull TextView tvContent, @NonNull TextView tvHelpTips,
      @NonNull TextView tvName, @NonNull TextView tvTimbreState, @NonNull TextView tvYinseDay,
      @NonNull TextView tvYinseDayTips) {
    this.rootView = rootView;
    this.includeTitleYinsebao = includeTitleYinsebao;
    this.ivHornTry = ivHornTry;
    this.ivTimbreShiTing = ivTimbreShiTing;
    this.llHanhuaList = llHanhuaList;
    this.llHornList = llHornList;
    this.llMyYinSe = llMyYinSe;
    this.llMyYinSetextline = llMyYinSetextline;
    this.llall = llall;
    this.rbHanhua = rbHanhua;
    this.rbHorn = rbHorn;
    this.rgSelete = rgSelete;
    this.rvChangeYinse = rvChangeYinse;
    this.rvHornList = rvHornList;
    this.rvYinseList = rvYinseList;
    this.scrollview = scrollview;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvHelpTips = tvHelpTips;
    this.tvName = tvName;
    this.tvTimbreState = tvTimbreState;
    this.tvYinseDay = tvYinseDay;
    this.tvYinseDayTips = tvYinseDayTips;
  }

  /**
   * Returns the same root object that bind received, which is the view an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityYinsebaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false, so a given parent only supplies layout params and
   * attaching is done separately by addView. Precondition: parent must be non-null when
   * attachToParent is true, otherwise parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityYinsebaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yinsebao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView means the returned object refers to the view already placed in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's root, not only on freshly inflated ones.
   * findViewById searches the root and all its descendants, so each id must occur somewhere inside
   * it.
   */
  @NonNull
  public static ActivityYinsebaoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup either continues or breaks out of this block, and a break skips the constructor
    // and falls through to the throw below. The label shares its name with the string declared
    // after the block, which Java allows because labels and variables use separate namespaces.
    missingId: {
      // The id is assigned before each findViewById, so the error always names the current view.
      // For example, if tvName is absent, id equals R.id.tvName at the break and the message names
      // that entry.
      id = R.id.include_title_yinsebao;
      View includeTitleYinsebao = rootView.findViewById(id);
      if (includeTitleYinsebao == null) {
        break missingId;
      }
      // Only reached once the include root was found, so LayoutTitleBinding.bind never receives
      // null from here.
      LayoutTitleBinding binding_includeTitleYinsebao = LayoutTitleBinding.bind(includeTitleYinsebao);

      id = R.id.ivHornTry;
      ImageView ivHornTry = rootView.findViewById(id);
      if (ivHornTry == null) {
        break missingId;
      }

      id = R.id.ivTimbreShiTing;
      ImageView ivTimbreShiTing = rootView.findViewById(id);
      if (ivTimbreShiTing == null) {
        break missingId;
      }

      id = R.id.llHanhuaList;
      LinearLayout llHanhuaList = rootView.findViewById(id);
      if (llHanhuaList == null) {
        break missingId;
      }

      id = R.id.llHornList;
      LinearLayout llHornList = rootView.findViewById(id);
      if (llHornList == null) {
        break missingId;
      }

      id = R.id.llMyYinSe;
      LinearLayout llMyYinSe = rootView.findViewById(id);
      if (llMyYinSe == null) {
        break missingId;
      }

      id = R.id.llMyYinSetextline;
      TextView llMyYinSetextline = rootView.findViewById(id);
      if (llMyYinSetextline == null) {
        break missingId;
      }

      id = R.id.llall;
      LinearLayout llall = rootView.findViewById(id);
      if (llall == null) {
        break missingId;
      }

      id = R.id.rbHanhua;
      RadioButton rbHanhua = rootView.findViewById(id);
      if (rbHanhua == null) {
        break missingId;
      }

      id = R.id.rbHorn;
      RadioButton rbHorn = rootView.findViewById(id);
      if (rbHorn == null) {
        break missingId;
      }

      // The group and its two buttons are checked as separate ids, so finding the buttons does not
      // by itself prove the group is present.
      id = R.id.rgSelete;
      RadioGroup rgSelete = rootView.findViewById(id);
      if (rgSelete == null) {
        break missingId;
      }

      id = R.id.rvChangeYinse;
      RecyclerView rvChangeYinse = rootView.findViewById(id);
      if (rvChangeYinse == null) {
        break missingId;
      }

      id = R.id.rvHornList;
      RecyclerView rvHornList = rootView.findViewById(id);
      if (rvHornList == null) {
        break missingId;
      }

      id = R.id.rvYinseList;
      RecyclerView rvYinseList = rootView.findViewById(id);
      if (rvYinseList == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHelpTips;
      TextView tvHelpTips = rootView.findViewById(id);
      if (tvHelpTips == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimbreState;
      TextView tvTimbreState = rootView.findViewById(id);
      if (tvTimbreState == null) {
        break missingId;
      }

      id = R.id.tvYinseDay;
      TextView tvYinseDay = rootView.findViewById(id);
      if (tvYinseDay == null) {
        break missingId;
      }

      id = R.id.tvYinseDayTips;
      TextView tvYinseDayTips = rootView.findViewById(id);
      if (tvYinseDayTips == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. Arguments must follow the
      // constructor's parameter order exactly, because swapping two views of the same type would
      // compile but bind the wrong views.
      return new ActivityYinsebaoBinding((RelativeLayout) rootView, binding_includeTitleYinsebao,
          ivHornTry, ivTimbreShiTing, llHanhuaList, llHornList, llMyYinSe, llMyYinSetextline, llall,
          rbHanhua, rbHorn, rgSelete, rvChangeYinse, rvHornList, rvYinseList, scrollview, tvBuy,
          tvContent, tvHelpTips, tvName, tvTimbreState, tvYinseDay, tvYinseDayTips);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, because the block stops at the first failed lookup
    // and the lookups after it are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
