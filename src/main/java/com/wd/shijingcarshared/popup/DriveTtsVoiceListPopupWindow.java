/*
 * Shows a popup list of TTS voice entries, marks the chosen one, and reports a tapped entry to the
 * caller. Both constructors call init, which inflates the layout and attaches the adapter, so
 * setData can be used as soon as the popup exists. setData hands the list to the adapter, and
 * convert renders each row. Tapping a row closes the popup first and then calls the registered
 * listener.
 */
package com.wd.shijingcarshared.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.TtsVoiceInfo;
import com.wd.shijingcarshared.databinding.DriveTtsVoiceListPopupWindowLayoutBinding;

import java.util.List;

public class DriveTtsVoiceListPopupWindow extends PopupWindow {

    private Context mContext;
    private MyListAdapter mAdapter;
    private DriveTtsVoiceListPopupWindowLayoutBinding binding;
    private MyOnClickListener myOnClickListener;

    /**
     * Callback that receives the tapped entry. It runs after the popup has been dismissed.
     */
    public interface MyOnClickListener{
        void onClickMain(TtsVoiceInfo.ListDTO info);
    }

    public DriveTtsVoiceListPopupWindow(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public DriveTtsVoiceListPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init(){
        binding = DriveTtsVoiceListPopupWindowLayoutBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        mAdapter = new MyListAdapter();
        binding.recyclerView.setAdapter(mAdapter);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);  // 设置宽高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(mContext.getDrawable(R.drawable.bg_translation_radius_2));    // 背景
    }

    public void setListener(MyOnClickListener listener){
        this.myOnClickListener = listener;
    }

    /**
     * Replaces the whole list. The highlight is read from each entry's isChoose flag, so the
     * caller sets those flags before passing the list in.
     */
    public void setData(List<TtsVoiceInfo.ListDTO> list){
        mAdapter.replaceData(list);
    }

    public class MyListAdapter extends BaseQuickAdapter<TtsVoiceInfo.ListDTO, BaseViewHolder> {

        public MyListAdapter() {
            super(R.layout.item_drive_tts_voice_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, TtsVoiceInfo.ListDTO info, int position) {
            TextView mView = helper.getView(R.id.tvName);
            mView.setText(info.getName());
            // Rows are reused by the adapter, so the else branch has to clear the background;
            // without it a reused row could keep the blue highlight of an earlier chosen entry.
            if(info.isChoose()){
                mView.setBackgroundResource(R.drawable.bg_blue_3);
            }else{
                mView.setBackgroundColor(mContext.getResources().getColor(R.color.transparency));
            }
            mView.setOnClickListener(v -> {
                dismiss();
                // With no listener set, a tap only closes the popup.
                if(myOnClickListener != null){
                    myOnClickListener.onClickMain(info);
                }
            });
        }
    }

}
