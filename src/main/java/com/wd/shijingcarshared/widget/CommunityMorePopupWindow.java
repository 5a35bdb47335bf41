/*
 * Shows a full-screen menu popup with three actions and maps each tapped entry to one method of a
 * callback. Any tap, whether on an entry or on the root outside the entries, first dismisses the
 * window. The callback may be null, in which case the window only closes.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.wd.shijingcarshared.databinding.DialogCommunityMoreBinding;

public class CommunityMorePopupWindow extends PopupWindow {

    private Context       context;
    private ClickCallBack clickCallBack;

    // DataBinding 布局
    private DialogCommunityMoreBinding binding;

    /**
     * Calls the no-argument PopupWindow constructor, and sets up everything here, so the window is
     * ready to show once built.
     */
    public CommunityMorePopupWindow(Context context, ClickCallBack clickCallBack) {
        this.context = context;
        this.clickCallBack = clickCallBack;

        // 视图层级
        binding = DialogCommunityMoreBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Filling the screen lets the root view stand in for the area outside the menu.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setOutsideTouchable(true);
        setFocusable(true);

        initListener();
    }

    private void initListener() {
        // A tap on the root outside the entries closes the menu without notifying the callback.
        binding.getRoot().setOnClickListener(view -> dismiss());

        binding.llHome.setOnClickListener(view -> {
            dismiss();
            // Home maps to onFirst, reload to onSecond and report to onThird.
            if (clickCallBack != null) clickCallBack.onFirst();
        });

        binding.llReload.setOnClickListener(view -> {
            dismiss();
            if (clickCallBack != null) clickCallBack.onSecond();

        });

        binding.llReport.setOnClickListener(view -> {
            dismiss();
            if (clickCallBack != null) clickCallBack.onThird();

        });

    }

    public interface ClickCallBack {
        void onFirst();

        void onSecond();

        void onThird();
    }
}
