/*
 * Binds the fragment_club layout, whose LinearLayout root holds a single myVerticalViewpager, into
 * one final field. Both inflate overloads route through bind, which looks up that one id and
 * throws, naming it, if it is absent.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.myVerticalViewpager;

public final class FragmentClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final myVerticalViewpager myViewpagerClub;

  private FragmentClubBinding(@NonNull LinearLayout rootView,
      @NonNull myVerticalViewpager myViewpagerClub) {
    this.rootView = rootView;
    this.myViewpagerClub = myViewpagerClub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException; otherwise
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // With only one required view, id is R.id.myViewpagerClub whenever the exception path is
      // taken.
      id = R.id.myViewpagerClub;
      myVerticalViewpager myViewpagerClub = rootView.findViewById(id);
      if (myViewpagerClub == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentClubBinding((LinearLayout) rootView, myViewpagerClub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
