/*
 * Shows one GradeInfo record: a caller passes it in through setData, and initData copies its
 * picture id and three text values into the views. If no record has been set, the views stay as
 * inflated.
 */
package com.wd.shijingcarshared.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.GradeInfo;
import com.wd.shijingcarshared.databinding.FragmentGrade1Binding;
import com.wd.shijingcarshared.utils.ImageUtil;

public class Grade1Fragment extends BaseFragment {

    FragmentGrade1Binding binding;
    GradeInfo mInfo;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container, because the fragment framework adds the
        // returned root view itself.
        binding = FragmentGrade1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        if (mInfo!=null) {
            ImageUtil.getInstance().setImage(mInfo.getPicId(), binding.ivGrade);
            binding.tvOrientation.setText(mInfo.getOrientation());
            binding.tvAccelerator.setText(mInfo.getAccelerator());
            binding.tvLock.setText(mInfo.getLock());

        }

    }

    @Override
    public void initListener() {

    }

    public void setData(GradeInfo info){
        mInfo = info;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone, since the fragment can outlive its
        // view.
        binding = null;
    }
}
