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

/**
 * Factories for the list adapters. Each convert runs on every bind of a recycled row, so any
 * visibility set in one branch is reset in the other.
 */
public class AdapterUtil {

    public static BaseQuickAdapter<clubmaplistBean.ResultDTO, BaseViewHolder> getClubMapListAdapter(AllClickCallBack allClickCallBack) {
        return new BaseQuickAdapter<clubmaplistBean.ResultDTO, BaseViewHolder>(R.layout.item_clubmaplist) {
            @Override
            protected void convert(BaseViewHolder helper, final clubmaplistBean.ResultDTO info, int position) {
                RelativeLayout rlAll = helper.getView(R.id.rlAll);
                TextView tvTitle = helper.getTextView(R.id.tvTitle);
                ImageView ivImage = helper.getImageView(R.id.ivImage);
                tvTitle.setText(info.getName());
                // TextUtils.isEmpty covers both null and "". With no URL the image view is left as
                // it is.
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
                // Comparing from the literal side means a null status hides the badge and does not
                // throw.
                if ("new".equals(info.getStatus())) {
                    tvStateGaizhuang.setVisibility(View.VISIBLE);
                } else {
                    tvStateGaizhuang.setVisibility(View.GONE);
                }
            }
        };
    }

    public static BaseQuickAdapter<bejiankuBean.DataDTO, BaseViewHolder> getBuyBeijiankuListAdapter(beijianlistClickCallBack allClickCallBack) {
        return new BaseQuickAdapter<bejiankuBean.DataDTO, BaseViewHolder>(R.layout.item_buybeijianku) {
            @Override
            protected void convert(BaseViewHolder helper, final bejiankuBean.DataDTO info, int position) {
                CardView cdall = helper.getView(R.id.cdall);
                TextView tvTitle = helper.getTextView(R.id.tvTitle);
                TextView tvPrice = helper.getTextView(R.id.tvPrice);
                ImageView ivImage = helper.getImageView(R.id.ivImage);
                tvTitle.setText(info.getName());
                // The fee is shown as-is with a fixed suffix, e.g. 12 becomes "12 电池".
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
                // freeClickCallBack must be non-null because these listeners call it without a
                // check.
                tvUpdate.setOnClickListener(v -> freeClickCallBack.updateClick(info));
                tvUnBind.setOnClickListener(v -> freeClickCallBack.deleteClick(info));
            }
        };
    }

    public static BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder> getDriveHornListAdapter(HornClickCallBack hornClickCallBack) {
        return new BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder>(R.layout.item_drivehornlist) {
            @Override
            protected void convert(BaseViewHolder helper, final TtsVoiceInfo.ListBeepDTO info, int position) {
                LinearLayout llall = helper.getView(R.id.llall);
                TextView tvName1 = helper.getTextView(R.id.tvName1);
                TextView tvName2 = helper.getTextView(R.id.tvName2);
                ImageView ivImage1 = helper.getImageView(R.id.ivImage1);
                // Both views hold the same name. The choose state decides which one is visible,
                // together with the check image.
                tvName1.setText(info.getName());
                tvName2.setText(info.getName());
                if (info.isChoose()) {
                    tvName1.setVisibility(View.VISIBLE);
                    tvName2.setVisibility(View.GONE);
                    ivImage1.setVisibility(View.VISIBLE);
                } else {
                    tvName1.setVisibility(View.GONE);
                    tvName2.setVisibility(View.VISIBLE);
                    ivImage1.setVisibility(View.GONE);
                }
                // hornClickCallBack must be non-null because it is called without a check.
                llall.setOnClickListener(v -> hornClickCallBack.click(info));
            }
        };
    }

    /**
     * Unlike the other factories, this adapter starts with the given list as its data.
     */
    public static BaseQuickAdapter<MQTTInfo.TeamsDTO, BaseViewHolder> getVoiceTeamListAdapter(List<MQTTInfo.TeamsDTO> data, AllClickCallBack allClickCallBack) {
        return new BaseQuickAdapter<MQTTInfo.TeamsDTO, BaseViewHolder>(R.layout.item_voiceteamlistall, data) {
            @Override
            protected void convert(BaseViewHolder helper, final MQTTInfo.TeamsDTO info, int position) {
                TextView tvVoiceTeamNumLimit = helper.getTextView(R.id.tvVoiceTeamNumLimit);
                TextView tvVoiceTeamName = helper.getTextView(R.id.tvVoiceTeamName);
                TextView tvVoiceTeamJoin = helper.getTextView(R.id.tvVoiceTeamJoin);
                // Shows the count as members over capacity, e.g. 3 of 5 reads "3/5".
                tvVoiceTeamNumLimit.setText(info.getTeam_members() + "/" + info.getTeam_members_max());
                tvVoiceTeamName.setText(info.getTeam_name());
                // allClickCallBack must be non-null here because, unlike the earlier adapters,
                // there is no null check.
                tvVoiceTeamJoin.setOnClickListener(v -> allClickCallBack.click(info.getTeam_id()));
            }
        };
    }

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

                // The settings panel is shown only to the team leader or on the local user's own
                // row, and only while the item's select flag is set. The flag is stored on the
                // item, so a recycled row gets the same panel state back when it is rebound.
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
                // A tap only opens the panel and never closes it. The view is changed directly,
                // without a rebind, and the flag is stored so later rebinds agree.
                rlVoicelist.setOnClickListener(v -> {
                    if (App.isLeader || App.mLocalUserId.equals(info.getTeam_uid())) {
                        if (!info.isSelect()) {
                            info.setSelect(true);
                            llChoose.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Clearing the flag keeps the panel hidden after the row is rebound.
                ivCloseChoose.setOnClickListener(v -> {
                    info.setSelect(false);
                    llChoose.setVisibility(View.GONE);
                });

                tvNickName.setText(info.getNickname());
                ImageUtil.getInstance().setCircleCropImage(info.getAvatar(), ivAvatar);
                // The else-if condition is the exact complement of the first, so every bind either
                // starts or stops the ripple. A recycled avatar therefore never keeps a stale
                // animation.
                if (info.isSpeaking() && !info.isMuteMic()) {
                    ivAvatar.startWaterAnimation();
                } else if (!info.isSpeaking() || info.isMuteMic()) {
                    ivAvatar.stopWaterAnimation();
                }

                // The mic-off icon covers both self-mute and a leader's "disable". INVISIBLE keeps
                // its space, so the row layout does not shift.
                rtc_audioliveroom_iv_mute_mic.setVisibility((info.isMuteMic() || info.getMic_enabled().equals("disable")) ? View.VISIBLE : View.INVISIBLE);
                // The leader tag appears only when the role is exactly "leader".
                tvLeader.setVisibility(info.getRole().equals("leader") ? View.VISIBLE : View.GONE);
                // The action buttons mean different things by row. On the local user's own row
                // they toggle playback and the own mic. On other rows they toggle the member's mic
                // permission and kick the member.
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
                // The label text is set only at bind time. Flipping the flags here does not
                // relabel the button until the row is rebound.
                tvMusic1.setOnClickListener(v -> {
                    if (App.mLocalUserId.equals(info.getTeam_uid())) {
                        // The global flag, the item and the callback are updated together so the
                        // next bind shows the new state.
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
                        // The leader sends the opposite of the member's current mic state. A
                        // disabled member gets false, which re-enables the mic.
                        if ("disable".equals(info.getMic_enabled())) {
                            voiceListClickCallBack.muteMicClick(false, info.getUid());
                        } else {
                            voiceListClickCallBack.muteMicClick(true, info.getUid());
                        }
                    } else {
                        CommonUtil.toast("");
                    }
                });
                tvMusic2.setOnClickListener(v -> {
                    if (App.mLocalUserId.equals(info.getTeam_uid())) {
                        // When App.isMute is set, the user cannot toggle their own mic from this
                        // row.
                        if (App.isMute) {
                            CommonUtil.toast("已被禁麦");
                        } else {
                            // This keeps App.isMuteOwn and the item's muteMic in step. The bind
                            // logic reads the item, while the rest of the app reads the flag.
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
     * Actions from the voice team member list. isMute true means muting is requested, and uid is
     * the member the action targets.
     */
    public interface VoiceListClickCallBack {
        void muteAudioClick(boolean isMute);

        /**
         * Sent by the leader to disable or re-enable another member's mic.
         */
        void muteMicClick(boolean isMute, String uid);

        /**
         * Sent when the local user toggles their own mic.
         */
        void muteMicOwnClick(boolean isMute);

        void outClick(String uid);
    }

    public interface HornClickCallBack {
        void click(TtsVoiceInfo.ListBeepDTO info);
    }

    public interface FreeClickCallBack {
        void deleteClick(FreeListBean.DateBean.ListsDTO info);

        void updateClick(FreeListBean.DateBean.ListsDTO info);
    }

    public interface beijianlistClickCallBack {
        void click(bejiankuBean.DataDTO info);
    }

    /**
     * Receives the id of the tapped item, such as a map, badge or team id.
     */
    public interface AllClickCallBack {
        void click(String id);
    }

}
