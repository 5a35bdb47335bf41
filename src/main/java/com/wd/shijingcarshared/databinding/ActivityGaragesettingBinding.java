/*
 * Binds the activity_garagesetting layout: three EditTexts, the included title as a
 * LayoutTitleBinding, and tvOk. Both inflate overloads hand the inflated root to bind, which looks
 * the views up in a fixed order. It builds the instance only when all are present, and otherwise
 * throws with the first missing id.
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

public final class ActivityGaragesettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etbiaoshiName;

  @NonNull
  public final EditText etfuName;

  @NonNull
  public final LayoutTitleBinding includeTitleGarageset;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; bind is the only caller, and it passes the views in the same order it found them.
   */
  private ActivityGaragesettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etbiaoshiName, @NonNull EditText etfuName,
      @NonNull LayoutTitleBinding includeTitleGarageset, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etName = etName;
    this.etbiaoshiName = etbiaoshiName;
    this.etfuName = etfuName;
    this.includeTitleGarageset = includeTitleGarageset;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaragesettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaragesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false on the inflater call so the method returns the layout root rather than
    // the parent. A true attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_garagesetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaragesettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Example: with etbiaoshiName and tvOk both absent, id is R.id.etbiaoshiName when the block is
    // left. Only that name is reported, and tvOk is never looked up.
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etbiaoshiName;
      EditText etbiaoshiName = rootView.findViewById(id);
      if (etbiaoshiName == null) {
        break missingId;
      }

      id = R.id.etfuName;
      EditText etfuName = rootView.findViewById(id);
      if (etfuName == null) {
        break missingId;
      }

      View includeTitleGarageset;
      id = R.id.include_title_garageset;
      includeTitleGarageset = rootView.findViewById(id);
      if (includeTitleGarageset == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind receives the view found just above, and its result is what the
      // includeTitleGarageset field exposes.
      LayoutTitleBinding binding_includeTitleGarageset = LayoutTitleBinding.bind(includeTitleGarageset);

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root element of activity_garagesetting to be a LinearLayout; any
      // other type throws ClassCastException.
      return new ActivityGaragesettingBinding((LinearLayout) rootView, etName, etbiaoshiName,
          etfuName, binding_includeTitleGarageset, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
