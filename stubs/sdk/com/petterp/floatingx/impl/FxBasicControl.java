// Stand-in for FloatingX's control of one floating window: inflates its layout once, shows it over an
// activity's content (the activity's decor view), hides, moves and updates it.
package com.petterp.floatingx.impl;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.FxBasisHelper;
import com.petterp.floatingx.listener.control.IFxControl;
import com.petterp.floatingx.listener.provider.IFxHolderProvider;
import com.petterp.floatingx.view.FxManagerView;
import com.petterp.floatingx.view.FxViewHolder;

public class FxBasicControl implements IFxControl {

    protected final FxBasisHelper helper;
    private final Context context;
    private Activity activity;
    private FxManagerView managerView;
    private FxViewHolder holder;
    protected boolean shown;
    // Where the window was moved to (null until moved or dragged).
    private Float movedX, movedY;

    public FxBasicControl(FxBasisHelper helper, Activity activity) {
        this(helper, activity, activity);
    }

    protected FxBasicControl(FxBasisHelper helper, Context context, Activity activity) {
        this.helper = helper;
        this.context = context;
        this.activity = activity;
    }

    /** The activity the window shows over (null: none now). */
    protected void setActivity(Activity activity) {
        this.activity = activity;
        if (shown) {
            attach();
        } else {
            detach();
        }
    }

    protected Activity getActivity() {
        return activity;
    }

    private FxManagerView ensureView() {
        if (managerView == null) {
            managerView = new FxManagerView(context, helper);
            View content = LayoutInflater.from(context).inflate(helper.layoutId, managerView, false);
            managerView.addView(content);
            managerView.setOnMovedListener((x, y) -> {
                movedX = x;
                movedY = y;
            });
            holder = new FxViewHolder(content);
            if (helper.viewLifecycle != null) {
                helper.viewLifecycle.initView(content);
                helper.viewLifecycle.initView(holder);
            }
        }
        return managerView;
    }

    private void attach() {
        if (activity == null || activity.isFinishing()) {
            detach();
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FxManagerView view = ensureView();
        if (view.getParent() != decor) {
            detach();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (movedX != null) {
                lp.gravity = Gravity.TOP | Gravity.START;
                view.setTranslationX(movedX);
                view.setTranslationY(movedY);
            } else {
                lp.gravity = helper.gravity != null ? helper.gravity.value : Gravity.TOP | Gravity.START;
                lp.leftMargin = (int) helper.leftBorderMargin;
                lp.rightMargin = (int) helper.rightBorderMargin;
                lp.bottomMargin = (int) helper.bottomBorderMargin;
                view.setTranslationX(helper.offsetX);
                view.setTranslationY(helper.offsetY);
            }
            decor.addView(view, lp);
            if (helper.viewLifecycle != null) {
                helper.viewLifecycle.attach();
            }
        }
    }

    private void detach() {
        if (managerView != null && managerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) managerView.getParent()).removeView(managerView);
            if (helper.viewLifecycle != null) {
                helper.viewLifecycle.detached();
            }
        }
    }

    @Override
    public void show() {
        shown = true;
        attach();
        ensureView().setVisibility(View.VISIBLE);
        if (helper.viewLifecycle != null) {
            helper.viewLifecycle.windowsVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        boolean wasShown = shown;
        shown = false;
        detach();
        if (wasShown && helper.viewLifecycle != null) {
            helper.viewLifecycle.windowsVisibility(View.GONE);
        }
    }

    @Override
    public void cancel() {
        hide();
        managerView = null;
        holder = null;
        movedX = null;
        movedY = null;
    }

    @Override
    public void move(float x, float y, boolean useAnimation) {
        movedX = x;
        movedY = y;
        if (managerView != null && managerView.getParent() != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) managerView.getLayoutParams();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.setMargins(0, 0, 0, 0);
            managerView.setLayoutParams(lp);
            // at the top-left corner, the translation is the position
            if (useAnimation) {
                managerView.animate().translationX(x).translationY(y).setDuration(200).start();
            } else {
                managerView.setTranslationX(x);
                managerView.setTranslationY(y);
            }
        }
    }

    @Override
    public void updateViewContent(IFxHolderProvider provider) {
        ensureView();
        provider.apply(holder);
    }
}
