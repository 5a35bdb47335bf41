/*
 * Holds typed references to the activity_blacklist layout: a LinearLayout root, an included title
 * layout bound through LayoutTitleBinding, a SmartRefreshLayout and a RecyclerView. Both inflate
 * overloads produce the tree and call bind, which resolves the three ids in order and constructs
 * the object only when all are present, otherwise throwing with the name of the first missing id.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;

public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view under include_title_blacklist, built with LayoutTitleBinding.bind.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleBlacklist;

  /**
   * Found by id and cast to SmartRefreshLayout, so a different widget under this id fails in bind.
   */
  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind supplies the arguments.
   */
  private ActivityBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleBlacklist,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTitleBlacklist = includeTitleBlacklist;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds afterwards only if asked; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.include_title_blacklist;
      View includeTitleBlacklist = rootView.findViewById(id);
      if (includeTitleBlacklist == null) {
        break missingId;
      }
      // Created before pullRefreshLayout and recyclerView are checked.
      LayoutTitleBinding binding_includeTitleBlacklist = LayoutTitleBinding.bind(includeTitleBlacklist);

      id = R.id.pullRefreshLayout;
      SmartRefreshLayout pullRefreshLayout = rootView.findViewById(id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ActivityBlacklistBinding((LinearLayout) rootView, binding_includeTitleBlacklist,
          pullRefreshLayout, recyclerView);
    }
    // If pullRefreshLayout were missing, id would still hold R.id.pullRefreshLayout, and that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
