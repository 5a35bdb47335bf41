/*
 * Feeds a RecyclerView with one row per vehicle from lineVehiclesBean.ListDTO. Each row shows the
 * name, top speed, area badge, sensor switch icons, battery and range, and, depending on the
 * vehicle status, either a go button or the current driver's profile panel. setData replaces the
 * list and redraws every row, while updateList computes a DiffUtil diff against a kept old list
 * and dispatches only the changes. Binding reads the global App.drive_status and
 * App.isAbnormalExit and the phone stored in SPUtils to decide which controls a row shows. Clicks
 * fill one shared LeaseMapEventInfo and hand it to the MapCarCallback registered through
 * setListener.
 */
package com.wd.shijingcarshared.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.LeaseMapEventInfo;
import com.wd.shijingcarshared.bean.lineVehiclesBean;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.FlowLayout;
import com.wd.shijingcarshared.widget.WaterImageRedView;

import java.util.ArrayList;
import java.util.List;

public class MapCarAdapter extends RecyclerView.Adapter<MapCarAdapter.carHolder> {
    private List<lineVehiclesBean.ListDTO> mOldcarList = new ArrayList<>();//原来的

    private List<lineVehiclesBean.ListDTO> mcarList = new ArrayList<>();//新的
    private Context appContext;
    private MapCarCallback mListener;

    /**
     * One event object shared by every row and by both click types; each click overwrites some of
     * its fields and passes the same instance to the listener, so fields not set by a click keep
     * values from earlier clicks.
     */
    LeaseMapEventInfo mapInfoEvent = new LeaseMapEventInfo();

    public MapCarAdapter(Context context) {
        // Only the application context is kept, and it is used for inflating rows, so the adapter
        // holds no reference to the Context that was passed in.
        appContext = context.getApplicationContext();
    }

    /**
     * After a non-null list, both fields refer to that same list object, so a later updateList
     * diffs against it. A null list instead empties the lists already held, in place. In both
     * cases every row is redrawn without any diff.
     */
    public void setData(List<lineVehiclesBean.ListDTO> list) {
        if (list != null) {
            mOldcarList = list;
            mcarList = list;
        } else {
            mOldcarList.clear();
            mcarList.clear();
        }
        notifyDataSetChanged();
    }


    @Override
    public carHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView itself
        // attaches the row.
        View itemView = LayoutInflater.from(appContext).inflate(R.layout.item_map_car, parent, false);
        return new carHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull carHolder holder, int position) {
        // A position past the end of the list binds nothing, leaving whatever the recycled holder
        // showed before.
        if (mcarList != null && mcarList.size() > position) {
            final lineVehiclesBean.ListDTO info = mcarList.get(position);
            String carName = "";
            // With an empty vehicle name only the model name is shown; for model "X1" and name "7"
            // the row reads "X1 (7)".
            if (TextUtils.isEmpty(info.getVehicle_name())) {
                carName = info.getVehicle_model_name();
            } else {
                carName = info.getVehicle_model_name() + " (" + info.getVehicle_name() + ")";
            }
            // The top speed must be a numeric string, because Double.parseDouble throws on
            // anything else. It is multiplied by 3.6 and shown with one decimal, so "5" becomes
            // 18.0 km/h. An empty value blanks the text so a recycled row shows no stale speed.
            if (!TextUtils.isEmpty(info.getVehicle_top_speed())) {
                String speed = info.getVehicle_top_speed();
                double dspeed = Double.parseDouble(speed);
                double kmPerSecond = dspeed * 3.6;
                String showSpeed = String.format("%.1f", kmPerSecond);
                holder.tvSpeed.setText("最高时速:" + showSpeed + "km/h");
            } else {
                holder.tvSpeed.setText("");
            }
            holder.tvName.setText(carName);

            // The keyword layout is shown only for a non-null, non-empty label list and is hidden
            // otherwise.
            if (info.getVehicle_label() != null && !info.getVehicle_label().isEmpty()) {
                holder.flowLayout.setVisibility(View.VISIBLE);
                holder.flowLayout.setViews(info.getVehicle_label(), new FlowLayout.OnItemClickListener() {
                            @Override
                            public void onItemClick(String content) {

                            }
                        }
                );
            } else {
                holder.flowLayout.setVisibility(View.GONE);
            }
            // Only the values "newbies" and "adventure" get a badge, each with its own text and
            // background colour; any other value, or an empty one, hides the badge.
            if (!TextUtils.isEmpty(info.getVehicle_map_area())) {
                holder.tvArea.setVisibility(View.VISIBLE);
                if ("newbies".equals(info.getVehicle_map_area())) {
                    holder.tvArea.setText("新手区");
                    holder.tvArea.setBackgroundColor(App.getInstance().getResources().getColor(R.color.yellow_ff7898));
                } else if ("adventure".equals(info.getVehicle_map_area())) {
                    holder.tvArea.setText("探险区");
                    holder.tvArea.setBackgroundColor(App.getInstance().getResources().getColor(R.color.blue_1886E4));

                } else {
                    holder.tvArea.setVisibility(View.GONE);
                }

            } else {
                holder.tvArea.setVisibility(View.GONE);

            }


            // The go icon is reset on every bind; its visibility is decided later by the status
            // switch.
            holder.ivGo.setImageResource(R.mipmap.icon_go3);
            ImageUtil.getInstance().setImage(info.getVehicle_thumbnail(), holder.ivPic);

            // Each of the three switch icons uses its _1 image only for the exact value "on";
            // anything else, including null, gives the _0 image.
            if ("on".equals(info.getVehicle_switch_gps())) {
                holder.ivMapCarG.setImageResource(R.mipmap.icon_line_g_1);
            } else {
                holder.ivMapCarG.setImageResource(R.mipmap.icon_line_g_0);
            }
            if ("on".equals(info.getVehicle_switch_attitude())) {
                holder.ivMapCarA.setImageResource(R.mipmap.icon_line_a_1);
            } else {
                holder.ivMapCarA.setImageResource(R.mipmap.icon_line_a_0);
            }
            if ("on".equals(info.getVehicle_switch_ibeacon())) {
                holder.ivMapCarI.setImageResource(R.mipmap.icon_line_i_1);
            } else {
                holder.ivMapCarI.setImageResource(R.mipmap.icon_line_i_0);
            }

            // Power and endurance are concatenated unchanged, so the server values must already be
            // in percent and minutes.
            holder.tvBattery.setText("电量:" + info.getVehicle_power() + "%");
            holder.tvTime.setText("可行驶约" + info.getVehicle_endurance() + "min");

            // Switching on a String needs a non-null status. A status other than free, trouble or
            // busy matches no case, so ivGo and llUserInfo keep the visibility from the holder's
            // previous bind.
            switch (info.getVehicle_status()) {
                case "free":
                    // App.drive_status must be non-null here. With "free_ready" the go button
                    // always shows, and any status other than the two checked hides it.
                    if (App.drive_status.equals("free_ready")) {
                        holder.ivGo.setVisibility(View.VISIBLE);
                    } else if (App.drive_status.equals("free_remaining")) {
                        // after an abnormal exit only the user's own car may be driven again
                        if (App.isAbnormalExit) {
                            // The recorded driver phone must equal the phone saved in SPUtils; an
                            // empty phone counts as no match and hides the button.
                            if (!TextUtils.isEmpty(info.getDrive_user_phone())) {
                                if (info.getDrive_user_phone().equals(SPUtils.getInstance().getPhone())) {
                                    holder.ivGo.setVisibility(View.VISIBLE);
                                } else {
                                    holder.ivGo.setVisibility(View.GONE);
                                }
                            } else {
                                holder.ivGo.setVisibility(View.GONE);
                            }
                        } else {
                            holder.ivGo.setVisibility(View.VISIBLE);
                        }

                    } else {
                        holder.ivGo.setVisibility(View.GONE);
                    }
                    // A free car never shows the driver panel.
                    holder.llUserInfo.setVisibility(View.GONE);
                    break;
                // A car in trouble can neither be driven nor watched, so both controls are hidden.
                case "trouble":
                    holder.ivGo.setVisibility(View.GONE);
                    holder.llUserInfo.setVisibility(View.GONE);
                    break;
                // A busy car with no driver phone shows the driver panel only. With a phone, the
                // go button replaces the panel only while drive_status is "free_remaining" and the
                // phone matches the saved one, which lets the user return to their own car.
                case "busy":
                    if (TextUtils.isEmpty(info.getDrive_user_phone())) {
                        holder.ivGo.setVisibility(View.GONE);
                        holder.llUserInfo.setVisibility(View.VISIBLE);

                    } else {
                        if (App.drive_status.equals("free_remaining") && info.getDrive_user_phone().equals(SPUtils.getInstance().getPhone())) {
                            holder.ivGo.setVisibility(View.VISIBLE);
                            holder.llUserInfo.setVisibility(View.GONE);
                        } else {
                            holder.ivGo.setVisibility(View.GONE);
                            holder.llUserInfo.setVisibility(View.VISIBLE);
                        }

                    }
                    // Grades "1" to "8" pick the matching badge; an empty grade or any other
                    // value, such as "9", falls back to badge 1.
                    if (!TextUtils.isEmpty(info.getDrive_user_garde())) {
                        String gradeStr = info.getDrive_user_garde();
                        switch (gradeStr) {
                            case "1":
                                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, holder.grade);
                                break;
                            case "2":
                                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2, holder.grade);
                                break;
                            case "3":
                                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3, holder.grade);
                                break;
                            case "4":
                                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4, holder.grade);
                                break;
                            case "5":
                                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5, holder.grade);
                                break;
                            case "6":
                                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6, holder.grade);
                                break;
                            case "7":
                                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7, holder.grade);
                                break;
                            case "8":
                                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8, holder.grade);
                                break;
                            default:
                                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, holder.grade);
                                break;
                        }
                    } else {
                        ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, holder.grade);
                    }
                    // The licence badge shows only for the exact value "have".
                    if ("have".equals(info.getDrive_license_status())) {
                        holder.tvUserJiaZhao.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvUserJiaZhao.setVisibility(View.GONE);
                    }
                    // With an organisation name present, its background value must be non-null,
                    // since the switch below dereferences it. "red" and any unknown colour both
                    // use tips image 1.
                    if (!TextUtils.isEmpty(info.getDrive_user_org_name())) {
                        holder.tvTeamTips.setVisibility(View.VISIBLE);
                        holder.tvTeamTips.setText(info.getDrive_user_org_name());
                        String team = info.getDrive_user_org_background();
                        switch (team) {
                            case "green":
                                holder.tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_3);
                                break;
                            case "blue":
                                holder.tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_4);
                                break;
                            case "deep_blue":
                                holder.tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_5);
                                break;
                            case "orange":
                                holder.tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_2);
                                break;
                            case "red":
                            default:
                                holder.tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_1);
                                break;
                        }
                    } else {
                        holder.tvTeamTips.setVisibility(View.GONE);

                    }
                    holder.tvNickName.setText(info.getDrive_user_nickname());
                    break;
            }

            // This check runs after the status switch has set the panel's visibility, so the
            // avatar is animated and loaded only for rows whose driver panel is visible; a user's
            // own busy car skips it.
            if (holder.llUserInfo.getVisibility() == View.VISIBLE) {
                holder.ivAvatar.startWaterAnimation();
                ImageUtil.getInstance().setCircleCropImage(info.getDrive_user_avatar(), holder.ivAvatar);
            }

            // Listeners are set again on every bind so a recycled view reports the item bound
            // last. The watch click copies the driver's details and tags the event "围观".
            holder.llUserInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mapInfoEvent.setId(info.getVehicle_id() + "");
                    mapInfoEvent.setAvatar(info.getDrive_user_avatar());
                    mapInfoEvent.setNickName(info.getDrive_user_nickname());
                    mapInfoEvent.setLevel(info.getDrive_user_garde());
                    mapInfoEvent.setGbc(info.getDrive_user_org_background());
                    mapInfoEvent.setGbcName(info.getDrive_user_org_name());
                    mapInfoEvent.setTag("围观");
                    if (mListener != null)
                        mListener.itemClick(mapInfoEvent);
                }
            });

            // The go click sets only the id, the area fields and the "go" tag; avatar, nickname
            // and other driver fields keep whatever a previous watch click left on the shared
            // event.
            holder.ivGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mapInfoEvent.setId(info.getVehicle_id() + "");

                    // The area fields are always taken from this row, empty or not.
                    mapInfoEvent.setVehicle_map_area(info.getVehicle_map_area());
                    mapInfoEvent.setVehicle_map_area_deposit(info.getVehicle_map_area_deposit());
                    mapInfoEvent.setVehicle_map_area_points(info.getVehicle_map_area_points());

                    mapInfoEvent.setTag("go");
                    if (mListener != null)
                        mListener.itemClick(mapInfoEvent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        return mcarList == null || mcarList.isEmpty() ? 0 : mcarList.size();
    }

    public interface MapCarCallback {
        void itemClick(LeaseMapEventInfo info);
    }

    /**
     * A null listener is allowed; clicks then fill the event but notify nobody.
     */
    public void setListener(MapCarCallback mListener) {
        this.mListener = mListener;
    }

    /**
     * The diff compares mOldcarList with newCarList. When mOldcarList is null or empty, it is
     * first set to the list currently shown, mcarList.
     */
    public void updateList(List<lineVehiclesBean.ListDTO> newCarList) {
        if (mOldcarList == null || mOldcarList.isEmpty()) {
            mOldcarList = mcarList;
        }

        // The diff is computed before the fields change, so it compares the pre-update lists.
        // newCarList must be non-null because MyCallback reads its size.
        MyCallback myCallback = new MyCallback(mOldcarList, newCarList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(myCallback);

        // The fields are swapped before dispatching because the notifications trigger binds that
        // read mcarList. Afterwards mOldcarList holds the list shown before this call and becomes
        // the diff base of the next call.
        mOldcarList = mcarList;
        mcarList = newCarList;

        //最后dispatchUpdatesTo，分发数据即可
        diffResult.dispatchUpdatesTo(MapCarAdapter.this);
    }


    /**
     * Both identity and content checks rely on whatever equals ListDTO defines. An unequal pair is
     * therefore reported as a removal plus an insertion rather than a change, and matched items
     * are never rebound as changed.
     */
    private static class MyCallback extends DiffUtil.Callback {
        private List<lineVehiclesBean.ListDTO> mOldList;
        private List<lineVehiclesBean.ListDTO> mNewList;

        public MyCallback(List<lineVehiclesBean.ListDTO> mOldList, List<lineVehiclesBean.ListDTO> mNewList) {
            this.mOldList = mOldList;
            this.mNewList = mNewList;
        }

        @Override
        public int getOldListSize() {
            return mOldList.size();
        }

        @Override
        public int getNewListSize() {
            return mNewList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

            // Each comparison is logged, and DiffUtil may call this many times per diff.
            boolean result = mOldList.get(oldItemPosition).equals(mNewList.get(newItemPosition));
            LogUtil.e("对比areItemsTheSame的结果" + result);
            return result;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            // Same test as areItemsTheSame, so any pair that passed that check is also reported as
            // unchanged in content.
            return mOldList.get(oldItemPosition).equals(mNewList.get(newItemPosition));
        }
    }

    /**
     * Caches every view a row needs, so binding does no view lookups.
     */
    class carHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvSpeed;
        ImageView ivGo;
        ImageView ivPic;
        ImageView tvUserJiaZhao;
        LinearLayout llUserInfo;
        ImageView ivAvatarGif;
        WaterImageRedView ivAvatar;
        ImageView grade;
        ImageView ivMapCarG;
        ImageView ivMapCarA;
        ImageView ivMapCarI;
        TextView tvNickName;
        TextView tvArea;
        TextView tvTeamTips;
        FlowLayout flowLayout;

        TextView tvBattery;
        TextView tvTime;


        /**
         * Every view is looked up once when the holder is created; grade maps to ivUserGrade and
         * flowLayout to fl_keyword in item_map_car.
         */
        public carHolder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
            tvSpeed = itemView.findViewById(R.id.tvSpeed);

            ivGo = itemView.findViewById(R.id.ivGo);

            ivPic = itemView.findViewById(R.id.ivPic);
            tvUserJiaZhao = itemView.findViewById(R.id.tvUserJiaZhao);

            llUserInfo = itemView.findViewById(R.id.llUserInfo);
            ivAvatarGif = itemView.findViewById(R.id.ivAvatarGif);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            grade = itemView.findViewById(R.id.ivUserGrade);
            ivMapCarG = itemView.findViewById(R.id.ivMapCarG);
            ivMapCarA = itemView.findViewById(R.id.ivMapCarA);
            ivMapCarI = itemView.findViewById(R.id.ivMapCarI);
            tvNickName = itemView.findViewById(R.id.tvNickName);
            tvArea = itemView.findViewById(R.id.tvArea);
            tvTeamTips = itemView.findViewById(R.id.tvTeamTips);
            flowLayout = itemView.findViewById(R.id.fl_keyword);

            tvBattery = itemView.findViewById(R.id.tvBattery);
            tvTime = itemView.findViewById(R.id.tvTime);

        }
    }
}
