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

/**
 * View binding for activity_gerenxinxi. Every view is required; bind() throws on the first one
 * absent.
 */
public final class ActivityGerenxinxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleUserinfo1;

  @NonNull
  public final TextView tvDetial1;

  @NonNull
  public final TextView tvDetial2;

  @NonNull
  public final TextView tvDetial3;

  @NonNull
  public final TextView tvDetial4;

  @NonNull
  public final TextView tvDetial5;

  @NonNull
  public final TextView tvDetial6;

  @NonNull
  public final TextView tvDetial7;

  @NonNull
  public final TextView tvIsUse4;

  @NonNull
  public final TextView tvIsUse5;

  @NonNull
  public final TextView tvIsUse6;

  @NonNull
  public final TextView tvIsUse7;

  private ActivityGerenxinxiBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleUserinfo1,
      @NonNull TextView tvDetial1,
      @NonNull TextView tvDetial2,
      @NonNull TextView tvDetial3,
      @NonNull TextView tvDetial4,
      @NonNull TextView tvDetial5,
      @NonNull TextView tvDetial6,
      @NonNull TextView tvDetial7,
      @NonNull TextView tvIsUse4,
      @NonNull TextView tvIsUse5,
      @NonNull TextView tvIsUse6,
      @NonNull TextView tvIsUse7) {
    this.rootView = rootView;
    this.includeTitleUserinfo1 = includeTitleUserinfo1;
    this.tvDetial1 = tvDetial1;
    this.tvDetial2 = tvDetial2;
    this.tvDetial3 = tvDetial3;
    this.tvDetial4 = tvDetial4;
    this.tvDetial5 = tvDetial5;
    this.tvDetial6 = tvDetial6;
    this.tvDetial7 = tvDetial7;
    this.tvIsUse4 = tvIsUse4;
    this.tvIsUse5 = tvIsUse5;
    this.tvIsUse6 = tvIsUse6;
    this.tvIsUse7 = tvIsUse7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGerenxinxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGerenxinxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gerenxinxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGerenxinxiBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.include_title_userinfo1;
      View includeTitleUserinfo1 = rootView.findViewById(id);
      if (includeTitleUserinfo1 == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleUserinfo1 =
          LayoutTitleBinding.bind(includeTitleUserinfo1);

      id = R.id.tvDetial1;
      TextView tvDetial1 = rootView.findViewById(id);
      if (tvDetial1 == null) {
        break missingId;
      }

      id = R.id.tvDetial2;
      TextView tvDetial2 = rootView.findViewById(id);
      if (tvDetial2 == null) {
        break missingId;
      }

      id = R.id.tvDetial3;
      TextView tvDetial3 = rootView.findViewById(id);
      if (tvDetial3 == null) {
        break missingId;
      }

      id = R.id.tvDetial4;
      TextView tvDetial4 = rootView.findViewById(id);
      if (tvDetial4 == null) {
        break missingId;
      }

      id = R.id.tvDetial5;
      TextView tvDetial5 = rootView.findViewById(id);
      if (tvDetial5 == null) {
        break missingId;
      }

      id = R.id.tvDetial6;
      TextView tvDetial6 = rootView.findViewById(id);
      if (tvDetial6 == null) {
        break missingId;
      }

      id = R.id.tvDetial7;
      TextView tvDetial7 = rootView.findViewById(id);
      if (tvDetial7 == null) {
        break missingId;
      }

      id = R.id.tvIsUse4;
      TextView tvIsUse4 = rootView.findViewById(id);
      if (tvIsUse4 == null) {
        break missingId;
      }

      id = R.id.tvIsUse5;
      TextView tvIsUse5 = rootView.findViewById(id);
      if (tvIsUse5 == null) {
        break missingId;
      }

      id = R.id.tvIsUse6;
      TextView tvIsUse6 = rootView.findViewById(id);
      if (tvIsUse6 == null) {
        break missingId;
      }

      id = R.id.tvIsUse7;
      TextView tvIsUse7 = rootView.findViewById(id);
      if (tvIsUse7 == null) {
        break missingId;
      }

      return new ActivityGerenxinxiBinding((LinearLayout) rootView, binding_includeTitleUserinfo1,
          tvDetial1, tvDetial2, tvDetial3, tvDetial4, tvDetial5, tvDetial6, tvDetial7, tvIsUse4,
          tvIsUse5, tvIsUse6, tvIsUse7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
