/*
 * Binds the activity_fault layout, exposing fifteen child views plus the root, among them the
 * custom IndicatorSeekBar and X5WebView widgets. Either inflate overload builds the tree and hands
 * its root to bind. bind resolves every child by ID in the order written and throws on the first
 * one missing. No included layout is wrapped here, so every field is a direct view reference, and
 * the root must be a LinearLayout because bind casts it when constructing the binding.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import com.wd.shijingcarshared.widget.X5WebView;

/**
 * A view binding that provides direct access to view objects defined in a resource xml file.
 */
public final class ActivityFaultBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RadioButton rbFault1;

  @NonNull
  public final RadioButton rbFault2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgFault;

  @NonNull
  public final RelativeLayout rlFault1;

  @NonNull
  public final RelativeLayout rlFault2;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlSubmit;

  /**
   * Declared as the app's IndicatorSeekBar type, so the layout entry with ID seekbar must be that
   * class for bind to succeed.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Likewise, the webView entry must be an X5WebView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final X5WebView webView;

  /**
   * Private, so every instance comes from bind after all fifteen lookups have succeeded.
   */
  private ActivityFaultBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivPic, @NonNull RadioButton rbFault1,
      @NonNull RadioButton rbFault2, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgFault, @NonNull RelativeLayout rlFault1,
      @NonNull RelativeLayout rlFault2, @NonNull RelativeLayout rlLoading,
      @NonNull RelativeLayout rlSubmit, @NonNull IndicatorSeekBar seekbar,
      @NonNull TextView tvProgress, @NonNull TextView tvSubmit, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.rbFault1 = rbFault1;
    this.rbFault2 = rbFault2;
    this.recyclerView = recyclerView;
    this.rgFault = rgFault;
    this.rlFault1 = rlFault1;
    this.rlFault2 = rlFault2;
    this.rlLoading = rlLoading;
    this.rlSubmit = rlSubmit;
    this.seekbar = seekbar;
    this.tvProgress = tvProgress;
    this.tvSubmit = tvSubmit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; only a true attachToParent adds the root, which needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable lets one error path report any of the fifteen lookups: it is
    // overwritten before each search, and a null result breaks out at once.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rbFault1;
      RadioButton rbFault1 = rootView.findViewById(id);
      if (rbFault1 == null) {
        break missingId;
      }

      id = R.id.rbFault2;
      RadioButton rbFault2 = rootView.findViewById(id);
      if (rbFault2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgFault;
      RadioGroup rgFault = rootView.findViewById(id);
      if (rgFault == null) {
        break missingId;
      }

      id = R.id.rlFault1;
      RelativeLayout rlFault1 = rootView.findViewById(id);
      if (rlFault1 == null) {
        break missingId;
      }

      id = R.id.rlFault2;
      RelativeLayout rlFault2 = rootView.findViewById(id);
      if (rlFault2 == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // findViewById's generic result is cast to IndicatorSeekBar on assignment, so a wrong widget
      // type throws ClassCastException here rather than reaching the null check.
      IndicatorSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. Argument order must match the constructor
      // parameters, since several share the same type and a swap would still compile.
      return new ActivityFaultBinding((LinearLayout) rootView, etContent, ivBack, ivPic, rbFault1,
          rbFault2, recyclerView, rgFault, rlFault1, rlFault2, rlLoading, rlSubmit, seekbar,
          tvProgress, tvSubmit, webView);
    }
    // For example, a missing rlLoading gives a message ending in :id/rlLoading, the entry part of
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
