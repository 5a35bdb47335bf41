/*
 * Gives typed access to the seven required views of the activity_distribution layout, one of which
 * is a nested LayoutTitleBinding for the included title. The inflate overloads create the root and
 * pass it to bind. bind looks up each ID under that root in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first ID it could not find. All fields are
 * final, so one binding belongs to one inflated root.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxIntelligentDistribution;

  /**
   * Built in bind by passing the view found under include_title_distribution to
   * LayoutTitleBinding.bind.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleDistribution;

  @NonNull
  public final LinearLayout llHand;

  @NonNull
  public final LinearLayout llbottom;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvOk;

  private ActivityDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxIntelligentDistribution,
      @NonNull LayoutTitleBinding includeTitleDistribution, @NonNull LinearLayout llHand,
      @NonNull LinearLayout llbottom, @NonNull RecyclerView recycle, @NonNull TextView tvAllNum,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.checkboxIntelligentDistribution = checkboxIntelligentDistribution;
    this.includeTitleDistribution = includeTitleDistribution;
    this.llHand = llHand;
    this.llbottom = llbottom;
    this.recycle = recycle;
    this.tvAllNum = tvAllNum;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is the layout root; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.checkboxIntelligentDistribution;
      // The declared type CheckBox sets the cast applied to findViewById's result, so a different
      // view class under this ID throws ClassCastException, not the missing-view error.
      CheckBox checkboxIntelligentDistribution = rootView.findViewById(id);
      if (checkboxIntelligentDistribution == null) {
        break missingId;
      }

      id = R.id.include_title_distribution;
      View includeTitleDistribution = rootView.findViewById(id);
      if (includeTitleDistribution == null) {
        break missingId;
      }
      // The nested binding is made before llHand is looked up, so lookups after the include run
      // only if it binds.
      LayoutTitleBinding binding_includeTitleDistribution = LayoutTitleBinding.bind(includeTitleDistribution);

      id = R.id.llHand;
      LinearLayout llHand = rootView.findViewById(id);
      if (llHand == null) {
        break missingId;
      }

      id = R.id.llbottom;
      LinearLayout llbottom = rootView.findViewById(id);
      if (llbottom == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tvAllNum;
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast is reached only when all seven lookups have
      // passed.
      return new ActivityDistributionBinding((LinearLayout) rootView, checkboxIntelligentDistribution,
          binding_includeTitleDistribution, llHand, llbottom, recycle, tvAllNum, tvOk);
    }
    // id holds the last ID assigned before the break, so the message names exactly the lookup that
    // returned null, such as one ending in id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
