/*
 * Connects the activity_gpsbuy layout to typed fields: a RecyclerView, an included title bar held
 * as its own LayoutTitleBinding, and two text views. Both inflate overloads end in bind. bind
 * finds each view by ID in a fixed order and then either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. The fields are final, so a binding
 * stays tied to the view tree it was built from.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityGpsbuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cyList;

  @NonNull
  public final LayoutTitleBinding includeTitleGpsbug;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyInfo;

  private ActivityGpsbuyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cyList,
      @NonNull LayoutTitleBinding includeTitleGpsbug, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyInfo) {
    this.rootView = rootView;
    this.cyList = cyList;
    this.includeTitleGpsbug = includeTitleGpsbug;
    this.tvBuy = tvBuy;
    this.tvBuyInfo = tvBuyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent, and
    // bind searches the right tree; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_gpsbuy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsbuyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failed ID, so the message
    // below names the first missing view.
    missingId: {
      id = R.id.cyList;
      RecyclerView cyList = rootView.findViewById(id);
      if (cyList == null) {
        break missingId;
      }

      id = R.id.include_title_gpsbug;
      View includeTitleGpsbug = rootView.findViewById(id);
      if (includeTitleGpsbug == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleGpsbug = LayoutTitleBinding.bind(includeTitleGpsbug);

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyInfo;
      TextView tvBuyInfo = rootView.findViewById(id);
      if (tvBuyInfo == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException, not the missing-view error.
      return new ActivityGpsbuyBinding((LinearLayout) rootView, cyList, binding_includeTitleGpsbug,
          tvBuy, tvBuyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
