/*
 * Maps R.layout.dialog_tipsutils to a binding that holds its LinearLayout root, three nested
 * LinearLayouts and four TextViews. Creation always runs through bind, whether reached from an
 * inflate overload or called on an existing root. bind searches the root's hierarchy for seven IDs
 * in order and uses the private constructor only when all are present.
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

public final class DialogTipsutilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvback;

  /**
   * Stores the views bind located. There is no null check here, because bind has already ensured
   * each argument is non-null.
   */
  private DialogTipsutilsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llBottomButton, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvYes, @NonNull TextView tvback) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBottomButton = llBottomButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.tvback = tvback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsutilsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the view no parent and leaves it unattached, so any layout parameters on the layout's
    // root are not applied through a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsutilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tipsutils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsutilsBinding bind(@NonNull View rootView) {
    int id;
    // The first failing lookup ends the search. For a layout without tvTitle, ll1 through
    // tvContent are found, id becomes R.id.tvTitle, and the exception names only that ID.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tvback;
      TextView tvback = rootView.findViewById(id);
      if (tvback == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout. Otherwise this cast throws
      // ClassCastException after all children were found.
      return new DialogTipsutilsBinding((LinearLayout) rootView, ll1, ll2, llBottomButton,
          tvContent, tvTitle, tvYes, tvback);
    }
    // Resolves the stored ID to its resource name for the exception text. If the ID cannot be
    // resolved, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
