/*
 * Connects the activity_gpsinfo layout to typed fields: an included title bar wrapped in its own
 * LayoutTitleBinding, two LinearLayout rows, a SelectorImageView and four text views. Callers
 * either inflate the layout or pass an existing root to bind. Both paths run the same ordered
 * lookups and the same failure rule, so a binding exists only when all eight views were found. The
 * root stays private and is handed out only through getRoot.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.SelectorImageView;

public final class ActivityGpsinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than the raw included view, so the title bar's children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleGaragegpsinfo;

  @NonNull
  public final LinearLayout llBuyGps;

  @NonNull
  public final LinearLayout llLookGps;

  @NonNull
  public final SelectorImageView siWeiLanOpen;

  @NonNull
  public final TextView tvBuyText;

  @NonNull
  public final TextView tvGpsBuyTime;

  @NonNull
  public final TextView tvGpsWebUrl;

  @NonNull
  public final TextView tvGpsWebUrlTips;

  private ActivityGpsinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleGaragegpsinfo, @NonNull LinearLayout llBuyGps,
      @NonNull LinearLayout llLookGps, @NonNull SelectorImageView siWeiLanOpen,
      @NonNull TextView tvBuyText, @NonNull TextView tvGpsBuyTime, @NonNull TextView tvGpsWebUrl,
      @NonNull TextView tvGpsWebUrlTips) {
    this.rootView = rootView;
    this.includeTitleGaragegpsinfo = includeTitleGaragegpsinfo;
    this.llBuyGps = llBuyGps;
    this.llLookGps = llLookGps;
    this.siWeiLanOpen = siWeiLanOpen;
    this.tvBuyText = tvBuyText;
    this.tvGpsBuyTime = tvGpsBuyTime;
    this.tvGpsWebUrl = tvGpsWebUrl;
    this.tvGpsWebUrlTips = tvGpsWebUrlTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false, because with true
    // inflate would return the parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.activity_gpsinfo, parent, false);
    // Attaching is a separate step after inflation, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was not found. Later lookups are skipped.
    missingId: {
      id = R.id.include_title_garagegpsinfo;
      View includeTitleGaragegpsinfo = rootView.findViewById(id);
      if (includeTitleGaragegpsinfo == null) {
        break missingId;
      }
      // The include is null-checked first, so a missing include is reported under its own ID
      // before LayoutTitleBinding.bind ever sees it.
      LayoutTitleBinding binding_includeTitleGaragegpsinfo = LayoutTitleBinding.bind(includeTitleGaragegpsinfo);

      id = R.id.llBuyGps;
      LinearLayout llBuyGps = rootView.findViewById(id);
      if (llBuyGps == null) {
        break missingId;
      }

      id = R.id.llLookGps;
      LinearLayout llLookGps = rootView.findViewById(id);
      if (llLookGps == null) {
        break missingId;
      }

      id = R.id.siWeiLanOpen;
      SelectorImageView siWeiLanOpen = rootView.findViewById(id);
      if (siWeiLanOpen == null) {
        break missingId;
      }

      id = R.id.tvBuyText;
      TextView tvBuyText = rootView.findViewById(id);
      if (tvBuyText == null) {
        break missingId;
      }

      id = R.id.tvGpsBuyTime;
      TextView tvGpsBuyTime = rootView.findViewById(id);
      if (tvGpsBuyTime == null) {
        break missingId;
      }

      id = R.id.tvGpsWebUrl;
      TextView tvGpsWebUrl = rootView.findViewById(id);
      if (tvGpsWebUrl == null) {
        break missingId;
      }

      id = R.id.tvGpsWebUrlTips;
      TextView tvGpsWebUrlTips = rootView.findViewById(id);
      if (tvGpsWebUrlTips == null) {
        break missingId;
      }

      // All eight views were found at this point. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityGpsinfoBinding((LinearLayout) rootView, binding_includeTitleGaragegpsinfo,
          llBuyGps, llLookGps, siWeiLanOpen, tvBuyText, tvGpsBuyTime, tvGpsWebUrl, tvGpsWebUrlTips);
    }
    // getResourceName turns the int ID into its readable resource name. For example, if
    // tvGpsWebUrlTips is absent, the message ends in "id/tvGpsWebUrlTips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
