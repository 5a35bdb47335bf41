/*
 * Wraps the activity_feedback layout in typed final fields so callers reach its views without
 * their own findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required view in a fixed order and only then calls the private
 * constructor, the sole place an instance is made. If any lookup returns null, bind stops and
 * throws a NullPointerException naming that id, so a returned binding never holds a null field.
 * The title header becomes a nested LayoutTitleBinding.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Nested binding, not a View: bind passes the included title view to LayoutTitleBinding.bind and
   * stores what it returns.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleFeedback;

  @NonNull
  public final ImageView ivPic;

  /**
   * Not looked up by id; bind casts the root view itself, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final RelativeLayout rlCommit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNum;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LayoutTitleBinding includeTitleFeedback, @NonNull ImageView ivPic,
      @NonNull LinearLayout llAll, @NonNull RecyclerView recyclerViewPic,
      @NonNull RecyclerView recyclerViewTag, @NonNull RelativeLayout rlCommit, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCommit, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.includeTitleFeedback = includeTitleFeedback;
    this.ivPic = ivPic;
    this.llAll = llAll;
    this.recyclerViewPic = recyclerViewPic;
    this.recyclerViewTag = recyclerViewTag;
    this.rlCommit = rlCommit;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCommit = tvCommit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root element's layout
    // attributes, and false keeps the returned view the layout's own root rather than parent.
    // Attaching is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found,
    // and later views go unchecked. findViewById searches rootView and every descendant; if the
    // view found has another class, the typed assignment throws ClassCastException instead.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.include_title_feedback;
      View includeTitleFeedback = rootView.findViewById(id);
      if (includeTitleFeedback == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleFeedback = LayoutTitleBinding.bind(includeTitleFeedback);

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; there is no null
      // check because rootView is the argument itself.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.recyclerViewPic;
      RecyclerView recyclerViewPic = rootView.findViewById(id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.recyclerViewTag;
      RecyclerView recyclerViewTag = rootView.findViewById(id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.rlCommit;
      RelativeLayout rlCommit = rootView.findViewById(id);
      if (rlCommit == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent,
          binding_includeTitleFeedback, ivPic, llAll, recyclerViewPic, recyclerViewTag, rlCommit,
          tv1, tv2, tvCommit, tvNum);
    }
    // Turns the numeric id into its package:type/name form, so a layout lacking tvNum yields a
    // message ending in id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
