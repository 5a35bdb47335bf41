/*
 * Binds the activity_camera layout. inflate creates the layout, and bind resolves its two buttons,
 * its AutoFitTextureView and its text view by id. These are kept as final fields next to the
 * RelativeLayout root returned by getRoot. bind checks the children in a fixed order and throws on
 * the first one absent, so a returned instance never holds a null view.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.AutoFitTextureView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnShoot;

  @NonNull
  public final AutoFitTextureView textureview;

  @NonNull
  public final TextView tvHint;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnShoot, @NonNull AutoFitTextureView textureview, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnShoot = btnShoot;
    this.textureview = textureview;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result, so the RelativeLayout
    // cast in bind sees it and not the parent. Adding it afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_shoot;
      Button btnShoot = rootView.findViewById(id);
      if (btnShoot == null) {
        break missingId;
      }

      id = R.id.textureview;
      // findViewById is generic, so the result is typed as AutoFitTextureView without an explicit
      // cast. A view of another type under this id would fail with ClassCastException at this
      // assignment.
      AutoFitTextureView textureview = rootView.findViewById(id);
      if (textureview == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityCameraBinding((RelativeLayout) rootView, btnCancle, btnShoot, textureview,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
