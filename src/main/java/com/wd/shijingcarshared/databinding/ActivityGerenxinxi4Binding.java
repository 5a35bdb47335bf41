/*
 * Binds the activity_gerenxinxi4 layout, which exposes just the included title, as a
 * LayoutTitleBinding, and one TextView, tvDetial1. Both inflate overloads end in bind, which
 * checks the title and then tvDetial1. If either is absent, bind throws a NullPointerException
 * with the missing id's name.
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

public final class ActivityGerenxinxi4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleUserinfo4;

  @NonNull
  public final TextView tvDetial1;

  private ActivityGerenxinxi4Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleUserinfo4, @NonNull TextView tvDetial1) {
    this.rootView = rootView;
    this.includeTitleUserinfo4 = includeTitleUserinfo4;
    this.tvDetial1 = tvDetial1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGerenxinxi4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGerenxinxi4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than parent. With attachToParent
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gerenxinxi4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGerenxinxi4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      View includeTitleUserinfo4;
      id = R.id.include_title_userinfo4;
      includeTitleUserinfo4 = rootView.findViewById(id);
      if (includeTitleUserinfo4 == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleUserinfo4 = LayoutTitleBinding.bind(includeTitleUserinfo4);

      id = R.id.tvDetial1;
      TextView tvDetial1 = rootView.findViewById(id);
      if (tvDetial1 == null) {
        break missingId;
      }

      // Reaching here means both lookups found a view. The cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityGerenxinxi4Binding((LinearLayout) rootView,
          binding_includeTitleUserinfo4, tvDetial1);
    }
    // If only tvDetial1 is absent, the title binding has already been built but is discarded, and
    // the message names tvDetial1 in the form package:id/tvDetial1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
