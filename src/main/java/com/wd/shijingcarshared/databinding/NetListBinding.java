/*
 * Binds the net_list layout, a RelativeLayout root containing the ImageView ivPic, a nested
 * RelativeLayout rlRefresh and two TextViews, tvHint and tvRefresh. inflate creates the tree from
 * the layout resource, optionally adds it to a parent and passes it to bind. bind finds each child
 * by id, and the binding then exposes them as final fields.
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

public final class NetListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRefresh;

  private NetListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlRefresh, @NonNull TextView tvHint, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlRefresh = rlRefresh;
    this.tvHint = tvHint;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; the parent still supplies layout
    // params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.net_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetListBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    // Four lookups follow in a fixed order; a null result at any of them jumps past the
    // constructor call to the throw below.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rlRefresh;
      RelativeLayout rlRefresh = rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; rlRefresh is a separate RelativeLayout
      // found by id inside it.
      return new NetListBinding((RelativeLayout) rootView, ivPic, rlRefresh, tvHint, tvRefresh);
    }
    // With ivPic and rlRefresh present but tvHint absent, id equals R.id.tvHint here, and that
    // name is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
