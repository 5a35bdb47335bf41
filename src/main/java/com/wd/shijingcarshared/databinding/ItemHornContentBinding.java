/*
 * Binds the item_horn_content layout, a LinearLayout root holding one RadioButton stored in a
 * field named tvContent. inflate feeds bind, which performs the single lookup and either builds
 * the binding or throws a NullPointerException naming the missing id.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemHornContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadioButton, so checked-state calls are available directly without casting.
   */
  @NonNull
  public final RadioButton tvContent;

  private ItemHornContentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHornContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHornContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches through addView only when requested; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_horn_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHornContentBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single exit to the throw, reached only when
    // tvContent is absent.
    missingId: {
      id = R.id.tvContent;
      RadioButton tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemHornContentBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
