/*
 * Binds the activity_findaddetials layout to typed fields, among them two custom widgets from the
 * app's widget package, an IndicatorSeekBar and an X5WebView. inflate produces the tree, and bind
 * turns the title header into a nested LayoutTitleBinding, then looks up the remaining six views
 * in order. The first absent view aborts binding with a NullPointerException carrying its resource
 * name; otherwise the private constructor stores all of them.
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

public final class ActivityFindaddetialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleFindAdDetials;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * Typed as the app's own IndicatorSeekBar, so the layout must declare that class at the seekbar
   * id or binding fails with ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final X5WebView webView;

  private ActivityFindaddetialsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleFindAdDetials, @NonNull ImageView ivAd,
      @NonNull ImageView ivPic, @NonNull RelativeLayout rlLoading,
      @NonNull IndicatorSeekBar seekbar, @NonNull TextView tvProgress, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.includeTitleFindAdDetials = includeTitleFindAdDetials;
    this.ivAd = ivAd;
    this.ivPic = ivPic;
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
  public static ActivityFindaddetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindaddetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind needs;
    // parent is only used to compute LayoutParams.
    View root = inflater.inflate(R.layout.activity_findaddetials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindaddetialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the value of the failed lookup.
    missingId: {
      id = R.id.include_title_find_ad_detials;
      View includeTitleFindAdDetials = rootView.findViewById(id);
      if (includeTitleFindAdDetials == null) {
        break missingId;
      }
      // The include id is checked for null first, so a missing header is reported under its own id
      // before LayoutTitleBinding.bind sees it.
      LayoutTitleBinding binding_includeTitleFindAdDetials = LayoutTitleBinding.bind(includeTitleFindAdDetials);

      id = R.id.ivAd;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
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
      // The same typed-assignment rule as for seekbar applies: the view at this id must be an
      // X5WebView.
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast to LinearLayout is what getRoot later returns.
      return new ActivityFindaddetialsBinding((LinearLayout) rootView,
          binding_includeTitleFindAdDetials, ivAd, ivPic, rlLoading, seekbar, tvProgress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
