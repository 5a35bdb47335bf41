/*
 * Binds the item_add_team_list layout, a LinearLayout root with two image views, an inner
 * LinearLayout and five text views. The inflate overloads create the root and pass it to bind,
 * which resolves eight ids in order and either yields a binding with no null field or throws
 * NullPointerException naming the first absent id. The ids ivTeamHead, llAddTeamList and tvName
 * are also resolved by ItemAddteamSearchBinding; because lookups are scoped to the given root,
 * each binding only finds views inside its own layout.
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

public final class ItemAddTeamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamHead;

  @NonNull
  public final ImageView ivTeamMember;

  @NonNull
  public final LinearLayout llAddTeamList;

  @NonNull
  public final TextView tvAddTeamListline;

  @NonNull
  public final TextView tvApproval;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeamMember;

  @NonNull
  public final TextView tvallpeoplenum;

  /**
   * Private: the only caller is bind, after all eight references were checked non-null.
   */
  private ItemAddTeamListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeamHead,
      @NonNull ImageView ivTeamMember, @NonNull LinearLayout llAddTeamList,
      @NonNull TextView tvAddTeamListline, @NonNull TextView tvApproval, @NonNull TextView tvName,
      @NonNull TextView tvTeamMember, @NonNull TextView tvallpeoplenum) {
    this.rootView = rootView;
    this.ivTeamHead = ivTeamHead;
    this.ivTeamMember = ivTeamMember;
    this.llAddTeamList = llAddTeamList;
    this.tvAddTeamListline = tvAddTeamListline;
    this.tvApproval = tvApproval;
    this.tvName = tvName;
    this.tvTeamMember = tvTeamMember;
    this.tvallpeoplenum = tvallpeoplenum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without container layout params; attachment is left
    // to whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed false so attaching is decided only by the check below; a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_add_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTeamListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.ivTeamHead;
      // findViewById also matches the root itself, so an id set on the root LinearLayout would
      // satisfy this search too.
      ImageView ivTeamHead = rootView.findViewById(R.id.ivTeamHead);
      if (ivTeamHead == null) {
        break missingId;
      }

      id = R.id.ivTeamMember;
      ImageView ivTeamMember = rootView.findViewById(R.id.ivTeamMember);
      if (ivTeamMember == null) {
        break missingId;
      }

      id = R.id.llAddTeamList;
      LinearLayout llAddTeamList = rootView.findViewById(R.id.llAddTeamList);
      if (llAddTeamList == null) {
        break missingId;
      }

      id = R.id.tvAddTeamListline;
      TextView tvAddTeamListline = rootView.findViewById(R.id.tvAddTeamListline);
      if (tvAddTeamListline == null) {
        break missingId;
      }

      id = R.id.tvApproval;
      TextView tvApproval = rootView.findViewById(R.id.tvApproval);
      if (tvApproval == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTeamMember;
      TextView tvTeamMember = rootView.findViewById(R.id.tvTeamMember);
      if (tvTeamMember == null) {
        break missingId;
      }

      id = R.id.tvallpeoplenum;
      TextView tvallpeoplenum = rootView.findViewById(R.id.tvallpeoplenum);
      if (tvallpeoplenum == null) {
        break missingId;
      }

      return new ItemAddTeamListBinding((LinearLayout) rootView, ivTeamHead, ivTeamMember,
          llAddTeamList, tvAddTeamListline, tvApproval, tvName, tvTeamMember, tvallpeoplenum);
    }
    // id still holds the last value assigned before the break; for example, if only tvallpeoplenum
    // is absent, the seven earlier lookups succeed and its resource name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
