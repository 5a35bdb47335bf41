/*
 * Binds the activity_editteaminfo layout. inflate builds the tree and passes its root to bind,
 * which finds a check box, three text fields, an image, a row container and a label by ID, wraps
 * the included title bar in a LayoutTitleBinding, and stores them all in final fields. The root
 * must be a LinearLayout, since bind casts it when constructing the binding. Callers read the
 * public fields after bind returns; nothing is looked up again later.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
public final class ActivityEditteaminfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAdd;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  /**
   * Built from the include_title_teaminfo view via LayoutTitleBinding.bind, so the title bar's own
   * views are reached through this nested binding.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleTeaminfo;

  @NonNull
  public final ImageView ivTeamHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvNum;

  private ActivityEditteaminfoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAdd, @NonNull EditText etContent, @NonNull EditText etName,
      @NonNull EditText etTel, @NonNull LayoutTitleBinding includeTitleTeaminfo,
      @NonNull ImageView ivTeamHead, @NonNull LinearLayout llHead, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.checkboxAdd = checkboxAdd;
    this.etContent = etContent;
    this.etName = etName;
    this.etTel = etTel;
    this.includeTitleTeaminfo = includeTitleTeaminfo;
    this.ivTeamHead = ivTeamHead;
    this.llHead = llHead;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditteaminfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditteaminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when requested; attachToParent set to
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_editteaminfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditteaminfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out on the first null lets the
    // code after the block name that view. Lookups run in the order written: if both etName and
    // tvNum are absent, only etName is reported.
    missingId: {
      id = R.id.checkbox_add;
      CheckBox checkboxAdd = rootView.findViewById(id);
      if (checkboxAdd == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etTel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.include_title_teaminfo;
      View includeTitleTeaminfo = rootView.findViewById(id);
      if (includeTitleTeaminfo == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleTeaminfo = LayoutTitleBinding.bind(includeTitleTeaminfo);

      id = R.id.ivTeamHead;
      ImageView ivTeamHead = rootView.findViewById(id);
      if (ivTeamHead == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all
      // lookups have already passed.
      return new ActivityEditteaminfoBinding((LinearLayout) rootView, checkboxAdd, etContent,
          etName, etTel, binding_includeTitleTeaminfo, ivTeamHead, llHead, tvNum);
    }
    // getResourceName yields the full package:id/name form, so the message identifies exactly
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
