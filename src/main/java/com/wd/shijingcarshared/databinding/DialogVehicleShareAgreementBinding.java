/*
 * Binds R.layout.dialog_vehicle_share_agreement to a LinearLayout root and the same seven child
 * IDs that DialogUserShareAgreementBinding uses: two ImageViews, four TextViews and a WebView.
 * Only the layout resource differs between the two classes, so each layout must define all seven
 * IDs with these view types. Either inflate overload produces the views and calls bind, which
 * finds each child in order and throws on the first one absent.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogVehicleShareAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivSharingClose;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView tvview;

  @NonNull
  public final WebView webView;

  /**
   * Receives views in the same order that bind looks them up. Each argument is already checked as
   * non-null there.
   */
  private DialogVehicleShareAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivSharingClose, @NonNull TextView tvAgreementContent,
      @NonNull TextView tvOk, @NonNull TextView tvtitle, @NonNull TextView tvview,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivSharingClose = ivSharingClose;
    this.tvAgreementContent = tvAgreementContent;
    this.tvOk = tvOk;
    this.tvtitle = tvtitle;
    this.tvview = tvview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleShareAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent for layout parameters. Adding getRoot() to a
    // container is then up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleShareAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, parent must be non-null, or
    // the addView call below throws.
    View root = inflater.inflate(R.layout.dialog_vehicle_share_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleShareAgreementBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this block early with id still holding that view's ID. The method
    // therefore returns a complete binding or throws; it never returns a partial one.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivSharingClose;
      ImageView ivSharingClose = rootView.findViewById(id);
      if (ivSharingClose == null) {
        break missingId;
      }

      id = R.id.tvAgreementContent;
      TextView tvAgreementContent = rootView.findViewById(id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.tvview;
      TextView tvview = rootView.findViewById(id);
      if (tvview == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout. Any other root class throws
      // ClassCastException here.
      return new DialogVehicleShareAgreementBinding((LinearLayout) rootView, bg, ivSharingClose,
          tvAgreementContent, tvOk, tvtitle, tvview, webView);
    }
    // Reports only the first ID that was not found, using its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
