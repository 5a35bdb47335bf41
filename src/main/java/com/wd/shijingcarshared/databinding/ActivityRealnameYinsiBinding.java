/*
 * Gives typed access to the views of the activity_realname_yinsi layout: one LinearLayout and four
 * text views under a LinearLayout root. inflate creates the tree and forwards the root to bind,
 * which resolves each id in order and builds an instance only when all five are present.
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

public final class ActivityRealnameYinsiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tvNO;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvUserProtocol2;

  @NonNull
  public final TextView tvYes;

  /**
   * Private constructor; bind is its only caller and passes views it has already null-checked.
   */
  private ActivityRealnameYinsiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProtocol, @NonNull TextView tvNO, @NonNull TextView tvUserProtocol,
      @NonNull TextView tvUserProtocol2, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.llProtocol = llProtocol;
    this.tvNO = tvNO;
    this.tvUserProtocol = tvUserProtocol;
    this.tvUserProtocol2 = tvUserProtocol2;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameYinsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameYinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater leaves attaching to the explicit addView below, using the parent
    // only for layout parameters; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_realname_yinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameYinsiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_protocol;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tvNO;
      // findViewById is generic, so if tvNO names a view that is not a TextView the assignment
      // throws ClassCastException instead of taking the missing-view path.
      TextView tvNO = rootView.findViewById(id);
      if (tvNO == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol2;
      TextView tvUserProtocol2 = rootView.findViewById(id);
      if (tvUserProtocol2 == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      return new ActivityRealnameYinsiBinding((LinearLayout) rootView, llProtocol, tvNO,
          tvUserProtocol, tvUserProtocol2, tvYes);
    }
    // Reached only via break; with ll_protocol and tvNO present but tv_user_protocol absent, id is
    // R.id.tv_user_protocol and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
