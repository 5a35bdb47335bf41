package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for diaolog_realname. Every view is required; bind() throws on the first one
 * absent.
 */
public final class DiaologRealnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxRealname;

  @NonNull
  public final ImageView ivCanael;

  @NonNull
  public final ImageView ivNext;

  private DiaologRealnameBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxRealname,
      @NonNull ImageView ivCanael,
      @NonNull ImageView ivNext) {
    this.rootView = rootView;
    this.checkboxRealname = checkboxRealname;
    this.ivCanael = ivCanael;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaologRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaologRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diaolog_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaologRealnameBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.checkboxRealname;
      CheckBox checkboxRealname = rootView.findViewById(id);
      if (checkboxRealname == null) {
        break missingId;
      }

      id = R.id.ivCanael;
      ImageView ivCanael = rootView.findViewById(id);
      if (ivCanael == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      return new DiaologRealnameBinding((LinearLayout) rootView, checkboxRealname, ivCanael,
          ivNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
