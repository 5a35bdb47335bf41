/*
 * Gives typed access to the activity_adopttips layout, whose root must be a LinearLayout: an
 * included title exposed as a nested LayoutTitleBinding, two containers and six text views. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks the included title
 * first and then each remaining ID in declaration order. It returns a fully populated instance, or
 * throws a NullPointerException with the resource name of the first ID it could not find.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityAdopttipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included title layout, not the included view itself.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleAdopttips;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlGo2;

  @NonNull
  public final TextView tvGo1;

  @NonNull
  public final TextView tvGo2;

  @NonNull
  public final TextView tvSimdata;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVipday;

  @NonNull
  public final TextView tvsimDay;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private ActivityAdopttipsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleAdopttips, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlGo2, @NonNull TextView tvGo1, @NonNull TextView tvGo2,
      @NonNull TextView tvSimdata, @NonNull TextView tvTips, @NonNull TextView tvVipday,
      @NonNull TextView tvsimDay) {
    this.rootView = rootView;
    this.includeTitleAdopttips = includeTitleAdopttips;
    this.llContent = llContent;
    this.rlGo2 = rlGo2;
    this.tvGo1 = tvGo1;
    this.tvGo2 = tvGo2;
    this.tvSimdata = tvSimdata;
    this.tvTips = tvTips;
    this.tvVipday = tvVipday;
    this.tvsimDay = tvsimDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdopttipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdopttipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while keeping attachToRoot false gives the root correct layout
    // params and returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_adopttips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdopttipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return to the throw below, with id left at the failing ID.
    missingId: {
      id = R.id.include_title_adopttips;
      View includeTitleAdopttips = rootView.findViewById(id);
      if (includeTitleAdopttips == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind checks the included layout's own children and may throw for one of
      // them before llContent is looked up.
      LayoutTitleBinding binding_includeTitleAdopttips = LayoutTitleBinding.bind(includeTitleAdopttips);

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlGo2;
      RelativeLayout rlGo2 = rootView.findViewById(id);
      if (rlGo2 == null) {
        break missingId;
      }

      id = R.id.tvGo1;
      TextView tvGo1 = rootView.findViewById(id);
      if (tvGo1 == null) {
        break missingId;
      }

      id = R.id.tvGo2;
      TextView tvGo2 = rootView.findViewById(id);
      if (tvGo2 == null) {
        break missingId;
      }

      id = R.id.tvSimdata;
      TextView tvSimdata = rootView.findViewById(id);
      if (tvSimdata == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvVipday;
      TextView tvVipday = rootView.findViewById(id);
      if (tvVipday == null) {
        break missingId;
      }

      // tvsimDay and tvSimdata are separate IDs, and both must exist for bind to succeed.
      id = R.id.tvsimDay;
      TextView tvsimDay = rootView.findViewById(id);
      if (tvsimDay == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout root is of another
      // type.
      return new ActivityAdopttipsBinding((LinearLayout) rootView, binding_includeTitleAdopttips,
          llContent, rlGo2, tvGo1, tvGo2, tvSimdata, tvTips, tvVipday, tvsimDay);
    }
    // For example, if only tvVipday is missing, id holds R.id.tvVipday, tvsimDay is never checked,
    // and the message ends in id/tvVipday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
