/*
 * Binds the log-off info layout, whose root is a LinearLayout, to final fields: a nested title
 * binding, a selection row with its image, two text views and an X5WebView. Inflating and binding
 * follow the same path: inflate creates the tree and calls bind, and bind resolves each id in a
 * fixed order, throwing on the first one it cannot find.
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
import com.wd.shijingcarshared.widget.X5WebView;

public final class ActivityLogoffinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title layout, built inside bind from the view found under
   * include_title_logoffinfo.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleLogoffinfo;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final TextView tvLogoffProtocol;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final X5WebView webView;

  private ActivityLogoffinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleLogoffinfo, @NonNull ImageView ivSelectState,
      @NonNull LinearLayout llSelectState, @NonNull TextView tvLogoffProtocol,
      @NonNull TextView tvOk, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.includeTitleLogoffinfo = includeTitleLogoffinfo;
    this.ivSelectState = ivSelectState;
    this.llSelectState = llSelectState;
    this.tvLogoffProtocol = tvLogoffProtocol;
    this.tvOk = tvOk;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout params; if
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_logoffinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.include_title_logoffinfo;
      View includeTitleLogoffinfo = rootView.findViewById(id);
      if (includeTitleLogoffinfo == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding, so the field exposes LayoutTitleBinding
      // instead of View.
      LayoutTitleBinding binding_includeTitleLogoffinfo = LayoutTitleBinding.bind(includeTitleLogoffinfo);

      id = R.id.ivSelectState;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.llSelectState;
      LinearLayout llSelectState = rootView.findViewById(id);
      if (llSelectState == null) {
        break missingId;
      }

      id = R.id.tvLogoffProtocol;
      TextView tvLogoffProtocol = rootView.findViewById(id);
      if (tvLogoffProtocol == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.webView;
      // findViewById is generic, so if the view under this id is not an X5WebView, the assignment
      // throws ClassCastException rather than returning null.
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityLogoffinfoBinding((LinearLayout) rootView, binding_includeTitleLogoffinfo,
          ivSelectState, llSelectState, tvLogoffProtocol, tvOk, webView);
    }
    // For example, if tvOk is missing, id still holds R.id.tvOk and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
