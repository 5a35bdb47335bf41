/*
 * Gives typed access to the dialog_change_vehicle layout, whose root is a CardView holding a
 * Button and a DownloadingProgressBar from this project's widget package. inflate builds the tree,
 * and bind resolves both children, throwing NullPointerException if either is absent.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.DownloadingProgressBar;

public final class DialogChangeVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final DownloadingProgressBar pbContent;

  private DialogChangeVehicleBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
                                     @NonNull DownloadingProgressBar pbContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.pbContent = pbContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.pbContent;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type. A view with this ID that is not a DownloadingProgressBar therefore fails with
      // ClassCastException rather than returning null.
      DownloadingProgressBar pbContent = rootView.findViewById(id);
      if (pbContent == null) {
        break missingId;
      }

      // The supplied root itself must be a CardView for this cast to succeed.
      return new DialogChangeVehicleBinding((CardView) rootView, btnCancel, pbContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
