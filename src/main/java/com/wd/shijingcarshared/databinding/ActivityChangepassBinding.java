/*
 * Wraps the activity_changepass layout in a holder for its two EditText fields, its tvSave text
 * view and the nested title binding. inflate builds the tree unattached, adds it to a parent only
 * on request, then calls bind. bind resolves each id in turn and constructs the holder only when
 * all four are found.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityChangepassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNewPass1;

  @NonNull
  public final EditText edtNewPass2;

  @NonNull
  public final LayoutTitleBinding includeTitleChangepass;

  @NonNull
  public final TextView tvSave;

  private ActivityChangepassBinding(@NonNull LinearLayout rootView, @NonNull EditText edtNewPass1,
      @NonNull EditText edtNewPass2, @NonNull LayoutTitleBinding includeTitleChangepass,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtNewPass1 = edtNewPass1;
    this.edtNewPass2 = edtNewPass2;
    this.includeTitleChangepass = includeTitleChangepass;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root; when attachToParent is true, the
    // caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_changepass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepassBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.edtNewPass1;
      // findViewById searches rootView and its descendants and returns null if no view has this
      // id, which is the case the check below handles.
      EditText edtNewPass1 = rootView.findViewById(id);
      if (edtNewPass1 == null) {
        break missingId;
      }

      id = R.id.edtNewPass2;
      EditText edtNewPass2 = rootView.findViewById(id);
      if (edtNewPass2 == null) {
        break missingId;
      }

      // The include is checked for null before it is bound, so only a present view reaches
      // LayoutTitleBinding.bind.
      id = R.id.include_title_changepass;
      View includeTitleChangepass = rootView.findViewById(id);
      if (includeTitleChangepass == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleChangepass = LayoutTitleBinding.bind(includeTitleChangepass);

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityChangepassBinding((LinearLayout) rootView, edtNewPass1, edtNewPass2,
          binding_includeTitleChangepass, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing id in lookup order: if both edtNewPass2 and tvSave are absent, the
    // message names edtNewPass2, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
