/*
 * Holds references to the views of R.layout.activity_knapsack: a nested LayoutTitleBinding for an
 * included title, eight LinearLayouts and eight TextViews. inflate builds the tree and always ends
 * in bind. bind checks the include first, then the sixteen numbered views in order, and either
 * builds the binding or throws a NullPointerException naming the first absent id. getRoot returns
 * the LinearLayout root.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * Instances come only from bind, through the private constructor. All fields are final and set
 * once.
 */
public final class ActivityKnapsackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleKnapsack;

  /**
   * The slots are separate fields rather than arrays, so code that handles all eight must name
   * each one. Nothing in this class links a layout to the text view with the same number.
   */
  @NonNull
  public final LinearLayout llKnapsack1;

  @NonNull
  public final LinearLayout llKnapsack2;

  @NonNull
  public final LinearLayout llKnapsack3;

  @NonNull
  public final LinearLayout llKnapsack4;

  @NonNull
  public final LinearLayout llKnapsack5;

  @NonNull
  public final LinearLayout llKnapsack6;

  @NonNull
  public final LinearLayout llKnapsack7;

  @NonNull
  public final LinearLayout llKnapsack8;

  @NonNull
  public final TextView tvKnapsackNum1;

  @NonNull
  public final TextView tvKnapsackNum2;

  @NonNull
  public final TextView tvKnapsackNum3;

  @NonNull
  public final TextView tvKnapsackNum4;

  @NonNull
  public final TextView tvKnapsackNum5;

  @NonNull
  public final TextView tvKnapsackNum6;

  @NonNull
  public final TextView tvKnapsackNum7;

  @NonNull
  public final TextView tvKnapsackNum8;

  private ActivityKnapsackBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleKnapsack, @NonNull LinearLayout llKnapsack1,
      @NonNull LinearLayout llKnapsack2, @NonNull LinearLayout llKnapsack3,
      @NonNull LinearLayout llKnapsack4, @NonNull LinearLayout llKnapsack5,
      @NonNull LinearLayout llKnapsack6, @NonNull LinearLayout llKnapsack7,
      @NonNull LinearLayout llKnapsack8, @NonNull TextView tvKnapsackNum1,
      @NonNull TextView tvKnapsackNum2, @NonNull TextView tvKnapsackNum3,
      @NonNull TextView tvKnapsackNum4, @NonNull TextView tvKnapsackNum5,
      @NonNull TextView tvKnapsackNum6, @NonNull TextView tvKnapsackNum7,
      @NonNull TextView tvKnapsackNum8) {
    this.rootView = rootView;
    this.includeTitleKnapsack = includeTitleKnapsack;
    this.llKnapsack1 = llKnapsack1;
    this.llKnapsack2 = llKnapsack2;
    this.llKnapsack3 = llKnapsack3;
    this.llKnapsack4 = llKnapsack4;
    this.llKnapsack5 = llKnapsack5;
    this.llKnapsack6 = llKnapsack6;
    this.llKnapsack7 = llKnapsack7;
    this.llKnapsack8 = llKnapsack8;
    this.tvKnapsackNum1 = tvKnapsackNum1;
    this.tvKnapsackNum2 = tvKnapsackNum2;
    this.tvKnapsackNum3 = tvKnapsackNum3;
    this.tvKnapsackNum4 = tvKnapsackNum4;
    this.tvKnapsackNum5 = tvKnapsackNum5;
    this.tvKnapsackNum6 = tvKnapsackNum6;
    this.tvKnapsackNum7 = tvKnapsackNum7;
    this.tvKnapsackNum8 = tvKnapsackNum8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnapsackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnapsackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so that adding the root to
    // parent stays a separate step.
    View root = inflater.inflate(R.layout.activity_knapsack, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // Binding happens only after the add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnapsackBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.include_title_knapsack;
      // The include's id is looked up as a plain View, because its concrete class is decided by
      // the title layout, not by this one.
      View includeTitleKnapsack = rootView.findViewById(id);
      if (includeTitleKnapsack == null) {
        break missingId;
      }
      // An exception from LayoutTitleBinding.bind is not caught here. It propagates out before any
      // of the sixteen lookups below run.
      LayoutTitleBinding binding_includeTitleKnapsack = LayoutTitleBinding.bind(includeTitleKnapsack);

      id = R.id.llKnapsack1;
      LinearLayout llKnapsack1 = rootView.findViewById(id);
      if (llKnapsack1 == null) {
        break missingId;
      }

      id = R.id.llKnapsack2;
      LinearLayout llKnapsack2 = rootView.findViewById(id);
      if (llKnapsack2 == null) {
        break missingId;
      }

      id = R.id.llKnapsack3;
      LinearLayout llKnapsack3 = rootView.findViewById(id);
      if (llKnapsack3 == null) {
        break missingId;
      }

      id = R.id.llKnapsack4;
      LinearLayout llKnapsack4 = rootView.findViewById(id);
      if (llKnapsack4 == null) {
        break missingId;
      }

      id = R.id.llKnapsack5;
      LinearLayout llKnapsack5 = rootView.findViewById(id);
      if (llKnapsack5 == null) {
        break missingId;
      }

      id = R.id.llKnapsack6;
      LinearLayout llKnapsack6 = rootView.findViewById(id);
      if (llKnapsack6 == null) {
        break missingId;
      }

      id = R.id.llKnapsack7;
      LinearLayout llKnapsack7 = rootView.findViewById(id);
      if (llKnapsack7 == null) {
        break missingId;
      }

      id = R.id.llKnapsack8;
      LinearLayout llKnapsack8 = rootView.findViewById(id);
      if (llKnapsack8 == null) {
        break missingId;
      }

      id = R.id.tvKnapsackNum1;
      // Example: if all eight layouts are found but this returns null, the block exits with id
      // equal to R.id.tvKnapsackNum1. tvKnapsackNum2 through tvKnapsackNum8 are never looked up.
      TextView tvKnapsackNum1 = rootView.findViewById(id);
      if (tvKnapsackNum1 == null) {
        break missingId;
      }

      id = R.id.tvKnapsackNum2;
      TextView tvKnapsackNum2 = rootView.findViewById(id);
      if (tvKnapsackNum2 == null) {
        break missingId;
      }

      id = R.id.tvKnapsackNum3;
      TextView tvKnapsackNum3 = rootView.findViewById(id);
      if (tvKnapsackNum3 == null) {
        break missingId;
      }

      id = R.id.tvKnapsackNum4;
      TextView tvKnapsackNum4 = rootView.findViewById(id);
      if (tvKnapsackNum4 == null) {
        break missingId;
      }

      id = R.id.tvKnapsackNum5;
      TextView tvKnapsackNum5 = rootView.findViewById(id);
      if (tvKnapsackNum5 == null) {
        break missingId;
      }

      id = R.id.tvKnapsackNum6;
      TextView tvKnapsackNum6 = rootView.findViewById(id);
      if (tvKnapsackNum6 == null) {
        break missingId;
      }

      id = R.id.tvKnapsackNum7;
      TextView tvKnapsackNum7 = rootView.findViewById(id);
      if (tvKnapsackNum7 == null) {
        break missingId;
      }

      id = R.id.tvKnapsackNum8;
      TextView tvKnapsackNum8 = rootView.findViewById(id);
      if (tvKnapsackNum8 == null) {
        break missingId;
      }

      // Reached only after the include and all sixteen lookups succeed. The cast throws
      // ClassCastException unless the layout root is a LinearLayout.
      return new ActivityKnapsackBinding((LinearLayout) rootView, binding_includeTitleKnapsack,
          llKnapsack1, llKnapsack2, llKnapsack3, llKnapsack4, llKnapsack5, llKnapsack6, llKnapsack7,
          llKnapsack8, tvKnapsackNum1, tvKnapsackNum2, tvKnapsackNum3, tvKnapsackNum4,
          tvKnapsackNum5, tvKnapsackNum6, tvKnapsackNum7, tvKnapsackNum8);
    }
    // The id left from the failed lookup is turned into its full resource name. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
