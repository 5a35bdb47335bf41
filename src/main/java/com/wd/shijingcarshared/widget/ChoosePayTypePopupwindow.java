/*
 * A full-screen popup that lets the user pick one payment method from up to five collapsible
 * groups: pay-as-you-go, fixed plans, fep-fixed plans, drive tickets and funcards. The constructor
 * only stores the plan data, callback and lists. init must run next, because it inflates the
 * binding, wires every header and adapter callback, enables tickets and cards by time, and shows
 * only the groups named in the billing type set. Five string fields hold the selection
 * (charging_type, plan_id, valuenow, chooseSn, choosefuncardSn); header taps and item callbacks
 * rewrite them, and the OK button hands them to ChooseTypeCallBack.chooseOk. Groups exclude each
 * other: selecting one clicks every other selected header, whose collapse branch clears all five
 * fields before the new values are written. updateTicket and updateFuncard later replace the
 * ticket or card list and recompute which items are enabled.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.driveticketListBean;
import com.wd.shijingcarshared.bean.lineMapBean;
import com.wd.shijingcarshared.bean.myshortCarBean;
import com.wd.shijingcarshared.databinding.ChoosePaytypeWindowViewBinding;
import com.wd.shijingcarshared.ui.home.ShortCarActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Content is built in init rather than in the constructor, so binding is null until init runs and
 * the update methods depend on it.
 */
public class ChoosePayTypePopupwindow extends PopupWindow {

    private Context mContext;
    ChoosePaytypeWindowViewBinding binding;
    private ChooseTypeCallBack chooseTypeCallBack;
    private lineMapBean info;
    /**
     * isShowFirst records that init has already fully selected one visible group, and isShowTwo
     * that a second visible group was expanded without being selected; init only ever sets them
     * from false to true.
     */
    boolean isShowFirst = false;
    boolean isShowTwo = false;
    /**
     * Adapters for the four list groups. The fixed and fep-fixed adapters stay null when info
     * lacks those plan blocks, which is why the handlers null-check them before calling
     * setNewData.
     */
    BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder> myFixedListAdapter;
    BaseQuickAdapter<lineMapBean.MapPlanFepFixedDTO.PlansDTO, BaseViewHolder> myFepFixedListAdapter;
    BaseQuickAdapter<driveticketListBean.DataDTO, BaseViewHolder> myTicketListAdapter;
    BaseQuickAdapter<myshortCarBean.FuncardListDTO, BaseViewHolder> myShortcardAdapter;

    /**
     * Plan id and payment amount of the chosen fixed or fep-fixed plan; any group's collapse
     * branch resets both to empty.
     */
    private String plan_id = "";

    private String valuenow = "";

    /**
     * Serial of the chosen ticket; choosefuncardSn below holds the serial of the chosen card.
     */
    private String chooseSn = "";

    private String choosefuncardSn = "";

    /**
     * Holds plan_freedom, plan_fixed, plan_fep_fixed, drive_ticket or funcard while a group is
     * selected, and is empty after any collapse; it is the first argument to chooseOk.
     */
    private String charging_type = "";
    /**
     * Working copies filled in init from info. The lists themselves are new, but the plan beans
     * inside are shared with info, so setIs_choose changes are visible through info too.
     */
    List<lineMapBean.MapPlanFixedDTO.PlansDTO> fixedList = new ArrayList<>();
    List<lineMapBean.MapPlanFepFixedDTO.PlansDTO> fepFixedList = new ArrayList<>();

    /**
     * Held by reference as passed in, so the enable and chosen flags written here change the
     * caller's beans; either list may be null.
     */
    List<driveticketListBean.DataDTO> ticketList;

    List<myshortCarBean.FuncardListDTO> funcardList;

    /**
     * Only stores its arguments; no view exists until init is called.
     */
    public ChoosePayTypePopupwindow(Context context, lineMapBean info, ChooseTypeCallBack chooseTypeCallBack, List<driveticketListBean.DataDTO> ticketList, List<myshortCarBean.FuncardListDTO> funcardList) {
        super(context);
        mContext = context;
        this.info = info;
        this.chooseTypeCallBack = chooseTypeCallBack;
        this.ticketList = ticketList;
        this.funcardList = funcardList;
    }


    /**
     * Builds the content view and all behaviour. With a null info it stops right after
     * setContentView, leaving no listeners, adapters or texts set up. isTest only decides whether
     * the buy-notes entry is hidden.
     */
    public void init(boolean isTest) {
        binding = ChoosePaytypeWindowViewBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        if (info == null) {
            return;
        }
        binding.rlPay11.setOnClickListener(v -> {

            // The header's own selected state drives the toggle: each tap inverts it, and every
            // visual change below follows from the new value.
            boolean isSelect = !binding.rlPay11.isSelected();
            binding.rlPay11.setSelected(isSelect);

            binding.ivdown1.setImageResource(isSelect ? R.mipmap.icon_down_arrow_pay : R.mipmap.icon_right_arrow_pay);
            binding.llContent1.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            binding.rlPay1.setBackgroundResource(isSelect ? R.drawable.bg_blue_8_5 : 0);
            updatePayPadding(binding.rlPay1, isSelect);
            binding.ivImage1.setVisibility(isSelect ? View.GONE : View.VISIBLE);
            if (isSelect) {

                // Each performClick runs that group's own handler, which finds itself selected,
                // flips to unselected and clears all five selection fields. That is why
                // charging_type is written after these calls: writing it first would be wiped.
                if (binding.rlPay21.isSelected()) {
                    binding.rlPay21.performClick();
                }

                if (binding.rlPay31.isSelected()) {
                    binding.rlPay31.performClick();
                }

                if (binding.rlPay41.isSelected()) {
                    binding.rlPay41.performClick();
                }

                if (binding.rlPay51.isSelected()) {
                    binding.rlPay51.performClick();
                }

                // Only the type is set for this group; plan_id and the serials keep whatever
                // values they already hold.
                charging_type = "plan_freedom";
            } else {

                // Collapsing clears every selection field, not only this group's, so a later
                // chooseOk reports an empty type.
                charging_type = "";
                plan_id = "";
                valuenow = "";
                chooseSn = "";
                choosefuncardSn = "";

            }


        });
        // Same toggle pattern for the fixed-plan group, plus pre-selection of its first plan.
        binding.rlPay21.setOnClickListener(v -> {

            boolean isSelect = !binding.rlPay21.isSelected();
            binding.rlPay21.setSelected(isSelect);

            binding.ivdown2.setImageResource(isSelect ? R.mipmap.icon_down_arrow_pay : R.mipmap.icon_right_arrow_pay);
            binding.llContent2.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            binding.rlPay2.setBackgroundResource(isSelect ? R.drawable.bg_blue_8_5 : 0);
            updatePayPadding(binding.rlPay2, isSelect);
            binding.ivImage2.setVisibility(isSelect ? View.GONE : View.VISIBLE);

            if (isSelect) {

                if (binding.rlPay11.isSelected()) {
                    binding.rlPay11.performClick();
                }

                if (binding.rlPay31.isSelected()) {
                    binding.rlPay31.performClick();
                }

                if (binding.rlPay41.isSelected()) {
                    binding.rlPay41.performClick();
                }

                if (binding.rlPay51.isSelected()) {
                    binding.rlPay51.performClick();
                }

                charging_type = "plan_fixed";

                // Selecting the group pre-picks the first plan. For plans [A, B], plan_id becomes
                // A's id, valuenow becomes A's payment amount and A is marked chosen; B's flag is
                // left as it is.
                if (fixedList != null && fixedList.size() > 0) {

                    plan_id = fixedList.get(0).getPlan_id();
                    valuenow = fixedList.get(0).getPlan_amount_payment();
                    fixedList.get(0).setIs_choose(true);
                    if (myFixedListAdapter != null) {
                        myFixedListAdapter.setNewData(fixedList);
                    }
                }

            } else {

                charging_type = "";
                plan_id = "";
                valuenow = "";
                chooseSn = "";
                choosefuncardSn = "";

                // Collapsing unmarks every plan so the grid shows none chosen; fixedList is never
                // null because the field is initialised and only cleared or refilled.
                for (int i = 0; i < fixedList.size(); i++) {
                    fixedList.get(i).setIs_choose(false);
                }
                if (myFixedListAdapter != null) {
                    myFixedListAdapter.setNewData(fixedList);
                }

            }

        });
        // Same toggle pattern for the fep-fixed group, pre-picking its first plan on selection.
        binding.rlPay31.setOnClickListener(v -> {

            boolean isSelect = !binding.rlPay31.isSelected();
            binding.rlPay31.setSelected(isSelect);

            binding.ivdown3.setImageResource(isSelect ? R.mipmap.icon_down_arrow_pay : R.mipmap.icon_right_arrow_pay);
            binding.llContent3.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            binding.rlPay3.setBackgroundResource(isSelect ? R.drawable.bg_blue_8_5 : 0);
            updatePayPadding(binding.rlPay3, isSelect);
            binding.ivImage3.setVisibility(isSelect ? View.GONE : View.VISIBLE);

            if (isSelect) {

                if (binding.rlPay11.isSelected()) {
                    binding.rlPay11.performClick();
                }

                if (binding.rlPay21.isSelected()) {
                    binding.rlPay21.performClick();
                }

                if (binding.rlPay41.isSelected()) {
                    binding.rlPay41.performClick();
                }

                if (binding.rlPay51.isSelected()) {
                    binding.rlPay51.performClick();
                }

                charging_type = "plan_fep_fixed";

                if (fepFixedList != null && fepFixedList.size() > 0) {

                    plan_id = fepFixedList.get(0).getPlan_id();
                    valuenow = fepFixedList.get(0).getPlan_amount_payment();
                    fepFixedList.get(0).setIs_choose(true);
                    if (myFepFixedListAdapter != null) {
                        myFepFixedListAdapter.setNewData(fepFixedList);
                    }
                }

            } else {

                charging_type = "";
                plan_id = "";
                valuenow = "";
                chooseSn = "";
                choosefuncardSn = "";

                for (int i = 0; i < fepFixedList.size(); i++) {
                    fepFixedList.get(i).setIs_choose(false);
                }
                if (myFepFixedListAdapter != null) {
                    myFepFixedListAdapter.setNewData(fepFixedList);
                }

            }

        });
        // Same toggle pattern for the ticket group; here the pre-pick skips disabled tickets.
        binding.rlPay41.setOnClickListener(v -> {

            boolean isSelect = !binding.rlPay41.isSelected();
            binding.rlPay41.setSelected(isSelect);

            binding.ivdown4.setImageResource(isSelect ? R.mipmap.icon_down_arrow_pay : R.mipmap.icon_right_arrow_pay);
            binding.llContent4.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            binding.rlPay4.setBackgroundResource(isSelect ? R.drawable.bg_blue_8_5 : 0);
            updatePayPadding(binding.rlPay4, isSelect);
            binding.ivImage4.setVisibility(isSelect ? View.GONE : View.VISIBLE);

            if (isSelect) {

                if (binding.rlPay11.isSelected()) {
                    binding.rlPay11.performClick();
                }

                if (binding.rlPay21.isSelected()) {
                    binding.rlPay21.performClick();
                }

                if (binding.rlPay31.isSelected()) {
                    binding.rlPay31.performClick();
                }

                if (binding.rlPay51.isSelected()) {
                    binding.rlPay51.performClick();
                }

                charging_type = "drive_ticket";

                if (ticketList != null && ticketList.size() > 0) {

                    // Pre-select the first enabled ticket
                    boolean sure = false;
                    // sure stops any later enabled ticket from being chosen, though the loop still
                    // visits all of them. If no ticket is enabled, nothing is marked and chooseSn
                    // is not assigned here.
                    for (int i = 0; i < ticketList.size(); i++) {
                        if (ticketList.get(i).isEnable() && !sure) {
                            sure = true;
                            chooseSn = ticketList.get(i).getSn();
                            ticketList.get(i).setIs_choose(true);
                            if (myTicketListAdapter != null) {
                                myTicketListAdapter.setNewData(ticketList);
                            }
                        }
                    }

                }

            } else {

                charging_type = "";
                plan_id = "";
                valuenow = "";
                chooseSn = "";
                choosefuncardSn = "";

                // With no tickets the handler returns after clearing the fields, since there is
                // nothing to unmark.
                if (ticketList == null || ticketList.isEmpty()) {
                    return;
                }

                for (int i = 0; i < ticketList.size(); i++) {
                    ticketList.get(i).setIs_choose(false);
                }

                if (myTicketListAdapter != null) {
                    myTicketListAdapter.setNewData(ticketList);
                }

            }

        });
        // Same toggle pattern for the card group.
        binding.rlPay51.setOnClickListener(v -> {

            boolean isSelect = !binding.rlPay51.isSelected();
            binding.rlPay51.setSelected(isSelect);

            binding.ivdown5.setImageResource(isSelect ? R.mipmap.icon_down_arrow_pay : R.mipmap.icon_right_arrow_pay);
            binding.llContent5.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            binding.rlPay5.setBackgroundResource(isSelect ? R.drawable.bg_blue_8_5 : 0);
            updatePayPadding(binding.rlPay5, isSelect);
            binding.ivImage5.setVisibility(isSelect ? View.GONE : View.VISIBLE);

            if (isSelect) {

                if (binding.rlPay11.isSelected()) {
                    binding.rlPay11.performClick();
                }

                if (binding.rlPay21.isSelected()) {
                    binding.rlPay21.performClick();
                }

                if (binding.rlPay31.isSelected()) {
                    binding.rlPay31.performClick();
                }

                if (binding.rlPay41.isSelected()) {
                    binding.rlPay41.performClick();
                }

                charging_type = "funcard";

                // With no cards the type still becomes funcard, but no card serial is chosen.
                if (funcardList == null || funcardList.isEmpty()) {
                    return;
                }

                // Pre-select the first enabled card
                boolean sure = false;
                // As with tickets, only the first enabled card is marked and its serial stored.
                for (int i = 0; i < funcardList.size(); i++) {
                    if (funcardList.get(i).isEnable() && !sure) {
                        sure = true;
                        choosefuncardSn = funcardList.get(i).getSn();
                        funcardList.get(i).setIs_choose(true);
                        if (myShortcardAdapter != null) {
                            myShortcardAdapter.setNewData(funcardList);
                        }
                    }
                }

            } else {

                charging_type = "";
                plan_id = "";
                valuenow = "";
                chooseSn = "";
                choosefuncardSn = "";

                if (funcardList == null || funcardList.isEmpty()) {
                    return;
                }
                for (int i = 0; i < funcardList.size(); i++) {
                    funcardList.get(i).setIs_choose(false);
                }
                if (myShortcardAdapter != null) {
                    myShortcardAdapter.setNewData(funcardList);
                }

            }

        });
        // Each plan block is optional; a missing block leaves that group's texts at their layout
        // defaults.
        if (info.getMap_plan_freedom() != null) {
            binding.tvTitle12.setText(info.getMap_plan_freedom().getPlan_title());
            binding.tvTitle13.setText(info.getMap_plan_freedom().getPlan_subtitle());
            // Unit price followed by a fixed suffix; for example, a price of 2 shows as "2 电池".
            binding.itemPayTypeFreeed.setText(info.getMap_plan_freedom().getUnit_price() + " 电池");
        }
        if (info.getMap_plan_fixed() != null) {
            binding.tvTitle22.setText(info.getMap_plan_fixed().getPlan_title());
            binding.tvTitle23.setText(info.getMap_plan_fixed().getPlan_subtitle());

            // Taps in the fixed-plan grid arrive through selectPay; this adapter's selectFepPay
            // body is empty.
            myFixedListAdapter = AdapterUtil.getSeletePayFixedAdapterDianchi(new AdapterUtil.SelectPayCallBack() {
                @Override
                public void selectFepPay(String planid, String value) {

                }

                @Override
                public void selectPay(String planid, String value) {

                    // Collapses the other groups the same way the header handler does, but leaves
                    // rlPay21's own state as it is. Type and plan are written afterwards so these
                    // collapses cannot clear them.
                    if (binding.rlPay11.isSelected()) {
                        binding.rlPay11.performClick();
                    }

                    if (binding.rlPay31.isSelected()) {
                        binding.rlPay31.performClick();
                    }

                    if (binding.rlPay41.isSelected()) {
                        binding.rlPay41.performClick();
                    }

                    if (binding.rlPay51.isSelected()) {
                        binding.rlPay51.performClick();
                    }

                    plan_id = planid;
                    valuenow = value;
                    charging_type = "plan_fixed";

                    // Marks only plans whose id equals the tapped id; with unique ids exactly one
                    // stays chosen, and duplicate ids would all be marked.
                    for (int i = 0; i < fixedList.size(); i++) {
                        if (plan_id.equals(fixedList.get(i).getPlan_id())) {
                            fixedList.get(i).setIs_choose(true);
                        } else {
                            fixedList.get(i).setIs_choose(false);
                        }
                    }
                    if (myFixedListAdapter != null) {
                        myFixedListAdapter.setNewData(fixedList);
                    }

                }
            });

            // Fixed plans are laid out four per row.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
            binding.recyclerView2.setLayoutManager(layoutManager);
            binding.recyclerView2.setAdapter(myFixedListAdapter);
            // Refills the working copy from info and clears every chosen flag. When the block has
            // no plans, the tip text replaces the grid and setNewData receives an empty list.
            fixedList.clear();
            if (info.getMap_plan_fixed().getPlans() != null) {
                fixedList.addAll(info.getMap_plan_fixed().getPlans());
            }
            if (info.getMap_plan_fixed().getPlans() != null && info.getMap_plan_fixed().getPlans().size() > 0) {
                for (int i = 0; i < fixedList.size(); i++) {
                    fixedList.get(i).setIs_choose(false);
                }
            } else {
                binding.tvTips2.setVisibility(View.VISIBLE);
                binding.recyclerView2.setVisibility(View.GONE);
            }
            myFixedListAdapter.setNewData(fixedList);
        }
        if (info.getMap_plan_fep_fixed() != null) {
            binding.tvTitle31.setText(info.getMap_plan_fep_fixed().getPlan_title());
            binding.tvTitle33.setText(info.getMap_plan_fep_fixed().getPlan_subtitle());
            // Taps in this adapter arrive through selectFepPay, mirroring the fixed-plan callback
            // above.
            myFepFixedListAdapter = AdapterUtil.getSeletePayFepFixedAdapter(new AdapterUtil.SelectPayCallBack() {
                @Override
                public void selectFepPay(String planid, String value) {

                    if (binding.rlPay11.isSelected()) {
                        binding.rlPay11.performClick();
                    }

                    if (binding.rlPay21.isSelected()) {
                        binding.rlPay21.performClick();
                    }

                    if (binding.rlPay41.isSelected()) {
                        binding.rlPay41.performClick();
                    }

                    if (binding.rlPay51.isSelected()) {
                        binding.rlPay51.performClick();
                    }

                    plan_id = planid;
                    valuenow = value;
                    charging_type = "plan_fep_fixed";

                    for (int i = 0; i < fepFixedList.size(); i++) {
                        if (plan_id.equals(fepFixedList.get(i).getPlan_id())) {
                            fepFixedList.get(i).setIs_choose(true);
                        } else {
                            fepFixedList.get(i).setIs_choose(false);
                        }
                    }
                    if (myFepFixedListAdapter != null) {
                        myFepFixedListAdapter.setNewData(fepFixedList);
                    }

                }

                @Override
                public void selectPay(String planid, String value) {

                }
            });
            // Fep plans flow left to right and wrap onto new rows, so items of different widths
            // can share a row.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 横向摆放
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); // flex内容超出换行
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            binding.recycler3.setLayoutManager(flexboxLayoutManager);
            binding.recycler3.setAdapter(myFepFixedListAdapter);
            fepFixedList.clear();
            if (info.getMap_plan_fep_fixed().getPlans() != null) {
                fepFixedList.addAll(info.getMap_plan_fep_fixed().getPlans());
            }
            if (info.getMap_plan_fep_fixed().getPlans() != null && info.getMap_plan_fep_fixed().getPlans().size() > 0) {
                for (int i = 0; i < fepFixedList.size(); i++) {
                    fepFixedList.get(i).setIs_choose(false);
                }
            } else {
                binding.tvTips3.setVisibility(View.VISIBLE);
                binding.recycler3.setVisibility(View.GONE);
            }
            myFepFixedListAdapter.setNewData(fepFixedList);

        }
        // Ticket taps also come through selectFepPay: planid carries the ticket serial and value
        // is ignored.
        myTicketListAdapter = AdapterUtil.getSeletePayTicvketAdapter(new AdapterUtil.SelectPayCallBack() {
            @Override
            public void selectFepPay(String planid, String value) {
                if (binding.rlPay11.isSelected()) {
                    binding.rlPay11.performClick();
                }

                if (binding.rlPay21.isSelected()) {
                    binding.rlPay21.performClick();
                }

                if (binding.rlPay31.isSelected()) {
                    binding.rlPay31.performClick();
                }

                if (binding.rlPay51.isSelected()) {
                    binding.rlPay51.performClick();
                }

                chooseSn = planid;

                charging_type = "drive_ticket";

                // With a null or empty ticket list, chooseSn and the type are still set but
                // nothing is marked.
                if (ticketList == null || ticketList.size() <= 0) {
                    return;
                }

                for (int i = 0; i < ticketList.size(); i++) {
                    if (chooseSn.equals(ticketList.get(i).getSn())) {
                        ticketList.get(i).setIs_choose(true);
                    } else {
                        ticketList.get(i).setIs_choose(false);
                    }
                }
                if (myTicketListAdapter != null) {
                    myTicketListAdapter.setNewData(ticketList);
                }
            }

            @Override
            public void selectPay(String planid, String value) {

            }
        });

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 横向摆放
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); // flex内容超出换行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recycle4.setLayoutManager(flexboxLayoutManager);
        binding.recycle4.setAdapter(myTicketListAdapter);
        // Resets each ticket's chosen flag and decides whether it is usable now. A ticket is
        // enabled only when DateUtil.dayDifftime(now, expiry) is negative and
        // DateUtil.isInPeriodDate places now inside the daily window from time_use_after to
        // time_use_before, compared at HH:mm precision; a zero or positive difference disables it.
        if (ticketList != null && ticketList.size() > 0) {

            long now = System.currentTimeMillis();
            Date date = new Date(now);

            for (int i = 0; i < ticketList.size(); i++) {

                ticketList.get(i).setIs_choose(false);

                // The daily window bounds are parsed as times of day only, while the expiry below
                // carries a full date and time.
                Date dateStart = DateUtil.getDate(ticketList.get(i).getTime_use_after(), "HH:mm:ss");
                Date dateEnd = DateUtil.getDate(ticketList.get(i).getTime_use_before(), "HH:mm:ss");
                String endtimeDate = ticketList.get(i).getTimestamp_expired();

                Date endTime = DateUtil.getDate(endtimeDate, "yyyy-MM-dd HH:mm:ss");

                long diffTime = DateUtil.dayDifftime(date, endTime);

                if (diffTime < 0) {
                    ticketList.get(i).setEnable(DateUtil.isInPeriodDate(date, dateStart, dateEnd, "HH:mm"));
                } else {
                    ticketList.get(i).setEnable(false);
                }

            }
            myTicketListAdapter.setNewData(ticketList);

        } else {
            // With no tickets the tip replaces the list. myTicketListAdapter is still created, so
            // updateTicket can fill it later.
            binding.tvTips4.setVisibility(View.VISIBLE);
            binding.recycle4.setVisibility(View.GONE);
        }
        // Card taps come through selectFepPay too, with planid carrying the card serial.
        myShortcardAdapter = AdapterUtil.getSleltePayShortcardAdapter(new AdapterUtil.SelectPayCallBack() {
            @Override
            public void selectFepPay(String planid, String value) {

                if (binding.rlPay11.isSelected()) {
                    binding.rlPay11.performClick();
                }

                if (binding.rlPay21.isSelected()) {
                    binding.rlPay21.performClick();
                }

                if (binding.rlPay31.isSelected()) {
                    binding.rlPay31.performClick();
                }

                if (binding.rlPay41.isSelected()) {
                    binding.rlPay41.performClick();
                }

                choosefuncardSn = planid;

                charging_type = "funcard";

                if (funcardList == null || funcardList.isEmpty()) {
                    return;
                }

                for (int i = 0; i < funcardList.size(); i++) {
                    if (choosefuncardSn.equals(funcardList.get(i).getSn())) {
                        funcardList.get(i).setIs_choose(true);
                    } else {
                        funcardList.get(i).setIs_choose(false);
                    }
                }

                if (myShortcardAdapter != null) {
                    myShortcardAdapter.setNewData(funcardList);
                }
            }

            @Override
            public void selectPay(String planid, String value) {

            }
        });
        // Cards are shown two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        binding.recycle5.setLayoutManager(layoutManager);
        binding.recycle5.setAdapter(myShortcardAdapter);
        if (funcardList != null && !funcardList.isEmpty()) {

            long now = System.currentTimeMillis();
            Date date = new Date(now);

            // Each card is unmarked and enabled only when dayDifftime(now, start_at) is positive;
            // zero or negative disables it.
            for (int i = 0; i < funcardList.size(); i++) {

                funcardList.get(i).setIs_choose(false);

                Date startTime = DateUtil.getDate(funcardList.get(i).getStart_at(), "yyyy-MM-dd HH:mm:ss");

                long diffTime = DateUtil.dayDifftime(date, startTime);

                funcardList.get(i).setEnable(diffTime > 0);


            }
            myShortcardAdapter.setNewData(funcardList);

        } else {
            binding.tvTips5.setVisibility(View.VISIBLE);
            binding.recycle5.setVisibility(View.GONE);
        }

        // Shows the deposit in parentheses after a yuan sign; for example, a deposit of 99 reads
        // (¥99).
        binding.deposit.setText("(¥" + info.getMap_vehicle_deposit() + ")");

        if (isTest) {
            binding.buyNotes1.setVisibility(View.GONE);
        }


        // Tapping the no-cards tip opens ShortCarActivity from the popup's context.
        binding.tvTips5.setOnClickListener(v -> {

            mContext.startActivity(new Intent(mContext, ShortCarActivity.class));

        });

        binding.buyNotes1.setOnClickListener(v -> chooseTypeCallBack.clickBuyNote());

        binding.chooseTypeClose.setOnClickListener(v -> dismiss());

        // chooseOk receives the five fields as they stand at the tap; the popup is not dismissed
        // here.
        binding.chooseTypeOk.setOnClickListener(v -> {
            chooseTypeCallBack.chooseOk(charging_type, plan_id, valuenow, chooseSn, choosefuncardSn);
        });
        // A tap on the outer layer dismisses. The empty listener on popLayout makes it clickable,
        // so taps on it are consumed by it.
        binding.rlAll.setOnClickListener(v -> dismiss());
        binding.popLayout.setOnClickListener(v -> {
        });

        // Reveals one group for each known billing type. Unknown strings are ignored and repeats
        // are harmless; groups not named keep the visibility set in the layout.
        if (info.getMap_billing_type_set() != null && info.getMap_billing_type_set().size() > 0) {
            for (String type : info.getMap_billing_type_set()) {
                if ("freedom".equals(type)) {
                    binding.llGroupPay1.setVisibility(View.VISIBLE);
                } else if ("fixed".equals(type)) {
                    binding.llGroupPay2.setVisibility(View.VISIBLE);
                } else if ("fep_fixed".equals(type)) {
                    binding.llGroupPay3.setVisibility(View.VISIBLE);
                } else if ("drive_ticket".equals(type)) {
                    binding.llGroupPay4.setVisibility(View.VISIBLE);
                } else if ("funcard".equals(type)) {
                    binding.llGroupPay5.setVisibility(View.VISIBLE);
                }
            }
        }
        // Must come after the visibility pass above, because it reads each group's visibility.
        updatePayDividers();


        // The first visible group is selected, the second one is only expanded
        if (binding.llGroupPay1.getVisibility() == View.VISIBLE) {
            // Groups are checked in order 1 to 5, so the lowest-numbered visible group gets a real
            // click that sets the type and pre-picks its first item.
            if (!isShowFirst) {
                isShowFirst = true;
                binding.rlPay11.performClick();
            }
        }

        // For example, with groups 2, 4 and 5 visible, group 2 is clicked, group 4 is only
        // expanded and group 5 stays collapsed.
        if (binding.llGroupPay2.getVisibility() == View.VISIBLE) {
            if (!isShowFirst) {
                isShowFirst = true;
                binding.rlPay21.performClick();
            } else {
                // The second visible group is only marked selected and expanded; its background,
                // padding, image and the selection fields stay unchanged. Because it is marked
                // selected, its next header tap runs the collapse branch, and selecting another
                // group later clicks it closed before that group writes its own fields.
                if (!isShowTwo) {
                    isShowTwo = true;
                    binding.rlPay21.setSelected(true);
                    binding.ivdown2.setImageResource(R.mipmap.icon_down_arrow_pay);
                    binding.llContent2.setVisibility(View.VISIBLE);
                }
            }
        }

        if (binding.llGroupPay3.getVisibility() == View.VISIBLE) {
            if (!isShowFirst) {
                isShowFirst = true;
                binding.rlPay31.performClick();
            } else {
                if (!isShowTwo) {
                    isShowTwo = true;
                    binding.rlPay31.setSelected(true);
                    binding.ivdown3.setImageResource(R.mipmap.icon_down_arrow_pay);
                    binding.llContent3.setVisibility(View.VISIBLE);
                }
            }
        }

        if (binding.llGroupPay4.getVisibility() == View.VISIBLE) {
            if (!isShowFirst) {
                isShowFirst = true;
                binding.rlPay41.performClick();
            } else {
                if (!isShowTwo) {
                    isShowTwo = true;
                    binding.rlPay41.setSelected(true);
                    binding.ivdown4.setImageResource(R.mipmap.icon_down_arrow_pay);
                    binding.llContent4.setVisibility(View.VISIBLE);
                }
            }
        }

        if (binding.llGroupPay5.getVisibility() == View.VISIBLE) {
            if (!isShowFirst) {
                isShowFirst = true;
                binding.rlPay51.performClick();
            } else {
                if (!isShowTwo) {
                    isShowTwo = true;
                    binding.rlPay51.setSelected(true);
                    binding.ivdown5.setImageResource(R.mipmap.icon_down_arrow_pay);
                    binding.llContent5.setVisibility(View.VISIBLE);
                }
            }
        }

        // Fills the screen over a fully transparent background. Outside touches are enabled, and
        // focusability lets the window take key events such as back.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.setFocusable(true);

    }

    /**
     * Selected headers get 14dp top padding and no bottom padding; unselected ones get 4dp top and
     * 4dp bottom, converted with StringUtil.dp2px.
     */
    private void updatePayPadding(View payView, boolean selected) {
        payView.setPadding(0, StringUtil.dp2px(mContext, selected ? 14.0F : 4.0F), 0,
                selected ? 0 : StringUtil.dp2px(mContext, 4.0F));
    }

    // Shows a divider under each visible group except the last one
    private void updatePayDividers() {
        View[] groups = new View[]{
                binding.llGroupPay1,
                binding.llGroupPay2,
                binding.llGroupPay3,
                binding.llGroupPay4,
                binding.llGroupPay5
        };
        View[] lines = new View[]{
                binding.linePay1,
                binding.linePay2,
                binding.linePay3,
                binding.linePay4,
                binding.linePay5
        };

        int lastVisibleIndex = -1;
        for (int i = 0; i < groups.length; i++) {
            boolean visible = groups[i].getVisibility() == View.VISIBLE;
            lines[i].setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                lastVisibleIndex = i;
            }
        }

        if (lastVisibleIndex >= 0) {
            lines[lastVisibleIndex].setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the ticket list after init and reapplies init's enabling rules; it reads binding,
     * so init must have run first. Every chosen flag is reset, but chooseSn and charging_type keep
     * their values. An empty list shows the tip and does not touch the adapter's data.
     */
    public void updateTicket( List<driveticketListBean.DataDTO> ticketList){

        this.ticketList = ticketList;

        if (ticketList == null || ticketList.isEmpty()) {
            binding.tvTips4.setVisibility(View.VISIBLE);
            binding.recycle4.setVisibility(View.GONE);
            return;
        }
        binding.tvTips4.setVisibility(View.GONE);
        binding.recycle4.setVisibility(View.VISIBLE);

        long now = System.currentTimeMillis();
        Date date = new Date(now);

        for (int i = 0; i < ticketList.size(); i++) {

            ticketList.get(i).setIs_choose(false);

            Date dateStart = DateUtil.getDate(ticketList.get(i).getTime_use_after(), "HH:mm:ss");
            Date dateEnd = DateUtil.getDate(ticketList.get(i).getTime_use_before(), "HH:mm:ss");
            String endtimeDate = ticketList.get(i).getTimestamp_expired();

            Date endTime = DateUtil.getDate(endtimeDate, "yyyy-MM-dd HH:mm:ss");

            long diffTime = DateUtil.dayDifftime(date, endTime);

            if (diffTime < 0) {
                ticketList.get(i).setEnable(DateUtil.isInPeriodDate(date, dateStart, dateEnd, "HH:mm"));
            } else {
                ticketList.get(i).setEnable(false);
            }
        }

        if (myTicketListAdapter != null) {
            myTicketListAdapter.setNewData(ticketList);
        }


    }

    /**
     * Card counterpart of updateTicket: swaps the list, shows either the tip or the grid, unmarks
     * every card and enables those with a positive dayDifftime from now to start_at.
     * choosefuncardSn is left as it was.
     */
    public void updateFuncard(List<myshortCarBean.FuncardListDTO> funcardList){

        this.funcardList = funcardList;

        if (funcardList == null || funcardList.isEmpty()) {
            binding.tvTips5.setVisibility(View.VISIBLE);
            binding.recycle5.setVisibility(View.GONE);
            return;
        }
        binding.tvTips5.setVisibility(View.GONE);
        binding.recycle5.setVisibility(View.VISIBLE);

        long now = System.currentTimeMillis();

        Date date = new Date(now);

        for (int i = 0; i < funcardList.size(); i++) {

            funcardList.get(i).setIs_choose(false);

            Date startTime = DateUtil.getDate(funcardList.get(i).getStart_at(), "yyyy-MM-dd HH:mm:ss");

            long diffTime = DateUtil.dayDifftime(date, startTime);

            funcardList.get(i).setEnable(diffTime > 0);

        }

        if (myShortcardAdapter != null) {
            myShortcardAdapter.setNewData(funcardList);
        }

    }

    /**
     * Implemented by the caller. chooseOk receives type, plan id, amount, ticket serial and card
     * serial in that order; clickBuyNote fires from the buy-notes entry, which init hides when
     * isTest is true.
     */
    public interface ChooseTypeCallBack {

        void chooseOk(String type, String planId, String value, String chooseSn, String choosefuncardSn);

        void clickBuyNote();
    }

}
