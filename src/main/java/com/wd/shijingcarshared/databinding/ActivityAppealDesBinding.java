/*
 * Gives typed access to the activity_appeal_des layout, whose root must be a LinearLayout: an
 * included title as a nested LayoutTitleBinding, an image view, a container and nine text views.
 * Both inflate overloads inflate that layout and pass the root to bind. bind checks the included
 * title first and then each remaining ID in order. It returns an instance with every field set, or
 * throws a NullPointerException carrying the resource name of the first ID not found.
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

public final class ActivityAppealDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included title, whose own fields reach the views inside it.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleAppealDes;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llcause;

  /**
   * A TextView like the tv-prefixed fields; bind requires it just the same.
   */
  @NonNull
  public final TextView paySn;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only through bind, and none of the twelve view fields can be null.
   */
  private ActivityAppealDesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleAppealDes, @NonNull ImageView ivPic,
      @NonNull LinearLayout llcause, @NonNull TextView paySn, @NonNull TextView tvCarName,
      @NonNull TextView tvCause, @NonNull TextView tvDes, @NonNull TextView tvLineName,
      @NonNull TextView tvPrice, @NonNull TextView tvSn, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includeTitleAppealDes = includeTitleAppealDes;
    this.ivPic = ivPic;
    this.llcause = llcause;
    this.paySn = paySn;
    this.tvCarName = tvCarName;
    this.tvCause = tvCause;
    this.tvDes = tvDes;
    this.tvLineName = tvLineName;
    this.tvPrice = tvPrice;
    this.tvSn = tvSn;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens only in
    // the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appeal_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealDesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup exits this block with id at the failing ID, skipping every later lookup.
    missingId: {
      id = R.id.include_title_appeal_des;
      View includeTitleAppealDes = rootView.findViewById(id);
      if (includeTitleAppealDes == null) {
        break missingId;
      }
      // Binding the include runs LayoutTitleBinding's own checks, which may throw before ivPic is
      // looked up.
      LayoutTitleBinding binding_includeTitleAppealDes = LayoutTitleBinding.bind(includeTitleAppealDes);

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llcause;
      LinearLayout llcause = rootView.findViewById(id);
      if (llcause == null) {
        break missingId;
      }

      id = R.id.paySn;
      TextView paySn = rootView.findViewById(id);
      if (paySn == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only once all twelve lookups have succeeded; a root that is not a LinearLayout makes
      // the cast throw a ClassCastException.
      return new ActivityAppealDesBinding((LinearLayout) rootView, binding_includeTitleAppealDes,
          ivPic, llcause, paySn, tvCarName, tvCause, tvDes, tvLineName, tvPrice, tvSn, tvState,
          tvTime);
    }
    // For example, if tvPrice and tvTime are both missing, the break happens at tvPrice, so the
    // message ends in id/tvPrice and tvTime is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
