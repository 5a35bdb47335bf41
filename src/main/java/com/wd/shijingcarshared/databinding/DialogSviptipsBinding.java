/*
 * Inflates R.layout.dialog_sviptips and binds its LinearLayout root to nine child views: one
 * ImageView, three LinearLayouts and five TextViews. The two inflate overloads differ only in
 * parent handling, and both feed the resulting view to bind. bind looks up all nine IDs in
 * declaration order and constructs the object only once every lookup succeeds. Because every field
 * is final and set once, a binding reflects exactly the views present when bind ran.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogSviptipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSvipProtocol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvback;

  /**
   * Called only from bind, after all nine views are confirmed non-null. The argument order must
   * match the field order used there.
   */
  private DialogSviptipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectState,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llBottomButton,
      @NonNull LinearLayout llSelectState, @NonNull TextView tvContent,
      @NonNull TextView tvSvipProtocol, @NonNull TextView tvTitle, @NonNull TextView tvYes,
      @NonNull TextView tvback) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.ll1 = ll1;
    this.llBottomButton = llBottomButton;
    this.llSelectState = llSelectState;
    this.tvContent = tvContent;
    this.tvSvipProtocol = tvSvipProtocol;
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
  public static DialogSviptipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSviptipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sviptips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSviptipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. If ll1 and llSelectState were both
    // absent, the loop would exit after the second lookup with id equal to R.id.ll1, and
    // llSelectState would never be checked.
    missingId: {
      id = R.id.ivSelectState;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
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

      id = R.id.llSelectState;
      LinearLayout llSelectState = rootView.findViewById(id);
      if (llSelectState == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSvipProtocol;
      TextView tvSvipProtocol = rootView.findViewById(id);
      if (tvSvipProtocol == null) {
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

      // A top-level view that is not a LinearLayout raises ClassCastException here, even if all
      // nine children were found.
      return new DialogSviptipsBinding((LinearLayout) rootView, ivSelectState, ll1, llBottomButton,
          llSelectState, tvContent, tvSvipProtocol, tvTitle, tvYes, tvback);
    }
    // Turns the numeric ID left in id into its resource name for the message. The exception type
    // is NullPointerException, so callers catching that type also catch a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
