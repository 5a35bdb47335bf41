/*
 * Gives typed access to four views of the activity_addteam_search layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate that layout and hand the root to bind. bind finds
 * each view by ID in a fixed order and either returns an instance holding all four or throws a
 * NullPointerException naming the first ID not found.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;

public final class ActivityAddteamSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as SmartRefreshLayout, so a view with this ID of any other type fails in bind with a
   * ClassCastException rather than a missing-ID error.
   */
  @NonNull
  public final SmartRefreshLayout pullrefresh;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvSearch;

  private ActivityAddteamSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull SmartRefreshLayout pullrefresh, @NonNull RecyclerView recycle,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.pullrefresh = pullrefresh;
    this.recycle = recycle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddteamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddteamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_addteam_search, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddteamSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID is reported. If etSearch is present but pullrefresh and
    // recycle are both absent, the break happens at pullrefresh and the message names it.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.pullrefresh;
      SmartRefreshLayout pullrefresh = rootView.findViewById(id);
      if (pullrefresh == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new ActivityAddteamSearchBinding((LinearLayout) rootView, etSearch, pullrefresh,
          recycle, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
