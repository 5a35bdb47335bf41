/*
 * Binds the activity_exchange layout, exposing an input field, a clear icon, a row container, a
 * label, and the title bar include as a nested LayoutTitleBinding. inflate creates the view tree
 * and delegates to bind. bind resolves each required child by ID and throws on the first one
 * missing; otherwise it wraps the root, which must be a LinearLayout. The fields are fixed at bind
 * time.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * A view binding that provides direct access to view objects defined in a resource xml file.
 */
public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExchange;

  /**
   * Comes from LayoutTitleBinding.bind on the include_title_exchange view, not from a direct view
   * lookup.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleExchange;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final TextView tvExchange;

  private ActivityExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etExchange,
      @NonNull LayoutTitleBinding includeTitleExchange, @NonNull ImageView ivClear,
      @NonNull LinearLayout llExchange, @NonNull TextView tvExchange) {
    this.rootView = rootView;
    this.etExchange = etExchange;
    this.includeTitleExchange = includeTitleExchange;
    this.ivClear = ivClear;
    this.llExchange = llExchange;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params without
    // the inflater attaching the view. A null parent with attachToParent set to true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a lookup returns null, the break leaves id
    // naming that view for the message below.
    missingId: {
      id = R.id.etExchange;
      EditText etExchange = rootView.findViewById(id);
      if (etExchange == null) {
        break missingId;
      }

      id = R.id.include_title_exchange;
      View includeTitleExchange = rootView.findViewById(id);
      if (includeTitleExchange == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleExchange = LayoutTitleBinding.bind(includeTitleExchange);

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llExchange;
      LinearLayout llExchange = rootView.findViewById(id);
      if (llExchange == null) {
        break missingId;
      }

      // This ID is tv_exchange with an underscore, unlike the other IDs here; the field name
      // tvExchange is the camel-cased form of it.
      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      return new ActivityExchangeBinding((LinearLayout) rootView, etExchange,
          binding_includeTitleExchange, ivClear, llExchange, tvExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
