/*
 * Wraps the dialog_downloading layout, whose root is a CardView holding a single
 * DownloadingProgressBar from this app's widget package. inflate produces the views and bind looks
 * up that bar. bind returns a binding when the bar is found and throws a NullPointerException
 * naming its id when it is not.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.DownloadingProgressBar;

public final class DialogDownloadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DownloadingProgressBar pbDownloadingContent;

  private DialogDownloadingBinding(@NonNull CardView rootView,
      @NonNull DownloadingProgressBar pbDownloadingContent) {
    this.rootView = rootView;
    this.pbDownloadingContent = pbDownloadingContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated without attaching. A true attachToParent is honoured by the
    // addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pb_downloading_content;
      DownloadingProgressBar pbDownloadingContent = rootView.findViewById(id);
      if (pbDownloadingContent == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new DialogDownloadingBinding((CardView) rootView, pbDownloadingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
