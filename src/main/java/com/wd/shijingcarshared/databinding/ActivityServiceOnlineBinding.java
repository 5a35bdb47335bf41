/*
 * Binds R.layout.activity_service_online to typed references: inflate creates the tree and calls
 * bind, which looks up each required view by ID, wraps the included title in a LayoutTitleBinding
 * and passes everything to the private constructor. The first absent ID stops the lookups and is
 * reported by name in a NullPointerException. A successful bind exposes the views, including the
 * project's seek bar and web view widgets, through final fields and the LinearLayout returned by
 * getRoot.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import com.wd.shijingcarshared.widget.X5WebView;

public final class ActivityServiceOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivPic;

  /**
   * ivToLearn and ivToWecat are LinearLayout containers despite their prefix, so code written
   * against these fields must treat them as layouts, not images.
   */
  @NonNull
  public final LinearLayout ivToLearn;

  @NonNull
  public final LinearLayout ivToWecat;

  @NonNull
  public final LinearLayout llWecat;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * The view with ID seekbar must be an IndicatorSeekBar or a subclass; another type throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView tvProgress;

  /**
   * The view with ID webView must be an X5WebView or a subclass, checked the same way on
   * assignment in bind.
   */
  @NonNull
  public final X5WebView webView;

  private ActivityServiceOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull ImageView ivPic,
      @NonNull LinearLayout ivToLearn, @NonNull LinearLayout ivToWecat,
      @NonNull LinearLayout llWecat, @NonNull RelativeLayout rlLoading,
      @NonNull IndicatorSeekBar seekbar, @NonNull TextView tvProgress, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivPic = ivPic;
    this.ivToLearn = ivToLearn;
    this.ivToWecat = ivToWecat;
    this.llWecat = llWecat;
    this.rlLoading = rlLoading;
    this.seekbar = seekbar;
    this.tvProgress = tvProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root and not the parent; the parent
    // only supplies LayoutParams, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_service_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Looked up first: if found, LayoutTitleBinding.bind runs on it before any other lookup, so
      // an exception from that nested bind escapes before ivPic and the rest are checked.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivToLearn;
      LinearLayout ivToLearn = rootView.findViewById(id);
      if (ivToLearn == null) {
        break missingId;
      }

      id = R.id.ivToWecat;
      LinearLayout ivToWecat = rootView.findViewById(id);
      if (ivToWecat == null) {
        break missingId;
      }

      id = R.id.llWecat;
      LinearLayout llWecat = rootView.findViewById(id);
      if (llWecat == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.webView;
      // Last lookup; a missing webView is reported only when every earlier view was found, because
      // each earlier failure breaks out first.
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityServiceOnlineBinding((LinearLayout) rootView, binding_includeTitle, ivPic,
          ivToLearn, ivToWecat, llWecat, rlLoading, seekbar, tvProgress, webView);
    }
    // id holds the ID whose lookup failed, converted to its full resource name so the message
    // names the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
