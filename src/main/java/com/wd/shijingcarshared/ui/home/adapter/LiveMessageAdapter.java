/*
 * Shows live chat messages in a RecyclerView, one item_livemessage row per LiveSocketInfo. Each
 * row puts the sender nickname plus a full-width colon as the left text and the message content as
 * the main text. Every row uses one view type. When a row is attached to the window, its adapter
 * position is passed to an optional listener, so callers can react as rows come into view.
 */
package com.wd.shijingcarshared.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.LiveSocketInfo;
import com.wd.shijingcarshared.widget.YCCustomTextView;

import java.util.List;

//直播消息列表——RecyclerView的适配器
public class LiveMessageAdapter extends RecyclerView.Adapter<LiveMessageAdapter.DataViewHolder> {
    private Context context;//上下文
    private LayoutInflater inflater;//布局管理器
    /**
     * Holds the caller's list itself, so changes to it need notify calls; it must be non-null
     * because getItemCount reads its size.
     */
    private List<LiveSocketInfo> list;//信息数据源列表
    private int VIEW_TYPE_ITEM=0;//每个模块当前的类型（指模块到底是什么类型，头部还是内容还是尾部）
    private OnItemClickListener onItemClickListener;//点击事件
    public OnItemViewAttachedListener onItemViewAttachedListener;//条目附加到窗口的监听

    //构造方法
    public LiveMessageAdapter(Context context, List<LiveSocketInfo> list) {
        this.context=context;
        //初始化布局管理器
        this.inflater= LayoutInflater.from(context);
        this.list=list;
    }

    //设置每个界面展示的模块的类型（是头部还是内容还是尾部）
    @Override
    public int getItemViewType(int position) {
        // Always returns 0, so every row shares one layout and one ViewHolder pool.
        return VIEW_TYPE_ITEM;
    }
    //获取模块的数量
    @Override
    public int getItemCount() {
        return list.size();
    }

    //拿到每个父布局
    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局
        View view = inflater.inflate(R.layout.item_livemessage, parent, false);
        return new DataViewHolder(view);
    }
    //数据绑定
    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        //当当前数据源不为空时
        if (list!=null && list.size()>0){
            // For nickname "nick" and content "hi", the row shows left text "nick：" and main text
            // "hi".
            holder.tvName.setLeftText(list.get(position).getUser_nickname()+"：");
            holder.tvName.setText(list.get(position).getContent());
        }
    }


    // 声明DataViewHolder 类 用于初始化控件
    static class DataViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlMessageItem;
        private final YCCustomTextView tvName;

        private DataViewHolder(View itemView) {
            super(itemView);
            rlMessageItem = itemView.findViewById(R.id.rlMessageItem);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    @Override
    public void onViewAttachedToWindow(DataViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (onItemViewAttachedListener != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the row's data has
            // changed and no layout has run yet, so listeners should check for it.
            onItemViewAttachedListener.onItemViewAttached(holder.getAdapterPosition());
        }
    }

    //定义接口
    interface OnItemClickListener {
        void onItemClick(int position);
    }

    //定义接口
    public interface OnItemViewAttachedListener {
        void onItemViewAttached(int position);
    }

    //adapter点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    //条目附加到窗口的事件
    public void setOnItemViewAttachedListener(OnItemViewAttachedListener onItemViewAttachedListener) {
        this.onItemViewAttachedListener = onItemViewAttachedListener;
    }

}
