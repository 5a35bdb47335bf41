/*
 * Turns the activity_drivecomplete layout into a typed holder of nine child views under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which resolves each id in turn
 * and calls the private constructor only when all nine are found. A missing id ends bind with a
 * NullPointerException that names the resource, so no instance is left holding a null view.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.X5WebView;

/**
 * Immutable once built: every view field is final and is set only by the constructor that bind
 * calls.
 */
public final class ActivityDrivecompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvLen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShenshu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final X5WebView webView;

  /**
   * Reached only from bind after all nine lookups succeed, so every argument is non-null.
   */
  private ActivityDrivecompleteBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull ImageView ivFont, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull TextView tvLen, @NonNull TextView tvMoney, @NonNull TextView tvShenshu,
      @NonNull TextView tvTime, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivFont = ivFont;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvLen = tvLen;
    this.tvMoney = tvMoney;
    this.tvShenshu = tvShenshu;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivecompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivecompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate delegates here with a null parent and false, so in that case the
    // root gets no container layout params.
    View root = inflater.inflate(R.layout.activity_drivecomplete, parent, false);
    // attachToParent true needs a non-null parent for addView; the root is attached before bind
    // checks any ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivecompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run from btnComplete to webView. A break carries the current id to the throw, so if
    // ll2 and tvTime are both missing, the message names ll2.
    missingId: {
      id = R.id.btnComplete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ivFont;
      ImageView ivFont = rootView.findViewById(id);
      if (ivFont == null) {
        break missingId;
      }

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

      id = R.id.tvLen;
      TextView tvLen = rootView.findViewById(id);
      if (tvLen == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvShenshu;
      TextView tvShenshu = rootView.findViewById(id);
      if (tvShenshu == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.webView;
      // The custom web view is looked up like any other view; a different class at this id makes
      // the assignment throw ClassCastException.
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast means bind accepts only a LinearLayout root, and it is checked after every
      // child lookup.
      return new ActivityDrivecompleteBinding((LinearLayout) rootView, btnComplete, ivFont, ll1,
          ll2, tvLen, tvMoney, tvShenshu, tvTime, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up here as an exception with its resource name, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
