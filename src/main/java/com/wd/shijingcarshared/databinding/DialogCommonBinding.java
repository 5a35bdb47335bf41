/*
 * Exposes the dialog_common layout through its root LinearLayout and twelve typed child
 * references. Its fields are those of dialog_common1 plus an ImageView, a RelativeLayout and a
 * TextView. inflate builds the view tree from the layout and hands it to bind. bind looks up the
 * twelve children by ID and either returns a fully populated binding or throws
 * NullPointerException naming the first absent ID.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightClose;

  /**
   * Declared as RelativeLayout, so the view with this ID in the layout must be a RelativeLayout or
   * a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRecommend;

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
  public final TextView recommendBtn;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDowningProgress;

  @NonNull
  public final Button yes;

  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightClose,
                              @NonNull RelativeLayout llRecommend, @NonNull LinearLayout llTwo,
                              @NonNull TextView message, @NonNull Button no, @NonNull Button oneYes,
                              @NonNull ProgressBar pbDowningProgress,
                              @NonNull TextView recommendBtn, @NonNull RelativeLayout rlProgress,
                              @NonNull TextView title, @NonNull TextView tvDowningProgress,
                              @NonNull Button yes) {
    this.rootView = rootView;
    this.ivRightClose = ivRightClose;
    this.llRecommend = llRecommend;
    this.llTwo = llTwo;
    this.message = message;
    this.no = no;
    this.oneYes = oneYes;
    this.pbDowningProgress = pbDowningProgress;
    this.recommendBtn = recommendBtn;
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
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller places getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the parent provide layout
    // parameters, while inflate returns the new root that bind expects instead of the parent.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    // Requires a non-null parent when true; a null parent with true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in declaration order. For example, if only ivRightClose exists, the
    // break after llRecommend leaves id at R.id.llRecommend and the other ten views are never
    // searched.
    missingId: {
      id = R.id.ivRightClose;
      ImageView ivRightClose = rootView.findViewById(id);
      if (ivRightClose == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      RelativeLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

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

      id = R.id.recommendBtn;
      TextView recommendBtn = rootView.findViewById(id);
      if (recommendBtn == null) {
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

      // Reached only when all twelve lookups returned non-null, so every public field of the new
      // binding is set.
      return new DialogCommonBinding((LinearLayout) rootView, ivRightClose, llRecommend, llTwo,
          message, no, oneYes, pbDowningProgress, recommendBtn, rlProgress, title, tvDowningProgress,
          yes);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
