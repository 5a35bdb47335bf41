/*
 * Turns R.layout.activity_appeal_edit into a typed holder of its views. inflate builds the view
 * tree and hands the root to bind. bind looks up each required child by id, wraps the included
 * title view with LayoutTitleBinding.bind, and passes everything to the private constructor, so
 * every public field is a found, non-null view that never changes. The first lookup that finds
 * nothing ends binding with a NullPointerException naming that id. The layout root must be a
 * LinearLayout.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityAppealEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the same object also fills llAll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final LayoutTitleBinding includeTitleAppealEdit;

  @NonNull
  public final ImageView ivPic;

  /**
   * Not found by id: bind fills it with the root view itself, so llAll and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCause;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCommit;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSn;

  private ActivityAppealEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etDes,
      @NonNull LayoutTitleBinding includeTitleAppealEdit, @NonNull ImageView ivPic,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llCause,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCommit,
      @NonNull TextView tvCarName, @NonNull TextView tvCommit, @NonNull TextView tvLineName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.etDes = etDes;
    this.includeTitleAppealEdit = includeTitleAppealEdit;
    this.ivPic = ivPic;
    this.llAll = llAll;
    this.llCause = llCause;
    this.recyclerView = recyclerView;
    this.rlCommit = rlCommit;
    this.tvCarName = tvCarName;
    this.tvCommit = tvCommit;
    this.tvLineName = tvLineName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater applies no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching. Attaching is then done by hand, so bind always gets the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_appeal_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealEditBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id is set before every lookup, so a break leaves the block with the first id not found. For
    // example, if etDes and the include exist but ivPic does not, the exception names ivPic's id
    // and the later lookups never run.
    missingId: {
      id = R.id.etDes;
      EditText etDes = rootView.findViewById(id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.include_title_appeal_edit;
      View includeTitleAppealEdit = rootView.findViewById(id);
      if (includeTitleAppealEdit == null) {
        break missingId;
      }
      // The include is bound right after its null check, so a failure inside
      // LayoutTitleBinding.bind surfaces before the remaining lookups.
      LayoutTitleBinding binding_includeTitleAppealEdit = LayoutTitleBinding.bind(includeTitleAppealEdit);

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // There is no lookup here; this cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.llCause;
      LinearLayout llCause = rootView.findViewById(id);
      if (llCause == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlCommit;
      RelativeLayout rlCommit = rootView.findViewById(id);
      if (rlCommit == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as llAll.
      return new ActivityAppealEditBinding((LinearLayout) rootView, etDes,
          binding_includeTitleAppealEdit, ivPic, llAll, llCause, recyclerView, rlCommit, tvCarName,
          tvCommit, tvLineName, tvNum, tvPrice, tvSn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
