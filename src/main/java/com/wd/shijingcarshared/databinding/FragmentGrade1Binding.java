/*
 * Collects the seven views of the fragment_grade1 layout, four ImageViews and three TextViews
 * under a LinearLayout root. Either inflate overload loads the layout and calls bind. bind
 * resolves each id in order and hands the views to the private constructor, or throws a
 * NullPointerException naming the first id that was not found.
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

public final class FragmentGrade1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final TextView tvAccelerator;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvOrientation;

  /**
   * Takes the views in the same order that bind looks them up. Swapping two arguments of the same
   * type here would still compile but bind the wrong views to the fields.
   */
  private FragmentGrade1Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView ivGrade,
      @NonNull TextView tvAccelerator, @NonNull TextView tvLock, @NonNull TextView tvOrientation) {
    this.rootView = rootView;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivGrade = ivGrade;
    this.tvAccelerator = tvAccelerator;
    this.tvLock = tvLock;
    this.tvOrientation = tvOrientation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrade1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrade1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent gives the same detached result as the one-argument overload. A non-null parent
    // only supplies layout params, unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_grade1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrade1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv3, iv4, iv5, ivGrade, then the three TextViews. At the first null result the
    // block is left with id holding that view's id.
    missingId: {
      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ivGrade;
      ImageView ivGrade = rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.tvAccelerator;
      TextView tvAccelerator = rootView.findViewById(id);
      if (tvAccelerator == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvOrientation;
      TextView tvOrientation = rootView.findViewById(id);
      if (tvOrientation == null) {
        break missingId;
      }

      // Only reached with all seven views non-null. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentGrade1Binding((LinearLayout) rootView, iv3, iv4, iv5, ivGrade,
          tvAccelerator, tvLock, tvOrientation);
    }
    // Example: with tvLock absent, id is R.id.tvLock when the break happens, so the message ends
    // in id/tvLock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
