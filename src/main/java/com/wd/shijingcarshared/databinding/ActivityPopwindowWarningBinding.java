/*
 * Gives typed access to the three required views of the activity_popwindow_warning layout. inflate
 * builds the view tree and passes its root to bind, which looks each view up by id and either
 * returns an instance holding them or throws naming the first missing id; the fields are final and
 * set once.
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

public final class ActivityPopwindowWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final TextView commentSend;

  @NonNull
  public final TextView textClickk;

  private ActivityPopwindowWarningBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEdit, @NonNull TextView commentSend,
      @NonNull TextView textClickk) {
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
  public static ActivityPopwindowWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopwindowWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so the parent, if any, only supplies layout
    // parameters; attaching happens by hand below, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_popwindow_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopwindowWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_edit;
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPopwindowWarningBinding((LinearLayout) rootView, commentEdit, commentSend,
          textClickk);
    }
    // Only reached by a break, so id holds the first failed lookup: with comment_edit found but
    // comment_send absent, the message names comment_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
