/*
 * Binds the layout for editing user info, rooted in a LinearLayout, to two EditTexts, a nested
 * title binding, an ImageView, a LinearLayout and three TextViews. inflate builds the view tree
 * and passes it to bind. bind resolves all eight children in field order and throws on the first
 * missing id. The fields are final and set only by the private constructor, so each instance
 * matches one inflated tree.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityModificationUserInfoBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; typed LinearLayout because bind casts the given root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSignature;

  /**
   * Holds the included title as a nested LayoutTitleBinding rather than a plain View.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleModification;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so an instance can only come from bind after every view has been found.
   */
  private ActivityModificationUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText etSignature,
      @NonNull LayoutTitleBinding includeTitleModification, @NonNull ImageView ivClear,
      @NonNull LinearLayout llNickName, @NonNull TextView tvNameTag, @NonNull TextView tvNum,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.etSignature = etSignature;
    this.includeTitleModification = includeTitleModification;
    this.ivClear = ivClear;
    this.llNickName = llNickName;
    this.tvNameTag = tvNameTag;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModificationUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModificationUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens on the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modification_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModificationUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup; a break leaves it at the first view that was not found,
    // and lookups after that point are never run.
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSignature;
      EditText etSignature = rootView.findViewById(id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.include_title_modification;
      View includeTitleModification = rootView.findViewById(id);
      if (includeTitleModification == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding before the remaining lookups continue.
      LayoutTitleBinding binding_includeTitleModification = LayoutTitleBinding.bind(includeTitleModification);

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.tvNameTag;
      TextView tvNameTag = rootView.findViewById(id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSave;
      // Like every typed lookup here, this throws ClassCastException if the view under this id has
      // an incompatible class, rather than taking the missing-id path.
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityModificationUserInfoBinding((LinearLayout) rootView, etName, etSignature,
          binding_includeTitleModification, ivClear, llNickName, tvNameTag, tvNum, tvSave);
    }
    // If etSignature were missing, for example, id would still be R.id.etSignature, and
    // getResourceName would put its full name into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
