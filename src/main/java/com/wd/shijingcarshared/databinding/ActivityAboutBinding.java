/*
 * Holds typed references to the views of the activity_about layout: a LinearLayout root, an
 * included title bar and six TextViews. The inflate overloads delegate to bind, which searches for
 * each view in declaration order. bind returns a binding only when all are found and otherwise
 * throws with the missing view's resource name.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a LayoutTitleBinding so callers reach the title bar's children through it.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleAbout;

  @NonNull
  public final TextView tvKF;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocol2;

  @NonNull
  public final TextView tvRacharage;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleAbout, @NonNull TextView tvKF,
      @NonNull TextView tvProtocol, @NonNull TextView tvProtocol2, @NonNull TextView tvRacharage,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.includeTitleAbout = includeTitleAbout;
    this.tvKF = tvKF;
    this.tvProtocol = tvProtocol;
    this.tvProtocol2 = tvProtocol2;
    this.tvRacharage = tvRacharage;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the view gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done separately,
    // and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this block leaves the unresolved ID for the
    // error path.
    missingId: {
      id = R.id.include_title_about;
      View includeTitleAbout = rootView.findViewById(id);
      if (includeTitleAbout == null) {
        break missingId;
      }
      // The included layout is bound before tvKF is searched, so its failures surface first.
      LayoutTitleBinding binding_includeTitleAbout = LayoutTitleBinding.bind(includeTitleAbout);

      id = R.id.tvKF;
      TextView tvKF = rootView.findViewById(id);
      if (tvKF == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvProtocol2;
      TextView tvProtocol2 = rootView.findViewById(id);
      if (tvProtocol2 == null) {
        break missingId;
      }

      id = R.id.tvRacharage;
      TextView tvRacharage = rootView.findViewById(id);
      if (tvRacharage == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_includeTitleAbout, tvKF,
          tvProtocol, tvProtocol2, tvRacharage, tvUpdate, tvVersion);
    }
    // Only a failed lookup gets here. The numeric ID becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
