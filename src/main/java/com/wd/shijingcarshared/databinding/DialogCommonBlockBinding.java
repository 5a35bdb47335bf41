/*
 * Wraps the dialog_common_block layout, a LinearLayout root holding another LinearLayout and two
 * TextViews, all exposed as final fields. inflate creates the tree, and bind resolves the three
 * children in order. If any lookup returns null, bind throws NullPointerException carrying the
 * first missing view's resource name.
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

public final class DialogCommonBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogTopLl;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogCommonBlockBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout dialogTopLl, @NonNull TextView message,
                                   @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogTopLl = dialogTopLl;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below rather than by inflate, so root here is always the new
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.dialog_common_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the first check; if dialog_top_ll is absent, message and title are not searched
      // and the error names dialog_top_ll.
      id = R.id.dialog_top_ll;
      LinearLayout dialogTopLl = rootView.findViewById(id);
      if (dialogTopLl == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
      return new DialogCommonBlockBinding((LinearLayout) rootView, dialogTopLl, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
