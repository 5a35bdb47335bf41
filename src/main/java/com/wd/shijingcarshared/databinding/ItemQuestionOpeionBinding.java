/*
 * Binds the item_question_opeion row to its two named children, a LinearLayout and a TextView,
 * through the same inflate-then-bind path.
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

public final class ItemQuestionOpeionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root found by id, so it is a distinct object from rootView unless the root
   * itself carries this id.
   */
  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final TextView tvContent;

  private ItemQuestionOpeionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuestion, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llQuestion = llQuestion;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionOpeionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionOpeionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true with a null parent, addView throws NullPointerException. With
    // false, the returned root has no parent yet.
    View root = inflater.inflate(R.layout.item_question_opeion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionOpeionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.llQuestion;
      LinearLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemQuestionOpeionBinding((LinearLayout) rootView, llQuestion, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
