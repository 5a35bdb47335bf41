/*
 * Gives typed access to the twelve child views of the fragment_customerservice layout. Callers
 * either inflate the layout through one of the inflate methods or pass an already inflated root to
 * bind, and both routes end in bind, which finds every view by id once and hands them to the
 * private constructor. A binding is only built when every lookup succeeded, so its public final
 * fields are never null, and the root must be a LinearLayout.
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

/**
 * 客服
 */
public final class FragmentCustomerserviceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView ivBusinessCooperation;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout ivToLearn;

  @NonNull
  public final LinearLayout ivToWecat;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlWebContainer;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final X5WebView webView;

  /**
   * Private, so bind is the only way to create an instance. It stores the views without checking
   * them and relies on bind having already rejected any null.
   */
  private FragmentCustomerserviceBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace,
      @NonNull ImageView ivBusinessCooperation, @NonNull ImageView ivPic,
      @NonNull LinearLayout ivToLearn, @NonNull LinearLayout ivToWecat,
      @NonNull ImageView ivTopBanner, @NonNull RelativeLayout rlLoading,
      @NonNull RelativeLayout rlWebContainer, @NonNull IndicatorSeekBar seekbar,
      @NonNull TextView title, @NonNull TextView tvProgress, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.ivBusinessCooperation = ivBusinessCooperation;
    this.ivPic = ivPic;
    this.ivToLearn = ivToLearn;
    this.ivToWecat = ivToWecat;
    this.ivTopBanner = ivTopBanner;
    this.rlLoading = rlLoading;
    this.rlWebContainer = rlWebContainer;
    this.seekbar = seekbar;
    this.title = title;
    this.tvProgress = tvProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately lets the inflater use parent to build the
    // root's layout params, while attachment stays under the attachToParent flag. When that flag
    // is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_customerservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerserviceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. id always
    // holds the id of the most recent lookup, so after a break it names the view that was not
    // found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.ivBusinessCooperation;
      ImageView ivBusinessCooperation = rootView.findViewById(id);
      if (ivBusinessCooperation == null) {
        break missingId;
      }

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

      id = R.id.ivTopBanner;
      ImageView ivTopBanner = rootView.findViewById(id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rlWebContainer;
      RelativeLayout rlWebContainer = rootView.findViewById(id);
      if (rlWebContainer == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast throws ClassCastException
      // if rootView is not a LinearLayout, so bind must be given the layout's own root.
      return new FragmentCustomerserviceBinding((LinearLayout) rootView, bottomSpace,
          ivBusinessCooperation, ivPic, ivToLearn, ivToWecat, ivTopBanner, rlLoading,
          rlWebContainer, seekbar, title, tvProgress, webView);
    }
    // Example: if the layout lacks ivPic, the break happens with id equal to R.id.ivPic, and
    // getResourceName turns it into a name of the form package:id/ivPic for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
