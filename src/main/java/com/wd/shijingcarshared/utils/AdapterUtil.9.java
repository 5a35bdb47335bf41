package com.wd.shijingcarshared.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.FepListInfo;
import com.wd.shijingcarshared.bean.FreeListBean;
import com.wd.shijingcarshared.bean.LeaseMapEventInfo;
import com.wd.shijingcarshared.bean.LineDesInfo;
import com.wd.shijingcarshared.bean.MyAppointmentListInfo;
import com.wd.shijingcarshared.bean.ShareDriveVehicleListInfo;
import com.wd.shijingcarshared.bean.ShareWatchVehicleListInfo;
import com.wd.shijingcarshared.bean.TtsVoiceInfo;
import com.wd.shijingcarshared.bean.WalletListInfo;
import com.wd.shijingcarshared.bean.bejiankuBean;
import com.wd.shijingcarshared.dialog.DriveConditionsDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * Static helpers plus the list adapters and callback interfaces shared by the vehicle, condition
 * and camera screens.
 */
public class AdapterUtil {

    /**
     * 设置文字垂直渐变
     */
    public static void applyVerticalGradientText(TextView tv, int startColor, int endColor) {
        // A null view is ignored so callers can pass an optional view.
        if (tv == null) {
            return;
        }
        // The same task runs either now or after layout, so the gradient height is worked out when
        // it runs, not when it is scheduled.
        final Runnable task = () -> {
            // 兜底高度（极端情况下防止0）
            float height = tv.getHeight() > 0 ? tv.getHeight() : tv.getPaint().getTextSize();

            // The gradient runs from the top edge (startColor) to the view height (endColor), and
            // CLAMP keeps endColor below that. With no height yet, the text size stands in; at a
            // 40px text size the gradient covers only the first 40px.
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
        // A height of 0 usually means the view has not been laid out yet. Posting defers the task
        // until after layout, when getHeight() holds the real value.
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
        // Deep copy by Java serialization: the list and every element must be Serializable. Any
        // failure, including a non-serializable element, logs the error and returns null, so
        // callers must handle null.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        try {
            ObjectInputStream in = new ObjectInputStream(byteIn);
            // The cast is unchecked. The element type is only as correct as what was written.
            return (List<T>)in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Marks each condition as met (blue, tick) or not met (red, cross).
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

            // Only the exact status "pass" counts as met. Null, empty or any other value takes the
            // red branch.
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
     * Dialog rows that show each condition with an action button chosen by condition type.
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
            // With an empty token, only the name and description are set; the button and tick are
            // left as the layout or a recycled row had them.
            if (!"".equals(SPUtils.getInstance().getToken())){
                if ("pass".equals(item.getStatus())){
                    tvGoActivity.setVisibility(View.GONE);
                    ivduihao.setVisibility(View.VISIBLE);
                    tvValue.setText("已达成");
                }else {
                    tvGoActivity.setVisibility(View.VISIBLE);
                    ivduihao.setVisibility(View.GONE);
                }
                // This runs after the status check. Types "2" and "6" and unknown types hide the
                // button even for an unmet condition. For a met condition, types 1, 3, 4 and 5
                // only set text on a button that stays hidden.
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
                // The listener is attached even when the button is hidden. It passes the raw type
                // and status so the dialog can decide what to open.
                tvGoActivity.setOnClickListener(v -> {
                    aClick.toClick(item.getType(),item.getStatus());
                });
            }
        }
    }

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
     * Cards for drivable vehicles. Clicks go to an optional listener.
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
            // An empty grade and any grade outside "1" to "8" both fall back to the level-1 icon.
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
            // -1 is the marker for "no valid price": a null or unparseable price leaves it at -1,
            // so the price label is hidden.
            int price = -1;
            try {
                // Rounds to the nearest whole number, e.g. "2.5" gives 3 and "0.4" gives 0.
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
                // Negative prices below -0.5 are hidden, the same as unparseable ones.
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

            if (!TextUtils.isEmpty(item.getScore())) {
                // The score is rounded before filling stars, e.g. "3.6" lights 4 stars and "3.4"
                // lights 3. A score of 5 or more lights all five, and 0 or less lights none.
                int newScore = (int) Math.round(Double.parseDouble(item.getScore()));
                for (int i = 0; i < ivs.length; i++) {
                    ivs[i].setSelected(i < newScore);
                }
            }

            // Both handlers check for null so the adapter can be built without a listener.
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
            // The grade is matched as a string. Any value other than "1" to "8" shows the unknown
            // label.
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

    public interface joinTeamCallBack{
        void joinTeam(String conversionId,String teamId,String toAccount);
    }

    /**
     * Camera picker where exactly one item is selected at a time.
     */
    public static class VideoChangerAdapter extends BaseQuickAdapter<CarInfo.ThirdViewCameraBean, BaseViewHolder> {
        private SelectThirdCallBack callBack;
        private Context mContext;
        /**
         * When false, taps are ignored, so the selection cannot change while the caller has
         * disabled switching.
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
            // The remark is cut to its first three characters, e.g. "ABCDE" becomes "ABC". Null,
            // empty or short remarks are shown as they are.
            if (!(TextUtils.isEmpty(mComment) || mComment.length() <= 3)) {
                mComment = mComment.substring(0, 3);
            }
            tvRemark.setText(mComment);
            ImageView ivPic = helper.getImageView(R.id.ivPic);
            ivPic.setSelected(item.isSelect());
            helper.getView(R.id.rlThird).setOnClickListener(v -> {
                if (!clickEnable) {
                    return;
                }
                // Tapping the item that is already selected does nothing and does not fire the
                // callback again.
                if (item.isSelect()) {
                    return;
                }
                // The position is captured at bind time. Only the tapped index stays selected and
                // all others are cleared.
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setSelect(i == position);
                }
                // The whole list is refreshed so the previously selected row redraws as
                // unselected. After that, the callback receives the new index.
                notifyDataSetChanged();
                callBack.onSelectThird(position);
            });
        }

        public void setClickEnable(boolean clickEnable) {
            this.clickEnable = clickEnable;
        }
    }

    public interface FreeClickCallBack{
        void deleteClick(FreeListBean.DateBean.ListsDTO item);
        void updateClick(FreeListBean.DateBean.ListsDTO item);
    }

    public interface HornClickCallBack{
        void click(TtsVoiceInfo.ListBeepDTO item);
    }
    public interface ClubMainClickCallBack{
        void getcard(String url);
        void buyone(String url);
        void xufeibaohao(String url);
        void helpurl(String url);
        void detialclick(String url);
    }
    public interface WalletCallBack{
        void itemClick(WalletListInfo.ListBean itemdata);
    }

    public interface DataimageClickCallBack{
        void setclick(String url);
        void mfcdclick(String url);
        void lookclick(String url);
        void imageclick(String url);
    }

    public interface FepListCallBack {
        void itemClick(FepListInfo.ListDTO item);
    }

    public interface AppintmentCallBack{
        void itemCancel(MyAppointmentListInfo.AppointmentsBean bean);
        void itemStart(MyAppointmentListInfo.AppointmentsBean bean);
    }

    public interface MapCarCallback {
        void itemClick(LeaseMapEventInfo info);
    }

    public interface SelectPayCallBack{
        void selectPay(String type,String olderId);
        void selectFepPay(String type, String number);
    }

    public interface beijianlistClickCallBack{
        void click(bejiankuBean.DataDTO item);
    }

    public interface AllClickCallBack{
        void click(String id);
    }

    /**
     * pos is the index into the adapter's data list of the camera that was just selected.
     */
    public interface SelectThirdCallBack {
        void onSelectThird(int pos);
    }

    public interface VoiceListClickCallBack {
        void muteMicClick(boolean isMuted,String memberId);
        void muteAudioClick(boolean isMuted);
        void muteMicOwnClick(boolean isMuted);
        void outClick(String accountId);
    }

    public interface TeamMemberCallBack{
        void quit();
        String getLocalUserId();
        String getSelectMemberId();
        void banMusic();
        void hasBanMusic(boolean isMuted);
        void Exit();
    }

}
