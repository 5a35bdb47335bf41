/*
 * Holds typed references to the views of the acticity_changecarcontrolportmode layout: a
 * LinearLayout root, an included title bar, the LinearLayouts llS0 and llS1, and five TextViews.
 * Both inflate overloads end in bind, which looks up each required view in turn and either builds
 * the binding or throws. A binding that exists therefore has every field set.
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

public final class ActicityChangecarcontrolportmodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LayoutTitleBinding rather than a raw view, so the title bar's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleChangeworkmode;

  @NonNull
  public final LinearLayout llS0;

  @NonNull
  public final LinearLayout llS1;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvcheliang;

  @NonNull
  public final TextView tvcheliang2;

  @NonNull
  public final TextView tvhoushe;

  @NonNull
  public final TextView tvhoushe2;

  /**
   * Private; instances are created only by bind, after every lookup has succeeded.
   */
  private ActicityChangecarcontrolportmodeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleChangeworkmode, @NonNull LinearLayout llS0,
      @NonNull LinearLayout llS1, @NonNull TextView tvSave, @NonNull TextView tvcheliang,
      @NonNull TextView tvcheliang2, @NonNull TextView tvhoushe, @NonNull TextView tvhoushe2) {
    this.rootView = rootView;
    this.includeTitleChangeworkmode = includeTitleChangeworkmode;
    this.llS0 = llS0;
    this.llS1 = llS1;
    this.tvSave = tvSave;
    this.tvcheliang = tvcheliang;
    this.tvcheliang2 = tvcheliang2;
    this.tvhoushe = tvhoushe;
    this.tvhoushe2 = tvhoushe2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicityChangecarcontrolportmodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityChangecarcontrolportmodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens in the next step. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.acticity_changecarcontrolportmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityChangecarcontrolportmodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried,
    // so the error message names exactly the view that was not found.
    missingId: {
      id = R.id.include_title_changeworkmode;
      View includeTitleChangeworkmode = rootView.findViewById(id);
      if (includeTitleChangeworkmode == null) {
        break missingId;
      }
      // The included layout is bound at once, so a view missing inside the title bar fails in
      // LayoutTitleBinding.bind before the lookups below run.
      LayoutTitleBinding binding_includeTitleChangeworkmode = LayoutTitleBinding.bind(includeTitleChangeworkmode);

      id = R.id.llS0;
      LinearLayout llS0 = rootView.findViewById(id);
      if (llS0 == null) {
        break missingId;
      }

      id = R.id.llS1;
      LinearLayout llS1 = rootView.findViewById(id);
      if (llS1 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvcheliang;
      TextView tvcheliang = rootView.findViewById(id);
      if (tvcheliang == null) {
        break missingId;
      }

      id = R.id.tvcheliang2;
      TextView tvcheliang2 = rootView.findViewById(id);
      if (tvcheliang2 == null) {
        break missingId;
      }

      id = R.id.tvhoushe;
      TextView tvhoushe = rootView.findViewById(id);
      if (tvhoushe == null) {
        break missingId;
      }

      id = R.id.tvhoushe2;
      TextView tvhoushe2 = rootView.findViewById(id);
      if (tvhoushe2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActicityChangecarcontrolportmodeBinding((LinearLayout) rootView,
          binding_includeTitleChangeworkmode, llS0, llS1, tvSave, tvcheliang, tvcheliang2, tvhoushe,
          tvhoushe2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
