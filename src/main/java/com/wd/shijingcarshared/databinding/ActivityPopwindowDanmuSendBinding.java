/*
 * Binds the three required views of the activity_popwindow_danmu_send layout, an EditText and two
 * TextViews, to final fields. inflate builds the tree and passes it to bind, which looks up each
 * id in turn and stops at the first one missing. If all are present, it builds the instance
 * through the private constructor.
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

public final class ActivityPopwindowDanmuSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so the element with this id must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final TextView commentSend;

  @NonNull
  public final TextView textClickk;

  private ActivityPopwindowDanmuSendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEdit, @NonNull TextView commentSend, @NonNull TextView textClickk) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.commentSend = commentSend;
    this.textClickk = textClickk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopwindowDanmuSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopwindowDanmuSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root matching layout params; attachment is done below with addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_popwindow_danmu_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopwindowDanmuSendBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.comment_edit;
      // findViewById searches the root and its descendants and returns the first view with this
      // id.
      EditText commentEdit = rootView.findViewById(id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.comment_send;
      TextView commentSend = rootView.findViewById(id);
      if (commentSend == null) {
        break missingId;
      }

      id = R.id.text_clickk;
      TextView textClickk = rootView.findViewById(id);
      if (textClickk == null) {
        break missingId;
      }

      // Runs only when all three views were found. The root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityPopwindowDanmuSendBinding((LinearLayout) rootView, commentEdit,
          commentSend, textClickk);
    }
    // For example, if comment_send is missing, id holds R.id.comment_send and the message ends
    // with a name of the form package:id/comment_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
