/*
 * Builds the RecyclerView adapters for the app's lists. Each static factory returns an anonymous
 * BaseQuickAdapter whose convert binds one bean to one item layout, and the nested classes do the
 * same as named subclasses. A click leaves a row in one of three ways: through a callback
 * interface passed to the factory, by posting the bean or an id on a LiveEventBus key that a
 * screen observes, or by starting an Activity with Intent extras. Several rows read static state
 * on App and SPUtils (drive status, local user id, leader and mute flags, token, phone) at bind
 * time, and some click handlers write App flags back. Helpers for time formatting, gradient text
 * and list deep copy are shared with the adapters and with callers.
 */
package com.wd.shijingcarshared.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.ClubBadgeBean;
import com.wd.shijingcarshared.bean.ClubCarDetialsBean;
import com.wd.shijingcarshared.bean.FreeListBean;
import com.wd.shijingcarshared.bean.TtsVoiceInfo;
import com.wd.shijingcarshared.bean.bejiankuBean;
import com.wd.shijingcarshared.bean.clubmaplistBean;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.widget.WaterImageView;
import java.util.List;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.bean.AppealListInfo;
import com.wd.shijingcarshared.bean.BatteryExchangeRollBean;
import com.wd.shijingcarshared.bean.BlacklistBean;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.CarTeamListBean;
import com.wd.shijingcarshared.bean.ChatMessageInfo;
import com.wd.shijingcarshared.bean.CollectListInfo;
import com.wd.shijingcarshared.bean.CommentListInfo;
import com.wd.shijingcarshared.bean.DepositList;
import com.wd.shijingcarshared.bean.DriveQuestionBean;
import com.wd.shijingcarshared.bean.DrivingRecordInfo;
import com.wd.shijingcarshared.bean.EventsListBean;
import com.wd.shijingcarshared.bean.FaultTagInfo;
import com.wd.shijingcarshared.bean.FepListInfo;
import com.wd.shijingcarshared.bean.GarageVehicleListInfo;
import com.wd.shijingcarshared.bean.LeaseMapEventInfo;
import com.wd.shijingcarshared.bean.LineDesInfo;
import com.wd.shijingcarshared.bean.LiveListBean;
import com.wd.shijingcarshared.bean.LuZhanRankLisrBean;
import com.wd.shijingcarshared.bean.MapListInfo;
import com.wd.shijingcarshared.bean.MyAppointmentListInfo;
import com.wd.shijingcarshared.bean.MyMessageInfo;
import com.wd.shijingcarshared.bean.RankingBean;
import com.wd.shijingcarshared.bean.ShareCommentsListInfo;
import com.wd.shijingcarshared.bean.ShareDriveVehicleListInfo;
import com.wd.shijingcarshared.bean.ShareWatchVehicleListInfo;
import com.wd.shijingcarshared.bean.SimListBean;
import com.wd.shijingcarshared.bean.SiteListBean;
import com.wd.shijingcarshared.bean.SocketInfo;
import com.wd.shijingcarshared.bean.TeamUserApplyListBean;
import com.wd.shijingcarshared.bean.TeamUserListBean;
import com.wd.shijingcarshared.bean.ViolationListBean;
import com.wd.shijingcarshared.bean.VipInfo;
import com.wd.shijingcarshared.bean.VoiceContentList;
import com.wd.shijingcarshared.bean.VoiceRiChangContentList;
import com.wd.shijingcarshared.bean.WalletListInfo;
import com.wd.shijingcarshared.bean.dataimageBean;
import com.wd.shijingcarshared.bean.driveticketListBean;
import com.wd.shijingcarshared.bean.expRankLisrBean;
import com.wd.shijingcarshared.bean.garageDriverecordlistBean;
import com.wd.shijingcarshared.bean.garageappealBean;
import com.wd.shijingcarshared.bean.lineMapBean;
import com.wd.shijingcarshared.bean.lineVehiclesBean;
import com.wd.shijingcarshared.bean.myCashoutBeanList;
import com.wd.shijingcarshared.bean.myprofitBeanList;
import com.wd.shijingcarshared.bean.myshortCarBean;
import com.wd.shijingcarshared.dialog.DriveConditionsDialog;
import com.wd.shijingcarshared.net.NetTestBean;
import com.wd.shijingcarshared.ui.garage.SimVIPActivity;
import com.wd.shijingcarshared.ui.garage.ThirdSimVipActivity;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.home.NotLoggedInLineActivity;
import com.wd.shijingcarshared.ui.home.NotLoggedOwnDriveActivity;
import com.wd.shijingcarshared.ui.home.TestDriveActivity;
import com.wd.shijingcarshared.ui.my.AppealDesActivity;
import com.wd.shijingcarshared.ui.my.BalanceActivity;
import com.wd.shijingcarshared.ui.my.RankingListActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.my.WebPlanActivity;
import com.wd.shijingcarshared.ui.my.game.GameDetilsAvtivity;
import com.wd.shijingcarshared.ui.my.motorcade.MyTeamActivity;
import com.wd.shijingcarshared.widget.FlowLayout;
import com.wd.shijingcarshared.widget.WaterImageRedView;
import com.wd.shijingcarshared.widget.mySlantedTextView;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.Locale;

public class AdapterUtil {

    /**
     * Club map rows show a name and an optional image. A click anywhere on the row passes the
     * entry's id string to the callback. A null callback is allowed: the click is then ignored.
     */
    public static BaseQuickAdapter<clubmaplistBean.ResultDTO, BaseViewHolder> getClubMapListAdapter(AllClickCallBack allClickCallBack) {
        return new BaseQuickAdapter<clubmaplistBean.ResultDTO, BaseViewHolder>(R.layout.item_clubmaplist) {
            @Override
            protected void convert(BaseViewHolder helper, final clubmaplistBean.ResultDTO info, int position) {
                RelativeLayout rlAll = helper.getView(R.id.rlAll);
                TextView tvTitle = helper.getTextView(R.id.tvTitle);
                ImageView ivImage = helper.getImageView(R.id.ivImage);
                tvTitle.setText(info.getName());
                // The image request is skipped when the URL is null or empty, so no load is
                // attempted for such entries.
                if (!TextUtils.isEmpty(info.getImage())) {
                    ImageUtil.getInstance().setImage(info.getImage(), ivImage);
                }
                rlAll.setOnClickListener(v -> {
                    if (allClickCallBack != null) {
                        allClickCallBack.click(info.getId());
                    }
                });
            }
        };
    }

    /**
     * Badge rows show the name and the acquired-state image. Only the image view is clickable, and
     * it passes badge_id, not the row position, to the optional callback.
     */
    public static BaseQuickAdapter<ClubBadgeBean.DataDTO, BaseViewHolder> getClubBadgeListAdapter(AllClickCallBack allClickCallBack) {
        return new BaseQuickAdapter<ClubBadgeBean.DataDTO, BaseViewHolder>(R.layout.item_clubbadgelist) {
            @Override
            protected void convert(BaseViewHolder helper, final ClubBadgeBean.DataDTO info, int position) {
                TextView tvTitle = helper.getTextView(R.id.tvTitle);
                ImageView ivImage = helper.getImageView(R.id.ivImage);
                tvTitle.setText(info.getName());
                if (!TextUtils.isEmpty(info.getImage_acquired())) {
                    ImageUtil.getInstance().setImage(info.getImage_acquired(), ivImage);
                }
                ivImage.setOnClickListener(v -> {
                    if (allClickCallBack != null) {
                        allClickCallBack.click(info.getBadge_id());
                    }
                });
            }
        };
    }

    /**
     * Display-only rows for a vehicle's spare parts: name, background image and a marker image. No
     * click handling is attached.
     */
    public static BaseQuickAdapter<ClubCarDetialsBean.DataDTO.VehicleStrengthListDTO, BaseViewHolder> getBeijianShowListAdapter() {
        return new BaseQuickAdapter<ClubCarDetialsBean.DataDTO.VehicleStrengthListDTO, BaseViewHolder>(R.layout.item_beijianshow) {
            @Override
            protected void convert(BaseViewHolder helper, final ClubCarDetialsBean.DataDTO.VehicleStrengthListDTO info, int position) {
                TextView tvTitle = helper.getTextView(R.id.tvTitle);
                ImageView tvStateGaizhuang = helper.getImageView(R.id.tvStateGaizhuang);
                ImageView ivbg = helper.getImageView(R.id.ivbg);
                tvTitle.setText(info.getSpare_part_name());
                if (!TextUtils.isEmpty(info.getImage())) {
                    ImageUtil.getInstance().setImage(info.getImage(), ivbg);
                }
                // Comparing with the literal first keeps a null status safe: it falls to the else
                // branch and hides the marker, as any value other than exactly "new" does.
                if ("new".equals(info.getStatus())) {
                    tvStateGaizhuang.setVisibility(View.VISIBLE);
                } else {
                    tvStateGaizhuang.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Purchasable spare-part rows. The price label uses fee_sparepart followed by the battery unit
     * text. A card click hands the whole bean, not just an id, to the callback so the caller has
     * name, price and image for the purchase step.
     */
    public static BaseQuickAdapter<bejiankuBean.DataDTO, BaseViewHolder> getBuyBeijiankuListAdapter(beijianlistClickCallBack allClickCallBack) {
        return new BaseQuickAdapter<bejiankuBean.DataDTO, BaseViewHolder>(R.layout.item_buybeijianku) {
            @Override
            protected void convert(BaseViewHolder helper, final bejiankuBean.DataDTO info, int position) {
                CardView cdall = helper.getView(R.id.cdall);
                TextView tvTitle = helper.getTextView(R.id.tvTitle);
                TextView tvPrice = helper.getTextView(R.id.tvPrice);
                ImageView ivImage = helper.getImageView(R.id.ivImage);
                tvTitle.setText(info.getName());
                // For example, a fee_sparepart of 30 renders as "30 电池". Concatenation turns a
                // null fee into the text "null".
                tvPrice.setText(info.getFee_sparepart() + " 电池");
                if (!TextUtils.isEmpty(info.getImage())) {
                    ImageUtil.getInstance().setImage(info.getImage(), ivImage);
                }
                cdall.setOnClickListener(v -> {
                    if (allClickCallBack != null) {
                        allClickCallBack.click(info);
                    }
                });
            }
        };
    }

    /**
     * Same bean type as the purchase list but bound to a different layout, using the fee field
     * instead of fee_sparepart. Rows are display-only.
     */
    public static BaseQuickAdapter<bejiankuBean.DataDTO, BaseViewHolder> getBeijiankuListAdapter() {
        return new BaseQuickAdapter<bejiankuBean.DataDTO, BaseViewHolder>(R.layout.item_beijianku) {
            @Override
            protected void convert(BaseViewHolder helper, final bejiankuBean.DataDTO info, int position) {
                TextView tvTitle = helper.getTextView(R.id.tvTitle);
                TextView tvPrice = helper.getTextView(R.id.tvPrice);
                ImageView ivImage = helper.getImageView(R.id.ivImage);
                tvTitle.setText(info.getName());
                tvPrice.setText(info.getFee() + " 电池");
                if (!TextUtils.isEmpty(info.getImage())) {
                    ImageUtil.getInstance().setImage(info.getImage(), ivImage);
                }
            }
        };
    }

    /**
     * Rows of accounts this user has bound. The comment field is shown as the display name, the
     * timestamp is followed by the bound label, and the targeted phone is shown. The two buttons
     * call updateClick and deleteClick with the full bean. The callback is dereferenced without a
     * null check, so callers must pass a non-null one.
     */
    public static BaseQuickAdapter<FreeListBean.DateBean.ListsDTO, BaseViewHolder> getFreeListAdapter(FreeClickCallBack freeClickCallBack) {
        return new BaseQuickAdapter<FreeListBean.DateBean.ListsDTO, BaseViewHolder>(R.layout.item_freelist) {
            @Override
            protected void convert(BaseViewHolder helper, final FreeListBean.DateBean.ListsDTO info, int position) {
                TextView tvUserName = helper.getTextView(R.id.tvUserName);
                TextView tvBindTime = helper.getTextView(R.id.tvBindTime);
                TextView tvUserPhone = helper.getTextView(R.id.tvUserPhone);
                TextView tvUpdate = helper.getTextView(R.id.tvUpdate);
                TextView tvUnBind = helper.getTextView(R.id.tvUnBind);
                tvUserName.setText(info.getComment());
                tvBindTime.setText(info.getTimestamp() + " 绑定");
                tvUserPhone.setText(info.getPhone_targeted());
                tvUpdate.setOnClickListener(v -> freeClickCallBack.updateClick(info));
                tvUnBind.setOnClickListener(v -> freeClickCallBack.deleteClick(info));
            }
        };
    }

    /**
     * Horn sound rows. The bean's choose flag decides which of two name views is visible and
     * whether the check image shows. A row click only reports the bean. Moving the choose flag
     * between beans and refreshing the list is left to the callback's owner.
     */
    public static BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder> getDriveHornListAdapter(HornClickCallBack hornClickCallBack) {
        return new BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder>(R.layout.item_drivehornlist) {
            @Override
            protected void convert(BaseViewHolder helper, final TtsVoiceInfo.ListBeepDTO info, int position) {
                LinearLayout llall = helper.getView(R.id.llall);
                TextView tvName1 = helper.getTextView(R.id.tvName1);
                TextView tvName2 = helper.getTextView(R.id.tvName2);
                ImageView ivImage1 = helper.getImageView(R.id.ivImage1);
                tvName1.setText(info.getName());
                tvName2.setText(info.getName());
                // Both name views get the same text, so switching between the chosen and unchosen
                // styling only toggles visibility, with no rebinding of text.
                if (info.isChoose()) {
                    tvName1.setVisibility(View.VISIBLE);
                    tvName2.setVisibility(View.GONE);
                    ivImage1.setVisibility(View.VISIBLE);
                } else {
                    tvName1.setVisibility(View.GONE);
                    tvName2.setVisibility(View.VISIBLE);
                    ivImage1.setVisibility(View.GONE);
                }
                llall.setOnClickListener(v -> hornClickCallBack.click(info));
            }
        };
    }

    /**
     * Voice-room team list built over a caller-supplied list. The count label joins current and
     * maximum members, e.g. 3 and 8 give "3/8". The join button reports team_id through the
     * callback, which must be non-null.
     */
    public static BaseQuickAdapter<MQTTInfo.TeamsDTO, BaseViewHolder> getVoiceTeamListAdapter(List<MQTTInfo.TeamsDTO> data, AllClickCallBack allClickCallBack) {
        return new BaseQuickAdapter<MQTTInfo.TeamsDTO, BaseViewHolder>(R.layout.item_voiceteamlistall, data) {
            @Override
            protected void convert(BaseViewHolder helper, final MQTTInfo.TeamsDTO info, int position) {
                TextView tvVoiceTeamNumLimit = helper.getTextView(R.id.tvVoiceTeamNumLimit);
                TextView tvVoiceTeamName = helper.getTextView(R.id.tvVoiceTeamName);
                TextView tvVoiceTeamJoin = helper.getTextView(R.id.tvVoiceTeamJoin);
                tvVoiceTeamNumLimit.setText(info.getTeam_members() + "/" + info.getTeam_members_max());
                tvVoiceTeamName.setText(info.getTeam_name());
                tvVoiceTeamJoin.setOnClickListener(v -> allClickCallBack.click(info.getTeam_id()));
            }
        };
    }

    /**
     * Member rows of the current voice room. Permissions come from static App fields: App.isLeader
     * grants actions on every row, and a row whose team_uid equals App.mLocalUserId is the local
     * user's own row. The per-row action panel opens and closes through a select flag stored on
     * the bean. The two action buttons change meaning: on the own row they toggle local audio and
     * microphone; on other rows a leader can ban or unban the microphone and kick.
     */
    public static BaseQuickAdapter<MQTTInfo.MembersDTO, BaseViewHolder> getVoiceTeamUserListAdapter(List<MQTTInfo.MembersDTO> data, VoiceListClickCallBack voiceListClickCallBack) {
        return new BaseQuickAdapter<MQTTInfo.MembersDTO, BaseViewHolder>(R.layout.item_voiceteamlist, data) {
            @Override
            protected void convert(BaseViewHolder helper, final MQTTInfo.MembersDTO info, int position) {
                RelativeLayout rlVoicelist = helper.getView(R.id.rlVoicelist);
                WaterImageView ivAvatar = helper.getView(R.id.ivAvatar);
                TextView tvLeader = helper.getTextView(R.id.tvLeader);
                TextView tvNickName = helper.getTextView(R.id.tvNickName);
                ImageView rtc_audioliveroom_iv_mute_mic = helper.getView(R.id.rtc_audioliveroom_iv_mute_mic);
                ImageView rtc_audioliveroom_iv_mute_mic2 = helper.getView(R.id.rtc_audioliveroom_iv_mute_mic2);
                LinearLayout llChoose = helper.getView(R.id.llChoose);
                LinearLayout llNochoose = helper.getView(R.id.llNochoose);
                TextView tvMusic1 = helper.getTextView(R.id.tvMusic1);
                TextView tvMusic2 = helper.getTextView(R.id.tvMusic2);
                ImageView ivCloseChoose = helper.getImageView(R.id.ivCloseChoose);

                // The panel is shown only if the viewer may act on this row and the bean is marked
                // selected. Keeping the flag on the bean lets a rebinding after scrolling restore
                // the panel's state.
                if (App.isLeader || App.mLocalUserId.equals(info.getTeam_uid())) {
                    if (info.isSelect()) {
                        LogUtil.e("展示了设置----" + info.getNickname());
                        llChoose.setVisibility(View.VISIBLE);
                    } else {
                        llChoose.setVisibility(View.GONE);
                    }
                } else {
                    llChoose.setVisibility(View.GONE);
                }
                // Opening the panel sets the flag and shows the panel directly, without notifying
                // the adapter. Other rows that are already open stay open.
                rlVoicelist.setOnClickListener(v -> {
                    if (App.isLeader || App.mLocalUserId.equals(info.getTeam_uid())) {
                        if (!info.isSelect()) {
                            info.setSelect(true);
                            llChoose.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Closing clears the bean flag as well as hiding the panel, so the next bind does
                // not reopen it.
                ivCloseChoose.setOnClickListener(v -> {
                    info.setSelect(false);
                    llChoose.setVisibility(View.GONE);
                });

                tvNickName.setText(info.getNickname());
                ImageUtil.getInstance().setCircleCropImage(info.getAvatar(), ivAvatar);
                // The water animation runs only while the member is speaking and not self-muted.
                // The else-if condition is the exact complement, so each bind either starts or
                // stops it.
                if (info.isSpeaking() && !info.isMuteMic()) {
                    ivAvatar.startWaterAnimation();
                } else if (!info.isSpeaking() || info.isMuteMic()) {
                    ivAvatar.stopWaterAnimation();
                }

                // The muted-mic icon shows when the member muted themselves or the server marks
                // mic_enabled as "disable". INVISIBLE rather than GONE keeps the row layout steady
                // when it toggles.
                rtc_audioliveroom_iv_mute_mic.setVisibility((info.isMuteMic() || info.getMic_enabled().equals("disable")) ? View.VISIBLE : View.INVISIBLE);
                tvLeader.setVisibility(info.getRole().equals("leader") ? View.VISIBLE : View.GONE);
                // On the own row the name turns yellow, the self-audio-mute icon follows
                // App.isMuteAudioOwn, and the buttons are labelled for playback and microphone
                // toggling from the bean's current state. On other rows both labels are set for
                // leader actions: ban or lift ban depending on mic_enabled, and kick.
                if (!TextUtils.isEmpty(App.mLocalUserId) && App.mLocalUserId.equals(info.getTeam_uid())) {
                    tvNickName.setTextColor(CommonUtil.getContext().getResources().getColor(R.color.yellow_ffefa5));
                    rtc_audioliveroom_iv_mute_mic2.setVisibility(App.isMuteAudioOwn ? View.VISIBLE : View.GONE);
                    tvMusic1.setText(info.isMuteAudio() ? "播放" : "静音");
                    tvMusic2.setText(info.isMuteMic() ? "开麦" : "闭麦");
                } else {
                    rtc_audioliveroom_iv_mute_mic2.setVisibility(View.GONE);
                    tvNickName.setTextColor(CommonUtil.getContext().getResources().getColor(R.color.white));
                    tvMusic1.setText(info.getMic_enabled().equals("disable") ? "解除" : "禁言");
                    tvMusic2.setText("踢出");
                }
                // For the own row, the click flips App.isMuteAudioOwn, mirrors it on the bean and
                // passes the new mute state to muteAudioClick. For a leader on another row, a
                // current "disable" sends muteMicClick(false, uid) to lift the ban, and anything
                // else sends true to impose it. Labels are not refreshed here; they change on the
                // next bind.
                tvMusic1.setOnClickListener(v -> {
                    if (App.mLocalUserId.equals(info.getTeam_uid())) {
                        if (App.isMuteAudioOwn) {//已经静音了
                            App.isMuteAudioOwn = false;
                            voiceListClickCallBack.muteAudioClick(false);
                            info.setMuteAudio(false);
                        } else {
                            App.isMuteAudioOwn = true;
                            voiceListClickCallBack.muteAudioClick(true);
                            info.setMuteAudio(true);

                        }
                    } else if (App.isLeader) {
                        if ("disable".equals(info.getMic_enabled())) {
                            voiceListClickCallBack.muteMicClick(false, info.getUid());
                        } else {
                            voiceListClickCallBack.muteMicClick(true, info.getUid());
                        }
                    } else {
                        CommonUtil.toast("");
                    }
                });
                // For the own row, a ban from the leader (App.isMute) blocks self-unmuting with a
                // toast. Otherwise App.isMuteOwn and the bean's muteMic flip together and
                // muteMicOwnClick reports the new state. For a leader on another row this button
                // kicks the member through outClick with their uid.
                tvMusic2.setOnClickListener(v -> {
                    if (App.mLocalUserId.equals(info.getTeam_uid())) {
                        if (App.isMute) {
                            CommonUtil.toast("已被禁麦");
                        } else {
                            if (App.isMuteOwn) {
                                App.isMuteOwn = false;
                                info.setMuteMic(false);
                                voiceListClickCallBack.muteMicOwnClick(false);
                            } else {
                                info.setMuteMic(true);
                                App.isMuteOwn = true;
                                voiceListClickCallBack.muteMicOwnClick(true);
                            }
                        }
                    } else if (App.isLeader) {
                        voiceListClickCallBack.outClick(info.getUid());
                    } else {
                        CommonUtil.toast("");
                    }
                });
            }
        };
    }

    /**
     * Actions raised by the voice member rows. muteAudioClick and muteMicOwnClick carry the local
     * user's new state. muteMicClick and outClick are leader actions on the member identified by
     * uid.
     */
    public interface VoiceListClickCallBack {
        void muteAudioClick(boolean isMute);

        void muteMicClick(boolean isMute, String uid);

        void muteMicOwnClick(boolean isMute);

        void outClick(String uid);
    }

    /**
     * Reports the horn sound bean the user tapped.
     */
    public interface HornClickCallBack {
        void click(TtsVoiceInfo.ListBeepDTO info);
    }

    /**
     * Edit and unbind actions for one bound-account row.
     */
    public interface FreeClickCallBack {
        void deleteClick(FreeListBean.DateBean.ListsDTO info);

        void updateClick(FreeListBean.DateBean.ListsDTO info);
    }

    /**
     * Hands a purchasable spare-part bean to the caller.
     */
    public interface beijianlistClickCallBack {
        void click(bejiankuBean.DataDTO info);
    }

    /**
     * Generic row click carrying an id. Adapters with numeric ids concatenate them with an empty
     * string before calling it.
     */
    public interface AllClickCallBack {
        void click(String id);
    }

    //主页地图车效
    public static BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder> getOwnDriveMaptCarAdapter(MapCarCallback carCallback) {
        // Vehicle cards on the own-drive map. Each card shows model, speed, area tag, sensor
        // switches, battery and endurance. The drive button and driver panel depend on the vehicle
        // status and the static App.drive_status, App.isAbnormalExit and the phone saved in
        // SPUtils. Clicks fill a shared LeaseMapEventInfo and report it through MapCarCallback
        // with tag "go" or "围观" so one callback can tell them apart.
        return new BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder>(R.layout.item_own_map_car) {
            // One event object serves every row of this adapter and is mutated on each click.
            // Fields a click does not write keep values from earlier clicks; the three area fields
            // in the go handler are written only when non-empty.
            LeaseMapEventInfo mapInfoEvent = new LeaseMapEventInfo();
            @Override
            protected void convert(BaseViewHolder helper, final lineVehiclesBean.ListDTO info, int position) {

                // With model "X1" and an empty vehicle name the title is "X1"; with name "Blue" it
                // is "X1 (Blue)".
                String carName = TextUtils.isEmpty(info.getVehicle_name()) ? info.getVehicle_model_name() : info.getVehicle_model_name() + " (" + info.getVehicle_name() + ")";

                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvSvipGrade = helper.getTextView(R.id.tvSvipGrade);
                TextView tvSpeed = helper.getTextView(R.id.tvSpeed);
                TextView tvGo = helper.getTextView(R.id.ivGo);
                ImageView ivPic = helper.getImageView(R.id.ivPic);
                ImageView ivJiaZhao = helper.getImageView(R.id.tvUserJiaZhao);
                LinearLayout llUserInfo = helper.getView(R.id.llUserInfo);
                helper.getImageView(R.id.ivAvatarGif);
                WaterImageRedView ivAvatar = helper.getView(R.id.ivAvatar);
                ImageView ivUserGrade = helper.getImageView(R.id.ivUserGrade);
                ImageView ivMapCarG = helper.getImageView(R.id.ivMapCarG);
                ImageView ivMapCarA = helper.getImageView(R.id.ivMapCarA);
                ImageView ivMapCarI = helper.getImageView(R.id.ivMapCarI);
                TextView tvNickName = helper.getTextView(R.id.tvNickName);
                TextView tvArea = helper.getTextView(R.id.tvArea);
                TextView tvTeamTips = helper.getTextView(R.id.tvTeamTips);

                // The stored speed is multiplied by 3.6 and shown with one decimal: "5" becomes
                // "18.0". A non-numeric value makes parseDouble throw, and String.format uses the
                // device's default locale, so the decimal separator can differ.
                if (!TextUtils.isEmpty(info.getVehicle_top_speed())){
                    tvSpeed.setText("最高时速:" + String.format("%.1f", Double.parseDouble(info.getVehicle_top_speed()) * 3.6) + "km/h");
                }
                tvName.setText(carName);
                // Only the values "newbies" and "adventure" produce a visible area tag, each with
                // its own text and background colour. Any other non-empty value and an empty value
                // hide it.
                if (!TextUtils.isEmpty(info.getVehicle_map_area())){
                    tvArea.setVisibility(View.VISIBLE);
                    if ("newbies".equals(info.getVehicle_map_area())){
                        tvArea.setText("新手区");
                        tvArea.setBackgroundColor(App.getInstance().getResources().getColor(R.color.yellow_ff7898));
                    }else if ("adventure".equals(info.getVehicle_map_area())){
                        tvArea.setText("探险区");
                        tvArea.setBackgroundColor(App.getInstance().getResources().getColor(R.color.blue_1886E4));
                    }else {
                        tvArea.setVisibility(View.GONE);
                    }
                }else {
                    tvArea.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(info.getVehicle_thumbnail())){
                    ImageUtil.getInstance().setImage(info.getVehicle_thumbnail(), ivPic);
                }
                //车辆开关状态
                ivMapCarG.setImageResource("on".equals(info.getVehicle_switch_gps()) ? R.mipmap.icon_line_gai_1 : R.mipmap.icon_line_gai_0);
                // Each of the three switch icons shows the "on" image only for the exact value
                // "on". Null or any other value shows the off image.
                ivMapCarA.setImageResource("on".equals(info.getVehicle_switch_attitude()) ? R.mipmap.icon_line_gai_1 : R.mipmap.icon_line_gai_0);
                ivMapCarI.setImageResource("on".equals(info.getVehicle_switch_ibeacon()) ? R.mipmap.icon_line_gai_1 : R.mipmap.icon_line_gai_0);

                // Battery and endurance are concatenated into labels, e.g. power 80 and endurance
                // 25 give "电量:80%" and "可行驶约25min".
                helper.setText(R.id.tvBattery, "电量:" + info.getVehicle_power() + "%")
                        .setText(R.id.tvTime, "可行驶约" + info.getVehicle_endurance() + "min");
                // The status switch decides the drive button and driver panel. "free" hides the
                // panel and shows the button depending on the drive status. "busy" shows the panel
                // unless the current user may resume this car. "trouble" hides both. The switch
                // has no default, so other statuses leave both views as they were.
                switch (info.getVehicle_status()){
                    case "free":

                        // "free_ready" always allows driving a free car. "free_remaining" allows
                        // it unless an abnormal exit is flagged. Every other drive status hides
                        // the button.
                        if (App.drive_status.equals("free_ready")){
                            tvGo.setVisibility(View.VISIBLE);
                        }else if (App.drive_status.equals("free_remaining")){
                            // After an abnormal exit, only the car whose last driver phone equals
                            // the saved phone can be resumed. Empty or different phones hide the
                            // button.
                            if (App.isAbnormalExit){
                                if (!TextUtils.isEmpty(info.getDrive_user_phone())){
                                    if (info.getDrive_user_phone().equals(SPUtils.getInstance().getPhone())){
                                        tvGo.setVisibility(View.VISIBLE);
                                    }else {
                                        tvGo.setVisibility(View.GONE);
                                    }
                                }else {
                                    tvGo.setVisibility(View.GONE);
                                }
                            }else {
                                tvGo.setVisibility(View.VISIBLE);
                            }
                        }else {
                            tvGo.setVisibility(View.GONE);
                        }
                        llUserInfo.setVisibility(View.GONE);
                        break;
                    // A busy car offers the button instead of the driver panel only during
                    // "free_remaining" when its driver phone equals the saved phone. This lets the
                    // user return to their own car; everyone else sees who is driving.
                    case "busy":
                        //判断是否为当前用户的驾驶反馈
                        if (!TextUtils.isEmpty(info.getDrive_user_phone())){
                            //剩余时间内可以继续完成乘坐行驶
                            if (App.drive_status.equals("free_remaining") && info.getDrive_user_phone().equals(SPUtils.getInstance().getPhone())){
                                tvGo.setVisibility(View.VISIBLE);
                                llUserInfo.setVisibility(View.GONE);
                            }else {
                                tvGo.setVisibility(View.GONE);
                                llUserInfo.setVisibility(View.VISIBLE);
                            }
                        }else {
                            tvGo.setVisibility(View.GONE);
                            llUserInfo.setVisibility(View.VISIBLE);
                        }
                        //设置用户等级
                        if (!TextUtils.isEmpty(info.getDrive_user_garde())){
                            // Driver grades "1" to "8" pick the matching small grade icon. Any
                            // other value, and an empty grade in the else branch, fall back to the
                            // grade 1 icon.
                            switch (info.getDrive_user_garde()){
                                case "1":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivUserGrade);
                                    break;
                                case "2":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2, ivUserGrade);
                                    break;
                                case "3":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3, ivUserGrade);
                                    break;
                                case "4":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4, ivUserGrade);
                                    break;
                                case "5":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5, ivUserGrade);
                                    break;
                                case "6":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6, ivUserGrade);
                                    break;
                                case "7":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7, ivUserGrade);
                                    break;
                                case "8":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8, ivUserGrade);
                                    break;
                                default:
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivUserGrade);
                                    break;
                            }
                        }else {
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivUserGrade);
                        }
                        //驾照标志
                        if ("have".equals(info.getDrive_license_status())){
                            ivJiaZhao.setVisibility(View.VISIBLE);
                        }else {
                            ivJiaZhao.setVisibility(View.GONE);
                        }
                        //战队标志
                        if (!TextUtils.isEmpty(info.getDrive_user_org_name())){
                            tvTeamTips.setVisibility(View.VISIBLE);
                            tvTeamTips.setText(info.getDrive_user_org_name());
                            // Team colours orange, green, blue and deep_blue have their own
                            // backgrounds. Everything else, including "red", uses the first team
                            // background.
                            switch (info.getDrive_user_org_background()){
                                case "orange":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_2);
                                    break;
                                case "green":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_3);
                                    break;
                                case "blue":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_4);
                                    break;
                                case "deep_blue":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_5);
                                    break;
                                default:
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_1);
                                    break;
                            }

                        }else {
                            tvTeamTips.setVisibility(View.GONE);
                        }
                        //昵称
                        tvNickName.setText(info.getDrive_user_nickname());

                        break;
                    // A car in trouble offers neither driving nor watching.
                    case "trouble":
                        tvGo.setVisibility(View.GONE);
                        llUserInfo.setVisibility(View.GONE);
                        break;
                }
                // This check runs after the switch, so avatar, water animation and SVIP label are
                // bound only when the driver panel ended up visible. "s2" and "s1" map to S2 and
                // S1, and any other grade shows S0.
                if (llUserInfo.getVisibility() == View.VISIBLE){
                    ivAvatar.startWaterAnimation();
                    //用户头像
                    ImageUtil.getInstance().setCircleCropImage(info.getDrive_user_avatar(), helper.getImageView(R.id.ivAvatar));
                    if ("s2".equals(info.getDrive_user_svip_grade())){
                        tvSvipGrade.setText("S2");
                    }else if ("s1".equals(info.getDrive_user_svip_grade())){
                        tvSvipGrade.setText("S1");
                    }else {
                        tvSvipGrade.setText("S0");
                    }
                }
                // Watching sends the vehicle id as text plus the driver's avatar, nickname, grade
                // and team colour and name, so the receiver can show the driver without another
                // lookup.
                llUserInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mapInfoEvent.setId(info.getVehicle_id() + "");
                        mapInfoEvent.setAvatar(info.getDrive_user_avatar());
                        mapInfoEvent.setNickName(info.getDrive_user_nickname());
                        mapInfoEvent.setLevel(info.getDrive_user_garde());
                        mapInfoEvent.setGbc(info.getDrive_user_org_background());
                        mapInfoEvent.setGbcName(info.getDrive_user_org_name());
                        mapInfoEvent.setTag("围观");
                        carCallback.itemClick(mapInfoEvent);
                    }
                });
                // Driving sends the vehicle id plus area, deposit and points when present. Empty
                // area fields are not written, so values from an earlier click on the shared
                // object remain.
                tvGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mapInfoEvent.setId(info.getVehicle_id() + "");
                        if (!TextUtils.isEmpty(info.getVehicle_map_area())){

                            mapInfoEvent.setVehicle_map_area(info.getVehicle_map_area());
                        }
                        if (!TextUtils.isEmpty(info.getVehicle_map_area_deposit())){

                            mapInfoEvent.setVehicle_map_area_deposit(info.getVehicle_map_area_deposit());
                        }
                        if (!TextUtils.isEmpty(info.getVehicle_map_area_points())){
                            mapInfoEvent.setVehicle_map_area_points(info.getVehicle_map_area_points());
                        }
                        mapInfoEvent.setTag("go");
                        carCallback.itemClick(mapInfoEvent);
                    }
                });
            }
        };
    }

    /**
     * Receives the shared event object for both the watch and the go click. Its tag field tells
     * which one fired.
     */
    public interface MapCarCallback{
        void itemClick(LeaseMapEventInfo info);
    }

    /**
     * site:行车记录仪设备adapter
     **/
    public static BaseQuickAdapter<dataimageBean.ResultDTO, BaseViewHolder> getdataimagelistdAdapter(DataimageClickCallBack callBack){
        // Dash-cam device rows. Mode "data_video" shows the two-channel label and reveals the view
        // button and the image-settings row. Any other mode, including null, shows the
        // single-channel label and hides both. Four buttons pass the device id to their own
        // callback method.
        return new BaseQuickAdapter<dataimageBean.ResultDTO, BaseViewHolder>(R.layout.item_dataimagelist) {
            @Override
            protected void convert(BaseViewHolder helper, final dataimageBean.ResultDTO info, int position) {
                TextView tvDeviceFlashid = helper.getTextView(R.id.tvDeviceFlashid);
                TextView tvDeviceName = helper.getTextView(R.id.tvDeviceName);
                TextView tvDeviceMode = helper.getTextView(R.id.tvDeviceMode);
                TextView tvSet = helper.getTextView(R.id.tvSet);
                TextView tvLook = helper.getTextView(R.id.tvLook);
                LinearLayout MSHAZHI = helper.getView(R.id.llMFCDSet);
                LinearLayout QCTSET = helper.getView(R.id.LLImageSet);


                tvDeviceFlashid.setText(info.getDevice_flashid());
                tvDeviceName.setText(info.getDevice_name());
                tvDeviceMode.setText("data".equals(info.getTt_cap_mode())?"单路模式":"双路模式");
                if("data_video".equals(info.getTt_cap_mode())){
                    tvDeviceMode.setText("双路模式");
                    tvLook.setVisibility(View.VISIBLE);
                    QCTSET.setVisibility(View.VISIBLE);
                }else {
                    tvLook.setVisibility(View.GONE);
                    QCTSET.setVisibility(View.GONE);
                    tvDeviceMode.setText("单路模式");
                }
                tvSet.setOnClickListener(view -> callBack.setclick(info.getDevice_id()));
                tvLook.setOnClickListener(view -> callBack.lookclick(info.getDevice_id()));
                MSHAZHI.setOnClickListener(view -> callBack.mfcdclick(info.getDevice_id()));
                QCTSET.setOnClickListener(view -> callBack.imageclick(info.getDevice_id()));
            }
        };
    }

    /**
     * One method per device action, each receiving the device id.
     */
    public interface DataimageClickCallBack{
        void setclick(String info);
        void lookclick(String info);
        void mfcdclick(String info);
        void imageclick(String info);
    }

    /**
     * site: 车库黑名单列表
     **/
    public static BaseQuickAdapter<BlacklistBean.ListsDTO, BaseViewHolder> getgarageblacklistdAdapter(AllClickCallBack callBack){
        // Garage blacklist rows. The remove button passes the entry id to the callback.
        return new BaseQuickAdapter<BlacklistBean.ListsDTO, BaseViewHolder>(R.layout.item_garageblacklist) {
            @Override
            protected void convert(BaseViewHolder helper, final BlacklistBean.ListsDTO info, int position) {
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvTime = helper.getTextView(R.id.tvTime);
                TextView tvGoOut = helper.getTextView(R.id.tvGoOut);

                tvName.setText(info.getNickname());
                tvTime.setText(info.getTimestamp_create());

                tvGoOut.setOnClickListener(view -> callBack.click(info.getId()));
            }
        };
    }

    /**
     * site: 车库驾驶记录列表
     **/
    public static BaseQuickAdapter<garageDriverecordlistBean.ListsDTO, BaseViewHolder> getgaragedriverecordAdapter(AllClickCallBack callBack){
        // Garage drive records. The duration is formatted by DateUtil.getStringTimeMinSecond. The
        // numeric record id is turned into text for the callback.
        return new BaseQuickAdapter<garageDriverecordlistBean.ListsDTO, BaseViewHolder>(R.layout.item_garagedriverecord) {
            @Override
            protected void convert(BaseViewHolder helper, final garageDriverecordlistBean.ListsDTO info, int position) {
                TextView tvCarName = helper.getTextView(R.id.tvCarName);
                TextView tvUserName = helper.getTextView(R.id.tvUserName);
                TextView tvDetials = helper.getTextView(R.id.tvDetials);
                TextView tvdrivetime = helper.getTextView(R.id.tvdrivetime);
                TextView tvtime = helper.getTextView(R.id.tvtime);
                tvCarName.setText(info.getVehicle_name());
                tvUserName.setText(info.getDrive_nickname());
                tvdrivetime.setText("驾驶: " + DateUtil.getStringTimeMinSecond(info.getDuration()));
                tvtime.setText(info.getTimestamp_create());

                tvDetials.setOnClickListener(view -> callBack.click(info.getDrive_record_id() + ""));
            }
        };
    }

    /**
     * site: 车库申诉
     **/
    public static BaseQuickAdapter<garageappealBean.ListBean, BaseViewHolder> getGarageAppealAdapter(AllClickCallBack callBack){
        // Garage appeal rows. Status "new" is styled as pending in blue; every other status,
        // including null, is styled as handled in grey. The details button reports worksheet_id.
        return new BaseQuickAdapter<garageappealBean.ListBean, BaseViewHolder>(R.layout.item_garageappeal) {
            @Override
            protected void convert(BaseViewHolder helper, final garageappealBean.ListBean info, int position) {
                TextView tvContent = helper.getTextView(R.id.tvContent);
                TextView tvState = helper.getTextView(R.id.tvState);
                TextView tvDetials = helper.getTextView(R.id.tvDetials);
                TextView tvDanHao = helper.getTextView(R.id.tvDanHao);
                TextView tvTime = helper.getTextView(R.id.tvTime);
                TextView tvUserName = helper.getTextView(R.id.tvUserName);
                tvContent.setText(info.getContent());
                tvDanHao.setText("单号:" + info.getWorksheet_sn());
                tvTime.setText(info.getTimestamp_create());
                tvUserName.setText("用户:" + info.getDrive_nickname());
                if ("new".equals(info.getStatus())) {
                    tvState.setText("待处理");
                    tvState.setTextColor(App.getInstance().getResources().getColor(R.color.blue_08BCD1));
                    tvState.setBackgroundResource(R.drawable.bg_blue_line_11);
                } else {
                    tvState.setText("已处理");
                    tvState.setTextColor(App.getInstance().getResources().getColor(R.color.gray_666));
                    tvState.setBackgroundResource(R.drawable.bg_gray_line_11);
                }
                tvDetials.setOnClickListener(view -> callBack.click(info.getWorksheet_id()));
            }
        };
    }

    /**
     * Server speed-test rows. Empty delay or loss values show "-/-". The state image depends on
     * both the delay and an integer state code.
     */
    public static BaseQuickAdapter<NetTestBean.ListsDTO, BaseViewHolder> getMyServerListAdapter(){
        return new BaseQuickAdapter<NetTestBean.ListsDTO, BaseViewHolder>(R.layout.item_mynettest) {
            @Override
            protected void convert(BaseViewHolder helper, final NetTestBean.ListsDTO info, int position) {
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvDelay = helper.getTextView(R.id.tvDelay);
                TextView tvLess = helper.getTextView(R.id.tvLess);
                ImageView ivState = helper.getImageView(R.id.ivState);

                tvName.setText(info.getName());
                tvDelay.setText(TextUtils.isEmpty(info.getDelay()) ? "-/-" : info.getDelay());
                tvLess.setText(!TextUtils.isEmpty(info.getLess()) ? info.getLess() : "-/-");
                // With a delay present, states 1 to 3 pick result icons, 4 shows the loading gif
                // and others hide the icon. Without a delay, only state 4 shows anything, so a
                // test that ended without a delay hides the image.
                if (!TextUtils.isEmpty(info.getDelay())){
                    if (info.getState() == 1){
                        ivState.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setImage(R.mipmap.icon_net_test_dui_2, ivState);
                    }else if (info.getState() == 2){
                        ivState.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setImage(R.mipmap.icon_net_test_dui_3, ivState);
                    }else if (info.getState() == 3){
                        ivState.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setImage(R.mipmap.icon_net_test_dui_4, ivState);
                    }else if (info.getState() == 4){
                        ivState.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setImage(R.mipmap.icon_loading_gif, ivState);
                    }else {
                        ivState.setVisibility(View.GONE);
                    }
                }else {
                    if (info.getState() == 4){
                        ivState.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setImage(R.mipmap.icon_loading_gif, ivState);
                    }else {
                        ivState.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    /**
     * Shared-vehicle comment rows with avatar, name, time, text and like count. A liked comment
     * (is_praise other than "no") gets the red icon and text colour. Like and report go out on
     * LiveEventBus keys "line_des" and "informer" with the bean itself.
     */
    public static BaseQuickAdapter<ShareCommentsListInfo.CommentsDTO, BaseViewHolder> getShareCommentListAdapter(){
        return new BaseQuickAdapter<ShareCommentsListInfo.CommentsDTO, BaseViewHolder>(R.layout.item_share_comment) {
            @Override
            protected void convert(BaseViewHolder helper, final ShareCommentsListInfo.CommentsDTO info, int position) {
                ImageUtil.getInstance().setCircleCropImage(info.getAvatar(), helper.getImageView(R.id.ivAvatar));
                helper.setText(R.id.tvName, info.getNickname())
                        .setText(R.id.tvTime, info.getTimestamp())
                        .setText(R.id.tvContent, info.getComment());
                ImageView iv = helper.getImageView(R.id.ivLike);
                TextView tv = helper.getTextView(R.id.tvLikeNum);
                tv.setText(info.getPraise_count() + "");
                if ("no".equals(info.getIs_praise())){
                    ImageUtil.getInstance().setImage(R.mipmap.icon_like_2, iv);
                    tv.setTextColor(App.getInstance().getResources().getColor(R.color.black222));
                }else {
                    ImageUtil.getInstance().setImage(R.mipmap.icon_like_1, iv);
                    tv.setTextColor(App.getInstance().getResources().getColor(R.color.red_f55f45));
                }
                helper.getView(R.id.llLike).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event tag and bind-time position are written onto the bean before
                        // posting, so the observer knows the action and which row to refresh.
                        info.setEventTag("点赞");
                        info.setIndex(position);
                        LiveEventBus.get("line_des").post(info);
                    }
                });
                helper.getView(R.id.ivInformer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveEventBus.get("informer").post(info);
                    }
                });
            }
        };
    }

    /*
    提现列表
     */
    public static BaseQuickAdapter<myCashoutBeanList.ListDTO,BaseViewHolder> getMyCashoutListAdapter(){
        // Withdrawal history rows. The type label is fixed, the amount is prefixed with "+" and
        // followed by the currency unit, and three statuses choose the state text and colour.
        return new BaseQuickAdapter<myCashoutBeanList.ListDTO, BaseViewHolder>(R.layout.item_mycashoutlist) {

            @Override
            protected void convert(BaseViewHolder holder, final myCashoutBeanList.ListDTO listDTO, int i) {
                LinearLayout llMyCashOut = holder.getView(R.id.llMyCashOut);
                TextView tvMycashoutTime = holder.getTextView(R.id.tvMycashoutTime);
                TextView tvMycashoutPriceNum = holder.getTextView(R.id.tvMycashoutPriceNum);
                TextView tvMycashoutState = holder.getTextView(R.id.tvMycashoutState);
                TextView statename = holder.getTextView(R.id.statename);
                tvMycashoutTime.setText(listDTO.getCreated_at());
                statename.setText("提现");
                if (!TextUtils.isEmpty(listDTO.getAmount())){
                    tvMycashoutPriceNum.setText("+"+listDTO.getAmount()+"元");
                }
                // Only "complete", "new" and "failed" set the state text. Any other status keeps
                // whatever the recycled view showed.
                if ("complete".equals(listDTO.getStatus())){
                    tvMycashoutState.setText("提现成功");
                    tvMycashoutState.setTextColor(App.getInstance().getResources().getColor(R.color.black222));
                }else if ("new".equals(listDTO.getStatus())){
                    tvMycashoutState.setText("审核中...");
                    tvMycashoutState.setTextColor(App.getInstance().getResources().getColor(R.color.gray_666));
                }else if ("failed".equals(listDTO.getStatus())){
                    tvMycashoutState.setText("提现失败");
                    tvMycashoutState.setTextColor(App.getInstance().getResources().getColor(R.color.black222));
                }
                // Opening details posts only the record id on "MY_CASH_OUT_DETIALS".
                llMyCashOut.setOnClickListener(v -> {
                    LiveEventBus
                            .get("MY_CASH_OUT_DETIALS")
                            .post(listDTO.getId());
                });
            }
        };
    }

    /*
    收益列表
     */
    public static BaseQuickAdapter<myprofitBeanList.ListDTO,BaseViewHolder> getMyProfitListAdapter(){
        // Earnings rows. A status of "refund" shows the amount with "-" in red. Every other
        // status, including "complete", shows "+" in green. An empty amount leaves the price text
        // untouched.
        return new BaseQuickAdapter<myprofitBeanList.ListDTO, BaseViewHolder>(R.layout.item_myprofitlist) {

            @Override
            protected void convert(BaseViewHolder holder, myprofitBeanList.ListDTO listDTO, int i) {
                TextView tvmyprofitTitle = holder.getTextView(R.id.tvmyprofitTitle);
                TextView tvmyprofitTime = holder.getTextView(R.id.tvmyprofitTime);
                TextView tvmyprofitPrice = holder.getTextView(R.id.tvmyprofitPrice);
                tvmyprofitTitle.setText(listDTO.getTitle());
                tvmyprofitTime.setText(listDTO.getTimestamp_complete());
                if (!TextUtils.isEmpty(listDTO.getAmount())){
                    if ("refund".equals(listDTO.getStatus())){
                        tvmyprofitPrice.setText("-"+listDTO.getAmount());
                        tvmyprofitPrice.setTextColor(mContext.getResources().getColor(R.color.red_fea2a2));
                    }else if ("complete".equals(listDTO.getStatus())){
                        tvmyprofitPrice.setText("+"+listDTO.getAmount());
                        tvmyprofitPrice.setTextColor(mContext.getResources().getColor(R.color.green_font));
                    }else{
                        tvmyprofitPrice.setText("+"+listDTO.getAmount());
                        tvmyprofitPrice.setTextColor(mContext.getResources().getColor(R.color.green_font));
                    }
                }
            }
        };
    }

    /*
    购买套餐列表加载数据
     */
    public static BaseQuickAdapter<VipInfo.ListBean,BaseViewHolder> getSimVipRecodeAdapter(){
        // Plan purchase history. The time label gets a purchase-time prefix and the fee gets a
        // currency sign.
        return new BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder>(R.layout.item_vip) {

            @Override
            protected void convert(BaseViewHolder holder, final VipInfo.ListBean listBean, int i) {
                holder.setText(R.id.tvName,listBean.getTitle())
                        .setText(R.id.tvTime,"购买时间 " +listBean.getTimestamp_create())
                        .setText(R.id.tvPrice,"￥"+listBean.getFee());

            }
        };
    }

    /*
    会员记录列表加载数据
     */
    public static BaseQuickAdapter<VipInfo.ListBean,BaseViewHolder> getVipRecodeAdapter(){
        // Same layout as the plan purchase list, but the raw timestamp is shown without the
        // prefix.
        return new BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder>(R.layout.item_vip) {

            @Override
            protected void convert(BaseViewHolder holder, final VipInfo.ListBean listBean, int i) {
                holder.setText(R.id.tvName,listBean.getTitle())
                        .setText(R.id.tvTime,listBean.getTimestamp_create())
                        .setText(R.id.tvPrice,"￥"+listBean.getFee());

            }
        };
    }

    /*
    SIM卡列表数据填充
     */
    public static BaseQuickAdapter<SimListBean.ListDTO,BaseViewHolder> getSimListAdapter(Activity activity,AllClickCallBack allClickCallBack){
        // SIM card rows. The card's origin (official, third, xinghan, anything else) decides the
        // badge, the action button text and where the action leads. Official and third cards open
        // their own top-up screens; xinghan cards go back through the callback with the ICCID.
        return new BaseQuickAdapter<SimListBean.ListDTO, BaseViewHolder>(R.layout.item_sim_list) {

            @Override
            protected void convert(BaseViewHolder holder, final SimListBean.ListDTO listDTO, int i) {
                TextView tvSimNum = holder.getTextView(R.id.tvSimNum);
                TextView tvSimType = holder.getTextView(R.id.tvSimType);
                TextView tvSimTypeXinghan = holder.getTextView(R.id.tvSimTypeXinghan);
                TextView tvUseingCar = holder.getTextView(R.id.tvUseingCar);
                TextView tvICCID = holder.getTextView(R.id.tvICCID);
                TextView tvDetials = holder.getTextView(R.id.tvDetials);
                // The traffic text joins used and total as "used/total", e.g. 3 and 10 give
                // "流量信息:3/10". Personal cards later overwrite this with a text telling the user to
                // check it themselves.
                if (!TextUtils.isEmpty(listDTO.getSim_plan_flow_all())){
                    tvSimNum.setText("流量信息:"+listDTO.getSim_plan_flow_used()+"/"+listDTO.getSim_plan_flow_all());
                }else{
                    tvSimNum.setText("暂无流量信息");
                }
                // Official and third cards share the top-up button and differ only in badge text
                // and background. Xinghan uses a separate badge view and a top-up-and-verification
                // button. Unknown origins count as personal cards with no action button.
                if ("official".equals(listDTO.getSim_original())){
                    tvDetials.setVisibility(View.VISIBLE);
                    tvDetials.setText("流量充值");
                    tvSimType.setVisibility(View.VISIBLE);
                    tvSimTypeXinghan.setVisibility(View.GONE);
                    tvSimType.setText("官方SIM卡");
                    tvSimType.setBackgroundResource(R.drawable.bg_green_radius_10);
                }else if ("third".equals(listDTO.getSim_original())){
                    tvDetials.setVisibility(View.VISIBLE);
                    tvDetials.setText("流量充值");
                    tvSimType.setVisibility(View.VISIBLE);
                    tvSimTypeXinghan.setVisibility(View.GONE);
                    tvSimType.setText("三方SIM卡");
                    tvSimType.setBackgroundResource(R.drawable.bg_blue2_radius_10);
                } else if ("xinghan".equals(listDTO.getSim_original())){
                    tvDetials.setVisibility(View.VISIBLE);
                    tvSimType.setVisibility(View.GONE);
                    tvSimTypeXinghan.setVisibility(View.VISIBLE);
                    tvDetials.setText("充值&实名");
                }else{
                    tvDetials.setVisibility(View.GONE);
                    tvSimType.setVisibility(View.VISIBLE);
                    tvSimTypeXinghan.setVisibility(View.GONE);
                    tvSimType.setText("个人SIM卡");
                    tvSimType.setBackgroundResource(R.drawable.bg_blue1_radius_10);
                    tvSimNum.setText("流量信息:请自行查询");
                }

                // The car label wraps the model name in corner brackets and appends the mark only
                // when one is set.
                if (TextUtils.isEmpty(listDTO.getMark())){
                    tvUseingCar.setText("使用车辆:「"+listDTO.getModel_name()+"」");
                }else{
                    tvUseingCar.setText("使用车辆:「"+listDTO.getModel_name()+"」"+listDTO.getMark());
                }

                if (!TextUtils.isEmpty(listDTO.getIccid())){
                    tvICCID.setText("ICCID:"+listDTO.getIccid());
                }else{
                    tvICCID.setText("ICCID:");
                }
                // Routing repeats the origin test at click time. Official opens SimVIPActivity
                // with vehicle_id. Third opens ThirdSimVipActivity with vehicle_id and iccid.
                // Xinghan reports the ICCID to the optional callback. A personal card's button is
                // hidden, so it gets no branch.
                tvDetials.setOnClickListener(v -> {
                    if ("official".equals(listDTO.getSim_original())){
                        activity.startActivity(new Intent(activity, SimVIPActivity.class).
                                putExtra("vehicle_id",listDTO.getVehicle_id()));
                    }else if ("third".equals(listDTO.getSim_original())){
                        activity.startActivity(new Intent(activity, ThirdSimVipActivity.class).
                                putExtra("vehicle_id",listDTO.getVehicle_id()).
                                putExtra("iccid",listDTO.getIccid()));
                    }else if ("xinghan".equals(listDTO.getSim_original())){
                        if (allClickCallBack!=null){
                            allClickCallBack.click(listDTO.getIccid());
                        }
                    }
                });
                // The xinghan badge is clickable too and reports the same ICCID as the button.
                tvSimTypeXinghan.setOnClickListener(v -> {
                    if (allClickCallBack!=null){
                        allClickCallBack.click(listDTO.getIccid());
                    }
                });



            }
        };
    }

    /*
    收藏数据填充
     */
    public static BaseQuickAdapter<VoiceContentList.ListsDTO,BaseViewHolder> getRecordHistoryShouChangListAdapter(){
        // Favourite voice phrases. Tapping the text posts the phrase on "CLICK_RECORD_HISTORY" so
        // the voice screen can reuse it. The close icon posts the id as text on
        // "CLICK_RECORD_HISTORY_SHOUCHANG_CLOSE" to remove it.
        return new BaseQuickAdapter<VoiceContentList.ListsDTO, BaseViewHolder>(R.layout.item_recordhistoryshoucanglist) {

            @Override
            protected void convert(BaseViewHolder holder, final VoiceContentList.ListsDTO listsDTO, int i) {
                TextView tvHistoryContent = holder.getTextView(R.id.tvHistoryContent);
                ImageView ivShouChangClose = holder.getImageView(R.id.ivShouChangClose);
                tvHistoryContent.setText(listsDTO.getContent());
                tvHistoryContent.setOnClickListener(v ->{
                    LiveEventBus.get("CLICK_RECORD_HISTORY")
                            .post(listsDTO.getContent());
                });
                ivShouChangClose.setOnClickListener(v -> {
                    LiveEventBus.get("CLICK_RECORD_HISTORY_SHOUCHANG_CLOSE")
                            .post(""+listsDTO.getId());
                });
            }
        };
    }

    /*
    日常数据填充
     */
    public static BaseQuickAdapter<VoiceRiChangContentList.ListsDTO,BaseViewHolder> getRecordHistoryRiChangListAdapter(){
        // Daily phrases. They share the replay key with favourites and history, so one observer
        // handles all three lists.
        return new BaseQuickAdapter<VoiceRiChangContentList.ListsDTO, BaseViewHolder>(R.layout.item_recordhistoryrichang) {

            @Override
            protected void convert(BaseViewHolder holder, final VoiceRiChangContentList.ListsDTO listsDTO, int i) {
                TextView tvHistoryContent = holder.getTextView(R.id.tvHistoryContent);
                tvHistoryContent.setText(listsDTO.getContent());
                tvHistoryContent.setOnClickListener(v ->{
                    LiveEventBus.get("CLICK_RECORD_HISTORY")
                            .post(listsDTO.getContent());
                });
            }
        };
    }

    /*
     *获取搜索记录
     */
    public static BaseQuickAdapter<String,BaseViewHolder> getRecordHistoryListAdapter(){
        // Plain string history. A tap replays the string; the star posts the same string on
        // "CLICK_RECORD_HISTORY_SHOUCHANG" to add it to favourites.
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recordhistorylist) {

            @Override
            protected void convert(BaseViewHolder holder, final String s, int i) {
                LinearLayout llRecordHistory = holder.getView(R.id.llRecordHistory);
                TextView tvHistoryContent = holder.getTextView(R.id.tvHistoryContent);
                ImageView ivShouChang = holder.getImageView(R.id.ivShouChang);
                tvHistoryContent.setText(s);
                tvHistoryContent.setOnClickListener(v ->{
                    LiveEventBus.get("CLICK_RECORD_HISTORY")
                            .post(s);
                });
                ivShouChang.setOnClickListener(v -> {
                    //点击收藏
                    LiveEventBus.get("CLICK_RECORD_HISTORY_SHOUCHANG")
                            .post(s);
                });
            }
        };
    }

    /*
    问题的选项展示
     */
    public static BaseQuickAdapter<DriveQuestionBean.ListDTO.OptionsDTO,BaseViewHolder> getQuesttionOptionListAdapter(int potion,List<DriveQuestionBean.ListDTO> list){
        // Options for the question at index potion of list. The chosen answer is stored on that
        // question's bean rather than in the adapter, so the caller can read all answers from list
        // afterwards.
        return new BaseQuickAdapter<DriveQuestionBean.ListDTO.OptionsDTO, BaseViewHolder>(R.layout.item_question_opeion) {

            @Override
            protected void convert(BaseViewHolder holder, DriveQuestionBean.ListDTO.OptionsDTO optionsDTO, int i) {
                LinearLayout llQuestion = holder.getView(R.id.llQuestion);
                TextView tvContent = holder.getTextView(R.id.tvContent);
                tvContent.setText(optionsDTO.getDiscription());
                // An option is highlighted when its answer_id equals the question's choose_id.
                // Before any choice is made no option matches unless choose_id already holds a
                // value.
                if (optionsDTO.getAnswer_id().equals(list.get(potion).getChoose_id())){
                    tvContent.setTextColor(App.getInstance().getResources().getColor(R.color.common_color));
                }else{
                    tvContent.setTextColor(App.getInstance().getResources().getColor(R.color.black_2a303c));
                }
                // Choosing writes the answer_id into the shared list and rebinds every row, which
                // moves the highlight. Choosing the same option again rewrites the same id.
                llQuestion.setOnClickListener(v ->
                {
                    list.get(potion).setChoose_id(optionsDTO.getAnswer_id());
                    notifyDataSetChanged();
                });
            }
        };
    }

    /*
     违章列表
    */
    public static BaseQuickAdapter<ViolationListBean.UserViolationDTO,BaseViewHolder> getViolationListAdapter(){
        // Violation rows. Deducted points get a minus sign and a points suffix, e.g. "2" becomes
        // "-2分". An empty score leaves that text unchanged.
        return new BaseQuickAdapter<ViolationListBean.UserViolationDTO, BaseViewHolder>(R.layout.item_violationlist) {
            @Override
            protected void convert(BaseViewHolder holder, final ViolationListBean.UserViolationDTO userViolationDTO, int i) {
                TextView tvViolationTitle = holder.getTextView(R.id.tvViolationTitle);
                TextView tvGrade = holder.getTextView(R.id.tvGrade);
                TextView tvTime = holder.getTextView(R.id.tvTime);
                tvViolationTitle.setText(userViolationDTO.getReason());
                if (!TextUtils.isEmpty(userViolationDTO.getDealing_drive_score())){
                    tvGrade.setText("-"+userViolationDTO.getDealing_drive_score()+"分");
                }
                tvTime.setText(userViolationDTO.getCreated_at());
            }
        };
    }

    /*
    约战日期时间
     */
    public static BaseQuickAdapter<String,BaseViewHolder> getFightDateListAdapter(){
        // Single-text rows for fight date or time strings.
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fight_date_list) {

            @Override
            protected void convert(BaseViewHolder holder, final String s, int i) {
                TextView tvInfo = holder.getTextView(R.id.tvInfo);
                tvInfo.setText(s);
            }
        };

    }

    /*
    大乱斗实时战绩
     */
    public static BaseQuickAdapter<SocketInfo.DataDto,BaseViewHolder> getTankNowRankListAdapter(){
        // Live battle ranking. The rank number is the list index plus one, so the data must arrive
        // sorted. A missing avatar shows the default head image, and grades "1" to "8" map to
        // icons with unknown values using grade 1.
        return new BaseQuickAdapter<SocketInfo.DataDto, BaseViewHolder>(R.layout.item_tank_now_ranklist) {
            @Override
            protected void convert(BaseViewHolder holder, final SocketInfo.DataDto dataDto, int i) {
                TextView tvranklisMember = holder.getTextView(R.id.tvranklisMember);
                TextView tvranklisName = holder.getTextView(R.id.tvranklisName);
                TextView tvrankCarName = holder.getTextView(R.id.tvrankCarName);
                TextView tvText1 = holder.getTextView(R.id.tvText1);
                TextView tvText2 = holder.getTextView(R.id.tvText2);
                TextView tvText3 = holder.getTextView(R.id.tvText3);
                ImageView ivranklistHead = holder.getImageView(R.id.ivranklistHead);
                ImageView ivUserGrade = holder.getImageView(R.id.ivUserGrade);
                tvranklisMember.setVisibility(View.VISIBLE);
                tvranklisMember.setText((i+1)+"");
                if (!TextUtils.isEmpty(dataDto.getUser_avatar())){
                    ImageUtil.getInstance().setCircleCropLineImage(dataDto.getUser_avatar(),ivranklistHead);
                }else{
                    ivranklistHead.setImageResource(R.mipmap.icon_head_defalt);
                }
                tvranklisName.setText(dataDto.getUser_nickname());
                tvrankCarName.setText(dataDto.getVehicle_name());
                // An empty grade hides the icon here, unlike the map card, which shows grade 1.
                if (!TextUtils.isEmpty(dataDto.getUser_grade())){
                    ivUserGrade.setVisibility(View.VISIBLE);
                    switch (dataDto.getUser_grade()){
                        case "1":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1,ivUserGrade);
                            break;
                        case "2":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2,ivUserGrade);
                            break;
                        case "3":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3,ivUserGrade);
                            break;
                        case "4":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4,ivUserGrade);
                            break;
                        case "5":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5,ivUserGrade);
                            break;
                        case "6":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6,ivUserGrade);
                            break;
                        case "7":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7,ivUserGrade);
                            break;
                        case "8":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8,ivUserGrade);
                            break;
                    default:
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1,ivUserGrade);
                    }
                }else{
                    ivUserGrade.setVisibility(View.GONE);
                }
                // Empty counts and health are shown as empty text.
                tvText1.setText(!TextUtils.isEmpty(dataDto.getCount_killed())?dataDto.getCount_killed():"");
                tvText2.setText(!TextUtils.isEmpty(dataDto.getCount_kill())?dataDto.getCount_kill():"");
                tvText3.setText(!TextUtils.isEmpty(dataDto.getHealth_point())?dataDto.getHealth_point():"");

            }
        };
    }

    /**
     * Cumulative battle ranking. Indexes 0, 1 and 2 show medal images and hide the number. Later
     * rows show index plus one, so index 3 shows "4".
     */
    public static BaseQuickAdapter<LuZhanRankLisrBean.ListDTO, BaseViewHolder> getLZRankListAdapter() {
        BaseQuickAdapter<LuZhanRankLisrBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<LuZhanRankLisrBean.ListDTO, BaseViewHolder>(R.layout.item_userranklist) {
            @Override
            protected void convert(BaseViewHolder helper, final LuZhanRankLisrBean.ListDTO info, int position) {
                ImageView ivranklisMember = helper.getImageView(R.id.ivranklisMember);
                TextView tvranklisMember = helper.getTextView(R.id.tvranklisMember);
                TextView tvranklisName = helper.getTextView(R.id.tvranklisName);
                TextView tvText1 = helper.getTextView(R.id.tvText1);
                TextView tvText2 = helper.getTextView(R.id.tvText2);
                ImageView ivranklistHead = helper.getImageView(R.id.ivranklistHead);
                ImageView ivUserGrade = helper.getImageView(R.id.ivUserGrade);

                if(position == 0){
                    ivranklisMember.setImageResource(R.mipmap.icon_rank_num_1);
                    ivranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setVisibility(View.GONE);
                }else if(position == 1){
                    ivranklisMember.setImageResource(R.mipmap.icon_rank_num_2);
                    ivranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setVisibility(View.GONE);
                }else if(position == 2){
                    ivranklisMember.setImageResource(R.mipmap.icon_rank_num_3);
                    ivranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setVisibility(View.GONE);
                }else{
                    ivranklisMember.setVisibility(View.GONE);
                    tvranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setText(""+(position+1));
                }

                if (!TextUtils.isEmpty(info.getUser_avatar())) {
                    ImageUtil.getInstance().setCircleCropLineImage(info.getUser_avatar(), ivranklistHead);
                } else {
                    ivranklistHead.setImageResource(R.mipmap.icon_head_defalt);
                }
                tvranklisName.setText(info.getUser_nickname());
                if (!TextUtils.isEmpty(info.getUser_grade())) {
                    ivUserGrade.setVisibility(View.VISIBLE);
                    switch (info.getUser_grade()) {
                        case "1":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivUserGrade);
                            break;
                        case "2":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2, ivUserGrade);
                            break;
                        case "3":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3, ivUserGrade);
                            break;
                        case "4":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4, ivUserGrade);
                            break;
                        case "5":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5, ivUserGrade);
                            break;
                        case "6":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6, ivUserGrade);
                            break;
                        case "7":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7, ivUserGrade);
                            break;
                        case "8":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8, ivUserGrade);
                            break;
                        default:
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivUserGrade);
                            break;
                    }
                } else {
                    ivUserGrade.setVisibility(View.GONE);
                }
                // tvText1 and tvText2 show the total times killed and total kills; empty values
                // are shown as empty text.
                tvText1.setText(TextUtils.isEmpty(info.getCount_killed_all())?"":info.getCount_killed_all());
                tvText2.setText(TextUtils.isEmpty(info.getCount_kill_all())?"":info.getCount_kill_all());
            }
        };
        return adapter;
    }

    /**
     * Experience ranking on the same row layout as the battle ranking. tvText1 is hidden, and
     * tvText2 carries experience points.
     */
    public static BaseQuickAdapter<expRankLisrBean.ListDTO, BaseViewHolder> getExpRankListAdapter() {
        BaseQuickAdapter<expRankLisrBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<expRankLisrBean.ListDTO, BaseViewHolder>(R.layout.item_userranklist) {
            @Override
            protected void convert(BaseViewHolder helper, final expRankLisrBean.ListDTO info, int position) {
                ImageView ivranklisMember = helper.getImageView(R.id.ivranklisMember);
                TextView tvranklisMember = helper.getTextView(R.id.tvranklisMember);
                TextView tvranklisName = helper.getTextView(R.id.tvranklisName);
                TextView tvText1 = helper.getTextView(R.id.tvText1);
                TextView tvText2 = helper.getTextView(R.id.tvText2);
                ImageView ivranklistHead = helper.getImageView(R.id.ivranklistHead);
                ImageView ivUserGrade = helper.getImageView(R.id.ivUserGrade);
                tvText1.setVisibility(View.GONE);

                if(position == 0){
                    ivranklisMember.setImageResource(R.mipmap.icon_rank_num_1);
                    ivranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setVisibility(View.GONE);
                }else if(position == 1){
                    ivranklisMember.setImageResource(R.mipmap.icon_rank_num_2);
                    ivranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setVisibility(View.GONE);
                }else if(position == 2){
                    ivranklisMember.setImageResource(R.mipmap.icon_rank_num_3);
                    ivranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setVisibility(View.GONE);
                }else{
                    ivranklisMember.setVisibility(View.GONE);
                    tvranklisMember.setVisibility(View.VISIBLE);
                    tvranklisMember.setText(""+(position+1));
                }

                if (!TextUtils.isEmpty(info.getUser_avatar())) {
                    ImageUtil.getInstance().setCircleCropLineImage(info.getUser_avatar(), ivranklistHead);
                } else {
                    ivranklistHead.setImageResource(R.mipmap.icon_head_defalt);
                }
                tvranklisName.setText(info.getUser_nickname());
                if (!TextUtils.isEmpty(info.getUser_grade())) {
                    ivUserGrade.setVisibility(View.VISIBLE);
                    switch (info.getUser_grade()) {
                        case "1":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivUserGrade);
                            break;
                        case "2":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2, ivUserGrade);
                            break;
                        case "3":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3, ivUserGrade);
                            break;
                        case "4":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4, ivUserGrade);
                            break;
                        case "5":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5, ivUserGrade);
                            break;
                        case "6":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6, ivUserGrade);
                            break;
                        case "7":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7, ivUserGrade);
                            break;
                        case "8":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8, ivUserGrade);
                            break;
                        default:
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivUserGrade);
                            break;
                    }
                } else {
                    ivUserGrade.setVisibility(View.GONE);
                }
                tvText2.setText(TextUtils.isEmpty(info.getExperience_points())?"":info.getExperience_points());
            }
        };
        return adapter;
    }

    /**
     * Team member rows. The captain's row shows the captain marker and never action buttons. Other
     * rows show kick and make-captain only when the viewer is the captain, per isCaptain.
     */
    public static BaseQuickAdapter<TeamUserListBean.ListDTO, BaseViewHolder> getTeamUserListAdapter(Activity activity,boolean isCaptain) {
        BaseQuickAdapter<TeamUserListBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<TeamUserListBean.ListDTO, BaseViewHolder>(R.layout.item_teamuserlist) {
            @Override
            protected void convert(BaseViewHolder helper, final TeamUserListBean.ListDTO info, int position) {
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvKickout = helper.getTextView(R.id.tvKickout);
                TextView tvSetCaption = helper.getTextView(R.id.tvSetCaption);
                ImageView ivHead = helper.getImageView(R.id.ivHead);
                ImageView ivTip = helper.getImageView(R.id.ivTip);

                if (!TextUtils.isEmpty(info.getAvatar())) {
                    ImageUtil.getInstance().setCircleCropLineImage(info.getAvatar(), ivHead);
                } else {
                    ivHead.setImageResource(R.mipmap.icon_default_head);
                }
                tvName.setText(info.getNickname());
                if("yes".equals(info.getCaptain())){
                    ivTip.setVisibility(View.VISIBLE);
                    tvKickout.setVisibility(View.GONE);
                    tvSetCaption.setVisibility(View.GONE);
                }else{
                    ivTip.setVisibility(View.GONE);
                    if(isCaptain){
                        tvKickout.setVisibility(View.VISIBLE);
                        tvSetCaption.setVisibility(View.VISIBLE);
                    }else{
                        tvKickout.setVisibility(View.GONE);
                        tvSetCaption.setVisibility(View.GONE);
                    }
                }
                // Both actions post the member uid as text, on "KICK_OUT" and "SET_CAPTION". The
                // team screen performs the request.
                tvKickout.setOnClickListener(v -> {
                    LiveEventBus.get("KICK_OUT").post(""+info.getUid());
                });
                tvSetCaption.setOnClickListener(v -> {
                    LiveEventBus.get("SET_CAPTION").post(""+info.getUid());
                });
            }
        };
        return adapter;
    }

    /**
     * Join requests with avatar, nickname and grade icon. Accept and refuse post check_id as text
     * on "TEAM_APPLY_AGREE" and "TEAM_APPLY_REFUSE".
     */
    public static BaseQuickAdapter<TeamUserApplyListBean.ListDTO, BaseViewHolder> getTeamUserApplyListAdapter(Activity activity) {
        BaseQuickAdapter<TeamUserApplyListBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<TeamUserApplyListBean.ListDTO, BaseViewHolder>(R.layout.item_teamuserlistapply) {
            @Override
            protected void convert(BaseViewHolder helper, final TeamUserApplyListBean.ListDTO info, int position) {
                TextView tvName = helper.getTextView(R.id.tvName);
                ImageView ivHead = helper.getImageView(R.id.ivHead);
                TextView tvYes = helper.getTextView(R.id.tvYes);
                TextView tvNo = helper.getTextView(R.id.tvNo);
                ImageView ivTeamApplyUserGrade = helper.getImageView(R.id.ivTeamApplyUserGrade);

                if (!TextUtils.isEmpty(info.getAvatar())) {
                    ImageUtil.getInstance().setCircleCropLineImage(info.getAvatar(), ivHead);
                } else {
                    ivHead.setImageResource(R.mipmap.icon_default_head);
                }
                tvName.setText(info.getMember_nickname());
                tvYes.setOnClickListener(v -> {
                    LiveEventBus.get("TEAM_APPLY_AGREE").post(""+info.getCheck_id());
                });
                tvNo.setOnClickListener(v -> {
                    LiveEventBus.get("TEAM_APPLY_REFUSE").post(""+info.getCheck_id());
                });

                // An empty or unknown grade shows the grade 1 icon.
                if (!TextUtils.isEmpty(info.getGrade())) {
                    switch (info.getGrade()) {
                        case "1":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivTeamApplyUserGrade);
                            break;
                        case "2":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2, ivTeamApplyUserGrade);
                            break;
                        case "3":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3, ivTeamApplyUserGrade);
                            break;
                        case "4":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4, ivTeamApplyUserGrade);
                            break;
                        case "5":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5, ivTeamApplyUserGrade);
                            break;
                        case "6":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6, ivTeamApplyUserGrade);
                            break;
                        case "7":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7, ivTeamApplyUserGrade);
                            break;
                        case "8":
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8, ivTeamApplyUserGrade);
                            break;
                        default:
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivTeamApplyUserGrade);
                            break;
                    }
                } else {
                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, ivTeamApplyUserGrade);
                }
            }
        };
        return adapter;
    }

    /**
     * Battery exchange vouchers showing amount, expiry and reason. The exchange button posts the
     * voucher sn on "EXCHANGEROLL".
     */
    public static BaseQuickAdapter<BatteryExchangeRollBean.ListDTO, BaseViewHolder> getBatteryExchangeRollstAdapter(Activity activity) {
        BaseQuickAdapter<BatteryExchangeRollBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<BatteryExchangeRollBean.ListDTO, BaseViewHolder>(R.layout.item_batteryexchangeroll) {
            @Override
            protected void convert(BaseViewHolder helper, final BatteryExchangeRollBean.ListDTO info, int position) {
                TextView tvNum = helper.getTextView(R.id.tvNum);
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvTime = helper.getTextView(R.id.tvTime);
                TextView tvExchange = helper.getTextView(R.id.tvExchange);

                tvNum.setText(info.getAmount());
                tvTime.setText("\u6709\u9650\u671f\u81f3:" + info.getExpire_date());
                tvName.setText(info.getReason());
                tvExchange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveEventBus.get("EXCHANGEROLL").post(info.getSn());
                    }
                });
            }
        };
        return adapter;
    }

    /**
     * Used voucher rows. Only the used-state icon is set; the text views are fetched but not
     * filled.
     */
    public static BaseQuickAdapter<BatteryExchangeRollBean, BaseViewHolder> getOldExchangeRollstAdapter(Activity activity) {
        BaseQuickAdapter<BatteryExchangeRollBean, BaseViewHolder> adapter = new BaseQuickAdapter<BatteryExchangeRollBean, BaseViewHolder>(R.layout.item_oldexchangeroll) {
            @Override
            protected void convert(BaseViewHolder helper, final BatteryExchangeRollBean info, int position) {
                helper.getTextView(R.id.tvNum);
                helper.getTextView(R.id.tvName);
                helper.getTextView(R.id.tvState);
                ImageView ivState = helper.getImageView(R.id.ivState);
                ivState.setImageResource(R.mipmap.icon_roll_usered);
            }
        };
        return adapter;
    }

    /**
     * Team list for joining. Verified teams show a badge, the member count reads "members/max"
     * (e.g. 12/20), and the first three positions get medal images. A row click opens
     * MyTeamActivity with the id as text, state "other" and the check status, guarded by
     * DateUtil.isFastClick against double taps.
     */
    public static BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder> getAddTeamListAdapter(Activity activity) {
        BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder>(R.layout.item_add_team_list) {
            @Override
            protected void convert(BaseViewHolder helper, final CarTeamListBean.ListDTO info, int position) {
                TextView tvTeamMember = helper.getTextView(R.id.tvTeamMember);
                TextView tvName = helper.getTextView(R.id.tvName);
                ImageView ivTeamMember = helper.getImageView(R.id.ivTeamMember);
                ImageView ivTeamHead = helper.getImageView(R.id.ivTeamHead);
                TextView tvApproval = helper.getTextView(R.id.tvApproval);
                TextView tvallpeoplenum = helper.getTextView(R.id.tvallpeoplenum);

                if("pass".equals(info.getVerify_status())){
                    tvApproval.setVisibility(View.VISIBLE);
                }else{
                    tvApproval.setVisibility(View.GONE);
                }
                tvallpeoplenum.setText(info.getMember_num() + "/" + info.getMax_member_num());

                if(position == 0){
                    ivTeamMember.setImageResource(R.mipmap.icon_addlist_1);
                    ivTeamMember.setVisibility(View.VISIBLE);
                    tvTeamMember.setVisibility(View.GONE);
                }else if(position == 1){
                    ivTeamMember.setImageResource(R.mipmap.icon_addlist_2);
                    ivTeamMember.setVisibility(View.VISIBLE);
                    tvTeamMember.setVisibility(View.GONE);
                }else if(position == 2){
                    ivTeamMember.setImageResource(R.mipmap.icon_addlist_3);
                    ivTeamMember.setVisibility(View.VISIBLE);
                    tvTeamMember.setVisibility(View.GONE);
                }else{
                    tvTeamMember.setText(""+(position+1));
                    ivTeamMember.setVisibility(View.GONE);
                    tvTeamMember.setVisibility(View.VISIBLE);
                }
                tvName.setText(info.getName());
                if (!TextUtils.isEmpty(info.getAvatar())) {
                    ImageUtil.getInstance().setCircleCropLineImage(info.getAvatar(), ivTeamHead);
                } else {
                    ivTeamHead.setImageResource(R.mipmap.icon_default_head);
                }
                helper.getView(R.id.llAddTeamList).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!DateUtil.isFastClick()) {
                            activity.startActivity(new Intent(activity, MyTeamActivity.class)
                                    .putExtra("id", "" + info.getId()).putExtra("state", "other")
                                    .putExtra("check_status", info.getCheck_status()));
                        }
                    }
                });
            }
        };
        return adapter;
    }

    /**
     * Team list for switching teams. Same binding as the join list, except the row for teamid (the
     * current team) is hidden and clicks open MyTeamActivity with state "otherother". teamid must
     * be non-null because equals is called on it.
     */
    public static BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder> getMoreTeamListAdapter(Activity activity, String teamid) {
        BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder>(R.layout.item_add_team_list) {
            @Override
            protected void convert(BaseViewHolder helper, final CarTeamListBean.ListDTO info, int position) {
                LinearLayout llAddTeamList = helper.getView(R.id.llAddTeamList);
                TextView tvTeamMember = helper.getTextView(R.id.tvTeamMember);
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvApproval = helper.getTextView(R.id.tvApproval);
                TextView tvallpeoplenum = helper.getTextView(R.id.tvallpeoplenum);
                TextView tvAddTeamListline = helper.getTextView(R.id.tvAddTeamListline);
                ImageView ivTeamMember = helper.getImageView(R.id.ivTeamMember);
                ImageView ivTeamHead = helper.getImageView(R.id.ivTeamHead);

                if("pass".equals(info.getVerify_status())){
                    tvApproval.setVisibility(View.VISIBLE);
                }else{
                    tvApproval.setVisibility(View.GONE);
                }
                tvallpeoplenum.setText(info.getMember_num() + "/" + info.getMax_member_num());

                // the team the user already belongs to is hidden from the list
                if(teamid.equals("" + info.getId())){
                    // Only the row's inner layout and divider are hidden; the row keeps its
                    // position. If the hidden team sits at index 1, the team at index 2 still gets
                    // the third medal.
                    llAddTeamList.setVisibility(View.GONE);
                    tvAddTeamListline.setVisibility(View.GONE);
                }else{
                    llAddTeamList.setVisibility(View.VISIBLE);
                    tvAddTeamListline.setVisibility(View.VISIBLE);
                    if(position == 0){
                        ivTeamMember.setImageResource(R.mipmap.icon_addlist_1);
                        ivTeamMember.setVisibility(View.VISIBLE);
                        tvTeamMember.setVisibility(View.GONE);
                    }else if(position == 1){
                        ivTeamMember.setImageResource(R.mipmap.icon_addlist_2);
                        ivTeamMember.setVisibility(View.VISIBLE);
                        tvTeamMember.setVisibility(View.GONE);
                    }else if(position == 2){
                        ivTeamMember.setImageResource(R.mipmap.icon_addlist_3);
                        ivTeamMember.setVisibility(View.VISIBLE);
                        tvTeamMember.setVisibility(View.GONE);
                    }else{
                        tvTeamMember.setText(""+(position+1));
                        ivTeamMember.setVisibility(View.GONE);
                        tvTeamMember.setVisibility(View.VISIBLE);
                    }
                    tvName.setText(info.getName());
                    if (!TextUtils.isEmpty(info.getAvatar())) {
                        ImageUtil.getInstance().setCircleCropLineImage(info.getAvatar(), ivTeamHead);
                    } else {
                        ivTeamHead.setImageResource(R.mipmap.icon_default_head);
                    }
                    helper.getView(R.id.llAddTeamList).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.startActivity(new Intent(activity, MyTeamActivity.class)
                                    .putExtra("id", "" + info.getId()).putExtra("state", "otherother")
                                    .putExtra("check_status", info.getCheck_status()));
                        }
                    });
                }
            }
        };
        return adapter;
    }

    //获取配置信息（系统消息 app公告）
    public static BaseQuickAdapter<MyMessageInfo.NoticeBean, BaseViewHolder> getMyMessageListAdapter(Activity activity) {
        // Notice rows with swipe-to-delete. A delete or open sets a type string on the bean and
        // posts it on "system_message", so one observer serves both actions and the system notice
        // list.
        return new BaseQuickAdapter<MyMessageInfo.NoticeBean, BaseViewHolder>(R.layout.item_message) {
            // ViewBinderHelper remembers each swipe layout's open or closed state by key, so
            // recycled rows do not show another notice's swipe state.
            private final ViewBinderHelper binderHelper = new ViewBinderHelper();
            @Override
            protected void convert(BaseViewHolder helper, MyMessageInfo.NoticeBean info, final int position) {
                SwipeRevealLayout swipeLayout = helper.getView(R.id.swipeLayout);
                // The notice id is the key; two notices with the same id would share swipe state.
                binderHelper.bind(swipeLayout, "" + info.getId());
                ImageView ivHint = helper.getImageView(R.id.ivHint);
                ImageView ivPic = helper.getImageView(R.id.ivPic);
                TextView tvContent = helper.getTextView(R.id.tvContent);
                TextView tvContentDetials = helper.getTextView(R.id.tvContentDetials);
                TextView tvTime = helper.getTextView(R.id.tvTime);
                LinearLayout llALl = helper.getView(R.id.llALl);
                tvContent.setText(info.getTitle());
                tvTime.setText(info.getTimestamp_create_date());
                tvContentDetials.setText(info.getContent());
                // The swipe closes with animation before the delete event is posted, so the row is
                // not left open if the list refreshes.
                helper.getView(R.id.tvDel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info.setType("删除");
                        swipeLayout.close(true);
                        LiveEventBus.get("system_message").post(info);
                    }
                });
                //设置状态
                if (info.getStatus().equals("unread")) {
                    ivHint.setVisibility(View.VISIBLE);
                } else {
                    ivHint.setVisibility(View.GONE);
                }
                // The label picks the icon for advice, announcement, other, refund, worksheet and
                // fault messages. Unknown labels get the default logo.
                switch (info.getLabel()) {
                    case "msg_advice":
                        //系统建议
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_msg_advice, ivPic);
                        break;
                    case "msg_admin":
                        //APP公告
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_msg_admin, ivPic);
                        break;
                    case "msg_other":
                        //其他消息
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_msg_other, ivPic);
                        break;
                    case "msg_refund":
                        //退款信息
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_msg_refund, ivPic);
                        break;
                    case "msg_worksheet":
                        //工单消息
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_msg_worksheet, ivPic);
                        break;
                    case "msg_trouble":
                        //故障消息
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_msg_trouble, ivPic);
                        break;
                    default:
                        //默认
                        ImageUtil.getInstance().setCircleCropImage(R.mipmap.icon_messafe_logo, ivPic);
                        break;
                }
                // Opening details sends the same bean with type "详情". The observer reads the type
                // to branch.
                llALl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info.setType("详情");
                        LiveEventBus.get("system_message").post(info);
                    }
                });
            }
        };
    }

    //获取配置信息（系统消息 系统公告）
    public static BaseQuickAdapter<MyMessageInfo.NoticeBean, BaseViewHolder> getSystemMessageListAdapter(Activity activity) {
        // System notice rows. Same swipe and bus pattern as the notice list, but with type strings
        // that end in the announcement marker so the shared "system_message" observer can tell the
        // lists apart.
        return new BaseQuickAdapter<MyMessageInfo.NoticeBean, BaseViewHolder>(R.layout.item_system) {
            private final ViewBinderHelper binderHelper = new ViewBinderHelper();
            @Override
            protected void convert(BaseViewHolder helper, MyMessageInfo.NoticeBean info, int position) {
                SwipeRevealLayout swipeLayout = helper.getView(R.id.swipeLayout);
                binderHelper.bind(swipeLayout, "" + info.getId());
                ImageView ivHint = helper.getImageView(R.id.ivHint);
                LinearLayout llALl = helper.getView(R.id.llALl);
                helper.setText(R.id.tvContent, info.getTitle())
                        .setText(R.id.tvTime, info.getTimestamp_create_date())
                        .setText(R.id.tvContentDetials, info.getContent());
                helper.getView(R.id.tvDel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info.setType("删除公告");
                        swipeLayout.close(true);
                        LiveEventBus.get("system_message").post(info);
                    }
                });
                //设置状态
                if ("unread".equals(info.getStatus())) {
                    ivHint.setVisibility(View.VISIBLE);
                } else {
                    ivHint.setVisibility(View.GONE);
                }
                llALl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info.setType("详情公告");
                        LiveEventBus.get("system_message").post(info);
                    }
                });
            }
        };
    }

    //充值提现明细
    public static BaseQuickAdapter<FepListInfo.ListDTO, BaseViewHolder> getFepListAdapter(FepListCallBack callBack) {
        // Energy transaction rows. The tips image is always hidden, the tag is shown as the state,
        // and the row click hands the bean to the callback, which must be non-null.
        return new BaseQuickAdapter<FepListInfo.ListDTO, BaseViewHolder>(R.layout.item_wallet) {
            @Override
            protected void convert(BaseViewHolder helper, FepListInfo.ListDTO info, int position) {
                helper.setText(R.id.tvTime, info.getTimestamp_complete())
                        .setText(R.id.tvName, info.getTitle());
                TextView tvPrice = helper.getTextView(R.id.tvPrice);
                TextView tvState = helper.getTextView(R.id.tvState);
                //获取控件
                ImageView ivWalletTips = helper.getImageView(R.id.ivWalletTips);
                ivWalletTips.setVisibility(View.GONE);
                //设置类型
                tvState.setText(info.getTag());
                //分享收益
                if ("charge".equals(info.getType())) {
                    // Incoming types charge and award_signin get "+", outgoing expense and
                    // sell_expense get "-", each followed by the energy unit, e.g. amount 5 gives
                    // "+5 能量". Other types leave the previous text.
                    tvPrice.setText("+" + info.getAmount() + " 能量");
                } else if ("award_signin".equals(info.getType())) {
                    tvPrice.setText("+" + info.getAmount() + " 能量");
                } else if ("expense".equals(info.getType())) {
                    tvPrice.setText("-" + info.getAmount() + " 能量");
                } else if ("sell_expense".equals(info.getType())) {
                    tvPrice.setText("-" + info.getAmount() + " 能量");
                }
                //点击事件
                helper.getView(R.id.llAll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.itemClick(info);
                    }
                });
            }
        };
    }

    //获取钱包列表
    public static BaseQuickAdapter<WalletListInfo.ListBean, BaseViewHolder> getWalletListAdapter(Activity activity, WalletCallBack callBack) {
        // Wallet transaction rows. Same four types as the energy list without a unit, plus a tips
        // image: sell_expense uses the owner image and the other three the share image. Other
        // types leave image and price unchanged.
        return new BaseQuickAdapter<WalletListInfo.ListBean, BaseViewHolder>(R.layout.item_wallet) {
            @Override
            protected void convert(BaseViewHolder helper, WalletListInfo.ListBean info, int position) {
                helper.setText(R.id.tvTime, info.getTimestamp_complete())
                        .setText(R.id.tvName, info.getTitle());
                TextView tvPrice = helper.getTextView(R.id.tvPrice);
                TextView tvState = helper.getTextView(R.id.tvState);
                //获取控件
                ImageView ivWalletTips = helper.getImageView(R.id.ivWalletTips);
                //设置类型
                tvState.setText(info.getTag());
                //分享收益
                if ("charge".equals(info.getType())) {
                    ivWalletTips.setImageResource(R.mipmap.icon_wallet_share_tip);
                    tvPrice.setText("+" + info.getAmount());
                } else if ("award_signin".equals(info.getType())) {
                    ivWalletTips.setImageResource(R.mipmap.icon_wallet_share_tip);
                    tvPrice.setText("+" + info.getAmount());
                } else if ("expense".equals(info.getType())) {
                    ivWalletTips.setImageResource(R.mipmap.icon_wallet_share_tip);
                    tvPrice.setText("-" + info.getAmount());
                } else if ("sell_expense".equals(info.getType())) {
                    ivWalletTips.setImageResource(R.mipmap.icon_wallet_owner_tip);
                    tvPrice.setText("-" + info.getAmount());
                }
                //点击事件
                helper.getView(R.id.llAll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.itemClick(info);
                    }
                });
            }
        };
    }

    //获取押金明细列表
    public static BaseQuickAdapter<DepositList.ListBean, BaseViewHolder> getDepositListAdapter(Activity activity) {
        // Deposit history rows. The type sets name, sign and colour, and a row click opens
        // BalanceActivity with the record id as "sn", the type, and a state marking it as a
        // deposit record.
        return new BaseQuickAdapter<DepositList.ListBean, BaseViewHolder>(R.layout.item_deposit_des) {
            @Override
            protected void convert(BaseViewHolder helper, DepositList.ListBean info, int position) {
                helper.setText(R.id.tvTime, info.getTimestamp_create());
                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvPrice = helper.getTextView(R.id.tvPrice);
                TextView tvState = helper.getTextView(R.id.tvState);
                LinearLayout llAll = helper.getView(R.id.llAll);
                 //设定金额等状态
                switch (info.getType()) {
                    // Charges show "+" in green with no state; refunds and deductions show "-" in
                    // red. Types outside these three set nothing here.
                    case "charge":
                        //充值
                        tvName.setText("押金充值");
                        tvPrice.setText("+" + info.getAmount());
                        tvPrice.setTextColor(mContext.getResources().getColor(R.color.green_font));
                        tvState.setVisibility(View.GONE);
                        break;
                    case "refund":
                        //退款
                        tvName.setText("退押金");
                        // Only refunds show a state: "new" means still refunding, anything else is
                        // shown as done.
                        if("new".equals(info.getStatus())){
                            tvState.setText("退款中");
                            tvState.setTextColor(mContext.getResources().getColor(R.color.green_font));
                        }else{
                            tvState.setText("已完成");
                            tvState.setTextColor(mContext.getResources().getColor(R.color.green_15C04D));
                        }
                        tvPrice.setText("-" + info.getAmount());
                        tvPrice.setTextColor(mContext.getResources().getColor(R.color.red_fea2a2));
                        tvState.setVisibility(View.VISIBLE);
                        break;
                    case "deduct":
                        //扣除
                        tvName.setText("扣除押金");
                        tvPrice.setText("-" + info.getAmount());
                        tvPrice.setTextColor(mContext.getResources().getColor(R.color.red_fea2a2));
                        tvState.setVisibility(View.GONE);
                        break;
                }
                llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, BalanceActivity.class);
                        //押金
                        intent.putExtra("sn", info.getId());
                        intent.putExtra("type", info.getType());
                        intent.putExtra("state", "押金");
                        activity.startActivity(intent);
                    }
                });
             }
        };
    }

    //获取行驶记录列表
    public static BaseQuickAdapter<DrivingRecordInfo.RecordsBean, BaseViewHolder> getDrivingRecordAdapter(Activity activity) {
        // Driving records with map name, time, a duration and mileage line and a fee line. Shared
        // ("sharing") trips replace the title with a third-party label and swap the official and
        // third-party badges.
        return new BaseQuickAdapter<DrivingRecordInfo.RecordsBean, BaseViewHolder>(R.layout.item_drivingrecord) {
            @Override
            protected void convert(BaseViewHolder helper, DrivingRecordInfo.RecordsBean info, int position) {
                helper.setText(R.id.tvTitle, info.getMap_name());
                helper.setText(R.id.tvTime, info.getTimestamp_create());
                TextView tvPrice = helper.getTextView(R.id.tvPrice);
                TextView tvContent = helper.getTextView(R.id.tvContent);
                ImageView tvGuanfang = helper.getImageView(R.id.tvGuanfang);
                ImageView ivDiSanFang = helper.getImageView(R.id.ivDiSanFang);
                //分享车
                if ("sharing".equals(info.getType())){
                    helper.setText(R.id.tvTitle, "第三方车辆");
                    tvGuanfang.setVisibility(View.GONE);
                    ivDiSanFang.setVisibility(View.VISIBLE);
                }else{
                    tvGuanfang.setVisibility(View.VISIBLE);
                    ivDiSanFang.setVisibility(View.GONE);
                }
                // Duration goes through getStringTime and mileage is appended in metres: duration
                // 125 and mileage "300" give "00:02:05 | 300m".
                if (!TextUtils.isEmpty(info.getMileage())){
                    tvContent.setText(getStringTime(info.getDuration())+" | " +info.getMileage()+"m");
                }else{
                    tvContent.setText(getStringTime(info.getDuration()));
                }
                // The fee unit is battery by default and energy for the fep_fixed account type.
                String content = "电池";
                if("fep_fixed".equals(info.getAcct_type())){
                    content = "能量";
                }
                // The fee line adds the model and, when present, the vehicle name, e.g. "X1(Blue)
                // |  消费:10电池". Without a model only the fee is shown.
                if (!TextUtils.isEmpty(info.getModel_name())){
                    if (TextUtils.isEmpty(info.getVehicle_name())){
                        tvPrice.setText(info.getModel_name()+" | 消费:" +info.getFee()+content);
                    }else{
                        tvPrice.setText(info.getModel_name()+"("+info.getVehicle_name()+") |  消费:" +info.getFee()+content);
                    }
                }else{
                    tvPrice.setText("消费:" +info.getFee()+content);
                }
            }
        };
    }

    //将时间转换为00:00:00格式
    public static String getStringTime(int cnt) {
        // Splits a second count into hours, minutes and seconds: 3725 gives 1, 2 and 5, formatted
        // "01:02:05". Hours are not capped, so 360000 seconds give "100:00:00". Negative input
        // gives negative parts.
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        // A fixed locale keeps the digits ASCII whatever the device locale.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    //获取预约列表
    public static BaseQuickAdapter<MyAppointmentListInfo.AppointmentsBean, BaseViewHolder> getApppintmentListAdapter(Activity activity, AppintmentCallBack appintmentCallBack) {
        // Appointment queue rows. Start and cancel go to the callback with the bean. The plan type
        // picks the billing label, and the status picks the state text, colour and which action
        // rows show.
        return new BaseQuickAdapter<MyAppointmentListInfo.AppointmentsBean, BaseViewHolder>(R.layout.item_appointment) {
            @Override
            protected void convert(BaseViewHolder helper, MyAppointmentListInfo.AppointmentsBean info, int position) {
                helper.getView(R.id.tvStart).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            appintmentCallBack.itemStart(info);
                     }
                });
                helper.getView(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        appintmentCallBack.itemCancel(info);
                    }
                });
                LinearLayout llToCancel = helper.getView(R.id.ll_to_cancel);
                LinearLayout rlToDrive = helper.getView(R.id.rl_to_drive);
                LinearLayout llBeizu = helper.getView(R.id.ll_beizu);
                TextView tvType = helper.getView(R.id.tvType);
                TextView tvState = helper.getView(R.id.tvState);
                helper.setText(R.id.tvSn, info.getSn() + "号")
                        .setText(R.id.tvLineName, info.getMap_name())
                        .setText(R.id.tvTime, info.getTimestamp_create());
                // The note row is hidden first and reopened only for fixed plans that expired, so
                // recycled rows start hidden.
                llBeizu.setVisibility(View.GONE);
                // freedom, fixed and fep_fixed map to time-based, per-use and energy billing
                // labels; others show a placeholder. equals is called on the plan type, so it must
                // be non-null.
                if (info.getPlan_type().equals("freedom")) {
                    tvType.setText("按时间计费");
                } else if (info.getPlan_type().equals("fixed")) {
                    tvType.setText("按次计费");
                    if (info.getStatus().equals("expired")){
                        llBeizu.setVisibility(View.VISIBLE);
                    }

                }
                else if (info.getPlan_type().equals("fep_fixed")) {
                    tvType.setText("使用能量驾驶");
                }
                else {
                    tvType.setText("暂无");
                }
                // Only "new" (queued) shows the cancel row; every listed status hides the drive
                // row. The default branch sets only text and colour, so an unknown status keeps
                // the action rows a recycled view had.
                switch (info.getStatus()) {
                    case "new":
                        //排队中
                        llToCancel.setVisibility(View.VISIBLE);
                        rlToDrive.setVisibility(View.GONE);
                        tvState.setTextColor(activity.getResources().getColor(R.color.green_font));
                        tvState.setText("排队中");
                        break;
                    case "complete":
                        //已完成
                        llToCancel.setVisibility(View.GONE);
                        rlToDrive.setVisibility(View.GONE);
                        tvState.setText("已完成");
                        tvState.setTextColor(activity.getResources().getColor(R.color.gray_d8));
                        break;
                    case "cancel":
                        //已取消
                        llToCancel.setVisibility(View.GONE);
                        rlToDrive.setVisibility(View.GONE);
                        tvState.setText("已取消");
                        tvState.setTextColor(activity.getResources().getColor(R.color.gray_d8));
                        break;
                    case "expired":
                        //已过期
                        llToCancel.setVisibility(View.GONE);
                        rlToDrive.setVisibility(View.GONE);
                        tvState.setText("已逾期");
                        tvState.setTextColor(activity.getResources().getColor(R.color.red_ff5b5b));
                        break;
                    case "ready":
                        //已到号
                        llToCancel.setVisibility(View.GONE);
                        rlToDrive.setVisibility(View.GONE);
                        tvState.setText("已到号");
                        tvState.setTextColor(activity.getResources().getColor(R.color.green_font));
                        break;
                    default:
                        //未知状态
                        tvState.setText("未查到排队信息");
                        tvState.setTextColor(activity.getResources().getColor(R.color.gray_d8));

                }
            }
        };
    }

    //获取申诉列表
    public static BaseQuickAdapter<AppealListInfo.ListBean, BaseViewHolder> getAppealAdapter(Activity activity) {
        // Appeal rows with worksheet number, time, cause and description. Shared-vehicle appeals
        // show the third-party badge and hide the cause row. A card click opens AppealDesActivity
        // with worksheet_id and type.
        return new BaseQuickAdapter<AppealListInfo.ListBean, BaseViewHolder>(R.layout.item_appeal) {
            @Override
            protected void convert(BaseViewHolder helper, AppealListInfo.ListBean info, int position) {
                ImageView tvGuanfang = helper.getImageView(R.id.tvGuanfang);
                ImageView ivDiSanFang = helper.getImageView(R.id.ivDiSanFang);

                LinearLayout llCause = helper.getView(R.id.llCause);
                helper.setText(R.id.tvSn, "单号：" + info.getWorksheet_sn())
                        .setText(R.id.tvTime, info.getTimestamp_create())
                         .setText(R.id.tvCause, info.getContent_label())
                        .setText(R.id.tvDes, info.getContent());
                //分享车
                if ("sharing".equals(info.getType())){
                    tvGuanfang.setVisibility(View.GONE);
                    ivDiSanFang.setVisibility(View.VISIBLE);
                    llCause.setVisibility(View.GONE);
                }else{
                    tvGuanfang.setVisibility(View.VISIBLE);
                    ivDiSanFang.setVisibility(View.GONE);
                    llCause.setVisibility(View.VISIBLE);
                }
                helper.getView(R.id.cvAll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, AppealDesActivity.class)
                                .putExtra("worksheet_id",info.getWorksheet_id())
                                .putExtra("type",info.getType()));
                    }
                });

            }
        };
    }

    /**
     * Hands a tapped wallet record to the caller.
     */
    public interface WalletCallBack{
        void itemClick(WalletListInfo.ListBean listBean );
    }

    /**
     * Hands a tapped energy record to the caller.
     */
    public interface FepListCallBack{
        void itemClick(FepListInfo.ListDTO listBean );
    }

    /**
     * itemStart and itemCancel receive the appointment from the row's start and cancel buttons.
     */
    public interface AppintmentCallBack {

        void itemStart(MyAppointmentListInfo.AppointmentsBean info);
        void itemCancel(MyAppointmentListInfo.AppointmentsBean info);
    }

    //赛事活动列表
    public static BaseQuickAdapter<EventsListBean.RecordsDTO, BaseViewHolder> getEventsListOnlyGameAdapter(final Activity activity) {
        // Match rows with banner, title and a state badge from the start and end times. A tap
        // opens GameDetilsAvtivity with an H5 URL carrying token, match id and phone from SPUtils.
        return new BaseQuickAdapter<EventsListBean.RecordsDTO, BaseViewHolder>(R.layout.item_events_list_only_game) {
            @Override
            protected void convert(BaseViewHolder helper, final EventsListBean.RecordsDTO info, int position) {
                TextView tvName = helper.getTextView(R.id.tvEnevtsName);
                TextView tvState = helper.getTextView(R.id.tvEnevtsState);
                ImageView ivImage = helper.getImageView(R.id.ivEventsImage);

                ImageUtil.getInstance().setImage(info.getBanner_img(), ivImage);

                tvName.setText(info.getTitle());

                // Both times are parsed as "yyyy-MM-dd HH:mm:ss" and compared with now through
                // DateUtil.dayDifftime. Its sign convention decides the branches below.
                Date time_start = DateUtil.getDate(info.getTime_start(), "yyyy-MM-dd HH:mm:ss");
                Date time_end = DateUtil.getDate(info.getTime_end(), "yyyy-MM-dd HH:mm:ss");
                Date date = new Date();
                long start = DateUtil.dayDifftime(date, time_start);
                long end = DateUtil.dayDifftime(date, time_end);
                // The in-progress case needs both signs to match. If not, a positive end is tested
                // before a negative start, so "ended" wins when both hold. Any remaining case also
                // shows in progress.
                if (start > 0 && end < 0) {
                    tvState.setText("进行中");
                    tvState.setBackgroundResource(R.drawable.bg_blue_radius_11);
                } else if (end > 0) {
                    tvState.setText("已结束");
                    tvState.setBackgroundResource(R.drawable.bg_gary_radius_11);
                } else if (start < 0) {
                    tvState.setText("即将开始");
                    tvState.setBackgroundResource(R.drawable.bg_blue_radius_11);
                } else {
                    tvState.setText("进行中");
                    tvState.setBackgroundResource(R.drawable.bg_blue_radius_11);
                }

                // The URL is built at click time, so it uses the token and phone saved at that
                // moment.
                helper.getView(R.id.rlEventsDetials).setOnClickListener(v -> {
                    String url = info.getH5_url() + "?token=" + SPUtils.getInstance().getToken() + "&match_id=" + info.getMatch_id() + "&phone=" + SPUtils.getInstance().getPhone();
                     activity.startActivity(new Intent(activity, GameDetilsAvtivity.class).putExtra("title", info.getTitle())
                             .putExtra("url", url).putExtra("match_id", info.getMatch_id()));
                });
            }
        };

    }

    //赛事活动列表
    public static BaseQuickAdapter<EventsListBean.RecordsDTO, BaseViewHolder> getEventsListAdapter(final Activity activity) {
        // Event rows for three types. Same state logic as the match list, but the state sets text
        // colour instead of background. The grade button shows only for "normal" events.
        return new BaseQuickAdapter<EventsListBean.RecordsDTO, BaseViewHolder>(R.layout.item_events_list) {
            @Override
            protected void convert(BaseViewHolder helper, final EventsListBean.RecordsDTO info, int position) {
                TextView tvName = helper.getTextView(R.id.tvEnevtsName);
                TextView tvState = helper.getTextView(R.id.tvEnevtsState);
                ImageView ivImage = helper.getImageView(R.id.ivEventsImage);
                LinearLayout rlLookGrade = helper.getView(R.id.llLookGrade);

                ImageUtil.getInstance().setImage(info.getBanner_img(), ivImage);

                tvName.setText(info.getTitle());

                Date time_start = DateUtil.getDate(info.getTime_start(), "yyyy-MM-dd HH:mm:ss");
                Date time_end = DateUtil.getDate(info.getTime_end(), "yyyy-MM-dd HH:mm:ss");
                Date date = new Date();
                long start = DateUtil.dayDifftime(date, time_start);
                long end = DateUtil.dayDifftime(date, time_end);
                if (start > 0 && end < 0) {
                    tvState.setText("进行中");
                    tvState.setTextColor(activity.getResources().getColor(R.color.white));
                } else if (end > 0) {
                    tvState.setText("已结束");
                    tvState.setTextColor(activity.getResources().getColor(R.color.gray));
                } else if (start < 0) {
                    tvState.setText("即将开始");
                    tvState.setTextColor(activity.getResources().getColor(R.color.white));
                } else {
                    tvState.setText("进行中");
                    tvState.setTextColor(activity.getResources().getColor(R.color.white));
                }
                if ("normal".equals(info.getType())) {
                    rlLookGrade.setVisibility(View.VISIBLE);
                } else if ("incentive".equals(info.getType())) {
                    rlLookGrade.setVisibility(View.GONE);
                } else if ("panel".equals(info.getType())) {
                    rlLookGrade.setVisibility(View.GONE);
                } else {
                    rlLookGrade.setVisibility(View.GONE);
                }

                // normal opens the match detail screen, incentive opens WebPlanActivity with a
                // task URL, and panel and unknown types open WebActivity. Every URL carries token
                // and phone.
                helper.getView(R.id.rlEventsDetials).setOnClickListener(v -> {
                    if ("normal".equals(info.getType())) {
                        String url = info.getH5_url() + "?token=" + SPUtils.getInstance().getToken() + "&match_id=" + info.getMatch_id() + "&phone=" + SPUtils.getInstance().getPhone();
                        activity.startActivity(new Intent(activity, GameDetilsAvtivity.class).putExtra("title", info.getTitle())
                                .putExtra("url", url).putExtra("match_id", info.getMatch_id()));
                    } else if ("incentive".equals(info.getType())) {
                        // Incentive pages use the task id instead of match_id and also get the
                        // title and isIndex=true. The title is appended without URL encoding.
                        String url = info.getH5_url() + "?token=" + SPUtils.getInstance().getToken() + "&id=" + info.getTask_id() + "&phone=" + SPUtils.getInstance().getPhone() + "&title=" + info.getTitle() + "&isIndex=true";

                        // the full url carries the token and phone, so only the page address is logged
                        LogUtil.e("banner-url-----" + info.getH5_url());
                        activity.startActivity(new Intent(activity, WebPlanActivity.class).putExtra(
                                "title", info.getTitle())
                                .putExtra("url", url)
                                .putExtra("isUrl", true));
                    } else if ("panel".equals(info.getType())) {
                        String url = info.getH5_url() + "?token=" + SPUtils.getInstance().getToken() + "&match_id=" + info.getMatch_id() + "&phone=" + SPUtils.getInstance().getPhone();
                        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("title", info.getTitle())
                                .putExtra("url", url).putExtra("isUrl", true));
                    } else {
                        String url = info.getH5_url() + "?token=" + SPUtils.getInstance().getToken() + "&match_id=" + info.getMatch_id() + "&phone=" + SPUtils.getInstance().getPhone();
                        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("title", info.getTitle())
                                .putExtra("url", url).putExtra("isUrl", true));
                    }
                });
                // The grade button opens RankingListActivity with the match id as "matchid".
                rlLookGrade.setOnClickListener(v -> {
                    activity.startActivity(new Intent(activity, RankingListActivity.class).putExtra("matchid", info.getMatch_id()));
                });
            }
        };

    }

    //驾驶记录
    public static BaseQuickAdapter<String, BaseViewHolder> getDrivingRecordTagAdapter(final Activity activity) {
        // Single-text tag chips; setTag uses this one for vehicle labels.
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drivingre_tag) {
            @Override
            protected void convert(BaseViewHolder helper, final String info, int position) {
                helper.setText(R.id.tvType, info);
            }
        };
    }

    //驾驶记录
    public static BaseQuickAdapter<String, BaseViewHolder> getDrivingRecordBlackTagAdapter(final Activity activity) {
        // Same as the tag adapter with the dark tag layout.
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drivingre_tag_black) {
            @Override
            protected void convert(BaseViewHolder helper, final String info, int position) {
                helper.setText(R.id.tvType, info);
            }
        };
    }

    /**
     * 评论列表
     */
    public static BaseQuickAdapter<CommentListInfo.CommentsBean, BaseViewHolder> getCommentListAdapter(final Activity activity) {
        // Comment list for line details. Same behaviour and bus keys as the shared-vehicle
        // comments, but with different like icons and colours.
        return new BaseQuickAdapter<CommentListInfo.CommentsBean, BaseViewHolder>(R.layout.item_comment) {
            @Override
            protected void convert(BaseViewHolder helper, final CommentListInfo.CommentsBean info, int position) {
                ImageUtil.getInstance().setCircleCropImage(info.getAvatar(), helper.getImageView(R.id.ivAvatar));
                helper.setText(R.id.tvName, info.getNickname()).
                        setText(R.id.tvTime, info.getTimestamp()).
                        setText(R.id.tvContent, info.getComment());
                ImageView ivLlike = helper.getImageView(R.id.ivLike);
                TextView tvLlike = helper.getTextView(R.id.tvLikeNum);
                tvLlike.setText(info.getPraise_count() + "");
                if ("no".equals(info.getIs_praise())) {
                    ImageUtil.getInstance().setImage(R.mipmap.icon_like1, ivLlike);
                    tvLlike.setTextColor(App.getInstance().getResources().getColor(R.color.black_2a303c));
                } else {
                    ImageUtil.getInstance().setImage(R.mipmap.icon_like2, ivLlike);
                    tvLlike.setTextColor(App.getInstance().getResources().getColor(R.color.theme_color));
                }


                helper.getView(R.id.llLike).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        info.setEventTag("点赞");
                        info.setIndex(position);
                        LiveEventBus.get("line_des").post(info);
                    }
                });
                helper.getView(R.id.ivInformer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LiveEventBus.get("informer").post(info);
                    }
                });

            }
        };
    }

    /**
     * Drive ticket rows. The length is shown in minutes, and the venue, usage window, expiry and
     * acquisition time are prefixed with labels.
     */
    public static BaseQuickAdapter<driveticketListBean.DataDTO, BaseViewHolder> getTicketListAdapter() {
        return new BaseQuickAdapter<driveticketListBean.DataDTO, BaseViewHolder>(R.layout.item_ticket_list) {

            @Override
            protected void convert(BaseViewHolder helper, final driveticketListBean.DataDTO info, int position) {
                //时长
                TextView tvTicketTime = helper.getTextView(R.id.tvDriveTicketTime);
                //场地
                TextView tvTicketVenue = helper.getTextView(R.id.tvDriveTicketVenue);
                //使用时间
                TextView tvTicketUsetime = helper.getTextView(R.id.tvDriveTicketUseTime);
                //过期时间
                TextView tvTicketLosttime = helper.getTextView(R.id.tvDriveTicketLostTime);
                //获得时间
                TextView tvTicketGettime = helper.getTextView(R.id.tvDriveTicketGetTime);
                // The length is used only when StringUtil.isNum accepts it, then divided by 60
                // with integer division: "5400" gives 90 and "90" gives 1.
                if (!TextUtils.isEmpty(info.getTime_length()) && StringUtil.isNum(info.getTime_length())) {
                    tvTicketTime.setText(Integer.parseInt(info.getTime_length()) / 60 + "");
                }
                tvTicketVenue.setText("场地：" + info.getMap_title());
                tvTicketUsetime.setText("使用时间：" + info.getTime_use_after() + " - " + info.getTime_use_before());
                tvTicketLosttime.setText("过期时间：" + info.getTimestamp_expired());
                tvTicketGettime.setText("获得时间：" + info.getTimestamp_exchanged());

            }
        };
    }

    /**
     * Venue camera rows. A banner with radius 16 and the camera comment. A banner tap posts the
     * bean on "site_detials".
     */
    public static BaseQuickAdapter<SiteListBean.DataDTO, BaseViewHolder> getSiteLiveListAdapter() {
        return new BaseQuickAdapter<SiteListBean.DataDTO, BaseViewHolder>(R.layout.item_site_live_list) {

            @Override
            protected void convert(BaseViewHolder helper, final SiteListBean.DataDTO info, int position) {
                ImageView imageView = helper.getView(R.id.ivImage);
                TextView tvTitle = helper.getView(R.id.tvTitle);
                ImageUtil.getInstance().setRound(info.getCamera_banner(), 16, true, true, false, false, imageView);
                tvTitle.setText(info.getCamera_comment());
                imageView.setOnClickListener(v -> {
                    // Taps that DateUtil.isFastClick reports as too quick are dropped, so one tap
                    // opens one detail screen.
                    if (DateUtil.isFastClick()) {
                        return;
                    }
                    LiveEventBus.get("site_detials").post(info);
                });
            }
        };
    }

    /**
     * Live stream rows with name, subtitle and thumbnail. The live badge and gif show only when
     * status_active is "active". A card tap posts the bean on "live_detials".
     */
    public static BaseQuickAdapter<LiveListBean.ListDTO, BaseViewHolder> getLiveListAdapter(final Activity activity) {
        return new BaseQuickAdapter<LiveListBean.ListDTO, BaseViewHolder>(R.layout.item_live_list) {

            @Override
            protected void convert(BaseViewHolder helper, final LiveListBean.ListDTO info, int position) {
                helper.setText(R.id.tvTitle, info.getName())
                        .setText(R.id.tvName, info.getSubtitle());
                ImageView imageView = helper.getView(R.id.ivImage);
                ImageView ivLiveGif = helper.getView(R.id.ivLiveGif);
                CardView liveitem = helper.getView(R.id.liveitem);
                RelativeLayout rlLiveTip = helper.getView(R.id.rlLiveTip);

                ImageUtil.getInstance().setImage(info.getImage_thumbnail(), imageView);
                if ("active".equals(info.getStatus_active())) {
                    ImageUtil.getInstance().setImage(R.drawable.gif_liveing, ivLiveGif);
                    rlLiveTip.setVisibility(View.VISIBLE);
                } else {
                    rlLiveTip.setVisibility(View.GONE);
                }
                liveitem.setOnClickListener(l -> {
                    LiveEventBus.get("live_detials").post(info);
                });
            }
        };
    }

    /**
     * 热门地图列表
     */
    public static BaseQuickAdapter<CollectListInfo.MapsBean, BaseViewHolder> getHotListAdapter(final Activity activity) {
        // Popular map rows with title, subtitle, usage count, a rounded thumbnail and label chips.
        // Tapping a chip or the row opens LineActivity with map_id as text; the tapped chip's text
        // is not used.
        return new BaseQuickAdapter<CollectListInfo.MapsBean, BaseViewHolder>(R.layout.item_hmoe_list) {

            @Override
            protected void convert(BaseViewHolder helper, final CollectListInfo.MapsBean info, int position) {
                helper.setText(R.id.tvTitleSubhead, info.getMap_subtitle())
                        .setText(R.id.tvTitle, info.getMap_title())
                        .setText(R.id.tvHot, info.getCount_usage());
                // The 15dp corner radius is converted to pixels for the current display.
                int dip2px = StringUtil.dip2px(15.0F, activity);
                ImageUtil.getInstance().setRoundImage(info.getMap_thumbnail(), helper.getImageView(R.id.ivPic), dip2px);
                FlowLayout keywordFl = helper.getView(R.id.fl_home_list_keyword);

                keywordFl.setViews(info.getLabels(), new FlowLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(String content) {

                        Intent intent = new Intent(activity, LineActivity.class);
                        intent.putExtra("map_id", info.getMap_id() + "");
                        activity.startActivity(intent);
                    }
                });
                helper.getView(R.id.llAll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, LineActivity.class);
                        intent.putExtra("map_id", info.getMap_id() + "");
                        activity.startActivity(intent);
                    }
                });

            }
        };
    }

    /**
     * 我的收藏列表
     */
    public static BaseQuickAdapter<CollectListInfo.MapsBean, BaseViewHolder> getCollectListAdapter(final Activity activity) {
        // Favourite map rows. The binding is the same as the popular list, on the same layout.
        return new BaseQuickAdapter<CollectListInfo.MapsBean, BaseViewHolder>(R.layout.item_hmoe_list) {

            @Override
            protected void convert(BaseViewHolder helper, final CollectListInfo.MapsBean info, int position) {
                helper.setText(R.id.tvTitleSubhead, info.getMap_subtitle())
                        .setText(R.id.tvTitle, info.getMap_title())
                        .setText(R.id.tvHot, info.getCount_usage());
                int dip2px = StringUtil.dip2px(15.0F, activity);
                ImageUtil.getInstance().setRoundImage(info.getMap_thumbnail(), helper.getImageView(R.id.ivPic), dip2px);
                FlowLayout keywordFl = helper.getView(R.id.fl_home_list_keyword);

                keywordFl.setViews(info.getLabels(), new FlowLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(String content) {

                        Intent intent = new Intent(activity, LineActivity.class);
                        intent.putExtra("map_id", info.getMap_id() + "");
                        activity.startActivity(intent);
                    }
                });
                helper.getView(R.id.llAll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, LineActivity.class);
                        intent.putExtra("map_id", info.getMap_id() + "");
                        activity.startActivity(intent);
                    }
                });

            }
        };
    }

    /**
     * Map cards for the home list. They show a gradient title, online, free and busy counts,
     * business state, match type, a spinning icon when someone is online, and trial badges. Trial
     * maps are hidden for signed-in users outside test-drive mode. Taps route by trial switch and
     * sign-in state, and the last card reveals a spacer view.
     */
    public static BaseQuickAdapter<MapListInfo.MapsBean, BaseViewHolder> getMapListAdapter(Activity activity) {


        return new BaseQuickAdapter<MapListInfo.MapsBean, BaseViewHolder>(R.layout.item_maplist_list) {
            @Override
            protected void convert(BaseViewHolder helper, MapListInfo.MapsBean info, int position) {
                helper.setText(R.id.tvTitleSubhead, info.getMap_subtitle())
                        .setText(R.id.tvTitle, info.getMap_title());
                // The title gradient is reapplied on each bind, since a recycled TextView keeps
                // the previous paint shader but its height may change.
                TextView tvTitle = helper.getTextView(R.id.tvTitle);
                //设置渐变文本
                applyVerticalGradientText(tvTitle, Color.parseColor("#CDDCF6"), Color.parseColor("#88A2D2"));
                TextView tvDrivingNum = helper.getTextView(R.id.tvDrivingNum);
                ImageView tvState = helper.getImageView(R.id.tvStateImage);
                // iv_match_type 比赛类型图标
                ImageView ivMatchType = helper.getImageView(R.id.ivMatchType);
                ImageView ivShowgif = helper.getImageView(R.id.ivShowgif);
                TextView tvOnline = helper.getTextView(R.id.tvOnline);
                TextView tvFree = helper.getTextView(R.id.tvFree);

                TextView tvZW = helper.getTextView(R.id.zhanwei);
                mySlantedTextView mt1 = helper.getView(R.id.mt1);
                mySlantedTextView mt2 = helper.getView(R.id.mt2);
                // The holder's own layout params are changed, so a size set for one map stays on
                // the recycled view until the next bind sets it again; every branch below sets
                // both width and height.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                // Trial maps ("on") show both slanted badges when no token is saved or
                // App.isTestDrive is set. For signed-in users outside test-drive mode the card
                // collapses to 0x0. Non-trial maps hide the badges and always take full width.
                if ("on".equals(info.getMap_trial_switch())){
                    if ("".equals(SPUtils.getInstance().getToken())){
                        mt1.setVisibility(View.VISIBLE);
                        mt2.setVisibility(View.VISIBLE);
                        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                        params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                    }else {
                        if (App.isTestDrive){
                            mt1.setVisibility(View.VISIBLE);
                            mt2.setVisibility(View.VISIBLE);
                            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                        }else {
                            // A size of 0 removes the card from view without changing the
                            // adapter's data or positions.
                            params.height = 0;
                            params.width = 0 ;
                        }
                    }
                }else {
                    mt1.setVisibility(View.GONE);
                    mt2.setVisibility(View.GONE);
                    params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                }

                helper.itemView.setLayoutParams(params);


                // Empty counts leave the text views with whatever they showed before.
                if (!TextUtils.isEmpty(info.getCount_online())) {
                    tvOnline.setText(info.getCount_online());
                }
                if (!TextUtils.isEmpty(info.getCount_free())) {
                    tvFree.setText(info.getCount_free());
                }

                if ("open".equals(info.getBusiness_status())) {
                    tvState.setImageResource(R.mipmap.icon_home_map_working_bg);
                } else {
                    tvState.setImageResource(R.mipmap.icon_home_map_nowork_bg);
                }

                // Animation and visibility are cleared first so a recycled card does not keep
                // spinning after its map drops to zero online.
                ivShowgif.clearAnimation();
                ivShowgif.setVisibility(View.GONE);
                // The spinner needs a numeric online count above zero, e.g. "3" starts it and "0"
                // or "abc" do not.
                if (!TextUtils.isEmpty(info.getCount_online()) && StringUtil.isNum(info.getCount_online()) && Integer.parseInt(info.getCount_online()) > 0) {
                    ivShowgif.setImageResource(R.drawable.icon_homeline);
                    ivShowgif.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_infinite);
                    ivShowgif.startAnimation(animation);
                }
                tvDrivingNum.setText(info.getCount_busy());
                ImageUtil.getInstance().setRadiusImagebyValue(info.getMap_thumbnail(),
                        helper.getImageView(R.id.ivPic), 6);
                // 设置比赛类型图标
                String matchWay = info.getMap_match_way();
                // grand_prix, athletics and instant have icons; other match ways hide the icon.
                if ("grand_prix".equals(matchWay)) {
                    ivMatchType.setImageResource(R.drawable.icon_match_grand_prix);
                    ivMatchType.setVisibility(View.VISIBLE);
                }
                else if ("athletics".equals(matchWay)) {
                    ivMatchType.setImageResource(R.drawable.icon_match_athletics);
                    ivMatchType.setVisibility(View.VISIBLE);
                }
                else if ("instant".equals(matchWay)) {
                    ivMatchType.setImageResource(R.drawable.icon_match_instant);
                    ivMatchType.setVisibility(View.VISIBLE);
                }
                else {
                    ivMatchType.setVisibility(View.GONE);
                }
                // Trial maps open NotLoggedOwnDriveActivity with a title and type "test" when no
                // token is saved, otherwise TestDriveActivity. Other maps open
                // NotLoggedInLineActivity or LineActivity. Each gets map_id as text.
                helper.getView(R.id.llAll).setOnClickListener(view -> {

                    if ("on".equals(info.getMap_trial_switch())){
                        Intent intent ;
                        if ("".equals(SPUtils.getInstance().getToken())){
                            intent = new Intent(activity, NotLoggedOwnDriveActivity.class);
                            intent.putExtra("title","自驾游");
                            intent.putExtra("type","test");
                        }else {
                            intent = new Intent(activity, TestDriveActivity.class);
                        }
                        intent.putExtra("map_id","" + info.getMap_id());
                        activity.startActivity(intent);
                    }else {
                        Intent intent ;
                        if ("".equals(SPUtils.getInstance().getToken())){
                            intent = new Intent(activity, NotLoggedInLineActivity.class);
                        }else {
                            intent = new Intent(activity, LineActivity.class);
                        }
                        intent.putExtra("map_id","" + info.getMap_id());
                        activity.startActivity(intent);
                    }
                });

                // The spacer under the last card shows only when position + 1 equals
                // getAllCount(), e.g. index 4 of 5 items.
                int allCount = getAllCount();
                if (allCount > 0) {
                    if (position + 1 == allCount) {
                        tvZW.setVisibility(View.VISIBLE);
                    } else {
                        tvZW.setVisibility(View.GONE);
                    }
                } else {
                    tvZW.setVisibility(View.GONE);
                }
            }

            public void setVisibility(boolean visibility) {

            }
        };
    }

    /**
     * Second variant of the map vehicle card, for line screens. It differs from the own-drive
     * card: the speed label has no prefix, label chips are shown, area tags have no colours, red
     * team colour is listed explicitly, the water avatar stays hidden, and the driver avatar loads
     * into the gif view with a default image.
     */
    public static BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder> getMaptCarAdapter(MapCarCallback mapCarCallback) {
        return new BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder>(R.layout.item_map_car) {
            // As in the own-drive card, one event object per adapter is reused by every click.
            LeaseMapEventInfo mapInfoEvent = new LeaseMapEventInfo();
            @Override
            protected void convert(BaseViewHolder helper, lineVehiclesBean.ListDTO info, int position) {

                String name = TextUtils.isEmpty(info.getVehicle_name()) ? info.getVehicle_model_name() : (info.getVehicle_model_name() + " (" + info.getVehicle_name() + ")");

                TextView tvName = helper.getTextView(R.id.tvName);
                TextView tvSvipGrade = helper.getTextView(R.id.tvSvipGrade);
                TextView tvSpeed = helper.getTextView(R.id.tvSpeed);
                TextView ivGo = helper.getTextView(R.id.ivGo);

                ImageView ivPic = helper.getImageView(R.id.ivPic);
                ImageView tvUserJiaZhao = helper.getImageView(R.id.tvUserJiaZhao);
                LinearLayout llUserInfo = helper.getView(R.id.llUserInfo);

                ImageView ivAvatarGif = helper.getImageView(R.id.ivAvatarGif);
                WaterImageRedView ivAvatar = helper.getView(R.id.ivAvatar);
                // The animated avatar is hidden on every bind; the driver image goes into
                // ivAvatarGif below.
                ivAvatar.setVisibility(View.GONE);

                ImageView ivUserGrade = helper.getImageView(R.id.ivUserGrade);

                ImageView ivMapCarG = helper.getImageView(R.id.ivMapCarG);
                ImageView ivMapCarA = helper.getImageView(R.id.ivMapCarA);
                ImageView ivMapCarI = helper.getImageView(R.id.ivMapCarI);

                TextView tvNickName =  helper.getTextView(R.id.tvNickName);
                TextView tvArea = helper.getTextView(R.id.tvArea);
                TextView tvTeamTips = helper.getTextView(R.id.tvTeamTips);


                //速度
                if (!TextUtils.isEmpty(info.getVehicle_top_speed())) {
                    // Same conversion as the own-drive card: "5" becomes "18.0km/h".
                    String text = String.format("%.1f", Double.parseDouble(info.getVehicle_top_speed()) * 3.6);
                    tvSpeed.setText(text + "km/h");
                }
                tvName.setText(name);


                // The chip layout shows only when the vehicle has at least one label; tapping a
                // chip does nothing.
                if (info.getVehicle_label()!=null &&  !info.getVehicle_label().isEmpty()){
                    FlowLayout mLayoutKeyword = helper.getView(R.id.fl_keyword);
                    mLayoutKeyword.setVisibility(View.VISIBLE);
                    mLayoutKeyword.setViews(info.getVehicle_label(), new FlowLayout.OnItemClickListener() {
                        @Override
                        public void onItemClick(String str) { }
                    });
                } else {
                    helper.getView(R.id.fl_keyword).setVisibility(View.GONE);
                }

                // Only newbies and adventure produce visible area text; other values hide it.
                if (!TextUtils.isEmpty(info.getVehicle_map_area())) {
                    //区域（newbies（新手区），adventure（探险区））
                    String areaStr = info.getVehicle_map_area();
                    tvArea.setVisibility(View.VISIBLE);
                    if ("newbies".equals(areaStr)) {
                        tvArea.setText("新手区");
                    } else if ("adventure".equals(areaStr)) {
                        tvArea.setText("探险区");
                    } else {
                        tvArea.setVisibility(View.GONE);
                    }
                } else {
                    tvArea.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(info.getVehicle_thumbnail())) {
                    ImageUtil.getInstance().setImage(info.getVehicle_thumbnail(),ivPic);
                }

                ivMapCarG.setImageResource("on".equals(info.getVehicle_switch_gps()) ? R.mipmap.icon_line_gai_1 : R.mipmap.icon_line_gai_0);
                ivMapCarA.setImageResource("on".equals(info.getVehicle_switch_attitude()) ? R.mipmap.icon_line_gai_1 : R.mipmap.icon_line_gai_0);
                ivMapCarI.setImageResource("on".equals(info.getVehicle_switch_ibeacon()) ? R.mipmap.icon_line_gai_1 : R.mipmap.icon_line_gai_0);

                // Battery and endurance are shown as bare numbers with units, e.g. "80%" and
                // "25min".
                helper.setText(R.id.tvBattery, info.getVehicle_power() + "%")
                        .setText(R.id.tvTime, info.getVehicle_endurance() + "min");

                String status = info.getVehicle_status();

                // Same go-button and driver-panel rules as the own-drive card. The explicit
                // default branch leaves both views untouched for unknown statuses. A null status
                // would throw in the switch.
                switch (status) {
                    case "free":
                        if (App.drive_status.equals("free_ready")){
                            ivGo.setVisibility(View.VISIBLE);
                        }else if (App.drive_status.equals("free_remaining")){
                            if (App.isAbnormalExit){
                                if (!TextUtils.isEmpty(info.getDrive_user_phone())){
                                    if (info.getDrive_user_phone().equals(SPUtils.getInstance().getPhone())){
                                        ivGo.setVisibility(View.VISIBLE);
                                    }else {
                                        ivGo.setVisibility(View.GONE);
                                    }
                                }else {
                                    ivGo.setVisibility(View.GONE);
                                }
                            }else {
                                ivGo.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ivGo.setVisibility(View.GONE);
                        }
                        llUserInfo.setVisibility(View.GONE);
                        break;
                    case "busy":
                        String driveUserPhone = info.getDrive_user_phone();
                        if (!TextUtils.isEmpty(driveUserPhone)){
                            if (App.drive_status.equals("free_remaining") && info.getDrive_user_phone().equals(SPUtils.getInstance().getPhone())){
                                ivGo.setVisibility(View.VISIBLE);
                                llUserInfo.setVisibility(View.GONE);
                            }else {
                                ivGo.setVisibility(View.GONE);
                                llUserInfo.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ivGo.setVisibility(View.GONE);
                            llUserInfo.setVisibility(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(info.getDrive_user_garde())) {
                            switch (info.getDrive_user_garde()) {
                                case "1":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1,ivUserGrade);
                                    break;
                                case "2":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2,ivUserGrade);
                                    break;
                                case "3":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3,ivUserGrade);
                                    break;
                                case "4":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4,ivUserGrade);
                                    break;
                                case "5":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5,ivUserGrade);
                                    break;
                                case "6":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6,ivUserGrade);
                                    break;
                                case "7":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7,ivUserGrade);
                                    break;
                                case "8":
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8,ivUserGrade);
                                    break;
                                default:
                                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1,ivUserGrade);
                                    break;
                            }
                        }else {
                            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1,ivUserGrade);
                        }

                        // have 有驾照
                        if ("have".equals(info.getDrive_license_status())){
                            tvUserJiaZhao.setVisibility(View.VISIBLE);
                        }else {
                            tvUserJiaZhao.setVisibility(View.GONE);
                        }


                        //    orange	黄色
                        //    red	红色
                        //    green	绿色
                        //    blue	蓝色
                        //    deep_blue	深蓝色

                        if (!TextUtils.isEmpty(info.getDrive_user_org_name())){
                            tvTeamTips.setVisibility(View.VISIBLE);
                            tvTeamTips.setText(info.getDrive_user_org_name());
                            String org_Bg = info.getDrive_user_org_background();
                            // Each listed team colour has a background; red and unknown values
                            // share the first one.
                            switch (org_Bg) {
                                case "orange":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_2);
                                    break;
                                case "red":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_1);
                                    break;
                                case "green":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_3);
                                    break;
                                case "blue":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_4);
                                    break;
                                case "deep_blue":
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_5);
                                    break;
                                default:
                                    tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_1);
                                    break;
                            }
                        }else {
                            tvTeamTips.setVisibility(View.GONE);
                        }

                        tvNickName.setText(info.getDrive_user_nickname());


                        break;
                    case "trouble":
                        ivGo.setVisibility(View.GONE);
                        llUserInfo.setVisibility(View.GONE);

                        break;
                    default:
                        break;
                }



                // The driver image and SVIP label are bound only when the panel ended visible. The
                // default image covers a missing avatar.
                if (llUserInfo.getVisibility() == View.VISIBLE) {
                    ImageUtil.getInstance().setCircleCropImage(info.getDrive_user_avatar(), ivAvatarGif, R.mipmap.icon_line_user_default);
                    if ("s2".equals(info.getDrive_user_svip_grade())){
                        tvSvipGrade.setText("S2");
                    }else if ("s1".equals(info.getDrive_user_svip_grade())){
                        tvSvipGrade.setText("S1");
                    }else {
                        tvSvipGrade.setText("S0");
                    }

                }


                // Watching reports vehicle id and driver details with tag "围观", as in the
                // own-drive card.
                llUserInfo.setOnClickListener( v ->{
                    mapInfoEvent.setId(info.getVehicle_id() + "");
                    mapInfoEvent.setAvatar(info.getDrive_user_avatar());
                    mapInfoEvent.setNickName(info.getDrive_user_nickname());
                    mapInfoEvent.setLevel(info.getDrive_user_garde());
                    mapInfoEvent.setGbc(info.getDrive_user_org_background());
                    mapInfoEvent.setGbcName(info.getDrive_user_org_name());
                    mapInfoEvent.setTag("围观");
                    mapCarCallback.itemClick(mapInfoEvent);
                });

                // Driving reports vehicle id and the non-empty area fields with tag "go"; empty
                // fields keep earlier values on the shared object.
                ivGo.setOnClickListener( v ->{
                    mapInfoEvent.setId(info.getVehicle_id() + "");
                    if (!TextUtils.isEmpty(info.getVehicle_map_area())){
                        mapInfoEvent.setVehicle_map_area(info.getVehicle_map_area());
                    }
                    if (!TextUtils.isEmpty(info.getVehicle_map_area_deposit())){
                        mapInfoEvent.setVehicle_map_area_deposit(info.getVehicle_map_area_deposit());
                    }
                    if (!TextUtils.isEmpty(info.getVehicle_map_area_points())){
                        mapInfoEvent.setVehicle_map_area_points(info.getVehicle_map_area_points());
                    }
                    mapInfoEvent.setTag("go");
                    mapCarCallback.itemClick(mapInfoEvent);
                });
            }

        };
    }

    /**
     * Fills a tag RecyclerView with a vehicle's labels: a four-column NoGridLayoutManager and a
     * new tag adapter, then the label list as data. Each call replaces the layout manager and
     * adapter.
     */
    private static void setTag(Activity context, RecyclerView recyTag, lineVehiclesBean.ListDTO info){
        recyTag.setLayoutManager(new NoGridLayoutManager(context, 4));
        BaseQuickAdapter<String, BaseViewHolder> tagAdapter =  getDrivingRecordTagAdapter(context);
        recyTag.setAdapter(tagAdapter);
        tagAdapter.setNewData(info.getVehicle_label());
    }

    /**
     * 支付方式
     */
    public interface SelectPayCallBack {
        /**
         * selectPay carries a plan id and amount for battery-paid fixed plans. selectFepPay is
         * shared by energy plans and by short-term cards and tickets, which pass their sn and an
         * empty amount.
         */
        void selectPay(String planId,String amount);
        void selectFepPay(String planId,String amount);
    }

    /**
     * 支付方式 电池
     */

    public static BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder> getSeletePayFixedAdapterDianchi(SelectPayCallBack selectPayCallBack) {

        // Fixed plans paid in battery units. A tag is taken from the text inside the plan name's
        // brackets, the time label comes from the drive length, and the amount gets the battery
        // unit. Tapping an unselected plan reports its id and amount.
        return new BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder>(R.layout.item_plan_pay_dianchi) {
            @Override
            protected void convert(BaseViewHolder helper, lineMapBean.MapPlanFixedDTO.PlansDTO info, int position) {
                LinearLayout ll_pay_type_fixed = helper.getView(R.id.ll_item_pay_type_fixed);
                TextView tv_pay_type_fixed = helper.getTextView(R.id.item_pay_type_fixed);
                TextView tv_pay_type_fixed_time = helper.getTextView(R.id.item_pay_type_fixed_time);
                TextView tv_pay_type_fixed_tag = helper.getTextView(R.id.item_pay_type_fixed_tag);
                String planName = info.getPlan_name();
                // 取方案名括号（半角或全角）中的文字作为标签
                String tagText = null;
                // Half-width brackets are tried first and full-width ones only if either
                // half-width bracket is missing. "Basic (Hot)" gives "Hot", "Basic（Hot）" gives
                // "Hot", and "Basic ()" has nothing between, so no tag is shown.
                if (!TextUtils.isEmpty(planName)) {
                    int startIndex = planName.indexOf('(');
                    int endIndex = planName.indexOf(')', startIndex + 1);
                    if (startIndex < 0 || endIndex < 0) {
                        startIndex = planName.indexOf('（');
                        endIndex = planName.indexOf('）', startIndex + 1);
                    }
                    if (startIndex >= 0 && endIndex > startIndex + 1) {
                        tagText = planName.substring(startIndex + 1, endIndex).trim();
                    }
                }
                if (!TextUtils.isEmpty(tagText)) {
                    tv_pay_type_fixed_tag.setVisibility(View.VISIBLE);
                    tv_pay_type_fixed_tag.setText(tagText);
                } else {
                    tv_pay_type_fixed_tag.setVisibility(View.GONE);

                }
                // The drive length is divided by 100 with integer division: "3000" gives "30分钟". A
                // non-numeric or null value makes parseInt throw.
                tv_pay_type_fixed_time.setText(Integer.parseInt(info.getPlan_timelength_drive()) / 100 + "分钟");
                tv_pay_type_fixed.setText(info.getPlan_amount_payment() + "电池");

                // Selection lives on the bean's is_choose flag. The caller moves it and refreshes
                // after the callback.
                if (info.isIs_choose()) {
                    ll_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_dianchi));
                } else {
                    ll_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_dianchi_no));
                }

                // Tapping the plan that is already chosen sends nothing.
                ll_pay_type_fixed.setOnClickListener( v -> {
                    if (!info.isIs_choose()){
                        selectPayCallBack.selectPay(info.getPlan_id(), info.getPlan_amount_payment());
                    }
                });
            }

        };
    }

    /**
     * Join request with team id, name and encryption mode, so the caller can ask for a password on
     * private teams.
     */
    public interface joinTeamCallBack {
        void joinTeam(String teamId, String teamName, String teamEncryption);
    }

    /**
     * Member-row actions and queries. getLocalUserId and getSelectMemberId are read on every bind,
     * hasBanMusic is reported when the local user's mic is disabled, and quit, Exit and banMusic
     * come from the panel buttons.
     */
    public interface TeamMemberCallBack {
        void quit();

        String getLocalUserId();

        String getSelectMemberId();

        void Exit();

        void banMusic();

        void hasBanMusic(boolean isBanMusic);
    }

    /**
     * Fixed plans with the plan name as the label. The chosen plan gets the selected background
     * and green text; tapping an unchosen plan calls selectPay.
     */
    public static BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder> getSeletePayFixedAdapter(SelectPayCallBack selectPayCallBack) {
        return new BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder>(R.layout.item_plan_pay) {
            @Override
            protected void convert(BaseViewHolder helper, lineMapBean.MapPlanFixedDTO.PlansDTO info, int position) {

                LinearLayout ll_item_pay_type_fixed = helper.getView(R.id.ll_item_pay_type_fixed);
                TextView tex_item_pay_type_fixed = helper.getTextView(R.id.item_pay_type_fixed);
                tex_item_pay_type_fixed.setText(info.getPlan_name());

                if (info.isIs_choose()) {
                    ll_item_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed));
                    tex_item_pay_type_fixed.setTextColor(App.getInstance().getResources().getColor(R.color.green_font4));
                } else {
                    tex_item_pay_type_fixed.setTextColor(App.getInstance().getResources().getColor(R.color.black_2a303c));
                    ll_item_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_no));
                }
                ll_item_pay_type_fixed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!info.isIs_choose()) {
                            selectPayCallBack.selectPay(info.getPlan_id(), info.getPlan_amount_payment());
                        }
                    }
                });
            }
        };
    }

    /**
     * Energy-paid fixed plans. Same as the fixed list with energy backgrounds, and taps go to
     * selectFepPay.
     */
    public static BaseQuickAdapter<lineMapBean.MapPlanFepFixedDTO.PlansDTO, BaseViewHolder> getSeletePayFepFixedAdapter(SelectPayCallBack selectPayCallBack) {
        return new BaseQuickAdapter<lineMapBean.MapPlanFepFixedDTO.PlansDTO, BaseViewHolder>(R.layout.item_plan_pay) {
            @Override
            protected void convert(BaseViewHolder helper, lineMapBean.MapPlanFepFixedDTO.PlansDTO info, int position) {
                LinearLayout ll_item_pay_type_fixed = helper.getView(R.id.ll_item_pay_type_fixed);
                TextView tex_item_pay_type_fixed = helper.getTextView(R.id.item_pay_type_fixed);
                tex_item_pay_type_fixed.setText(info.getPlan_name());

                if (info.isIs_choose()) {
                    ll_item_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_nengliang));
                } else {
                    ll_item_pay_type_fixed.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_nengliang_no));
                }
                ll_item_pay_type_fixed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!info.isIs_choose()) {
                            selectPayCallBack.selectFepPay(info.getPlan_id(), info.getPlan_amount_payment());
                        }
                    }
                });
            }
        };
    }

    /**
     * Short-term cards as a payment option, showing days and start date. Enabled cards use
     * selectable styling; disabled cards are greyed out and ignore taps. A tap on an enabled,
     * unchosen card calls selectFepPay with the card sn and an empty amount.
     */
    public static BaseQuickAdapter<myshortCarBean.FuncardListDTO, BaseViewHolder> getSleltePayShortcardAdapter(SelectPayCallBack selectPayCallBack) {
        return new BaseQuickAdapter<myshortCarBean.FuncardListDTO, BaseViewHolder>(R.layout.item_shortcard_pay_list) {
            @Override
            protected void convert(BaseViewHolder helper, myshortCarBean.FuncardListDTO info, int position) {

                LinearLayout llshortcardpay = helper.getView(R.id.llshortcardpay);
                TextView tvTitle = helper.getTextView(R.id.tvTitle);
                TextView tvTime = helper.getTextView(R.id.tvTime);
                TextView tvTips = helper.getTextView(R.id.tvTips);

                tvTitle.setText(info.getDays() + " 天");
                // The start time is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "yyyy/MM/dd". An
                // empty result leaves the time text as it was.
                Date date = DateUtil.getDate(info.getStart_at(), "yyyy-MM-dd HH:mm:ss");
                String dateString = DateUtil.getDateString(date, "yyyy/MM/dd");
                if (!TextUtils.isEmpty(dateString)) {
                    tvTime.setText("开始时间：" + dateString);
                }

                // Enabled cards switch background by selection and share one text colour set;
                // disabled cards use grey for all three texts.
                if (info.isEnable()) {
                    if (info.isIs_choose()) {
                        llshortcardpay.setBackgroundResource(R.drawable.bg_blueblue_4);
                    } else {
                        llshortcardpay.setBackgroundResource(R.drawable.bg_graygray_4_2);
                    }
                    tvTitle.setTextColor(Color.parseColor("#3E6386"));
                    tvTime.setTextColor(Color.parseColor("#414A74"));
                    tvTips.setTextColor(Color.parseColor("#414A74"));
                } else {
                    llshortcardpay.setBackgroundResource(R.drawable.bg_graygray_4);
                    tvTitle.setTextColor(Color.parseColor("#696969"));
                    tvTime.setTextColor(Color.parseColor("#696969"));
                    tvTips.setTextColor(Color.parseColor("#696969"));
                }

                llshortcardpay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (info.isEnable()) {
                            if (!info.isIs_choose()) {
                                selectPayCallBack.selectFepPay(info.getSn(), "");
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Drive tickets as a payment option. The usable window is shown as "HH:mm～HH:mm", the length
     * in minutes, and the backgrounds cover the disabled, available and chosen states. A tap on an
     * enabled, unchosen ticket calls selectFepPay with its sn.
     */
    public static BaseQuickAdapter<driveticketListBean.DataDTO, BaseViewHolder> getSeletePayTicvketAdapter(SelectPayCallBack selectPayCallBack) {
        return new BaseQuickAdapter<driveticketListBean.DataDTO, BaseViewHolder>(R.layout.item_ticket_pay_list) {
            @Override
            protected void convert(BaseViewHolder helper, driveticketListBean.DataDTO info, int position) {
                LinearLayout llticketpay = helper.getView(R.id.llticketpay);
                TextView tv_item_pay_ticket_time = helper.getTextView(R.id.tvTitle);
                TextView tv_item_pay_ticket_tips = helper.getTextView(R.id.tvTime);

                // The window bounds are parsed as "HH:mm:ss" and reformatted without seconds, e.g.
                // "08:30:00" becomes "08:30". The window is shown only when both reformat to
                // non-null strings.
                Date timeUseAfter = DateUtil.getDate(info.getTime_use_after(), "HH:mm:ss");
                Date timeUseBefore = DateUtil.getDate(info.getTime_use_before(), "HH:mm:ss");
                String formattedAfterTime = DateUtil.getDateString(timeUseAfter, "HH:mm");
                String formattedBeforeTime = DateUtil.getDateString(timeUseBefore, "HH:mm");

                if (formattedAfterTime != null && formattedBeforeTime != null) {
                    tv_item_pay_ticket_tips.setText(formattedAfterTime + "～" + formattedBeforeTime + " 可用");
                }
                // The length is divided by 60 with integer division: "1800" gives "30分钟券".
                // Non-numeric text makes parseInt throw.
                if (!TextUtils.isEmpty(info.getTime_length())) {
                    int time = Integer.parseInt(info.getTime_length());
                    tv_item_pay_ticket_time.setText((time / 60) + "分钟券");
                }
                if (info.isEnable()) {
                    if (info.isIs_choose()) {
                        llticketpay.setBackgroundResource(R.mipmap.icon_ticket_pay_list_bg_3);
                        tv_item_pay_ticket_time.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                        tv_item_pay_ticket_tips.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                    } else {
                        llticketpay.setBackgroundResource(R.mipmap.icon_ticket_pay_list_bg_2);
                        tv_item_pay_ticket_time.setTextColor(Color.parseColor("#536485"));
                        tv_item_pay_ticket_tips.setTextColor(Color.parseColor("#536485"));
                    }
                } else {
                    llticketpay.setBackgroundResource(R.mipmap.icon_ticket_pay_list_bg_1);
                    tv_item_pay_ticket_time.setTextColor(Color.parseColor("#696969"));
                    tv_item_pay_ticket_tips.setTextColor(Color.parseColor("#696969"));
                }

                llticketpay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (info.isEnable()) {
                            if (!info.isIs_choose()) {
                                selectPayCallBack.selectFepPay(info.getSn(), "");
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Fault tag checkboxes with at most one selected. Selection is kept on the beans, and every
     * tap rewrites all flags and rebinds.
     */
    public static BaseQuickAdapter<FaultTagInfo, BaseViewHolder> getFaultListAdapter(Activity activity) {
        return new BaseQuickAdapter<FaultTagInfo, BaseViewHolder>(R.layout.item_fault) {
            @Override
            protected void convert(BaseViewHolder helper, FaultTagInfo info, int position) {
                CheckBox cb = helper.getView(R.id.cbContent);
                cb.setText(info.getContent());// 标题
                cb.setChecked(info.getSelect());// 判断是否被选择

                cb.setOnClickListener(v -> {
                    // Matching is by content text, not identity. The tapped tag flips, so tapping
                    // a selected tag clears it, and all others are cleared. Two tags with the same
                    // content flip together.
                    for (FaultTagInfo file : getData()) {
                        if (file.getContent().equals(info.getContent())) { // 如果遍历的对象和被选中的对象是同一个，更新该对象的标记
                            file.setSelect(!file.getSelect());
                        } else {
                            file.setSelect(false); // 不是同一个，将其余所有对象的标记都设为 false
                        }
                    }
                    notifyDataSetChanged();
                });
            }
        };
    }

    /**
     * Chat bubbles over a caller-supplied list. The state "other" shows the left bubble, "user"
     * the right bubble and "admin" a centred HTML line. Each branch shows one view and hides the
     * other two so recycled rows stay correct.
     */
    public static BaseQuickAdapter<ChatMessageInfo, BaseViewHolder> getChatMessageAdapter(List<ChatMessageInfo> listdata) {
        return new BaseQuickAdapter<ChatMessageInfo, BaseViewHolder>(R.layout.item_chat_message, listdata) {
            @Override
            protected void convert(BaseViewHolder helper, ChatMessageInfo info, int position) {
                LinearLayout llLeft = helper.getView(R.id.llLeft);
                LinearLayout llRight = helper.getView(R.id.llRight);
                TextView tvAdminMessage = helper.getTextView(R.id.tvAdminMessage);
                // A state outside the three cases leaves the previous visibility and text. A null
                // state throws in the switch.
                switch (info.getState()) {
                    case "other":
                        ImageView ivLeftHead = helper.getImageView(R.id.ivLeftHead);
                        llLeft.setVisibility(View.VISIBLE);
                        tvAdminMessage.setVisibility(View.GONE);
                        llRight.setVisibility(View.GONE);

                        ImageUtil.getInstance().setCircleCropImage(info.getSender_avatar(), ivLeftHead);
                        helper.setText(R.id.tvLeftMessage, info.getMessage_content());
                        helper.setText(R.id.tvLeftCarName, info.getVehicle_name());
                        helper.setText(R.id.tvLeftNickName, info.getSender_nickname());
                        break;
                    case "user":
                        ImageView ivRightHead = helper.getImageView(R.id.ivRightHead);
                        llLeft.setVisibility(View.GONE);
                        tvAdminMessage.setVisibility(View.GONE);
                        llRight.setVisibility(View.VISIBLE);

                        ImageUtil.getInstance().setCircleCropImage(info.getSender_avatar(), ivRightHead);
                        helper.getTextView(R.id.tvRightMessage).setText(info.getMessage_content());
                        helper.setText(R.id.tvRightNickName, info.getSender_nickname());
                        helper.setText(R.id.tvRightCarNmae, info.getVehicle_name());
                        break;
                    case "admin":
                        llLeft.setVisibility(View.GONE);
                        tvAdminMessage.setVisibility(View.VISIBLE);
                        llRight.setVisibility(View.GONE);
                        // The sender name is shown in brackets in one colour and the content in
                        // grey. The &nbsp; entities pad the content on both sides.
                        tvAdminMessage.setText(Html.fromHtml("<font color='#00B2C7' >【" + info.getSender_nickname() + "】</font>" + "<font color='#8D8D8D'>&nbsp;" + info.getMessage_content() + "&nbsp;</font>"));
                        break;
                }
            }
        };
    }

    // 车队列表
    public static BaseQuickAdapter<MQTTInfo.TeamsDTO, BaseViewHolder> getCarTeamListAdapter(List<MQTTInfo.TeamsDTO> listdata, joinTeamCallBack jBack) {
        // Voice team list with name, leader, member count and an open or private label from the
        // encryption mode. Join hands id, name and encryption to the callback.
        return new BaseQuickAdapter<MQTTInfo.TeamsDTO, BaseViewHolder>(R.layout.item_carteamlist, listdata) {
            @Override
            protected void convert(BaseViewHolder helper, MQTTInfo.TeamsDTO info, int position) {
                helper.setText(R.id.tv_teamlist_teamname, info.getTeam_name())
                        .setText(R.id.tv_teamlist_peoplename, info.getTeam_leader_nickname())
                        .setText(R.id.tv_teamlist_teamNum, (info.getTeam_members() + "人"));
                TextView tvjoin = helper.getTextView(R.id.tvjoin);
                helper.getTextView(R.id.tv_teamlist_createtime).setText("private".equals(info.getTeam_encryption()) ? "私有" : "开放");
                tvjoin.setOnClickListener(view -> jBack.joinTeam(info.getTeam_id(), info.getTeam_name(), info.getTeam_encryption()));
            }
        };
    }

    // 计时排名列表
    public static BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder> getCarjishiListAdapter() {
        // Timed-lap ranking. The user's own entry (isMyRank) gets highlighted backgrounds and
        // colours. Ranks are zero-based and shown plus one, and lap time goes through
        // DateUtil.getStringTime.
        return new BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder>(R.layout.item_drive_jishipaiming) {
            @Override
            protected void convert(BaseViewHolder helper, RankingBean.ListDTO info, int position) {
                TextView tvJishiTop = helper.getTextView(R.id.tvJishiTop);
                ImageView ivJishiSide = helper.getView(R.id.ivJishiSide);
                TextView tvJishiName = helper.getTextView(R.id.tvJishiName);
                TextView tvJishiTime = helper.getTextView(R.id.tvJishiTime);

                boolean myRank = info.isMyRank();
                tvJishiTop.setBackgroundResource(myRank ? R.mipmap.icon_jishi_side_1 : R.mipmap.icon_jishi_side_2);
                tvJishiTop.setTextColor(App.getInstance().getResources().getColor(myRank ? R.color.white : R.color.black_2a303c));
                ivJishiSide.setImageResource(myRank ? R.mipmap.icon_jishi_blue : R.mipmap.icon_jishi_white);
                tvJishiName.setTextColor(App.getInstance().getResources().getColor(myRank ? R.color.blue_5bf1ff : R.color.white));
                tvJishiTime.setTextColor(App.getInstance().getResources().getColor(myRank ? R.color.blue_5bf1ff : R.color.white));

                // A rank of 0 shows "1". A negative rank shows "-".
                if (info.getRank() >= 0) {
                    tvJishiTop.setText(info.getRank() + 1 + "");
                } else {
                    tvJishiTop.setText("-");
                }
                //计时地图 数据处理
                if (TextUtils.isEmpty(info.getNickname())) {
                    // A row without a nickname is a placeholder, so its rank is forced to "-" even
                    // if a rank was set above.
                    tvJishiName.setText("暂无");
                    tvJishiTop.setText("-");
                } else {
                    tvJishiName.setText(info.getNickname());
                }
                // Zero or negative lap times show empty text.
                tvJishiTime.setText(info.getTime_length() > 0 ? DateUtil.getStringTime(info.getTime_length()) : "");
            }
        };
    }

    // 车队成员列表
    public static BaseQuickAdapter<MQTTInfo.MembersDTO, BaseViewHolder> getCarTeamMemberAdapter(List<MQTTInfo.MembersDTO> listdata, TeamMemberCallBack teamMemberCallBack) {
        // Team member rows in the drive screen. Unlike the voice room list, permissions and the
        // selected member come from the callback, and the panel buttons go back through it without
        // changing any state here.
        return new BaseQuickAdapter<MQTTInfo.MembersDTO, BaseViewHolder>(R.layout.item_car_team_member, listdata) {
            @Override
            protected void convert(BaseViewHolder helper, MQTTInfo.MembersDTO info, int position) {
                WaterImageView ivAvatar = helper.getView(R.id.ivAvatar);
                TextView tvLeader = helper.getTextView(R.id.tvLeader);
                TextView tvNickName = helper.getTextView(R.id.tvNickName);
                ImageView rtc_audioliveroom_iv_mute_mic = helper.getView(R.id.rtc_audioliveroom_iv_mute_mic);
                View mainView = helper.getView(R.id.mainView);
                LinearLayout llChoose = helper.getView(R.id.llChoose);
                LinearLayout llNochoose = helper.getView(R.id.llNochoose);
                TextView tvQuit = helper.getTextView(R.id.tvQuit);
                TextView tvMusic = helper.getTextView(R.id.tvMusic);
                ImageView ivMusic = helper.getImageView(R.id.ivMusic);
                ImageView ivExit = helper.getImageView(R.id.ivExit);

                tvNickName.setText(info.getNickname());
                helper.setText(R.id.tvCarName, info.getVehicle_name());
                ImageUtil.getInstance().setCircleCropImage(info.getAvatar(), ivAvatar);
                // The speaking animation follows the same rule as the voice room list: only while
                // speaking and not self-muted.
                if (info.isSpeaking() && !info.isMuteMic()) {
                    ivAvatar.startWaterAnimation();
                } else if (!info.isSpeaking() || info.isMuteMic()) {
                    ivAvatar.stopWaterAnimation();
                }
                // The mute icon shows for self-mute or a server ban; INVISIBLE keeps the row width
                // steady.
                if (info.isMuteMic() || info.getMic_enabled().equals("disable")) {
                    rtc_audioliveroom_iv_mute_mic.setVisibility(View.VISIBLE);
                } else {
                    rtc_audioliveroom_iv_mute_mic.setVisibility(View.INVISIBLE);
                }
                tvLeader.setVisibility(info.getRole().equals("leader") ? View.VISIBLE : View.GONE);
                // The local user's row gets the theme colour; a server ban on it is reported
                // through hasBanMusic(true). Only true is ever reported from here, so clearing the
                // flag is left to the caller.
                String localUserId = teamMemberCallBack.getLocalUserId();
                if (!TextUtils.isEmpty(localUserId) && localUserId.equals(info.getTeam_uid())) {
                    tvNickName.setTextColor(CommonUtil.getContext().getResources().getColor(R.color.theme_color));
                    if (info.getMic_enabled().equals("disable")) {
                        teamMemberCallBack.hasBanMusic(true);
                    }
                } else {
                    tvNickName.setTextColor(CommonUtil.getContext().getResources().getColor(R.color.white));
                }
                String selectMemberId = teamMemberCallBack.getSelectMemberId();
                // The panel opens only for the member whose uid equals the selected id, and never
                // for the leader's row. An empty selection closes every panel.
                if (TextUtils.isEmpty(selectMemberId) || !selectMemberId.equals(info.getUid()) || info.getRole().equals("leader")) {
                    mainView.setSelected(false);
                    llChoose.setVisibility(View.GONE);
                    llNochoose.setVisibility(View.VISIBLE);

                } else {
                    mainView.setSelected(true);
                    llChoose.setVisibility(View.VISIBLE);
                    llNochoose.setVisibility(View.GONE);
                    // The ban button's text and icon reflect the member's current mic state, so
                    // the same button lifts or imposes a ban.
                    if (info.getMic_enabled().equals("disable")) {
                        tvMusic.setText("取消禁麦");
                        ivMusic.setImageResource(R.mipmap.icon_team_voice_close);
                    } else {
                        tvMusic.setText("禁麦");
                        ivMusic.setImageResource(R.mipmap.icon_team_voice_open);
                    }
                }
                tvQuit.setOnClickListener(v -> teamMemberCallBack.quit());
                ivExit.setOnClickListener(v -> teamMemberCallBack.Exit());
                ivMusic.setOnClickListener(v -> teamMemberCallBack.banMusic());
            }
        };
    }

    /**
     * Garage vehicle rows. Private cars show a start button; shared cars show a panel with the
     * current driver and share controls. Every action posts on a LiveEventBus key.
     */
    public static BaseQuickAdapter<GarageVehicleListInfo.VehicleListDTO, BaseViewHolder> getGarageVehicleListAdapter(Activity activity) {
        return new BaseQuickAdapter<GarageVehicleListInfo.VehicleListDTO, BaseViewHolder>(R.layout.item_garage_vehicle_llist) {
            @Override
            protected void convert(BaseViewHolder helper, GarageVehicleListInfo.VehicleListDTO info, int position) {
                helper.setText(R.id.tvTitle, info.getModelName());
                helper.setText(R.id.tvCarHardName, info.getHardwareModelName());
                helper.setText(R.id.tvSecondTitle, info.getMark());
                ImageView ivPic = helper.getImageView(R.id.ivPic);
                if (!TextUtils.isEmpty(info.getIntroduceImage())) {
                    ImageUtil.getInstance().setImage(info.getIntroduceImage(), ivPic);
                } else {
                    ivPic.setImageResource(R.mipmap.bg_car);
                }
                Button btnStart = helper.getView(R.id.btnStart);
                String status = info.getStatusOnline();
                // The start button appears active only when the car is online and the saved VIP
                // state is 0 or 1. equals is called on the online status, so it must be non-null.
                int vipState = SPUtils.getInstance().getVIP_STATE();
                btnStart.setSelected(status.equals("online") && (vipState == 0 || vipState == 1)); // online 在线

                btnStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveEventBus.get("START_CAR_DRIVE").post(info);
                    }
                });

                helper.getView(R.id.ivEdit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveEventBus.get("EDIT_CAR_INFO").post(info);
                    }
                });

                View llShareInfo = helper.getView(R.id.llShareInfo);
                TextView tvShareName = helper.getTextView(R.id.tvShareName);
                String statusSharing = info.getStatusSharing();
                String sharingDriveUser = info.getSharingDriveUser();
                // Cars not marked "private" count as shared. "busy" names the driver in brackets;
                // any other shared state says nobody is driving.
                if ("private".equals(statusSharing)) {
                    //私有
                    btnStart.setVisibility(View.VISIBLE);
                    llShareInfo.setVisibility(View.GONE);
                } else {
                    if ("busy".equals(statusSharing)) {
                        tvShareName.setText("【" + sharingDriveUser + "】正在驾驶");
                    } else {
                        tvShareName.setText("目前无人驾驶");
                    }

                    btnStart.setVisibility(View.GONE);
                    llShareInfo.setVisibility(View.VISIBLE);
                    // Share and end-share send only the vehicle id; entering the shared view sends
                    // the whole bean.
                    helper.getView(R.id.ivShare).setOnClickListener(view -> LiveEventBus.get("CAR_SHARE").post(info.getVehicleId()));
                    helper.getView(R.id.btnEndShare).setOnClickListener(view -> LiveEventBus.get("OVER_SHARE").post(info.getVehicleId()));
                    helper.getView(R.id.btnEnterShare).setOnClickListener(view -> LiveEventBus.get("CAR_SHARE_LOOKING").post(info));
                }
            }
        };
    }

    /**
     * 设置文字垂直渐变
     */
    public static void applyVerticalGradientText(TextView tv, int startColor, int endColor) {
        // A null view is ignored so callers can pass optional views.
        if (tv == null) {
            return;
        }
        // Builds a top-to-bottom gradient over the view height and puts it on the text paint, then
        // redraws. Before layout the height is 0, so the text size stands in to keep the gradient
        // from having zero length.
        final Runnable task = () -> {
            // 兜底高度（极端情况下防止0）
            float height = tv.getHeight() > 0 ? tv.getHeight() : tv.getPaint().getTextSize();

            Shader shader = new LinearGradient(
                    0, 0,
                    0, height,
                    startColor, endColor,
                    Shader.TileMode.CLAMP
            );

            // 🔥 直接覆盖 paint 的 shader
            tv.getPaint().setShader(shader);

            // 🔥 强制重绘
            tv.invalidate();
        };
        // Views not yet laid out get the task posted to their message queue, so it runs after
        // layout when a real height is known. Laid-out views are painted at once.
        if (tv.getHeight() > 0) {
            task.run();
        } else {
            tv.post(task);
        }
    }

    /**
     * 深拷贝list
     */
    public static <T> List<T> depCopy(List<T> src) {
        // Deep-copies a list by Java serialization to a byte array and back, so elements share no
        // references with the source. List and elements must be Serializable; a non-serializable
        // element raises an IOException and the method returns null. Read failures also return
        // null after printing the stack trace.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Reading back creates new objects for every element; the cast to List<T> is unchecked.
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        try {
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<T>)in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Entry conditions with pass or fail styling. Status "pass" gets the blue outline and tick
     * icon; any other status, including null, gets the red outline and error icon.
     */
    public static class OwnDriveConditionsAdapter extends BaseQuickAdapter<LineDesInfo.DriveConditionsDTO, BaseViewHolder> {


        public OwnDriveConditionsAdapter(List<LineDesInfo.DriveConditionsDTO> data) {
            super(R.layout.item_own_drive_condition, data);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        protected void convert(BaseViewHolder helper, LineDesInfo.DriveConditionsDTO item, int position) {
            LinearLayout llName = helper.getView(R.id.llName);
            ImageView ivName = helper.getImageView(R.id.ivName);
            TextView tvName = helper.getTextView(R.id.tvName);
            tvName.setText(item.getTag());

            if ("pass".equals(item.getStatus())){
                llName.setBackgroundResource(R.drawable.bg_blue_radius_19_line);
                ivName.setImageResource(R.mipmap.icon_right_bg);
                tvName.setTextColor(CommonUtil.getContext().getResources().getColor(R.color.blue_43CFDA));
            }else {
                llName.setBackgroundResource(R.drawable.bg_red_radius_19_line);
                ivName.setImageResource(R.mipmap.icon_error_bg);
                tvName.setTextColor(CommonUtil.getContext().getResources().getColor(R.color.red_E0273D));
            }
        }
    }

    /**
     * Plain condition list showing only each condition's tag.
     */
    public static class DriveConditionsAdapter extends BaseQuickAdapter<LineDesInfo.DriveConditionsDTO, BaseViewHolder> {

        public DriveConditionsAdapter(List<LineDesInfo.DriveConditionsDTO> data) {
            super(R.layout.item_drive_condition, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LineDesInfo.DriveConditionsDTO item, int position) {
            helper.setText(R.id.tvName,item.getTag());
        }
    }

    /**
     * Entry conditions inside the conditions dialog. Each row shows tag, description and an action
     * button depending on the condition type. The button forwards type and status to the dialog's
     * ConditionClick.
     */
    public static class OwnDriveConditionsDialogAdapter extends BaseQuickAdapter<LineDesInfo.DriveConditionsDTO, BaseViewHolder> {
        DriveConditionsDialog.ConditionClick aClick;

        public OwnDriveConditionsDialogAdapter(List<LineDesInfo.DriveConditionsDTO> data,DriveConditionsDialog.ConditionClick conditionClick) {
            super(R.layout.item_own_drive_condition_dialog, data);
            this.aClick = conditionClick;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        protected void convert(BaseViewHolder helper, LineDesInfo.DriveConditionsDTO item, int position) {
            helper.setText(R.id.tvName,item.getTag()+"：");
            TextView tvGoActivity = helper.getTextView(R.id.tvGoActivity);
            TextView tvValue = helper.getTextView(R.id.tvValue);
            ImageView ivduihao = helper.getImageView(R.id.ivduihao);
            tvValue.setText(item.getDescription());
            // Status and button state are set only when a token is saved, so signed-out users see
            // only tag and description.
            if (!"".equals(SPUtils.getInstance().getToken())){
                if ("pass".equals(item.getStatus())){
                    tvGoActivity.setVisibility(View.GONE);
                    ivduihao.setVisibility(View.VISIBLE);
                    tvValue.setText("已达成");
                }else {
                    tvGoActivity.setVisibility(View.VISIBLE);
                    ivduihao.setVisibility(View.GONE);
                }
                // Type codes pick the button text for types 1, 3, 4 and 5 and hide it for 2, 6 and
                // others. Visibility comes from status first, so a passed condition of type 3 gets
                // the text but stays hidden.
                if ("1".equals(item.getType())) {
                    tvGoActivity.setText("前往参与");
                } else if ("2".equals(item.getType())) {
                    tvGoActivity.setVisibility(View.GONE);
                } else if ("3".equals(item.getType())) {
                    tvGoActivity.setText("缴纳押金");
                } else if ("4".equals(item.getType())) {
                    tvGoActivity.setText("前往驾考");
                } else if ("5".equals(item.getType())) {
                    tvGoActivity.setText("前往充值");
                } else if ("6".equals(item.getType())) {
                    tvGoActivity.setVisibility(View.GONE);
                }else{
                    tvGoActivity.setVisibility(View.GONE);
                }
                // The click sends type and status so the dialog can choose where to go.
                tvGoActivity.setOnClickListener(v -> {
                    aClick.toClick(item.getType(),item.getStatus());
                });
            }
        }
    }

    /**
     * Dialog rows showing a condition's tag and description.
     */
    public static class DriveConditionsDialogAdapter extends BaseQuickAdapter<LineDesInfo.DriveConditionsDTO, BaseViewHolder> {


        public DriveConditionsDialogAdapter(List<LineDesInfo.DriveConditionsDTO> data) {
            super(R.layout.item_drive_condition_dialog, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LineDesInfo.DriveConditionsDTO item, int position) {
            helper.setText(R.id.tvName,item.getTag());
            helper.setText(R.id.tvValue,item.getDescription());
        }
    }

    /**
     * Shared vehicles to drive. A gold badge shows when verified; the lock, licence and
     * minimum-grade icons show the owner's limits. The row also shows price per minute, battery
     * and endurance, name, image, brand and a five-star score. Drive and row taps go to the
     * optional listener.
     */
    public static class FindDriveListAdapter extends BaseQuickAdapter<ShareDriveVehicleListInfo.ListDTO, BaseViewHolder> {
        private MyOnClickListener listener;

        public FindDriveListAdapter(MyOnClickListener listener) {
            super(R.layout.item_find_drive_vehicle);
            this.listener = listener ;
        }

        @Override
        protected void convert(BaseViewHolder helper, ShareDriveVehicleListInfo.ListDTO item, int position) {
            TextView tvPrice = helper.getTextView(R.id.tvPrice);
            ImageView ivUserGrade = helper.getImageView(R.id.ivUserGrade);
            ImageView ivNeedPassword = helper.getImageView(R.id.ivNeedPassword);

            if ("pass".equals(item.getVerify_status())){
                helper.getTextView(R.id.tvJinPai).setVisibility(View.VISIBLE);
            }else {
                helper.getTextView(R.id.tvJinPai).setVisibility(View.GONE);
            }

            // Any non-empty limit word means a password is required.
            if (TextUtils.isEmpty(item.getLimitWord())) {
                ivNeedPassword.setVisibility(View.GONE);
            } else {
                ivNeedPassword.setVisibility(View.VISIBLE);
            }
            if ("yes".equals(item.getLimitUserDriceLicense())) {
                helper.getImageView(R.id.ivJiaoZao).setVisibility(View.VISIBLE);
            } else {
                helper.getImageView(R.id.ivJiaoZao).setVisibility(View.GONE);
            }
            // The minimum grade picks icons 1 to 8; empty and unknown values use grade 1.
            if (TextUtils.isEmpty(item.getLimitUserLowGrade())) {
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1,ivUserGrade);
            } else {
                switch (item.getLimitUserLowGrade()) {
                    case "1":
                        ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1,ivUserGrade);
                        break;
                    case "2":
                        ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2,ivUserGrade);
                        break;
                    case "3":
                        ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3,ivUserGrade);
                        break;
                    case "4":
                        ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4,ivUserGrade);
                        break;
                    case "5":
                        ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5,ivUserGrade);
                        break;
                    case "6":
                        ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6,ivUserGrade);
                        break;
                    case "7":
                        ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7,ivUserGrade);
                        break;
                    case "8":
                        ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8,ivUserGrade);
                        break;
                    default:
                        ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1,ivUserGrade);
                        break;
                }
            }
            // The unit price is rounded to a whole number: "2.6" gives 3 per minute, "0.4" gives 0
            // and shows as free. Null or unparsable text is caught, keeps -1 and hides the price.
            int price = -1;
            try {
                price = Math.round(Float.parseFloat(item.getUnitPrice()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (price > 0) {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(price + "电池/分钟");
            } else if (price == 0) {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("免费");
            } else {
                tvPrice.setVisibility(View.GONE);
            }

            helper.setText(R.id.tvPower, "电量：" + item.getPower() + "%\n" + "续航：" + item.getEndurance() + "分钟");
            TextView tvVehicleName = helper.getTextView(R.id.tvVehicleName);
            if (!TextUtils.isEmpty(item.getVehicleName())) {
                tvVehicleName.setVisibility(View.VISIBLE);
                tvVehicleName.setText(item.getVehicleName());
            } else {
                tvVehicleName.setVisibility(View.GONE);
            }

            ImageView ivPic = helper.getImageView(R.id.ivPic);
            if (!TextUtils.isEmpty(item.getImageThumbnail())) {
                ImageUtil.getInstance().setImage(item.getImageThumbnail(), ivPic);
            } else {
                ivPic.setImageResource(R.mipmap.icon_share_bg_default);
            }

            TextView tvPinPai = helper.getTextView(R.id.tvPinPai);
            if (!TextUtils.isEmpty(item.getGarageBrandLogo())) {
                tvPinPai.setVisibility(View.VISIBLE);
                tvPinPai.setText(item.getGarageBrandLogo());
            } else {
                tvPinPai.setVisibility(View.GONE);
            }

            helper.setText(R.id.tvTitle, item.getGarageName());
            helper.setText(R.id.tvSecondTitle, item.getTitle());

            ImageView[] ivs = new ImageView[]{helper.getImageView(R.id.ivStar1), helper.getImageView(R.id.ivStar2)
                    , helper.getImageView(R.id.ivStar3), helper.getImageView(R.id.ivStar4), helper.getImageView(R.id.ivStar5)};

            // The score rounds to the number of lit stars: "3.5" gives 4, so stars 0 to 3 are
            // selected. An empty score leaves stars as the recycled view had them.
            if (!TextUtils.isEmpty(item.getScore())) {
                int newScore = (int) Math.round(Double.parseDouble(item.getScore()));
                for (int i = 0; i < ivs.length; i++) {
                    ivs[i].setSelected(i < newScore);
                }
            }

            // Both taps check the listener for null, so the adapter may be built without one.
            helper.getView(R.id.btnStart).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickDrive(item);
                }
            });
            helper.getView(R.id.llMain).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickMain(item);
                }
            });
        }

        public interface MyOnClickListener {
            void onClickDrive(ShareDriveVehicleListInfo.ListDTO item);
            void onClickMain(ShareDriveVehicleListInfo.ListDTO item);
        }
    }

    /**
     * Shared vehicles to watch, with image, renter avatar, name and a grade name. Watch and row
     * taps go to the optional listener.
     */
    public static class FindWatchListAdapter extends BaseQuickAdapter<ShareWatchVehicleListInfo.ListDTO, BaseViewHolder> {
        private MyOnClickListener listener;

        public FindWatchListAdapter(MyOnClickListener listener) {
            super(R.layout.item_find_watch_vehicle);
            this.listener = listener ;
        }

        @Override
        protected void convert(BaseViewHolder helper, ShareWatchVehicleListInfo.ListDTO item, int position) {
            ImageView ivPic = helper.getImageView(R.id.ivPic);
            if (!TextUtils.isEmpty(item.getImageThumbnail())) {
                ImageUtil.getInstance().setImage(item.getImageThumbnail(), ivPic);
            } else {
                ivPic.setImageResource(R.mipmap.icon_share_bg_default);
            }

            ImageView ivHead = helper.getImageView(R.id.ivHead);
            ImageUtil.getInstance().setCircleCropLineImage(item.getLesseeAvatar(), ivHead);
            helper.setText(R.id.tvUserName,item.getLesseeNickname());
            TextView tvUserGrade = helper.getTextView(R.id.tvUserGrade);
            // Grades "1" to "8" map to named levels; anything else is unknown. A null grade throws
            // in the switch.
            switch (item.getLesseeGrade()) {
                case "1":
                    tvUserGrade.setText("初级");
                    break;
                case "2":
                    tvUserGrade.setText("中级");
                    break;
                case "3":
                    tvUserGrade.setText("高级");
                    break;
                case "4":
                    tvUserGrade.setText("职业");
                    break;
                case "5":
                    tvUserGrade.setText("专家");
                    break;
                case "6":
                    tvUserGrade.setText("车神Ⅰ");
                    break;
                case "7":
                    tvUserGrade.setText("车神Ⅱ");
                    break;
                case "8":
                    tvUserGrade.setText("车神Ⅲ");
                    break;
                default:
                    tvUserGrade.setText("未知");
                    break;
            }

            helper.setText(R.id.tvTitle, item.getGarageName());
            helper.setText(R.id.tvSecondTitle, item.getTitle());

            helper.getView(R.id.btnStart).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickWatch(item);
                }
            });
            helper.getView(R.id.llMain).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickMain(item);
                }
            });
        }

        public interface MyOnClickListener {
            void onClickWatch(ShareWatchVehicleListInfo.ListDTO item);
            void onClickMain(ShareWatchVehicleListInfo.ListDTO item);
        }
    }

    /**
     * Camera switcher with single selection and an enable switch. Labels are cut to three
     * characters, the selected camera shows as selected, and a tap on another camera moves the
     * selection and reports its position.
     */
    public static class VideoChangerAdapter extends BaseQuickAdapter<CarInfo.ThirdViewCameraBean, BaseViewHolder> {
        private SelectThirdCallBack callBack;
        private Context mContext;
        /**
         * Lets the owner block switching, for example while a stream change is in progress, via
         * setClickEnable.
         */
        private boolean clickEnable = true;

        public VideoChangerAdapter(Context mContext, List<CarInfo.ThirdViewCameraBean> beanList, SelectThirdCallBack callBack) {
            super(R.layout.item_third, beanList);
            this.mContext = mContext;
            this.callBack = callBack;
        }

        @Override
        protected void convert(BaseViewHolder helper, CarInfo.ThirdViewCameraBean item, int position) {
            TextView tvRemark = helper.getTextView(R.id.tvRemark);
            String mComment = item.getCamera_comment();
            // Comments longer than three characters keep the first three: "Front" becomes "Fro".
            // Null, empty and short comments are shown as they are.
            if (!(TextUtils.isEmpty(mComment) || mComment.length() <= 3)) {
                mComment = mComment.substring(0, 3);
            }
            tvRemark.setText(mComment);
            ImageView ivPic = helper.getImageView(R.id.ivPic);
            ivPic.setSelected(item.isSelect());
            // Taps are ignored while disabled or on the selected camera, so the callback fires
            // only for a real change.
            helper.getView(R.id.rlThird).setOnClickListener(v -> {
                if (!clickEnable) {
                    return;
                }
                if (item.isSelect()) {
                    return;
                }
                // Selection flags are rewritten for every item before the rebind and callback, so
                // exactly one camera is selected when onSelectThird runs.
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setSelect(i == position);
                }
                notifyDataSetChanged();
                callBack.onSelectThird(position);
            });
        }

        /**
         * Enables or disables taps on camera rows; it affects later taps only.
         */
        public void setClickEnable(boolean clickEnable) {
            this.clickEnable = clickEnable;
        }
    }

    /**
     * Five club actions, each receiving a URL string.
     */
    public interface ClubMainClickCallBack{
        void getcard(String url);
        void buyone(String url);
        void xufeibaohao(String url);
        void helpurl(String url);
        void detialclick(String url);
    }

    /**
     * Receives the adapter position of the newly selected camera.
     */
    public interface SelectThirdCallBack {
        void onSelectThird(int pos);
    }

}
