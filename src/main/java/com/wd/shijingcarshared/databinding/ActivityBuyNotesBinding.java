/*
 * Gives typed access to the two views of the activity_buy_notes layout, a WebView and an included
 * title layout, under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * checks buynotes_webView first and the included title second, wraps the title with
 * LayoutTitleBinding, and builds the object only when both exist.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityBuyNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Android's WebView; the lookup casts to it, so the layout must hold a WebView or subclass under
   * buynotes_webView.
   */
  @NonNull
  public final WebView buynotesWebView;

  @NonNull
  public final LayoutTitleBinding includeTitleBuynotes;

  /**
   * Private; bind is the only caller.
   */
  private ActivityBuyNotesBinding(@NonNull LinearLayout rootView,
      @NonNull WebView buynotesWebView, @NonNull LayoutTitleBinding includeTitleBuynotes) {
    this.rootView = rootView;
    this.buynotesWebView = buynotesWebView;
    this.includeTitleBuynotes = includeTitleBuynotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; whether to attach is handled on the next lines.
    View root = inflater.inflate(R.layout.activity_buy_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyNotesBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.buynotes_webView;
      WebView buynotesWebView = rootView.findViewById(id);
      if (buynotesWebView == null) {
        break missingId;
      }

      id = R.id.include_title_buynotes;
      View includeTitleBuynotes = rootView.findViewById(id);
      if (includeTitleBuynotes == null) {
        break missingId;
      }
      // Built last, after the WebView has been found.
      LayoutTitleBinding binding_includeTitleBuynotes = LayoutTitleBinding.bind(includeTitleBuynotes);

      return new ActivityBuyNotesBinding((LinearLayout) rootView, buynotesWebView,
          binding_includeTitleBuynotes);
    }
    // With only the title absent, id holds R.id.include_title_buynotes and its full resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
