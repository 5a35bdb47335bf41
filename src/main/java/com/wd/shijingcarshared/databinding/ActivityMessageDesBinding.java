/*
 * Binds the message detail layout, rooted in a LinearLayout, to a nested title binding, an image,
 * a title text view and an X5WebView. inflate builds the tree and calls bind. bind resolves the
 * four children in order and throws with the name of the first one it cannot find.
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
import com.wd.shijingcarshared.widget.X5WebView;

public final class ActivityMessageDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included title as a LayoutTitleBinding built from the include's root view, not as a
   * plain View.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final X5WebView webView;

  private ActivityMessageDesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull ImageView messageImage,
      @NonNull TextView messageTitle, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.messageImage = messageImage;
    this.messageTitle = messageTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; if attachToParent is true it must not be null,
    // because the next line calls addView on it.
    View root = inflater.inflate(R.layout.activity_message_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each search, a break out of this block carries the id of the view
    // that was not found.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.messageImage;
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // Assigning the generic result to X5WebView throws ClassCastException if a view of a
      // different class holds this id.
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMessageDesBinding((LinearLayout) rootView, binding_includeTitle,
          messageImage, messageTitle, webView);
    }
    // With webView missing, for example, id is still R.id.webView and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
