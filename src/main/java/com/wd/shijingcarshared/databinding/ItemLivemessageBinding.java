/*
 * Binds the item_livemessage layout, whose RelativeLayout root also serves as rlMessageItem, and
 * its tvName child of the custom YCCustomTextView type. bind takes rlMessageItem from the root
 * before any lookup, then resolves tvName and either constructs the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.YCCustomTextView;

public final class ItemLivemessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMessageItem;

  /**
   * Typed as YCCustomTextView, so the layout must declare tvName with that class, or the
   * assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final YCCustomTextView tvName;

  private ItemLivemessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMessageItem, @NonNull YCCustomTextView tvName) {
    this.rootView = rootView;
    this.rlMessageItem = rlMessageItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivemessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_livemessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before the labeled block, so a root that is not a RelativeLayout throws
   * ClassCastException even before tvName is looked up.
   */
  @NonNull
  public static ItemLivemessageBinding bind(@NonNull View rootView) {
    // The root layout itself is the rlMessageItem view.
    RelativeLayout rlMessageItem = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvName;
      YCCustomTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rlMessageItem and rootView are the same object, stored in two fields.
      return new ItemLivemessageBinding((RelativeLayout) rootView, rlMessageItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
