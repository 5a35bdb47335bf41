/*
 * Binds the activity_choosepicture layout to a holder for an ImageView, a RecyclerView and the
 * nested title binding. inflate builds the tree unattached, optionally adds it to a parent, and
 * calls bind. bind looks the three ids up in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityChoosepictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutTitleBinding includeTitleChoosePicture;

  /**
   * Found by id as a RecyclerView; bind does no setup on it.
   */
  @NonNull
  public final RecyclerView recyclerViewChoosePicture;

  private ActivityChoosepictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LayoutTitleBinding includeTitleChoosePicture,
      @NonNull RecyclerView recyclerViewChoosePicture) {
    this.rootView = rootView;
    this.image = image;
    this.includeTitleChoosePicture = includeTitleChoosePicture;
    this.recyclerViewChoosePicture = recyclerViewChoosePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosepictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosepictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_choosepicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosepictureBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // First of three lookups; if image is missing, the message names image even when the later
      // ids are missing too.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_title_choose_picture;
      View includeTitleChoosePicture = rootView.findViewById(id);
      if (includeTitleChoosePicture == null) {
        break missingId;
      }
      // Bound only after the null check above, so LayoutTitleBinding.bind gets a present view.
      LayoutTitleBinding binding_includeTitleChoosePicture = LayoutTitleBinding.bind(includeTitleChoosePicture);

      id = R.id.recyclerView_choose_picture;
      RecyclerView recyclerViewChoosePicture = rootView.findViewById(id);
      if (recyclerViewChoosePicture == null) {
        break missingId;
      }

      // Runs only when all three views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityChoosepictureBinding((LinearLayout) rootView, image,
          binding_includeTitleChoosePicture, recyclerViewChoosePicture);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
