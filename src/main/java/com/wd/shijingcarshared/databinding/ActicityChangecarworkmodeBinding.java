/*
 * Holds typed references to the views of the acticity_changecarworkmode layout: a LinearLayout
 * root, an included title bar, the LinearLayouts llcheliang and llhoushe, and five TextViews. Both
 * inflate overloads lead to bind. bind finds each required view in a fixed order and either
 * returns a fully populated binding or throws, naming the first view it could not find.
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

public final class ActicityChangecarworkmodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a nested LayoutTitleBinding, so the title's child views come from that object rather
   * than from this root.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleChangeworkmode;

  /**
   * Apart from these two containers, the field set matches the control-port mode binding.
   */
  @NonNull
  public final LinearLayout llcheliang;

  @NonNull
  public final LinearLayout llhoushe;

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
   * Private; only bind calls it, and only after every view was found.
   */
  private ActicityChangecarworkmodeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleChangeworkmode, @NonNull LinearLayout llcheliang,
      @NonNull LinearLayout llhoushe, @NonNull TextView tvSave, @NonNull TextView tvcheliang,
      @NonNull TextView tvcheliang2, @NonNull TextView tvhoushe, @NonNull TextView tvhoushe2) {
    this.rootView = rootView;
    this.includeTitleChangeworkmode = includeTitleChangeworkmode;
    this.llcheliang = llcheliang;
    this.llhoushe = llhoushe;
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
  public static ActicityChangecarworkmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root stands alone without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityChangecarworkmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given; the parent only supplies layout
    // params. The parent is then added to by hand, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.acticity_changecarworkmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityChangecarworkmodeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; id is reassigned before each one, so after any break it
    // identifies the missing view.
    missingId: {
      id = R.id.include_title_changeworkmode;
      View includeTitleChangeworkmode = rootView.findViewById(id);
      if (includeTitleChangeworkmode == null) {
        break missingId;
      }
      // Nested binding happens before llcheliang is looked up, so a broken title layout is
      // reported first.
      LayoutTitleBinding binding_includeTitleChangeworkmode = LayoutTitleBinding.bind(includeTitleChangeworkmode);

      id = R.id.llcheliang;
      LinearLayout llcheliang = rootView.findViewById(id);
      if (llcheliang == null) {
        break missingId;
      }

      id = R.id.llhoushe;
      LinearLayout llhoushe = rootView.findViewById(id);
      if (llhoushe == null) {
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

      // The root is cast to LinearLayout; a different root view type throws ClassCastException
      // instead of the missing-view error.
      return new ActicityChangecarworkmodeBinding((LinearLayout) rootView,
          binding_includeTitleChangeworkmode, llcheliang, llhoushe, tvSave, tvcheliang, tvcheliang2,
          tvhoushe, tvhoushe2);
    }
    // Only a break reaches this point. The numeric ID is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
