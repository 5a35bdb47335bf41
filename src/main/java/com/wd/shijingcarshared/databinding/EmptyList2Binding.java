/*
 * Binds the empty_list2 layout, a RelativeLayout root holding an image and a hint text, into typed
 * references. Both inflate overloads end in bind. bind looks up each required child by id and
 * either builds the holder or throws, naming the first id it did not find.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class EmptyList2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvHint;

  private EmptyList2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root by hand. A
    // null parent with attachToParent true fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.empty_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyList2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new EmptyList2Binding((RelativeLayout) rootView, ivPic, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
