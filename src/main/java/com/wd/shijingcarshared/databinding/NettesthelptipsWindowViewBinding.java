/*
 * Binds the nettesthelptips_window_view layout, a RelativeLayout root with four TextViews:
 * tvHelp1, tvHelp2, tvHelptitle1 and tvHelptitle2. inflate builds the tree and calls bind, and
 * bind resolves each TextView by id into a final field. A missing view stops binding with a
 * NullPointerException that names the absent id, so a layout that has lost a view fails as soon as
 * it is bound instead of at first use.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class NettesthelptipsWindowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHelp1;

  @NonNull
  public final TextView tvHelp2;

  @NonNull
  public final TextView tvHelptitle1;

  @NonNull
  public final TextView tvHelptitle2;

  private NettesthelptipsWindowViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHelp1, @NonNull TextView tvHelp2, @NonNull TextView tvHelptitle1,
      @NonNull TextView tvHelptitle2) {
    this.rootView = rootView;
    this.tvHelp1 = tvHelp1;
    this.tvHelp2 = tvHelp2;
    this.tvHelptitle1 = tvHelptitle1;
    this.tvHelptitle2 = tvHelptitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NettesthelptipsWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NettesthelptipsWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach false, so layout params come from it but
    // adding is left to addView; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.nettesthelptips_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NettesthelptipsWindowViewBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    // The checks run in field order (tvHelp1, tvHelp2, tvHelptitle1, tvHelptitle2), and the first
    // null one ends the block.
    missingId: {
      id = R.id.tvHelp1;
      TextView tvHelp1 = rootView.findViewById(id);
      if (tvHelp1 == null) {
        break missingId;
      }

      id = R.id.tvHelp2;
      TextView tvHelp2 = rootView.findViewById(id);
      if (tvHelp2 == null) {
        break missingId;
      }

      id = R.id.tvHelptitle1;
      TextView tvHelptitle1 = rootView.findViewById(id);
      if (tvHelptitle1 == null) {
        break missingId;
      }

      id = R.id.tvHelptitle2;
      TextView tvHelptitle2 = rootView.findViewById(id);
      if (tvHelptitle2 == null) {
        break missingId;
      }

      // Reaching this constructor means all four lookups returned views; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new NettesthelptipsWindowViewBinding((RelativeLayout) rootView, tvHelp1, tvHelp2,
          tvHelptitle1, tvHelptitle2);
    }
    // id holds whichever of the four ids was looked up last, which is the missing one, e.g.
    // R.id.tvHelptitle2 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
