/*
 * Holds typed references to the views of the activity_edit_user_info layout, so callers can skip
 * repeated findViewById calls. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every required child by ID, wraps the included title bar in its own
 * LayoutTitleBinding, and hands everything to the private constructor; it can also be called on a
 * tree inflated elsewhere. The root must be a LinearLayout, because it is cast to that type for
 * both the root field and llAll. All references are captured once in bind and are never refreshed.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * A view binding that provides direct access to view objects defined in a resource xml file.
 */
public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title bar, built by LayoutTitleBinding.bind from the view
   * with ID include_title_edit rather than held as a plain view reference.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleEdit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so llAll and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneNotice;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNotice;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  /**
   * Private, so instances come only from bind, which calls it only after checking that each
   * looked-up view is non-null.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleEdit, @NonNull ImageView ivHead,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPhoneNotice,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llSignature, @NonNull TextView tvAddress,
      @NonNull TextView tvBirthday, @NonNull TextView tvNickName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneNotice, @NonNull TextView tvSex, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.includeTitleEdit = includeTitleEdit;
    this.ivHead = ivHead;
    this.llAddress = llAddress;
    this.llAll = llAll;
    this.llBirthday = llBirthday;
    this.llHead = llHead;
    this.llNickName = llNickName;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llPhoneNotice = llPhoneNotice;
    this.llSex = llSex;
    this.llSignature = llSignature;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvPhoneNotice = tvPhoneNotice;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container; use
    // the three-argument overload when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterward, so the parent still
    // supplies layout params for the root. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so the first null result breaks out of this block
    // with id naming the missing view. Lookups run in the order written, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.include_title_edit;
      View includeTitleEdit = rootView.findViewById(id);
      if (includeTitleEdit == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleEdit = LayoutTitleBinding.bind(includeTitleEdit);

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      // Casts instead of searching; a root that is not a LinearLayout fails here with
      // ClassCastException before the remaining lookups run.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.llBirthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPhoneNotice;
      LinearLayout llPhoneNotice = rootView.findViewById(id);
      if (llPhoneNotice == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llSignature;
      LinearLayout llSignature = rootView.findViewById(id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneNotice;
      TextView tvPhoneNotice = rootView.findViewById(id);
      if (tvPhoneNotice == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again to match the type of the
      // rootView field.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, binding_includeTitleEdit,
          ivHead, llAddress, llAll, llBirthday, llHead, llNickName, llPassword, llPhone,
          llPhoneNotice, llSex, llSignature, tvAddress, tvBirthday, tvNickName, tvPhone,
          tvPhoneNotice, tvSex, tvSignature);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry. For example,
    // a missing ivHead gives "Missing required view with ID: " followed by the package name and
    // ":id/ivHead".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
