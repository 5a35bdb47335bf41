/*
 * Binds the fragment_homenew layout, rooted in a RelativeLayout. inflate builds the tree and hands
 * the root to bind, which finds eight required children by id and stores them in final fields;
 * among them are three RecyclerViews, a RadioGroup and an XBanner. Callers read those fields after
 * bind returns and put getRoot on screen. bind either returns a full binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.stx.xhb.androidx.XBanner;
import com.wd.shijingcarshared.R;

public final class FragmentHomenewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llActivityTitle;

  @NonNull
  public final LinearLayout llLiveHouse;

  @NonNull
  public final RadioGroup rgTop;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final RecyclerView rvLiveHouse;

  @NonNull
  public final TextView tvHuodong;

  @NonNull
  public final XBanner xbanner;

  private FragmentHomenewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llActivityTitle, @NonNull LinearLayout llLiveHouse,
      @NonNull RadioGroup rgTop, @NonNull RecyclerView rvActivity, @NonNull RecyclerView rvLine,
      @NonNull RecyclerView rvLiveHouse, @NonNull TextView tvHuodong, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.llActivityTitle = llActivityTitle;
    this.llLiveHouse = llLiveHouse;
    this.rgTop = rgTop;
    this.rvActivity = rvActivity;
    this.rvLine = rvLine;
    this.rvLiveHouse = rvLiveHouse;
    this.tvHuodong = tvHuodong;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes inflate return the layout's own root; parent, if given, only
    // sets layout params. The manual addView below requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_homenew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomenewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id takes that view's id, so a break leaves id holding the one that was
    // missing. With rvLine and xbanner both absent, rvLine is reported because it is searched
    // first.
    missingId: {
      id = R.id.llActivityTitle;
      LinearLayout llActivityTitle = rootView.findViewById(id);
      if (llActivityTitle == null) {
        break missingId;
      }

      id = R.id.llLiveHouse;
      LinearLayout llLiveHouse = rootView.findViewById(id);
      if (llLiveHouse == null) {
        break missingId;
      }

      id = R.id.rgTop;
      RadioGroup rgTop = rootView.findViewById(id);
      if (rgTop == null) {
        break missingId;
      }

      id = R.id.rvActivity;
      RecyclerView rvActivity = rootView.findViewById(id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.rvLine;
      RecyclerView rvLine = rootView.findViewById(id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.rvLiveHouse;
      RecyclerView rvLiveHouse = rootView.findViewById(id);
      if (rvLiveHouse == null) {
        break missingId;
      }

      id = R.id.tvHuodong;
      TextView tvHuodong = rootView.findViewById(id);
      if (tvHuodong == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // Casting the root rather than searching for it means a root that is not a RelativeLayout
      // throws ClassCastException.
      return new FragmentHomenewBinding((RelativeLayout) rootView, llActivityTitle, llLiveHouse,
          rgTop, rvActivity, rvLine, rvLiveHouse, tvHuodong, xbanner);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/tvHuodong, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
