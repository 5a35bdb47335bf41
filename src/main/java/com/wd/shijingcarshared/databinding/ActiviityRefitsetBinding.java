/*
 * Holds typed references to the views of the activiity_refitset layout: a LinearLayout root, an
 * included title bar, the LinearLayout llToSet, the TextView tvOk and an X5WebView. inflate always
 * finishes in bind, which finds each of these views in order. It then either builds the binding or
 * throws, naming the missing ID.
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
import com.wd.shijingcarshared.widget.X5WebView;

public final class ActiviityRefitsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleRefitinfo;

  @NonNull
  public final LinearLayout llToSet;

  @NonNull
  public final TextView tvOk;

  /**
   * Obtained through generic findViewById, so the view with ID webView must be an X5WebView or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final X5WebView webView;

  private ActiviityRefitsetBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleRefitinfo, @NonNull LinearLayout llToSet,
      @NonNull TextView tvOk, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.includeTitleRefitinfo = includeTitleRefitinfo;
    this.llToSet = llToSet;
    this.tvOk = tvOk;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviityRefitsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviityRefitsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. When attachToParent is true the root is added by
    // hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.activiity_refitset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviityRefitsetBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break leaves the missing view's ID for the
    // error below.
    missingId: {
      id = R.id.include_title_refitinfo;
      View includeTitleRefitinfo = rootView.findViewById(id);
      if (includeTitleRefitinfo == null) {
        break missingId;
      }
      // The title bar is bound first, so its own missing children fail before llToSet is searched.
      LayoutTitleBinding binding_includeTitleRefitinfo = LayoutTitleBinding.bind(includeTitleRefitinfo);

      id = R.id.llToSet;
      LinearLayout llToSet = rootView.findViewById(id);
      if (llToSet == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new ActiviityRefitsetBinding((LinearLayout) rootView, binding_includeTitleRefitinfo,
          llToSet, tvOk, webView);
    }
    // getResourceName converts the failing numeric ID into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
