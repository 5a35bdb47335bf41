/*
 * Binds the dialog_custom_loading_nettext layout, which has the same av_loading indicator and
 * ivLoading image ids as the loading2 dialog plus two text views. inflate turns the layout into
 * views and passes the root to bind. bind checks the four ids in field order and either returns a
 * binding with all four set or throws, naming the first id that was absent. Fields are assigned
 * once in the private constructor and are read-only afterwards.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.wd.shijingcarshared.R;

public final class DialogCustomLoadingNettextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvBlueLoadingText;

  @NonNull
  public final TextView tvBlueLoadingTextNet;

  private DialogCustomLoadingNettextBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avLoading, @NonNull ImageView ivLoading,
      @NonNull TextView tvBlueLoadingText, @NonNull TextView tvBlueLoadingTextNet) {
    this.rootView = rootView;
    this.avLoading = avLoading;
    this.ivLoading = ivLoading;
    this.tvBlueLoadingText = tvBlueLoadingText;
    this.tvBlueLoadingTextNet = tvBlueLoadingTextNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLoadingNettextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLoadingNettextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the root is always inflated unattached.
    // Only the explicit addView below joins it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_custom_loading_nettext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLoadingNettextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.av_loading;
      AVLoadingIndicatorView avLoading = rootView.findViewById(id);
      if (avLoading == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      // Both text views must exist even if a caller only uses one; a layout lacking either makes
      // bind throw.
      id = R.id.tv_blue_loading_text;
      TextView tvBlueLoadingText = rootView.findViewById(id);
      if (tvBlueLoadingText == null) {
        break missingId;
      }

      id = R.id.tv_blue_loading_text_net;
      TextView tvBlueLoadingTextNet = rootView.findViewById(id);
      if (tvBlueLoadingTextNet == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout or the cast throws.
      return new DialogCustomLoadingNettextBinding((LinearLayout) rootView, avLoading, ivLoading,
          tvBlueLoadingText, tvBlueLoadingTextNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
