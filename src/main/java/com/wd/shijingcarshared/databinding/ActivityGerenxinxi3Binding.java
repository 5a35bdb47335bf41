/*
 * Exposes the activity_gerenxinxi3 layout as the included title, held as a LayoutTitleBinding, and
 * ten TextViews named tvDetial1 through tvDetial10. Either inflate overload passes the inflated
 * root to bind, which resolves the title and then each text view in turn. It builds the binding
 * through the private constructor only when all eleven lookups succeed. Otherwise bind throws a
 * NullPointerException naming the first id that was not found.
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

public final class ActivityGerenxinxi3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleUserinfo3;

  @NonNull
  public final TextView tvDetial1;

  /**
   * tvDetial10 sits between tvDetial1 and tvDetial2 here, in the constructor and in bind, because
   * the members are ordered as text, where 10 sorts before 2.
   */
  @NonNull
  public final TextView tvDetial10;

  @NonNull
  public final TextView tvDetial2;

  @NonNull
  public final TextView tvDetial3;

  @NonNull
  public final TextView tvDetial4;

  @NonNull
  public final TextView tvDetial5;

  @NonNull
  public final TextView tvDetial6;

  @NonNull
  public final TextView tvDetial7;

  @NonNull
  public final TextView tvDetial8;

  @NonNull
  public final TextView tvDetial9;

  /**
   * Only bind calls this. The parameters keep the same text ordering, so code reading them by
   * position must not assume tvDetial1 to tvDetial10 in numeric order.
   */
  private ActivityGerenxinxi3Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleUserinfo3, @NonNull TextView tvDetial1,
      @NonNull TextView tvDetial10, @NonNull TextView tvDetial2, @NonNull TextView tvDetial3,
      @NonNull TextView tvDetial4, @NonNull TextView tvDetial5, @NonNull TextView tvDetial6,
      @NonNull TextView tvDetial7, @NonNull TextView tvDetial8, @NonNull TextView tvDetial9) {
    this.rootView = rootView;
    this.includeTitleUserinfo3 = includeTitleUserinfo3;
    this.tvDetial1 = tvDetial1;
    this.tvDetial10 = tvDetial10;
    this.tvDetial2 = tvDetial2;
    this.tvDetial3 = tvDetial3;
    this.tvDetial4 = tvDetial4;
    this.tvDetial5 = tvDetial5;
    this.tvDetial6 = tvDetial6;
    this.tvDetial7 = tvDetial7;
    this.tvDetial8 = tvDetial8;
    this.tvDetial9 = tvDetial9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGerenxinxi3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGerenxinxi3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on the inflater so it returns the layout root that bind needs. A true
    // attachToParent adds the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gerenxinxi3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGerenxinxi3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      View includeTitleUserinfo3;
      id = R.id.include_title_userinfo3;
      includeTitleUserinfo3 = rootView.findViewById(id);
      if (includeTitleUserinfo3 == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleUserinfo3 = LayoutTitleBinding.bind(includeTitleUserinfo3);

      id = R.id.tvDetial1;
      TextView tvDetial1 = rootView.findViewById(id);
      if (tvDetial1 == null) {
        break missingId;
      }

      // Because tvDetial10 is checked before tvDetial2, a layout missing both reports tvDetial10.
      id = R.id.tvDetial10;
      TextView tvDetial10 = rootView.findViewById(id);
      if (tvDetial10 == null) {
        break missingId;
      }

      id = R.id.tvDetial2;
      TextView tvDetial2 = rootView.findViewById(id);
      if (tvDetial2 == null) {
        break missingId;
      }

      id = R.id.tvDetial3;
      TextView tvDetial3 = rootView.findViewById(id);
      if (tvDetial3 == null) {
        break missingId;
      }

      id = R.id.tvDetial4;
      TextView tvDetial4 = rootView.findViewById(id);
      if (tvDetial4 == null) {
        break missingId;
      }

      id = R.id.tvDetial5;
      TextView tvDetial5 = rootView.findViewById(id);
      if (tvDetial5 == null) {
        break missingId;
      }

      id = R.id.tvDetial6;
      TextView tvDetial6 = rootView.findViewById(id);
      if (tvDetial6 == null) {
        break missingId;
      }

      id = R.id.tvDetial7;
      TextView tvDetial7 = rootView.findViewById(id);
      if (tvDetial7 == null) {
        break missingId;
      }

      id = R.id.tvDetial8;
      TextView tvDetial8 = rootView.findViewById(id);
      if (tvDetial8 == null) {
        break missingId;
      }

      id = R.id.tvDetial9;
      TextView tvDetial9 = rootView.findViewById(id);
      if (tvDetial9 == null) {
        break missingId;
      }

      // The cast requires the root element of activity_gerenxinxi3 to be a LinearLayout, else
      // ClassCastException.
      return new ActivityGerenxinxi3Binding((LinearLayout) rootView,
          binding_includeTitleUserinfo3, tvDetial1, tvDetial10, tvDetial2, tvDetial3, tvDetial4,
          tvDetial5, tvDetial6, tvDetial7, tvDetial8, tvDetial9);
    }
    // Example: if tvDetial7 is absent, id holds R.id.tvDetial7, and the message names it in the
    // form package:id/tvDetial7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
