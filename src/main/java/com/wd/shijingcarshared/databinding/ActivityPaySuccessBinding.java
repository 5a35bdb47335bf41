/*
 * Exposes the seven required views of the activity_pay_success layout as final, typed fields.
 * inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind looks up
 * each id in order, wraps the included title view in a LayoutTitleBinding, and builds the instance
 * only if every view was found.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LayoutTitleBinding over the included view, through which that include's own views are
   * reached.
   */
  @NonNull
  public final LayoutTitleBinding includeTitlePaySuccess;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView titlemid;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOffLine;

  /**
   * Private, so only bind creates instances, with every argument already checked for null.
   */
  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitlePaySuccess, @NonNull RelativeLayout rlStart,
      @NonNull TextView titlemid, @NonNull TextView tvAppointment, @NonNull TextView tvComplete,
      @NonNull TextView tvContent, @NonNull TextView tvOffLine) {
    this.rootView = rootView;
    this.includeTitlePaySuccess = includeTitlePaySuccess;
    this.rlStart = rlStart;
    this.titlemid = titlemid;
    this.tvAppointment = tvAppointment;
    this.tvComplete = tvComplete;
    this.tvContent = tvContent;
    this.tvOffLine = tvOffLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attaching is done separately below
    // so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.include_title_pay_success;
      // findViewById also matches the root itself and returns the first match found, so a repeated
      // id binds only one view.
      View includeTitlePaySuccess = rootView.findViewById(id);
      if (includeTitlePaySuccess == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitlePaySuccess = LayoutTitleBinding.bind(includeTitlePaySuccess);

      id = R.id.rlStart;
      RelativeLayout rlStart = rootView.findViewById(id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.titlemid;
      TextView titlemid = rootView.findViewById(id);
      if (titlemid == null) {
        break missingId;
      }

      id = R.id.tvAppointment;
      TextView tvAppointment = rootView.findViewById(id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOffLine;
      TextView tvOffLine = rootView.findViewById(id);
      if (tvOffLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, binding_includeTitlePaySuccess,
          rlStart, titlemid, tvAppointment, tvComplete, tvContent, tvOffLine);
    }
    // Only the first missing id is reported. For example, if tvComplete is absent, the message is
    // "Missing required view with ID: " followed by a name of the form package:id/tvComplete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
