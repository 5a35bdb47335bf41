/*
 * Binds the activityteamquity layout: a title area wrapped in LayoutTitleBinding, one image, three
 * numbered row containers and three numbered text views. Inflate builds the tree from that layout
 * and passes its root to bind. Bind looks up eight ids in order and either returns a binding with
 * every final field set or throws. The numbered fields are independent views, and nothing in this
 * class ties a container to the text view with the same number.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityteamquityBinding implements ViewBinding {
  /**
   * Bind casts the root to LinearLayout, so the layout's root must be a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included title view rather than the view itself, so the title's
   * children are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleTeamquity;

  @NonNull
  public final ImageView ivQuityImage1;

  @NonNull
  public final LinearLayout llTeamQuity1;

  @NonNull
  public final LinearLayout llTeamQuity2;

  @NonNull
  public final LinearLayout llTeamQuity3;

  @NonNull
  public final TextView tvTeamQuityNum1;

  @NonNull
  public final TextView tvTeamQuityNum2;

  @NonNull
  public final TextView tvTeamQuityNum3;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityteamquityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleTeamquity, @NonNull ImageView ivQuityImage1,
      @NonNull LinearLayout llTeamQuity1, @NonNull LinearLayout llTeamQuity2,
      @NonNull LinearLayout llTeamQuity3, @NonNull TextView tvTeamQuityNum1,
      @NonNull TextView tvTeamQuityNum2, @NonNull TextView tvTeamQuityNum3) {
    this.rootView = rootView;
    this.includeTitleTeamquity = includeTitleTeamquity;
    this.ivQuityImage1 = ivQuityImage1;
    this.llTeamQuity1 = llTeamQuity1;
    this.llTeamQuity2 = llTeamQuity2;
    this.llTeamQuity3 = llTeamQuity3;
    this.tvTeamQuityNum1 = tvTeamQuityNum1;
    this.tvTeamQuityNum2 = tvTeamQuityNum2;
    this.tvTeamQuityNum3 = tvTeamQuityNum3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityteamquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityteamquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching is left to addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activityteamquity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityteamquityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw can report which lookup broke out.
    int id;
    missingId: {
      id = R.id.include_title_teamquity;
      View includeTitleTeamquity = rootView.findViewById(id);
      if (includeTitleTeamquity == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutTitleBinding.bind receives the found
      // include root.
      LayoutTitleBinding binding_includeTitleTeamquity = LayoutTitleBinding.bind(includeTitleTeamquity);

      id = R.id.ivQuityImage1;
      ImageView ivQuityImage1 = rootView.findViewById(id);
      if (ivQuityImage1 == null) {
        break missingId;
      }

      id = R.id.llTeamQuity1;
      LinearLayout llTeamQuity1 = rootView.findViewById(id);
      if (llTeamQuity1 == null) {
        break missingId;
      }

      // Lookups stop at the first failure. For example, if llTeamQuity2 is absent, the message
      // names llTeamQuity2, and llTeamQuity3 and the three text views are never looked up.
      id = R.id.llTeamQuity2;
      LinearLayout llTeamQuity2 = rootView.findViewById(id);
      if (llTeamQuity2 == null) {
        break missingId;
      }

      id = R.id.llTeamQuity3;
      LinearLayout llTeamQuity3 = rootView.findViewById(id);
      if (llTeamQuity3 == null) {
        break missingId;
      }

      id = R.id.tvTeamQuityNum1;
      TextView tvTeamQuityNum1 = rootView.findViewById(id);
      if (tvTeamQuityNum1 == null) {
        break missingId;
      }

      id = R.id.tvTeamQuityNum2;
      TextView tvTeamQuityNum2 = rootView.findViewById(id);
      if (tvTeamQuityNum2 == null) {
        break missingId;
      }

      id = R.id.tvTeamQuityNum3;
      TextView tvTeamQuityNum3 = rootView.findViewById(id);
      if (tvTeamQuityNum3 == null) {
        break missingId;
      }

      // The three containers share one type and the three text views share another, so reordering
      // these arguments would compile but bind the wrong views.
      return new ActivityteamquityBinding((LinearLayout) rootView, binding_includeTitleTeamquity,
          ivQuityImage1, llTeamQuity1, llTeamQuity2, llTeamQuity3, tvTeamQuityNum1, tvTeamQuityNum2,
          tvTeamQuityNum3);
    }
    // getResourceName yields the full package:type/entry form of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
