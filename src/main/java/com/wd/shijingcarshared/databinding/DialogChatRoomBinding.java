/*
 * Binds the dialog_chat_room layout: a LinearLayout root with a plain View, a RadioGroup, four
 * RadioButtons and three included sub-layouts. Each sub-layout is wrapped in its own binding class
 * rather than exposed as a raw view. bind walks the children in field order; for each included
 * layout it first finds the sub-layout's root by ID, then immediately hands it to that
 * sub-layout's bind. The result is a tree of bindings that is returned only if every outer lookup
 * succeeded and every nested bind returned.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class may carry this ID in the layout; no narrower cast is
   * applied.
   */
  @NonNull
  public final View emptyView;

  /**
   * Not a view but the result of TeamVoiceChathallBinding.bind on the view found under
   * R.id.layout_chathall.
   */
  @NonNull
  public final TeamVoiceChathallBinding layoutChathall;

  @NonNull
  public final TeamVoiceMyteamBinding layoutMyteam;

  @NonNull
  public final TeamVoiceTeamlistBinding layoutTemlist;

  @NonNull
  public final RadioButton rbChatHall;

  @NonNull
  public final RadioButton rbMyTeam;

  @NonNull
  public final RadioButton rbRefresh;

  @NonNull
  public final RadioButton rbTeamList;

  @NonNull
  public final RadioGroup rgLeftVoiceButton;

  private DialogChatRoomBinding(@NonNull LinearLayout rootView, @NonNull View emptyView,
                                @NonNull TeamVoiceChathallBinding layoutChathall,
                                @NonNull TeamVoiceMyteamBinding layoutMyteam,
                                @NonNull TeamVoiceTeamlistBinding layoutTemlist,
                                @NonNull RadioButton rbChatHall, @NonNull RadioButton rbMyTeam,
                                @NonNull RadioButton rbRefresh, @NonNull RadioButton rbTeamList,
                                @NonNull RadioGroup rgLeftVoiceButton) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutChathall = layoutChathall;
    this.layoutMyteam = layoutMyteam;
    this.layoutTemlist = layoutTemlist;
    this.rbChatHall = rbChatHall;
    this.rbMyTeam = rbMyTeam;
    this.rbRefresh = rbRefresh;
    this.rbTeamList = rbTeamList;
    this.rgLeftVoiceButton = rgLeftVoiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_chathall;
      // Only the included root is looked up here, as a plain View; its inner views are handled by
      // the nested bind call that follows.
      View layoutChathall = rootView.findViewById(id);
      if (layoutChathall == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups, so anything this nested call throws for its own
      // sub-layout ends bind here, before layout_myteam or the radio views are searched.
      TeamVoiceChathallBinding binding_layoutChathall = TeamVoiceChathallBinding.bind(layoutChathall);

      id = R.id.layout_myteam;
      View layoutMyteam = rootView.findViewById(id);
      if (layoutMyteam == null) {
        break missingId;
      }
      TeamVoiceMyteamBinding binding_layoutMyteam = TeamVoiceMyteamBinding.bind(layoutMyteam);

      id = R.id.layout_temlist;
      View layoutTemlist = rootView.findViewById(id);
      if (layoutTemlist == null) {
        break missingId;
      }
      TeamVoiceTeamlistBinding binding_layoutTemlist = TeamVoiceTeamlistBinding.bind(layoutTemlist);

      id = R.id.rbChatHall;
      RadioButton rbChatHall = rootView.findViewById(id);
      if (rbChatHall == null) {
        break missingId;
      }

      id = R.id.rbMyTeam;
      RadioButton rbMyTeam = rootView.findViewById(id);
      if (rbMyTeam == null) {
        break missingId;
      }

      id = R.id.rbRefresh;
      RadioButton rbRefresh = rootView.findViewById(id);
      if (rbRefresh == null) {
        break missingId;
      }

      id = R.id.rbTeamList;
      RadioButton rbTeamList = rootView.findViewById(id);
      if (rbTeamList == null) {
        break missingId;
      }

      id = R.id.rgLeftVoiceButton;
      // The RadioGroup is checked after the buttons. Because findViewById searches the whole tree,
      // the buttons are found whether or not they sit inside this group.
      RadioGroup rgLeftVoiceButton = rootView.findViewById(id);
      if (rgLeftVoiceButton == null) {
        break missingId;
      }

      return new DialogChatRoomBinding((LinearLayout) rootView, emptyView,
          binding_layoutChathall, binding_layoutMyteam, binding_layoutTemlist, rbChatHall, rbMyTeam,
          rbRefresh, rbTeamList, rgLeftVoiceButton);
    }
    // At this point id holds the outer ID whose lookup returned null; exceptions thrown by the
    // nested bind calls never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
