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
 * View binding for activity_gerenxinxiqingdan. Every view is required; bind() throws on the first one
 * absent.
 */
public final class ActivityGerenxinxiqingdanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleUserinfo0;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvUser2;

  @NonNull
  public final TextView tvUser3;

  @NonNull
  public final TextView tvUser4;

  private ActivityGerenxinxiqingdanBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleUserinfo0,
      @NonNull TextView tvUser1,
      @NonNull TextView tvUser2,
      @NonNull TextView tvUser3,
      @NonNull TextView tvUser4) {
    this.rootView = rootView;
    this.includeTitleUserinfo0 = includeTitleUserinfo0;
    this.tvUser1 = tvUser1;
    this.tvUser2 = tvUser2;
    this.tvUser3 = tvUser3;
    this.tvUser4 = tvUser4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGerenxinxiqingdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGerenxinxiqingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gerenxinxiqingdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGerenxinxiqingdanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.include_title_userinfo0;
      View includeTitleUserinfo0 = rootView.findViewById(id);
      if (includeTitleUserinfo0 == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleUserinfo0 =
          LayoutTitleBinding.bind(includeTitleUserinfo0);

      id = R.id.tvUser1;
      TextView tvUser1 = rootView.findViewById(id);
      if (tvUser1 == null) {
        break missingId;
      }

      id = R.id.tvUser2;
      TextView tvUser2 = rootView.findViewById(id);
      if (tvUser2 == null) {
        break missingId;
      }

      id = R.id.tvUser3;
      TextView tvUser3 = rootView.findViewById(id);
      if (tvUser3 == null) {
        break missingId;
      }

      id = R.id.tvUser4;
      TextView tvUser4 = rootView.findViewById(id);
      if (tvUser4 == null) {
        break missingId;
      }

      return new ActivityGerenxinxiqingdanBinding((LinearLayout) rootView,
          binding_includeTitleUserinfo0, tvUser1, tvUser2, tvUser3, tvUser4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
