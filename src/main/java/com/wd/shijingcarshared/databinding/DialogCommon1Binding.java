/*
 * Exposes the dialog_common1 layout as final typed fields: a root LinearLayout with a nested
 * LinearLayout and a RelativeLayout, three Buttons, three TextViews and a ProgressBar. inflate
 * turns the layout resource into a view tree and passes its root to bind. bind resolves all nine
 * children by ID in declaration order and constructs the binding only when none is missing.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogCommon1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final Button oneYes;

  @NonNull
  public final ProgressBar pbDowningProgress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDowningProgress;

  @NonNull
  public final Button yes;

  private DialogCommon1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTwo,
                               @NonNull TextView message, @NonNull Button no, @NonNull Button oneYes,
                               @NonNull ProgressBar pbDowningProgress,
                               @NonNull RelativeLayout rlProgress, @NonNull TextView title,
                               @NonNull TextView tvDowningProgress, @NonNull Button yes) {
    this.rootView = rootView;
    this.llTwo = llTwo;
    this.message = message;
    this.no = no;
    this.oneYes = oneYes;
    this.pbDowningProgress = pbDowningProgress;
    this.rlProgress = rlProgress;
    this.title = title;
    this.tvDowningProgress = tvDowningProgress;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommon1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so nothing is attached
    // and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout parameters here; attachment is
    // deferred so that bind always receives the freshly inflated root.
    View root = inflater.inflate(R.layout.dialog_common1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommon1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are nine sequential lookups, each stopping the chain on null. With a layout missing
    // both title and yes, only title is reported, because the chain stops at the first gap.
    missingId: {
      id = R.id.llTwo;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.oneYes;
      Button oneYes = rootView.findViewById(id);
      if (oneYes == null) {
        break missingId;
      }

      id = R.id.pbDowningProgress;
      ProgressBar pbDowningProgress = rootView.findViewById(id);
      if (pbDowningProgress == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDowningProgress;
      TextView tvDowningProgress = rootView.findViewById(id);
      if (tvDowningProgress == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups and fields. The LinearLayout
      // cast holds only if the supplied root is a LinearLayout.
      return new DialogCommon1Binding((LinearLayout) rootView, llTwo, message, no, oneYes,
          pbDowningProgress, rlProgress, title, tvDowningProgress, yes);
    }
    // Builds the exception text from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
