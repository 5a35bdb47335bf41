/*
 * Renders one requirement row as a LinearLayout. It has a status cell that shows either a number
 * or a check icon, a connector line, and texts for the requirement name and its value. Every
 * constructor inflates the row through init, so setNumState and setRequest can be called right
 * after construction.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.wd.shijingcarshared.databinding.ViewGlodstateBinding;

public class GoldStateView extends LinearLayout {
    ViewGlodstateBinding binding;
    private Context mContext;

    public GoldStateView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public GoldStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public GoldStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }
    private void init(){
        // Inflated without a parent and then added as the single child, full width and wrapping
        // its height.
        binding = ViewGlodstateBinding.inflate(LayoutInflater.from(mContext));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        addView(binding.getRoot(),params);
    }

    /**
     * 设置是否达标
     * @param isAchieve
     */
    public void setNumState(String num,boolean isAchieve,boolean islast){
        // Exactly one of the number or the check icon is visible. The number text is still set
        // when hidden, so it is current if a later call shows it.
        if (isAchieve){
            binding.tvNum.setVisibility(View.GONE);
            binding.ivYes.setVisibility(View.VISIBLE);
        }else{
            binding.tvNum.setVisibility(View.VISIBLE);
            binding.ivYes.setVisibility(View.GONE);
        }
        binding.tvNum.setText(num);
        // The last row hides its connector line with GONE, which also removes its space.
        binding.tvLine.setVisibility(islast?View.GONE:View.VISIBLE);
    }
    /**
     * 设置共赏要求
     */
    public void setRequest(String requestName,String requestValue){
        // The texts are set as given, and repeated calls simply replace them.
        binding.tvQuestion.setText(requestName);
        binding.tvContent.setText(requestValue);

    }
}
