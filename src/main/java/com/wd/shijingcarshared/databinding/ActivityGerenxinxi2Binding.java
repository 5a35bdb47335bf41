/*
 * Exposes the activity_gerenxinxi2 layout as the included title, held as a LayoutTitleBinding,
 * plus six TextViews: tvDetial1 to tvDetial3 and tvUse1 to tvUse3. Inflation in either overload
 * ends in bind, which resolves the title first and then the text views. It returns a binding only
 * if none of the seven lookups yields null. A missing view makes bind throw a NullPointerException
 * carrying that view's resource name.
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

public final class ActivityGerenxinxi2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleUserinfo2;

  @NonNull
  public final TextView tvDetial1;

  @NonNull
  public final TextView tvDetial2;

  @NonNull
  public final TextView tvDetial3;

  @NonNull
  public final TextView tvUse1;

  @NonNull
  public final TextView tvUse2;

  @NonNull
  public final TextView tvUse3;

  /**
   * Private constructor reached only through bind; it stores the views without checking them,
   * relying on bind's null checks.
   */
  private ActivityGerenxinxi2Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleUserinfo2, @NonNull TextView tvDetial1,
      @NonNull TextView tvDetial2, @NonNull TextView tvDetial3, @NonNull TextView tvUse1,
      @NonNull TextView tvUse2, @NonNull TextView tvUse3) {
    this.rootView = rootView;
    this.includeTitleUserinfo2 = includeTitleUserinfo2;
    this.tvDetial1 = tvDetial1;
    this.tvDetial2 = tvDetial2;
    this.tvDetial3 = tvDetial3;
    this.tvUse1 = tvUse1;
    this.tvUse2 = tvUse2;
    this.tvUse3 = tvUse3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGerenxinxi2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGerenxinxi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the layout root. When attachToParent is true the root is added
    // to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gerenxinxi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGerenxinxi2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The title is looked up first, so if it is missing, LayoutTitleBinding.bind never runs and
    // none of the six text views are searched for.
    missingId: {
      View includeTitleUserinfo2;
      id = R.id.include_title_userinfo2;
      includeTitleUserinfo2 = rootView.findViewById(id);
      if (includeTitleUserinfo2 == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleUserinfo2 = LayoutTitleBinding.bind(includeTitleUserinfo2);

      id = R.id.tvDetial1;
      TextView tvDetial1 = rootView.findViewById(id);
      if (tvDetial1 == null) {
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

      id = R.id.tvUse1;
      TextView tvUse1 = rootView.findViewById(id);
      if (tvUse1 == null) {
        break missingId;
      }

      id = R.id.tvUse2;
      TextView tvUse2 = rootView.findViewById(id);
      if (tvUse2 == null) {
        break missingId;
      }

      id = R.id.tvUse3;
      TextView tvUse3 = rootView.findViewById(id);
      if (tvUse3 == null) {
        break missingId;
      }

      return new ActivityGerenxinxi2Binding((LinearLayout) rootView,
          binding_includeTitleUserinfo2, tvDetial1, tvDetial2, tvDetial3, tvUse1, tvUse2, tvUse3);
    }
    // With tvUse2 absent, id is R.id.tvUse2 on leaving the block, giving a message that ends with
    // a name of the form package:id/tvUse2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
