/*
 * Binds the dialog_yinse layout, exposing four image views and four text views as final fields
 * that are resolved once. Both inflate overloads inflate the layout and pass its root to bind,
 * which looks up all eight views in declaration order. bind builds the instance only when every
 * view exists and the root is a LinearLayout. A missing view instead raises a NullPointerException
 * carrying that view's full resource name.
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

public final class DialogYinseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and always the exact view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddTtsVoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSubtractTtsVoice;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTtsVoice;

  @NonNull
  public final TextView tvtitle;

  private DialogYinseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddTtsVoice,
      @NonNull ImageView ivClose, @NonNull ImageView ivSubtractTtsVoice, @NonNull ImageView ivTips,
      @NonNull TextView tvBuy, @NonNull TextView tvTips, @NonNull TextView tvTtsVoice,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.ivAddTtsVoice = ivAddTtsVoice;
    this.ivClose = ivClose;
    this.ivSubtractTtsVoice = ivSubtractTtsVoice;
    this.ivTips = ivTips;
    this.tvBuy = tvBuy;
    this.tvTips = tvTips;
    this.tvTtsVoice = tvTtsVoice;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that match
    // parent. The explicit addView that follows is skipped unless attachToParent is true, and a
    // true value with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_yinse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinseBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      // Each lookup overwrites id first, so the value left after a break identifies the failed
      // view. For example, if ivAddTtsVoice and ivClose exist but ivSubtractTtsVoice does not, the
      // message names ivSubtractTtsVoice.
      id = R.id.ivAddTtsVoice;
      // findViewById returns the first match in rootView or its descendants, cast to the declared
      // type. A view with this ID but of another class throws ClassCastException instead of taking
      // the break.
      ImageView ivAddTtsVoice = rootView.findViewById(id);
      if (ivAddTtsVoice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSubtractTtsVoice;
      ImageView ivSubtractTtsVoice = rootView.findViewById(id);
      if (ivSubtractTtsVoice == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTtsVoice;
      TextView tvTtsVoice = rootView.findViewById(id);
      if (tvTtsVoice == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, because several share a type
      // and a mix-up would still compile. The cast requires the root itself to be a LinearLayout.
      return new DialogYinseBinding((LinearLayout) rootView, ivAddTtsVoice, ivClose,
          ivSubtractTtsVoice, ivTips, tvBuy, tvTips, tvTtsVoice, tvtitle);
    }
    // Reached only after a break. getResourceName gives the "package:type/entry" form of the
    // missing ID and throws Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
