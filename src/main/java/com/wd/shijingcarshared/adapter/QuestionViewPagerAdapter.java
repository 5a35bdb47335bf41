/*
 * Adapter that renders one quiz question per page from view_pager_question: a numbered title, a
 * video or image block chosen by question type, an option list, and Back and Next buttons.
 * Navigation leaves the adapter only through LiveEventBus. Both buttons post the target page index
 * under "QUESTION_BACK", and Next on the last page posts "QUESTION_OK". Next first requires that
 * the question's choose_id is set. The list is read again inside the click handlers, so whatever
 * choose_id holds at tap time decides whether Next proceeds.
 */
package com.wd.shijingcarshared.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.DriveQuestionBean;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;

import java.util.List;

public class QuestionViewPagerAdapter extends RecyclerView.Adapter<QuestionViewPagerAdapter.QuestionViewHolder> {

    /**
     * Shared with the caller; getQuestionList returns this same object.
     */
    private List<DriveQuestionBean.ListDTO> list;
    private Context context;
    private LayoutInflater inflater;

    public QuestionViewPagerAdapter(Context context, List<DriveQuestionBean.ListDTO> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }


    /**
     * Swaps the reference without notifying, so rows refresh only once the caller calls a notify
     * method.
     */
    public void updateQuestionList(List<DriveQuestionBean.ListDTO> list) {
        this.list = list;
    }

    public List<DriveQuestionBean.ListDTO> getQuestionList() {
        return list;
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestionTitle;       //问题标题
        RelativeLayout rlQuestionVideoImge;     //图片视频的根布局

        RelativeLayout rlvideo;      //视频的根布局
        VideoView vv_vidio;             //视频

        ImageView ivVideoPlay;  //开始播放视频
        ImageView ivVideoPause; //暂停播放视频
        ImageView ivQuestionImage;      //图片


        RecyclerView recycleQuestionOption; //问题的选项

        TextView tvBack;            //返回
        TextView tvNext;            //下一题

        QuestionViewHolder(View view) {
            super(view);

            tvQuestionTitle = view.findViewById(R.id.tvQuestionTitle);
            rlQuestionVideoImge = view.findViewById(R.id.rlQuestionVideoImge);

            rlvideo = view.findViewById(R.id.rlvideo);
            vv_vidio = view.findViewById(R.id.vv_vidio);
            ivVideoPlay = view.findViewById(R.id.ivVideoPlay);
            ivVideoPause = view.findViewById(R.id.ivVideoPause);

            ivQuestionImage = view.findViewById(R.id.ivQuestionImage);
            recycleQuestionOption = view.findViewById(R.id.recycleQuestionOption);
            tvBack = view.findViewById(R.id.tvBack);
            tvNext = view.findViewById(R.id.tvNext);
        }
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_pager_question, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        // The shown number is position + 1; for example, position 0 with title T renders "1. T".
        DriveQuestionBean.ListDTO dto = list.get(position);
        //问题标题文本
        holder.tvQuestionTitle.setText((position + 1) + ". " + dto.getTitle());

        if ("video_word".equals(dto.getQuestion_type())) {
            //视频问题
            holder.rlQuestionVideoImge.setVisibility(View.VISIBLE);
            holder.rlvideo.setVisibility(View.VISIBLE);
            holder.ivQuestionImage.setVisibility(View.GONE);
            // Starting is only possible after onPrepared re-enables the button, because each bind
            // disables it below.
            holder.ivVideoPlay.setOnClickListener(v -> {
                LogUtil.e("点击看了ivVideoPlay");
                holder.ivVideoPlay.setVisibility(View.GONE);
                holder.vv_vidio.start();
            });

            // Tapping the video area while it plays pauses it and shows the play button, so
            // playback can resume from there.
            holder.rlvideo.setOnClickListener(v -> {
                if (holder.vv_vidio.isPlaying()) {
                    holder.ivVideoPlay.setVisibility(View.VISIBLE);
                    holder.vv_vidio.pause();
                }
            });
            /**
             * 监听视频是否已经准备完成，准备完成后才允许点击播放
             */
            holder.vv_vidio.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    LogUtil.e("走了onPrepared");
                    holder.ivVideoPlay.setEnabled(true);
                }
            });

            //监听是否播放完成
            holder.vv_vidio.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                //播放完成回调
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Shows the play button again at the end so the video can be replayed.
                    holder.ivVideoPlay.setVisibility(View.VISIBLE);
                }
            });
            //设置视频错误的监听
            holder.vv_vidio.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int arg1, int arg2) {
                    return false;
                }
            });
            holder.vv_vidio.setVideoPath(dto.getVideo_url());
            // 让videoView获取焦点
            holder.vv_vidio.requestFocus();
            // Reset on every bind: the button is visible but disabled until onPrepared fires for
            // this path, so a recycled row cannot start before the new video is ready.
            holder.ivVideoPlay.setEnabled(false);
            holder.ivVideoPlay.setVisibility(View.VISIBLE);
        } else if ("image_word".equals(dto.getQuestion_type())) {
            //显示url图片问题
            holder.rlQuestionVideoImge.setVisibility(View.VISIBLE);
            // Hides rlvideo inside the shared container so only the image shows; the plain-text
            // case below hides the whole container instead.
            holder.rlvideo.setVisibility(View.GONE);
            holder.ivQuestionImage.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().setImage(dto.getImage_url(), holder.ivQuestionImage);

        } else {
            //无图片问题
            holder.rlQuestionVideoImge.setVisibility(View.GONE);
        }
        //判断当前是不是最后一题
        if (position+1 == list.size()) {
            //最后一题
            holder.tvNext.setText("交卷");
            // Both branches set text, background and colour, so a recycled row never keeps the
            // last page's look. For example, position 9 of 10 questions takes this branch.
            holder.tvNext.setBackgroundResource(R.drawable.bg_blue_line_8);
            holder.tvNext.setTextColor(App.getInstance().getResources().getColor(R.color.blue_43CFDA));
        } else {
            holder.tvNext.setText("下一题");
            holder.tvNext.setBackgroundResource(R.drawable.bg_blue_radius_8_43cfda);
            holder.tvNext.setTextColor(App.getInstance().getResources().getColor(R.color.white));
        }

        //设置选项列表
        holder.recycleQuestionOption.setLayoutManager(new LinearLayoutManager(context));
        // A new option adapter is made on every bind from this position and the whole list, then
        // filled with this question's options by setNewData.
        BaseQuickAdapter<DriveQuestionBean.ListDTO.OptionsDTO, BaseViewHolder> questtionOptionListAdapter = AdapterUtil.getQuesttionOptionListAdapter(position, list);
        holder.recycleQuestionOption.setAdapter(questtionOptionListAdapter);
        questtionOptionListAdapter.setNewData(dto.getOptions());
        //返回按钮的点击事件
        holder.tvBack.setOnClickListener(v -> {
            // Pausing before posting keeps the video from playing on after the page changes.
            if (holder.vv_vidio.isPlaying())
                holder.vv_vidio.pause();
            // On the first page Back does nothing; otherwise page 3, for example, posts 2.
            if (position != 0) {

                LiveEventBus.get("QUESTION_BACK").post(position - 1);
            }

        });
        //下一题按钮的点击事件
        holder.tvNext.setOnClickListener(v -> {
            if (holder.vv_vidio.isPlaying())
                holder.vv_vidio.pause();
            //判断当前题目是否选择了选项
            if (!TextUtils.isEmpty(list.get(position).getChoose_id())) {
                // Reached only when choose_id is non-empty; TextUtils.isEmpty also treats null as
                // empty. Otherwise a toast asks for a choice and nothing is posted. For example,
                // with 10 questions, position 9 posts QUESTION_OK and position 4 posts 5 under
                // QUESTION_BACK.
                if (position + 1 == list.size()) {
                    //如果get(position)被选择了，且是最后一题，提交
                    LiveEventBus.get("QUESTION_OK").post("");
                } else {
                    //跳入下一道题
                    LiveEventBus.get("QUESTION_BACK").post(position + 1);
                }
            } else {
                //提示请选择一个选项
                CommonUtil.toast("请选择一个选项");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null only if null was passed in, which then shows no pages.
        return list != null ? list.size() : 0;
    }
}
