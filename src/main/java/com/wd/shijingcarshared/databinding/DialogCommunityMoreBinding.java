/*
 * Wraps the dialog_community_more layout, a LinearLayout root with three child LinearLayouts, as
 * an object with one final field per child. inflate builds the tree and passes it to bind. bind
 * looks up the three children by ID and constructs the binding only when all are present.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogCommunityMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final LinearLayout llReport;

  private DialogCommunityMoreBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout llHome, @NonNull LinearLayout llReload,
                                     @NonNull LinearLayout llReport) {
    this.rootView = rootView;
    this.llHome = llHome;
    this.llReload = llReload;
    this.llReport = llReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_community_more, parent, false);
    // Valid only with a non-null parent; true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is llHome, llReload, llReport, and the first null stops the chain with id set to
    // that view's ID. A tree lacking llReload therefore reports llReload even if llReport is also
    // missing.
    missingId: {
      id = R.id.llHome;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llReload;
      LinearLayout llReload = rootView.findViewById(id);
      if (llReload == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      return new DialogCommunityMoreBinding((LinearLayout) rootView, llHome, llReload, llReport);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
