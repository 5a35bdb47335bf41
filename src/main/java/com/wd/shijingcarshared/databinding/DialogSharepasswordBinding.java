/*
 * Inflates the layout R.layout.dialog_sharepassword, or wraps a root that is already inflated, and
 * keeps typed final references to its root LinearLayout and four child views so callers skip
 * repeated lookups. Both inflate overloads end in bind, the one place that searches children by ID
 * and builds an instance. The private constructor only stores what bind found. A caller reads the
 * public fields and passes getRoot() to whatever displays the content.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogSharepasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etpassword;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvback;

  private DialogSharepasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etpassword,
      @NonNull LinearLayout llBottomButton, @NonNull TextView tvYes, @NonNull TextView tvback) {
    this.rootView = rootView;
    this.etpassword = etpassword;
    this.llBottomButton = llBottomButton;
    this.tvYes = tvYes;
    this.tvback = tvback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attaching
    // happens just below and only on request, so attachToParent true with a null parent fails with
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_sharepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharepasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out with id naming
    // that view. For example, a layout lacking tvYes exits after three lookups with id equal to
    // R.id.tvYes.
    missingId: {
      id = R.id.etpassword;
      EditText etpassword = rootView.findViewById(id);
      if (etpassword == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tvback;
      TextView tvback = rootView.findViewById(id);
      if (tvback == null) {
        break missingId;
      }

      return new DialogSharepasswordBinding((LinearLayout) rootView, etpassword, llBottomButton,
          tvYes, tvback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
