package com.wd.shijingcarshared.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.CollectListInfo;
import com.wd.shijingcarshared.bean.CommentListInfo;
import com.wd.shijingcarshared.bean.EventsListBean;
import com.wd.shijingcarshared.bean.LiveListBean;
import com.wd.shijingcarshared.bean.SiteListBean;
import com.wd.shijingcarshared.bean.driveticketListBean;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.my.RankingListActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.my.WebPlanActivity;
import com.wd.shijingcarshared.ui.my.game.GameDetilsAvtivity;
import com.wd.shijingcarshared.widget.FlowLayout;
import java.util.Date;

/**
 * Static factory methods that build the app's list adapters.
 */
public class AdapterUtil {

    //赛事活动列表
    public static BaseQuickAdapter<EventsListBean.RecordsDTO, BaseViewHolder> getEventsListOnlyGameAdapter(final Activity activity) {
        return new BaseQuickAdapter<EventsListBean.RecordsDTO, BaseViewHolder>(R.layout.item_events_list_only_game) {
            @Override
            protected void convert(BaseViewHolder helper, final EventsListBean.RecordsDTO info, int position) {
                TextView tvName = helper.getTextView(R.id.tvEnevtsName);
                TextView tvState = helper.getTextView(R.id.tvEnevtsState);
                ImageView ivImage = helper.getImageView(R.id.ivEventsImage);

                ImageUtil.getInstance().setImage(info.getBanner_img(), ivImage);

                tvName.setText(info.getTitle());

                // Both server times must match the "yyyy-MM-dd HH:mm:ss" pattern. "now" is read at
                // bind time, so the label only changes when the row is bound again.
                Date time_start = DateUtil.getDate(info.getTime_start(), "yyyy-MM-dd HH:mm:ss");
                Date time_end = DateUtil.getDate(info.getTime_end(), "yyyy-MM-dd HH:mm:ss");
                Date date = new Date();
                long start = DateUtil.dayDifftime(date, time_start);
                long end = DateUtil.dayDifftime(date, time_end);
                // The branch order settles overlaps. The first test needs both differences to
                // agree. After that, any positive end difference wins over a negative start
                // difference. If either difference is exactly zero, the final else shows the
                // in-progress label, so a row always gets a state.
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

                // The listener is set again on every bind, so a recycled row always opens the item
                // it currently shows.
                helper.getView(R.id.rlEventsDetials).setOnClickListener(v -> {
                    // token, match_id and phone are joined onto the page address as query
                    // parameters. The whole string goes to the detail screen as the "url" extra.
                    // Every row in this list opens GameDetilsAvtivity, whatever its type.
                    String url = info.getH5_url() + "?token=" + SPUtils.getInstance().getToken() + "&match_id=" + info.getMatch_id() + "&phone=" + SPUtils.getInstance().getPhone();
                     activity.startActivity(new Intent(activity, GameDetilsAvtivity.class).putExtra("title", info.getTitle())
                             .putExtra("url", url).putExtra("match_id", info.getMatch_id()));
                });
            }
        };

    }
    //赛事活动列表
    public static BaseQuickAdapter<EventsListBean.RecordsDTO, BaseViewHolder> getEventsListAdapter(final Activity activity) {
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
                // These are the same state rules as in the game-only list, but here the state is
                // shown by text colour (white or gray) rather than by background.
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
                // Only "normal" events show the grade link. "incentive", "panel" and any other
                // type hide it, and so does a null type.
                if ("normal".equals(info.getType())) {
                    rlLookGrade.setVisibility(View.VISIBLE);
                } else if ("incentive".equals(info.getType())) {
                    rlLookGrade.setVisibility(View.GONE);
                } else if ("panel".equals(info.getType())) {
                    rlLookGrade.setVisibility(View.GONE);
                } else {
                    rlLookGrade.setVisibility(View.GONE);
                }

                helper.getView(R.id.rlEventsDetials).setOnClickListener(v -> {
                    // Routing by type. "normal" opens the game detail screen with match_id.
                    // "incentive" opens WebPlanActivity, sending the task id as "id" along with
                    // title and isIndex=true. "panel" and any unknown type open WebActivity with
                    // match_id. Both web screens get isUrl=true.
                    if ("normal".equals(info.getType())) {
                        String url = info.getH5_url() + "?token=" + SPUtils.getInstance().getToken() + "&match_id=" + info.getMatch_id() + "&phone=" + SPUtils.getInstance().getPhone();
                        activity.startActivity(new Intent(activity, GameDetilsAvtivity.class).putExtra("title", info.getTitle())
                                .putExtra("url", url).putExtra("match_id", info.getMatch_id()));
                    } else if ("incentive".equals(info.getType())) {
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
                rlLookGrade.setOnClickListener(v -> {
                    // The extra key here is "matchid", not the "match_id" key given to
                    // GameDetilsAvtivity.
                    activity.startActivity(new Intent(activity, RankingListActivity.class).putExtra("matchid", info.getMatch_id()));
                });
            }
        };

    }


    //驾驶记录
    public static BaseQuickAdapter<String, BaseViewHolder> getDrivingRecordTagAdapter(final Activity activity) {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drivingre_tag) {
            @Override
            protected void convert(BaseViewHolder helper, final String info, int position) {
                helper.setText(R.id.tvType, info);
            }
        };
    }

    //驾驶记录
    public static BaseQuickAdapter<String, BaseViewHolder> getDrivingRecordBlackTagAdapter(final Activity activity) {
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
        return new BaseQuickAdapter<CommentListInfo.CommentsBean, BaseViewHolder>(R.layout.item_comment) {
            @Override
            protected void convert(BaseViewHolder helper, final CommentListInfo.CommentsBean info, int position) {
                ImageUtil.getInstance().setCircleCropImage(info.getAvatar(), helper.getImageView(R.id.ivAvatar));
                helper.setText(R.id.tvName, info.getNickname()).
                        setText(R.id.tvTime, info.getTimestamp()).
                        setText(R.id.tvContent, info.getComment());
                ImageView ivLlike = helper.getImageView(R.id.ivLike);
                TextView tvLlike = helper.getTextView(R.id.tvLikeNum);
                // Appending "" turns the praise count into text, so it is set as a string and not
                // read as a resource id.
                tvLlike.setText(info.getPraise_count() + "");
                // Only the exact value "no" counts as not liked. Any other value, null included,
                // shows the liked icon and the theme colour. Both branches set the icon and the
                // colour, so a recycled row never keeps the previous row's look.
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
                        // The tap does not change the row itself. The item is tagged 点赞 and
                        // stamped with its adapter position before it is posted on "line_des". The
                        // row's look changes only when it is bound again.
                        info.setEventTag("点赞");
                        info.setIndex(position);
                        LiveEventBus.get("line_des").post(info);
                    }
                });
                helper.getView(R.id.ivInformer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The comment is posted on "informer" as it is, without a tag or position.
                        LiveEventBus.get("informer").post(info);
                    }
                });

            }
        };
    }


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
                if (!TextUtils.isEmpty(info.getTime_length()) && StringUtil.isNum(info.getTime_length())) {
                    // time_length is used only when it is non-empty and StringUtil.isNum accepts
                    // it. It is then integer-divided by 60, so "150" shows as "2" and "59" shows
                    // as "0".
                    tvTicketTime.setText(Integer.parseInt(info.getTime_length()) / 60 + "");
                }
                tvTicketVenue.setText("场地：" + info.getMap_title());
                tvTicketUsetime.setText("使用时间：" + info.getTime_use_after() + " - " + info.getTime_use_before());
                tvTicketLosttime.setText("过期时间：" + info.getTimestamp_expired());
                tvTicketGettime.setText("获得时间：" + info.getTimestamp_exchanged());

            }
        };
    }


    public static BaseQuickAdapter<SiteListBean.DataDTO, BaseViewHolder> getSiteLiveListAdapter() {
        return new BaseQuickAdapter<SiteListBean.DataDTO, BaseViewHolder>(R.layout.item_site_live_list) {

            @Override
            protected void convert(BaseViewHolder helper, final SiteListBean.DataDTO info, int position) {
                ImageView imageView = (ImageView) helper.getView(R.id.ivImage);
                TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
                ImageUtil.getInstance().setRound(info.getCamera_banner(), 16, true, true, false, false, imageView);
                tvTitle.setText(info.getCamera_comment());
                imageView.setOnClickListener(v -> {
                    // When DateUtil.isFastClick returns true, the tap is dropped and nothing is
                    // posted on "site_detials".
                    if (DateUtil.isFastClick()) {
                        return;
                    }
                    LiveEventBus.get("site_detials").post(info);
                });
            }
        };
    }

    public static BaseQuickAdapter<LiveListBean.ListDTO, BaseViewHolder> getLiveListAdapter(final Activity activity) {
        return new BaseQuickAdapter<LiveListBean.ListDTO, BaseViewHolder>(R.layout.item_live_list) {

            @Override
            protected void convert(BaseViewHolder helper, final LiveListBean.ListDTO info, int position) {
                helper.setText(R.id.tvTitle, info.getName())
                        .setText(R.id.tvName, info.getSubtitle());
                ImageView imageView = (ImageView) helper.getView(R.id.ivImage);
                ImageView ivLiveGif = (ImageView) helper.getView(R.id.ivLiveGif);
                CardView liveitem = (CardView) helper.getView(R.id.liveitem);
                RelativeLayout rlLiveTip = (RelativeLayout) helper.getView(R.id.rlLiveTip);

                ImageUtil.getInstance().setImage(info.getImage_thumbnail(), imageView);
                // Only status "active" loads the gif and shows the live tip. Any other status,
                // null included, hides the tip container.
                if ("active".equals(info.getStatus_active())) {
                    ImageUtil.getInstance().setImage(R.drawable.gif_liveing, ivLiveGif);
                    rlLiveTip.setVisibility(View.VISIBLE);
                } else {
                    rlLiveTip.setVisibility(View.GONE);
                }
                // Tapping the card posts the whole item on "live_detials" and does not start a
                // screen from here.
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
        return new BaseQuickAdapter<CollectListInfo.MapsBean, BaseViewHolder>(R.layout.item_hmoe_list) {

            @Override
            protected void convert(BaseViewHolder helper, final CollectListInfo.MapsBean info, int position) {
                helper.setText(R.id.tvTitleSubhead, info.getMap_subtitle())
                        .setText(R.id.tvTitle, info.getMap_title())
                        .setText(R.id.tvHot, info.getCount_usage());
                // 15dp is converted to pixels for this activity on every bind and passed to
                // setRoundImage as the rounding value.
                int dip2px = StringUtil.dip2px(15.0F, activity);
                ImageUtil.getInstance().setRoundImage(info.getMap_thumbnail(), helper.getImageView(R.id.ivPic), dip2px);
                FlowLayout keywordFl = helper.getView(R.id.fl_home_list_keyword);

                // Tapping any keyword opens the same LineActivity as tapping the whole row. The
                // tapped label text is not used.
                keywordFl.setViews(info.getLabels(), new FlowLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(String content) {

                        Intent intent = new Intent(activity, LineActivity.class);
                        // map_id + "" turns the id into a String, so LineActivity always receives
                        // map_id as a String extra.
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
        // This body is the same as getHotListAdapter and uses the same item_hmoe_list layout. A
        // change to the row has to be made in both for the two lists to stay alike.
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


}
