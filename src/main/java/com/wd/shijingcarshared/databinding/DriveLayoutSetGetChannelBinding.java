/*
 * Wraps the layout drive_layout_set_get_channel. It either inflates that layout or takes a root
 * that is already inflated, looks up each child view the program uses by its resource ID, and
 * returns one object that holds a final, typed reference to each child. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor, so a binding exists only after
 * every lookup has succeeded. When a child is absent, bind throws a NullPointerException naming
 * the first missing ID in lookup order instead of returning a partial object. The binding holds no
 * state beyond these view references and the root that getRoot returns.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.popup.MySelfDefindMixedControlView;
import com.wd.shijingcarshared.popup.MySelfSupplementaryValueControlView;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import com.wd.shijingcarshared.widget.OrderEditTextView2;
import com.wd.shijingcarshared.widget.SelectorImageView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. Every public field is final and set once in the constructor, so the references never
 * change while the binding exists. Holding the binding keeps the whole view tree reachable.
 */
public final class DriveLayoutSetGetChannelBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts whatever root it receives to LinearLayout, and
   * getRoot hands back this same object without wrapping or copying it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only MySelfDefindMixedControlView in this binding, bound to R.id.MDGetDrivemixed. The
   * field keeps the ID's own unusual capitalisation, so a text search for either spelling finds
   * both.
   */
  @NonNull
  public final MySelfDefindMixedControlView MDGetDrivemixed;

  /**
   * etBuBao1 through etBuBao8 are eight OrderEditTextView2 fields. Each is bound to the ID with
   * exactly the same name, and the digit in a field name always matches the digit in its ID, so
   * index-based code can build the name from a number from 1 to 8.
   */
  @NonNull
  public final OrderEditTextView2 etBuBao1;

  @NonNull
  public final OrderEditTextView2 etBuBao2;

  @NonNull
  public final OrderEditTextView2 etBuBao3;

  @NonNull
  public final OrderEditTextView2 etBuBao4;

  @NonNull
  public final OrderEditTextView2 etBuBao5;

  @NonNull
  public final OrderEditTextView2 etBuBao6;

  @NonNull
  public final OrderEditTextView2 etBuBao7;

  @NonNull
  public final OrderEditTextView2 etBuBao8;

  /**
   * etMoRen1 through etMoRen8 are a second set of eight OrderEditTextView2 fields. They follow the
   * same one-to-one name-to-ID rule as the etBuBao fields and are looked up directly after them in
   * bind.
   */
  @NonNull
  public final OrderEditTextView2 etMoRen1;

  @NonNull
  public final OrderEditTextView2 etMoRen2;

  @NonNull
  public final OrderEditTextView2 etMoRen3;

  @NonNull
  public final OrderEditTextView2 etMoRen4;

  @NonNull
  public final OrderEditTextView2 etMoRen5;

  @NonNull
  public final OrderEditTextView2 etMoRen6;

  @NonNull
  public final OrderEditTextView2 etMoRen7;

  @NonNull
  public final OrderEditTextView2 etMoRen8;

  /**
   * A single ImageView with no siblings numbered 1 to 7. A loop over the numbered sets should not
   * expect an ivBuBao1text or similar field.
   */
  @NonNull
  public final ImageView ivBuBao8text;

  /**
   * ivBuBaoSave1 through ivBuBaoSave8 are declared as TextView even though their prefix matches
   * the ImageView fields. TextView methods such as setText compile on them, and ImageView-only
   * methods such as setImageResource do not. bind requires the views with these IDs to be TextView
   * or a subclass.
   */
  @NonNull
  public final TextView ivBuBaoSave1;

  @NonNull
  public final TextView ivBuBaoSave2;

  @NonNull
  public final TextView ivBuBaoSave3;

  @NonNull
  public final TextView ivBuBaoSave4;

  @NonNull
  public final TextView ivBuBaoSave5;

  @NonNull
  public final TextView ivBuBaoSave6;

  @NonNull
  public final TextView ivBuBaoSave7;

  @NonNull
  public final TextView ivBuBaoSave8;

  /**
   * An ImageView looked up on its own, between the ivBuBaoSave set and the question icon. Its ID,
   * ivChannelBuBaoBg, is spelled exactly as the field.
   */
  @NonNull
  public final ImageView ivChannelBuBaoBg;

  /**
   * Bound to R.id.iv_drive_getChannel_question_1. The field name is the camel-case form of a
   * snake_case ID, so a search of the layout XML must use the underscored spelling to find this
   * view.
   */
  @NonNull
  public final ImageView ivDriveGetChannelQuestion1;

  /**
   * ivHKShow1 through ivHKShow4 are four ImageViews. They share the numbers 1 to 4 with ivHKState,
   * llHunKong, llHunKongContent and the Fan and Zheng seek bar sets, but nothing in this binding
   * links them beyond their names.
   */
  @NonNull
  public final ImageView ivHKShow1;

  @NonNull
  public final ImageView ivHKShow2;

  @NonNull
  public final ImageView ivHKShow3;

  @NonNull
  public final ImageView ivHKShow4;

  /**
   * ivHKState1 through ivHKState4 are a second group of four ImageViews, looked up right after the
   * ivHKShow group.
   */
  @NonNull
  public final ImageView ivHKState1;

  @NonNull
  public final ImageView ivHKState2;

  @NonNull
  public final ImageView ivHKState3;

  @NonNull
  public final ImageView ivHKState4;

  /**
   * ivMixedSave1 through ivMixedSave4 are typed as TextView despite the iv prefix, like the
   * ivBuBaoSave fields. Code that treats them as images will not compile.
   */
  @NonNull
  public final TextView ivMixedSave1;

  @NonNull
  public final TextView ivMixedSave2;

  @NonNull
  public final TextView ivMixedSave3;

  @NonNull
  public final TextView ivMixedSave4;

  /**
   * ivMxTip1 through ivMxTip8 are eight ImageViews. They share the numbers 1 to 8 with the
   * TextView fields tvMxTip1 to tvMxTip8 declared near the end of the class.
   */
  @NonNull
  public final ImageView ivMxTip1;

  @NonNull
  public final ImageView ivMxTip2;

  @NonNull
  public final ImageView ivMxTip3;

  @NonNull
  public final ImageView ivMxTip4;

  @NonNull
  public final ImageView ivMxTip5;

  @NonNull
  public final ImageView ivMxTip6;

  @NonNull
  public final ImageView ivMxTip7;

  @NonNull
  public final ImageView ivMxTip8;

  /**
   * The single LinearLayout bound to R.id.llBuBao. It is distinct from rlDriveGetChannelBuBao,
   * which is a RelativeLayout with its own ID.
   */
  @NonNull
  public final LinearLayout llBuBao;

  /**
   * llHunKong1 through llHunKong4 and llHunKongContent1 through llHunKongContent4 are two separate
   * sets of four LinearLayouts, each bound to the ID of the same name.
   */
  @NonNull
  public final LinearLayout llHunKong1;

  @NonNull
  public final LinearLayout llHunKong2;

  @NonNull
  public final LinearLayout llHunKong3;

  @NonNull
  public final LinearLayout llHunKong4;

  @NonNull
  public final LinearLayout llHunKongContent1;

  @NonNull
  public final LinearLayout llHunKongContent2;

  @NonNull
  public final LinearLayout llHunKongContent3;

  @NonNull
  public final LinearLayout llHunKongContent4;

  /**
   * llzheng1 through llzheng8 are eight LinearLayouts written with a lowercase z. Their IDs use
   * the same lowercase spelling, so a search for Zheng alone will not find them.
   */
  @NonNull
  public final LinearLayout llzheng1;

  @NonNull
  public final LinearLayout llzheng2;

  @NonNull
  public final LinearLayout llzheng3;

  @NonNull
  public final LinearLayout llzheng4;

  @NonNull
  public final LinearLayout llzheng5;

  @NonNull
  public final LinearLayout llzheng6;

  @NonNull
  public final LinearLayout llzheng7;

  @NonNull
  public final LinearLayout llzheng8;

  /**
   * rlDriveGetChannelBuBao through rlDriveGetChannelMonitor are four RelativeLayouts. Two are
   * bound to camel-case IDs (rlDriveGetChannelBuBao, rlDriveGetChannelMixed). The other two are
   * bound to snake_case IDs (rl_drive_getChannel_control_off, rl_drive_getChannel_monitor).
   */
  @NonNull
  public final RelativeLayout rlDriveGetChannelBuBao;

  @NonNull
  public final RelativeLayout rlDriveGetChannelControlOff;

  @NonNull
  public final RelativeLayout rlDriveGetChannelMixed;

  @NonNull
  public final RelativeLayout rlDriveGetChannelMonitor;

  /**
   * Typed as MySelfSupplementaryValueControlView rather than RelativeLayout despite the rl prefix.
   * Only methods of that custom view, and what it inherits, are available through this field.
   */
  @NonNull
  public final MySelfSupplementaryValueControlView rlDriveSupplementaryValue;

  /**
   * Eight IndicatorSeekBar fields, Fan 1 to 4 followed by Zheng 1 to 4. Each is bound to a
   * snake_case ID such as seekbar_HongKong_Fan_1_Bili, and the field drops the underscores and
   * lowercases the first letter.
   */
  @NonNull
  public final IndicatorSeekBar seekbarHongKongFan1Bili;

  @NonNull
  public final IndicatorSeekBar seekbarHongKongFan2Bili;

  @NonNull
  public final IndicatorSeekBar seekbarHongKongFan3Bili;

  @NonNull
  public final IndicatorSeekBar seekbarHongKongFan4Bili;

  @NonNull
  public final IndicatorSeekBar seekbarHongKongZheng1Bili;

  @NonNull
  public final IndicatorSeekBar seekbarHongKongZheng2Bili;

  @NonNull
  public final IndicatorSeekBar seekbarHongKongZheng3Bili;

  @NonNull
  public final IndicatorSeekBar seekbarHongKongZheng4Bili;

  /**
   * siSelfdefindControlMixedButton1 through siSelfdefindControlMixedButton4 are four
   * SelectorImageViews. A fifth, siSelfdefindControlmonitorButton, uses a lowercase m in both the
   * field and its ID.
   */
  @NonNull
  public final SelectorImageView siSelfdefindControlMixedButton1;

  @NonNull
  public final SelectorImageView siSelfdefindControlMixedButton2;

  @NonNull
  public final SelectorImageView siSelfdefindControlMixedButton3;

  @NonNull
  public final SelectorImageView siSelfdefindControlMixedButton4;

  @NonNull
  public final SelectorImageView siSelfdefindControlmonitorButton;

  /**
   * tvDriveGetChannelText1 and tvDriveGetChannelText2 are TextViews bound to
   * tv_drive_getChannel_text_1 and tv_drive_getChannel_text_2.
   */
  @NonNull
  public final TextView tvDriveGetChannelText1;

  @NonNull
  public final TextView tvDriveGetChannelText2;

  /**
   * A TextView bound to tv_drive_getChannel_tip_control_state. It is the last of the
   * tv_drive_getChannel IDs in lookup order.
   */
  @NonNull
  public final TextView tvDriveGetChannelTipControlState;

  /**
   * Declared as RelativeLayout despite the tv prefix, so TextView methods are not available on it.
   * The next field, tvDriveSettingHighSetLine, is a real TextView.
   */
  @NonNull
  public final RelativeLayout tvDriveSettingHighSet;

  @NonNull
  public final TextView tvDriveSettingHighSetLine;

  /**
   * tvHongKongFan1BiliNum through tvHongKongZheng4BiliNum are eight TextViews. Their names mirror
   * the eight seek bar fields number for number, and their IDs add a _num suffix, as in
   * tv_HongKong_Fan_1_Bili_num.
   */
  @NonNull
  public final TextView tvHongKongFan1BiliNum;

  @NonNull
  public final TextView tvHongKongFan2BiliNum;

  @NonNull
  public final TextView tvHongKongFan3BiliNum;

  @NonNull
  public final TextView tvHongKongFan4BiliNum;

  @NonNull
  public final TextView tvHongKongZheng1BiliNum;

  @NonNull
  public final TextView tvHongKongZheng2BiliNum;

  @NonNull
  public final TextView tvHongKongZheng3BiliNum;

  @NonNull
  public final TextView tvHongKongZheng4BiliNum;

  /**
   * tvHunKongCong1 through tvHunKongCong4 and tvHunKongZhu1 through tvHunKongZhu4 are two sets of
   * four TextViews, each bound to the camel-case ID of the same name.
   */
  @NonNull
  public final TextView tvHunKongCong1;

  @NonNull
  public final TextView tvHunKongCong2;

  @NonNull
  public final TextView tvHunKongCong3;

  @NonNull
  public final TextView tvHunKongCong4;

  @NonNull
  public final TextView tvHunKongZhu1;

  @NonNull
  public final TextView tvHunKongZhu2;

  @NonNull
  public final TextView tvHunKongZhu3;

  @NonNull
  public final TextView tvHunKongZhu4;

  /**
   * tvMxTip1 through tvMxTip8 are eight TextViews and the last fields bind looks up. Their numbers
   * match the ImageView set ivMxTip1 to ivMxTip8.
   */
  @NonNull
  public final TextView tvMxTip1;

  @NonNull
  public final TextView tvMxTip2;

  @NonNull
  public final TextView tvMxTip3;

  @NonNull
  public final TextView tvMxTip4;

  @NonNull
  public final TextView tvMxTip5;

  @NonNull
  public final TextView tvMxTip6;

  @NonNull
  public final TextView tvMxTip7;

  @NonNull
  public final TextView tvMxTip8;

  private DriveLayoutSetGetChannelBinding(@NonNull LinearLayout rootView,
      @NonNull MySelfDefindMixedControlView MDGetDrivemixed, @NonNull OrderEditTextView2 etBuBao1,
      @NonNull OrderEditTextView2 etBuBao2, @NonNull OrderEditTextView2 etBuBao3,
      @NonNull OrderEditTextView2 etBuBao4, @NonNull OrderEditTextView2 etBuBao5,
      @NonNull OrderEditTextView2 etBuBao6, @NonNull OrderEditTextView2 etBuBao7,
      @NonNull OrderEditTextView2 etBuBao8, @NonNull OrderEditTextView2 etMoRen1,
      @NonNull OrderEditTextView2 etMoRen2, @NonNull OrderEditTextView2 etMoRen3,
      @NonNull OrderEditTextView2 etMoRen4, @NonNull OrderEditTextView2 etMoRen5,
      @NonNull OrderEditTextView2 etMoRen6, @NonNull OrderEditTextView2 etMoRen7,
      @NonNull OrderEditTextView2 etMoRen8, @NonNull ImageView ivBuBao8text,
      @NonNull TextView ivBuBaoSave1, @NonNull TextView ivBuBaoSave2,
      @NonNull TextView ivBuBaoSave3, @NonNull TextView ivBuBaoSave4,
      @NonNull TextView ivBuBaoSave5, @NonNull TextView ivBuBaoSave6,
      @NonNull TextView ivBuBaoSave7, @NonNull TextView ivBuBaoSave8,
      @NonNull ImageView ivChannelBuBaoBg, @NonNull ImageView ivDriveGetChannelQuestion1,
      @NonNull ImageView ivHKShow1, @NonNull ImageView ivHKShow2, @NonNull ImageView ivHKShow3,
      @NonNull ImageView ivHKShow4, @NonNull ImageView ivHKState1, @NonNull ImageView ivHKState2,
      @NonNull ImageView ivHKState3, @NonNull ImageView ivHKState4, @NonNull TextView ivMixedSave1,
      @NonNull TextView ivMixedSave2, @NonNull TextView ivMixedSave3,
      @NonNull TextView ivMixedSave4, @NonNull ImageView ivMxTip1, @NonNull ImageView ivMxTip2,
      @NonNull ImageView ivMxTip3, @NonNull ImageView ivMxTip4, @NonNull ImageView ivMxTip5,
      @NonNull ImageView ivMxTip6, @NonNull ImageView ivMxTip7, @NonNull ImageView ivMxTip8,
      @NonNull LinearLayout llBuBao, @NonNull LinearLayout llHunKong1,
      @NonNull LinearLayout llHunKong2, @NonNull LinearLayout llHunKong3,
      @NonNull LinearLayout llHunKong4, @NonNull LinearLayout llHunKongContent1,
      @NonNull LinearLayout llHunKongContent2, @NonNull LinearLayout llHunKongContent3,
      @NonNull LinearLayout llHunKongContent4, @NonNull LinearLayout llzheng1,
      @NonNull LinearLayout llzheng2, @NonNull LinearLayout llzheng3, @NonNull LinearLayout llzheng4,
      @NonNull LinearLayout llzheng5, @NonNull LinearLayout llzheng6, @NonNull LinearLayout llzheng7,
      @NonNull LinearLayout llzheng8, @NonNull RelativeLayout rlDriveGetChannelBuBao,
      @NonNull RelativeLayout rlDriveGetChannelControlOff,
      @NonNull RelativeLayout rlDriveGetChannelMixed,
      @NonNull RelativeLayout rlDriveGetChannelMonitor,
      @NonNull MySelfSupplementaryValueControlView rlDriveSupplementaryValue,
      @NonNull IndicatorSeekBar seekbarHongKongFan1Bili,
      @NonNull IndicatorSeekBar seekbarHongKongFan2Bili,
      @NonNull IndicatorSeekBar seekbarHongKongFan3Bili,
      @NonNull IndicatorSeekBar seekbarHongKongFan4Bili,
      @NonNull IndicatorSeekBar seekbarHongKongZheng1Bili,
      @NonNull IndicatorSeekBar seekbarHongKongZheng2Bili,
      @NonNull IndicatorSeekBar seekbarHongKongZheng3Bili,
      @NonNull IndicatorSeekBar seekbarHongKongZheng4Bili,
      @NonNull SelectorImageView siSelfdefindControlMixedButton1,
      @NonNull SelectorImageView siSelfdefindControlMixedButton2,
      @NonNull SelectorImageView siSelfdefindControlMixedButton3,
      @NonNull SelectorImageView siSelfdefindControlMixedButton4,
      @NonNull SelectorImageView siSelfdefindControlmonitorButton,
      @NonNull TextView tvDriveGetChannelText1, @NonNull TextView tvDriveGetChannelText2,
      @NonNull TextView tvDriveGetChannelTipControlState,
      @NonNull RelativeLayout tvDriveSettingHighSet, @NonNull TextView tvDriveSettingHighSetLine,
      @NonNull TextView tvHongKongFan1BiliNum, @NonNull TextView tvHongKongFan2BiliNum,
      @NonNull TextView tvHongKongFan3BiliNum, @NonNull TextView tvHongKongFan4BiliNum,
      @NonNull TextView tvHongKongZheng1BiliNum, @NonNull TextView tvHongKongZheng2BiliNum,
      @NonNull TextView tvHongKongZheng3BiliNum, @NonNull TextView tvHongKongZheng4BiliNum,
      @NonNull TextView tvHunKongCong1, @NonNull TextView tvHunKongCong2,
      @NonNull TextView tvHunKongCong3, @NonNull TextView tvHunKongCong4,
      @NonNull TextView tvHunKongZhu1, @NonNull TextView tvHunKongZhu2,
      @NonNull TextView tvHunKongZhu3, @NonNull TextView tvHunKongZhu4, @NonNull TextView tvMxTip1,
      @NonNull TextView tvMxTip2, @NonNull TextView tvMxTip3, @NonNull TextView tvMxTip4,
      @NonNull TextView tvMxTip5, @NonNull TextView tvMxTip6, @NonNull TextView tvMxTip7,
      @NonNull TextView tvMxTip8) {
    // Plain field assignment. No listener is attached and no view is read or changed, so creating
    // the binding has no visible effect on the UI.
    this.rootView = rootView;
    this.MDGetDrivemixed = MDGetDrivemixed;
    this.etBuBao1 = etBuBao1;
    this.etBuBao2 = etBuBao2;
    this.etBuBao3 = etBuBao3;
    this.etBuBao4 = etBuBao4;
    this.etBuBao5 = etBuBao5;
    this.etBuBao6 = etBuBao6;
    this.etBuBao7 = etBuBao7;
    this.etBuBao8 = etBuBao8;
    this.etMoRen1 = etMoRen1;
    this.etMoRen2 = etMoRen2;
    this.etMoRen3 = etMoRen3;
    this.etMoRen4 = etMoRen4;
    this.etMoRen5 = etMoRen5;
    this.etMoRen6 = etMoRen6;
    this.etMoRen7 = etMoRen7;
    this.etMoRen8 = etMoRen8;
    this.ivBuBao8text = ivBuBao8text;
    this.ivBuBaoSave1 = ivBuBaoSave1;
    this.ivBuBaoSave2 = ivBuBaoSave2;
    this.ivBuBaoSave3 = ivBuBaoSave3;
    this.ivBuBaoSave4 = ivBuBaoSave4;
    this.ivBuBaoSave5 = ivBuBaoSave5;
    this.ivBuBaoSave6 = ivBuBaoSave6;
    this.ivBuBaoSave7 = ivBuBaoSave7;
    this.ivBuBaoSave8 = ivBuBaoSave8;
    this.ivChannelBuBaoBg = ivChannelBuBaoBg;
    this.ivDriveGetChannelQuestion1 = ivDriveGetChannelQuestion1;
    this.ivHKShow1 = ivHKShow1;
    this.ivHKShow2 = ivHKShow2;
    this.ivHKShow3 = ivHKShow3;
    this.ivHKShow4 = ivHKShow4;
    this.ivHKState1 = ivHKState1;
    this.ivHKState2 = ivHKState2;
    this.ivHKState3 = ivHKState3;
    this.ivHKState4 = ivHKState4;
    this.ivMixedSave1 = ivMixedSave1;
    this.ivMixedSave2 = ivMixedSave2;
    this.ivMixedSave3 = ivMixedSave3;
    this.ivMixedSave4 = ivMixedSave4;
    this.ivMxTip1 = ivMxTip1;
    this.ivMxTip2 = ivMxTip2;
    this.ivMxTip3 = ivMxTip3;
    this.ivMxTip4 = ivMxTip4;
    this.ivMxTip5 = ivMxTip5;
    this.ivMxTip6 = ivMxTip6;
    this.ivMxTip7 = ivMxTip7;
    this.ivMxTip8 = ivMxTip8;
    this.llBuBao = llBuBao;
    this.llHunKong1 = llHunKong1;
    this.llHunKong2 = llHunKong2;
    this.llHunKong3 = llHunKong3;
    this.llHunKong4 = llHunKong4;
    this.llHunKongContent1 = llHunKongContent1;
    this.llHunKongContent2 = llHunKongContent2;
    this.llHunKongContent3 = llHunKongContent3;
    this.llHunKongContent4 = llHunKongContent4;
    this.llzheng1 = llzheng1;
    this.llzheng2 = llzheng2;
    this.llzheng3 = llzheng3;
    this.llzheng4 = llzheng4;
    this.llzheng5 = llzheng5;
    this.llzheng6 = llzheng6;
    this.llzheng7 = llzheng7;
    this.llzheng8 = llzheng8;
    this.rlDriveGetChannelBuBao = rlDriveGetChannelBuBao;
    this.rlDriveGetChannelControlOff = rlDriveGetChannelControlOff;
    this.rlDriveGetChannelMixed = rlDriveGetChannelMixed;
    this.rlDriveGetChannelMonitor = rlDriveGetChannelMonitor;
    this.rlDriveSupplementaryValue = rlDriveSupplementaryValue;
    this.seekbarHongKongFan1Bili = seekbarHongKongFan1Bili;
    this.seekbarHongKongFan2Bili = seekbarHongKongFan2Bili;
    this.seekbarHongKongFan3Bili = seekbarHongKongFan3Bili;
    this.seekbarHongKongFan4Bili = seekbarHongKongFan4Bili;
    this.seekbarHongKongZheng1Bili = seekbarHongKongZheng1Bili;
    this.seekbarHongKongZheng2Bili = seekbarHongKongZheng2Bili;
    this.seekbarHongKongZheng3Bili = seekbarHongKongZheng3Bili;
    this.seekbarHongKongZheng4Bili = seekbarHongKongZheng4Bili;
    this.siSelfdefindControlMixedButton1 = siSelfdefindControlMixedButton1;
    this.siSelfdefindControlMixedButton2 = siSelfdefindControlMixedButton2;
    this.siSelfdefindControlMixedButton3 = siSelfdefindControlMixedButton3;
    this.siSelfdefindControlMixedButton4 = siSelfdefindControlMixedButton4;
    this.siSelfdefindControlmonitorButton = siSelfdefindControlmonitorButton;
    this.tvDriveGetChannelText1 = tvDriveGetChannelText1;
    this.tvDriveGetChannelText2 = tvDriveGetChannelText2;
    this.tvDriveGetChannelTipControlState = tvDriveGetChannelTipControlState;
    this.tvDriveSettingHighSet = tvDriveSettingHighSet;
    this.tvDriveSettingHighSetLine = tvDriveSettingHighSetLine;
    this.tvHongKongFan1BiliNum = tvHongKongFan1BiliNum;
    this.tvHongKongFan2BiliNum = tvHongKongFan2BiliNum;
    this.tvHongKongFan3BiliNum = tvHongKongFan3BiliNum;
    this.tvHongKongFan4BiliNum = tvHongKongFan4BiliNum;
    this.tvHongKongZheng1BiliNum = tvHongKongZheng1BiliNum;
    this.tvHongKongZheng2BiliNum = tvHongKongZheng2BiliNum;
    this.tvHongKongZheng3BiliNum = tvHongKongZheng3BiliNum;
    this.tvHongKongZheng4BiliNum = tvHongKongZheng4BiliNum;
    this.tvHunKongCong1 = tvHunKongCong1;
    this.tvHunKongCong2 = tvHunKongCong2;
    this.tvHunKongCong3 = tvHunKongCong3;
    this.tvHunKongCong4 = tvHunKongCong4;
    this.tvHunKongZhu1 = tvHunKongZhu1;
    this.tvHunKongZhu2 = tvHunKongZhu2;
    this.tvHunKongZhu3 = tvHunKongZhu3;
    this.tvHunKongZhu4 = tvHunKongZhu4;
    this.tvMxTip1 = tvMxTip1;
    this.tvMxTip2 = tvMxTip2;
    this.tvMxTip3 = tvMxTip3;
    this.tvMxTip4 = tvMxTip4;
    this.tvMxTip5 = tvMxTip5;
    this.tvMxTip6 = tvMxTip6;
    this.tvMxTip7 = tvMxTip7;
    this.tvMxTip8 = tvMxTip8;
  }

  /**
   * Returns the root given to bind. For the inflate paths this is the freshly inflated
   * LinearLayout, and with attachToParent set it is the view that was added to the parent, not the
   * parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * add it to a view group, or use it as a whole content view, before it is laid out.
   */
  @NonNull
  public static DriveLayoutSetGetChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params for the root unless attachToParent is
   * true. A true flag requires a non-null parent because parent.addView is then called directly.
   */
  @NonNull
  public static DriveLayoutSetGetChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. LayoutInflater returns the
    // parent rather than the inflated view when it attaches, and bind needs the layout's own root
    // so its cast to LinearLayout and its lookups see the correct view.
    View root = inflater.inflate(R.layout.drive_layout_set_get_channel, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while keeping a reference to the inflated root for binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent at this point when attachToParent is true. If bind then
    // throws, the view stays attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required IDs, including a root inflated
   * elsewhere, for example by a fragment or a dialog. The root itself must be a LinearLayout or
   * the final cast fails. Calling bind twice on the same root yields two bindings that point at
   * the same views.
   */
  @NonNull
  public static DriveLayoutSetGetChannelBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the block and its ID is reported.
    int id;
    // Reaching the end of this labelled block returns the new binding. A break jumps to the lines
    // after the block, where id still holds the value assigned just before the failed lookup.
    missingId: {
      // Lookups run in this fixed order, so if several IDs are absent only the earliest is
      // reported. Reordering the blocks changes which ID appears in the exception message.
      id = R.id.MDGetDrivemixed;
      // findViewById searches rootView and its descendants and returns the first match. Assigning
      // the result to a typed local casts it, so a view with the right ID but an unrelated class
      // throws ClassCastException here rather than being reported as missing.
      MySelfDefindMixedControlView MDGetDrivemixed = rootView.findViewById(id);
      // Null means no view in the subtree carries this ID. This can happen when the layout used
      // for rootView lacks the view, for instance in a layout variant for another configuration.
      if (MDGetDrivemixed == null) {
        break missingId;
      }

      id = R.id.etBuBao1;
      OrderEditTextView2 etBuBao1 = rootView.findViewById(id);
      if (etBuBao1 == null) {
        break missingId;
      }

      id = R.id.etBuBao2;
      OrderEditTextView2 etBuBao2 = rootView.findViewById(id);
      if (etBuBao2 == null) {
        break missingId;
      }

      id = R.id.etBuBao3;
      OrderEditTextView2 etBuBao3 = rootView.findViewById(id);
      if (etBuBao3 == null) {
        break missingId;
      }

      id = R.id.etBuBao4;
      OrderEditTextView2 etBuBao4 = rootView.findViewById(id);
      if (etBuBao4 == null) {
        break missingId;
      }

      id = R.id.etBuBao5;
      OrderEditTextView2 etBuBao5 = rootView.findViewById(id);
      if (etBuBao5 == null) {
        break missingId;
      }

      id = R.id.etBuBao6;
      OrderEditTextView2 etBuBao6 = rootView.findViewById(id);
      if (etBuBao6 == null) {
        break missingId;
      }

      id = R.id.etBuBao7;
      OrderEditTextView2 etBuBao7 = rootView.findViewById(id);
      if (etBuBao7 == null) {
        break missingId;
      }

      id = R.id.etBuBao8;
      OrderEditTextView2 etBuBao8 = rootView.findViewById(id);
      if (etBuBao8 == null) {
        break missingId;
      }

      // The etMoRen lookups follow the etBuBao lookups. Example: if etBuBao5 exists but etMoRen1
      // does not, id holds R.id.etMoRen1 when the break runs, and later lookups such as
      // ivBuBao8text are never attempted.
      id = R.id.etMoRen1;
      OrderEditTextView2 etMoRen1 = rootView.findViewById(id);
      if (etMoRen1 == null) {
        break missingId;
      }

      id = R.id.etMoRen2;
      OrderEditTextView2 etMoRen2 = rootView.findViewById(id);
      if (etMoRen2 == null) {
        break missingId;
      }

      id = R.id.etMoRen3;
      OrderEditTextView2 etMoRen3 = rootView.findViewById(id);
      if (etMoRen3 == null) {
        break missingId;
      }

      id = R.id.etMoRen4;
      OrderEditTextView2 etMoRen4 = rootView.findViewById(id);
      if (etMoRen4 == null) {
        break missingId;
      }

      id = R.id.etMoRen5;
      OrderEditTextView2 etMoRen5 = rootView.findViewById(id);
      if (etMoRen5 == null) {
        break missingId;
      }

      id = R.id.etMoRen6;
      OrderEditTextView2 etMoRen6 = rootView.findViewById(id);
      if (etMoRen6 == null) {
        break missingId;
      }

      id = R.id.etMoRen7;
      OrderEditTextView2 etMoRen7 = rootView.findViewById(id);
      if (etMoRen7 == null) {
        break missingId;
      }

      id = R.id.etMoRen8;
      OrderEditTextView2 etMoRen8 = rootView.findViewById(id);
      if (etMoRen8 == null) {
        break missingId;
      }

      id = R.id.ivBuBao8text;
      ImageView ivBuBao8text = rootView.findViewById(id);
      if (ivBuBao8text == null) {
        break missingId;
      }

      // Assigning to a TextView local is what requires the view with ID ivBuBaoSave1 to be a
      // TextView or subclass. An ImageView with that ID would throw ClassCastException on this
      // line.
      id = R.id.ivBuBaoSave1;
      TextView ivBuBaoSave1 = rootView.findViewById(id);
      if (ivBuBaoSave1 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave2;
      TextView ivBuBaoSave2 = rootView.findViewById(id);
      if (ivBuBaoSave2 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave3;
      TextView ivBuBaoSave3 = rootView.findViewById(id);
      if (ivBuBaoSave3 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave4;
      TextView ivBuBaoSave4 = rootView.findViewById(id);
      if (ivBuBaoSave4 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave5;
      TextView ivBuBaoSave5 = rootView.findViewById(id);
      if (ivBuBaoSave5 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave6;
      TextView ivBuBaoSave6 = rootView.findViewById(id);
      if (ivBuBaoSave6 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave7;
      TextView ivBuBaoSave7 = rootView.findViewById(id);
      if (ivBuBaoSave7 == null) {
        break missingId;
      }

      id = R.id.ivBuBaoSave8;
      TextView ivBuBaoSave8 = rootView.findViewById(id);
      if (ivBuBaoSave8 == null) {
        break missingId;
      }

      id = R.id.ivChannelBuBaoBg;
      ImageView ivChannelBuBaoBg = rootView.findViewById(id);
      if (ivChannelBuBaoBg == null) {
        break missingId;
      }

      // The resource constant uses the snake_case name iv_drive_getChannel_question_1. Renaming
      // the ID in XML changes this constant, and the code stops compiling until this line is
      // updated.
      id = R.id.iv_drive_getChannel_question_1;
      ImageView ivDriveGetChannelQuestion1 = rootView.findViewById(id);
      if (ivDriveGetChannelQuestion1 == null) {
        break missingId;
      }

      id = R.id.ivHKShow1;
      ImageView ivHKShow1 = rootView.findViewById(id);
      if (ivHKShow1 == null) {
        break missingId;
      }

      id = R.id.ivHKShow2;
      ImageView ivHKShow2 = rootView.findViewById(id);
      if (ivHKShow2 == null) {
        break missingId;
      }

      id = R.id.ivHKShow3;
      ImageView ivHKShow3 = rootView.findViewById(id);
      if (ivHKShow3 == null) {
        break missingId;
      }

      id = R.id.ivHKShow4;
      ImageView ivHKShow4 = rootView.findViewById(id);
      if (ivHKShow4 == null) {
        break missingId;
      }

      id = R.id.ivHKState1;
      ImageView ivHKState1 = rootView.findViewById(id);
      if (ivHKState1 == null) {
        break missingId;
      }

      id = R.id.ivHKState2;
      ImageView ivHKState2 = rootView.findViewById(id);
      if (ivHKState2 == null) {
        break missingId;
      }

      id = R.id.ivHKState3;
      ImageView ivHKState3 = rootView.findViewById(id);
      if (ivHKState3 == null) {
        break missingId;
      }

      id = R.id.ivHKState4;
      ImageView ivHKState4 = rootView.findViewById(id);
      if (ivHKState4 == null) {
        break missingId;
      }

      id = R.id.ivMixedSave1;
      TextView ivMixedSave1 = rootView.findViewById(id);
      if (ivMixedSave1 == null) {
        break missingId;
      }

      id = R.id.ivMixedSave2;
      TextView ivMixedSave2 = rootView.findViewById(id);
      if (ivMixedSave2 == null) {
        break missingId;
      }

      id = R.id.ivMixedSave3;
      TextView ivMixedSave3 = rootView.findViewById(id);
      if (ivMixedSave3 == null) {
        break missingId;
      }

      id = R.id.ivMixedSave4;
      TextView ivMixedSave4 = rootView.findViewById(id);
      if (ivMixedSave4 == null) {
        break missingId;
      }

      id = R.id.ivMxTip1;
      ImageView ivMxTip1 = rootView.findViewById(id);
      if (ivMxTip1 == null) {
        break missingId;
      }

      id = R.id.ivMxTip2;
      ImageView ivMxTip2 = rootView.findViewById(id);
      if (ivMxTip2 == null) {
        break missingId;
      }

      id = R.id.ivMxTip3;
      ImageView ivMxTip3 = rootView.findViewById(id);
      if (ivMxTip3 == null) {
        break missingId;
      }

      id = R.id.ivMxTip4;
      ImageView ivMxTip4 = rootView.findViewById(id);
      if (ivMxTip4 == null) {
        break missingId;
      }

      id = R.id.ivMxTip5;
      ImageView ivMxTip5 = rootView.findViewById(id);
      if (ivMxTip5 == null) {
        break missingId;
      }

      id = R.id.ivMxTip6;
      ImageView ivMxTip6 = rootView.findViewById(id);
      if (ivMxTip6 == null) {
        break missingId;
      }

      id = R.id.ivMxTip7;
      ImageView ivMxTip7 = rootView.findViewById(id);
      if (ivMxTip7 == null) {
        break missingId;
      }

      id = R.id.ivMxTip8;
      ImageView ivMxTip8 = rootView.findViewById(id);
      if (ivMxTip8 == null) {
        break missingId;
      }

      // From here the LinearLayout containers are looked up: llBuBao, then the llHunKong and
      // llHunKongContent sets, then the llzheng set.
      id = R.id.llBuBao;
      LinearLayout llBuBao = rootView.findViewById(id);
      if (llBuBao == null) {
        break missingId;
      }

      id = R.id.llHunKong1;
      LinearLayout llHunKong1 = rootView.findViewById(id);
      if (llHunKong1 == null) {
        break missingId;
      }

      id = R.id.llHunKong2;
      LinearLayout llHunKong2 = rootView.findViewById(id);
      if (llHunKong2 == null) {
        break missingId;
      }

      id = R.id.llHunKong3;
      LinearLayout llHunKong3 = rootView.findViewById(id);
      if (llHunKong3 == null) {
        break missingId;
      }

      id = R.id.llHunKong4;
      LinearLayout llHunKong4 = rootView.findViewById(id);
      if (llHunKong4 == null) {
        break missingId;
      }

      id = R.id.llHunKongContent1;
      LinearLayout llHunKongContent1 = rootView.findViewById(id);
      if (llHunKongContent1 == null) {
        break missingId;
      }

      id = R.id.llHunKongContent2;
      LinearLayout llHunKongContent2 = rootView.findViewById(id);
      if (llHunKongContent2 == null) {
        break missingId;
      }

      id = R.id.llHunKongContent3;
      LinearLayout llHunKongContent3 = rootView.findViewById(id);
      if (llHunKongContent3 == null) {
        break missingId;
      }

      id = R.id.llHunKongContent4;
      LinearLayout llHunKongContent4 = rootView.findViewById(id);
      if (llHunKongContent4 == null) {
        break missingId;
      }

      id = R.id.llzheng1;
      LinearLayout llzheng1 = rootView.findViewById(id);
      if (llzheng1 == null) {
        break missingId;
      }

      id = R.id.llzheng2;
      LinearLayout llzheng2 = rootView.findViewById(id);
      if (llzheng2 == null) {
        break missingId;
      }

      id = R.id.llzheng3;
      LinearLayout llzheng3 = rootView.findViewById(id);
      if (llzheng3 == null) {
        break missingId;
      }

      id = R.id.llzheng4;
      LinearLayout llzheng4 = rootView.findViewById(id);
      if (llzheng4 == null) {
        break missingId;
      }

      id = R.id.llzheng5;
      LinearLayout llzheng5 = rootView.findViewById(id);
      if (llzheng5 == null) {
        break missingId;
      }

      id = R.id.llzheng6;
      LinearLayout llzheng6 = rootView.findViewById(id);
      if (llzheng6 == null) {
        break missingId;
      }

      id = R.id.llzheng7;
      LinearLayout llzheng7 = rootView.findViewById(id);
      if (llzheng7 == null) {
        break missingId;
      }

      id = R.id.llzheng8;
      LinearLayout llzheng8 = rootView.findViewById(id);
      if (llzheng8 == null) {
        break missingId;
      }

      id = R.id.rlDriveGetChannelBuBao;
      RelativeLayout rlDriveGetChannelBuBao = rootView.findViewById(id);
      if (rlDriveGetChannelBuBao == null) {
        break missingId;
      }

      // One of the two snake_case RelativeLayout IDs. Its neighbours rlDriveGetChannelBuBao and
      // rlDriveGetChannelMixed use camel-case IDs.
      id = R.id.rl_drive_getChannel_control_off;
      RelativeLayout rlDriveGetChannelControlOff = rootView.findViewById(id);
      if (rlDriveGetChannelControlOff == null) {
        break missingId;
      }

      id = R.id.rlDriveGetChannelMixed;
      RelativeLayout rlDriveGetChannelMixed = rootView.findViewById(id);
      if (rlDriveGetChannelMixed == null) {
        break missingId;
      }

      id = R.id.rl_drive_getChannel_monitor;
      RelativeLayout rlDriveGetChannelMonitor = rootView.findViewById(id);
      if (rlDriveGetChannelMonitor == null) {
        break missingId;
      }

      // The local is typed MySelfSupplementaryValueControlView, so the view with this ID must be
      // that custom class or a subclass of it. A plain RelativeLayout here would throw
      // ClassCastException.
      id = R.id.rlDriveSupplementaryValue;
      MySelfSupplementaryValueControlView rlDriveSupplementaryValue = rootView.findViewById(id);
      if (rlDriveSupplementaryValue == null) {
        break missingId;
      }

      // The eight seek bar lookups run Fan 1 to 4 and then Zheng 1 to 4. The matching number
      // TextViews are looked up later in the same order.
      id = R.id.seekbar_HongKong_Fan_1_Bili;
      IndicatorSeekBar seekbarHongKongFan1Bili = rootView.findViewById(id);
      if (seekbarHongKongFan1Bili == null) {
        break missingId;
      }

      id = R.id.seekbar_HongKong_Fan_2_Bili;
      IndicatorSeekBar seekbarHongKongFan2Bili = rootView.findViewById(id);
      if (seekbarHongKongFan2Bili == null) {
        break missingId;
      }

      id = R.id.seekbar_HongKong_Fan_3_Bili;
      IndicatorSeekBar seekbarHongKongFan3Bili = rootView.findViewById(id);
      if (seekbarHongKongFan3Bili == null) {
        break missingId;
      }

      id = R.id.seekbar_HongKong_Fan_4_Bili;
      IndicatorSeekBar seekbarHongKongFan4Bili = rootView.findViewById(id);
      if (seekbarHongKongFan4Bili == null) {
        break missingId;
      }

      id = R.id.seekbar_HongKong_Zheng_1_Bili;
      IndicatorSeekBar seekbarHongKongZheng1Bili = rootView.findViewById(id);
      if (seekbarHongKongZheng1Bili == null) {
        break missingId;
      }

      id = R.id.seekbar_HongKong_Zheng_2_Bili;
      IndicatorSeekBar seekbarHongKongZheng2Bili = rootView.findViewById(id);
      if (seekbarHongKongZheng2Bili == null) {
        break missingId;
      }

      id = R.id.seekbar_HongKong_Zheng_3_Bili;
      IndicatorSeekBar seekbarHongKongZheng3Bili = rootView.findViewById(id);
      if (seekbarHongKongZheng3Bili == null) {
        break missingId;
      }

      id = R.id.seekbar_HongKong_Zheng_4_Bili;
      IndicatorSeekBar seekbarHongKongZheng4Bili = rootView.findViewById(id);
      if (seekbarHongKongZheng4Bili == null) {
        break missingId;
      }

      id = R.id.siSelfdefindControlMixedButton1;
      SelectorImageView siSelfdefindControlMixedButton1 = rootView.findViewById(id);
      if (siSelfdefindControlMixedButton1 == null) {
        break missingId;
      }

      id = R.id.siSelfdefindControlMixedButton2;
      SelectorImageView siSelfdefindControlMixedButton2 = rootView.findViewById(id);
      if (siSelfdefindControlMixedButton2 == null) {
        break missingId;
      }

      id = R.id.siSelfdefindControlMixedButton3;
      SelectorImageView siSelfdefindControlMixedButton3 = rootView.findViewById(id);
      if (siSelfdefindControlMixedButton3 == null) {
        break missingId;
      }

      id = R.id.siSelfdefindControlMixedButton4;
      SelectorImageView siSelfdefindControlMixedButton4 = rootView.findViewById(id);
      if (siSelfdefindControlMixedButton4 == null) {
        break missingId;
      }

      // This ID has a lowercase m, unlike the four numbered mixed buttons above it. Both spellings
      // must stay in step with the layout.
      id = R.id.siSelfdefindControlmonitorButton;
      SelectorImageView siSelfdefindControlmonitorButton = rootView.findViewById(id);
      if (siSelfdefindControlmonitorButton == null) {
        break missingId;
      }

      id = R.id.tv_drive_getChannel_text_1;
      TextView tvDriveGetChannelText1 = rootView.findViewById(id);
      if (tvDriveGetChannelText1 == null) {
        break missingId;
      }

      id = R.id.tv_drive_getChannel_text_2;
      TextView tvDriveGetChannelText2 = rootView.findViewById(id);
      if (tvDriveGetChannelText2 == null) {
        break missingId;
      }

      id = R.id.tv_drive_getChannel_tip_control_state;
      TextView tvDriveGetChannelTipControlState = rootView.findViewById(id);
      if (tvDriveGetChannelTipControlState == null) {
        break missingId;
      }

      // The local is a RelativeLayout, so the view behind tv_drive_setting_high_set must be a
      // RelativeLayout or subclass despite its tv prefix.
      id = R.id.tv_drive_setting_high_set;
      RelativeLayout tvDriveSettingHighSet = rootView.findViewById(id);
      if (tvDriveSettingHighSet == null) {
        break missingId;
      }

      id = R.id.tv_drive_setting_high_set_line;
      TextView tvDriveSettingHighSetLine = rootView.findViewById(id);
      if (tvDriveSettingHighSetLine == null) {
        break missingId;
      }

      // The number TextViews for the seek bars follow the same Fan 1 to 4 then Zheng 1 to 4 order
      // as the IndicatorSeekBar lookups, which keeps the two sets easy to compare.
      id = R.id.tv_HongKong_Fan_1_Bili_num;
      TextView tvHongKongFan1BiliNum = rootView.findViewById(id);
      if (tvHongKongFan1BiliNum == null) {
        break missingId;
      }

      id = R.id.tv_HongKong_Fan_2_Bili_num;
      TextView tvHongKongFan2BiliNum = rootView.findViewById(id);
      if (tvHongKongFan2BiliNum == null) {
        break missingId;
      }

      id = R.id.tv_HongKong_Fan_3_Bili_num;
      TextView tvHongKongFan3BiliNum = rootView.findViewById(id);
      if (tvHongKongFan3BiliNum == null) {
        break missingId;
      }

      id = R.id.tv_HongKong_Fan_4_Bili_num;
      TextView tvHongKongFan4BiliNum = rootView.findViewById(id);
      if (tvHongKongFan4BiliNum == null) {
        break missingId;
      }

      id = R.id.tv_HongKong_Zheng_1_Bili_num;
      TextView tvHongKongZheng1BiliNum = rootView.findViewById(id);
      if (tvHongKongZheng1BiliNum == null) {
        break missingId;
      }

      id = R.id.tv_HongKong_Zheng_2_Bili_num;
      TextView tvHongKongZheng2BiliNum = rootView.findViewById(id);
      if (tvHongKongZheng2BiliNum == null) {
        break missingId;
      }

      id = R.id.tv_HongKong_Zheng_3_Bili_num;
      TextView tvHongKongZheng3BiliNum = rootView.findViewById(id);
      if (tvHongKongZheng3BiliNum == null) {
        break missingId;
      }

      id = R.id.tv_HongKong_Zheng_4_Bili_num;
      TextView tvHongKongZheng4BiliNum = rootView.findViewById(id);
      if (tvHongKongZheng4BiliNum == null) {
        break missingId;
      }

      id = R.id.tvHunKongCong1;
      TextView tvHunKongCong1 = rootView.findViewById(id);
      if (tvHunKongCong1 == null) {
        break missingId;
      }

      id = R.id.tvHunKongCong2;
      TextView tvHunKongCong2 = rootView.findViewById(id);
      if (tvHunKongCong2 == null) {
        break missingId;
      }

      id = R.id.tvHunKongCong3;
      TextView tvHunKongCong3 = rootView.findViewById(id);
      if (tvHunKongCong3 == null) {
        break missingId;
      }

      id = R.id.tvHunKongCong4;
      TextView tvHunKongCong4 = rootView.findViewById(id);
      if (tvHunKongCong4 == null) {
        break missingId;
      }

      id = R.id.tvHunKongZhu1;
      TextView tvHunKongZhu1 = rootView.findViewById(id);
      if (tvHunKongZhu1 == null) {
        break missingId;
      }

      id = R.id.tvHunKongZhu2;
      TextView tvHunKongZhu2 = rootView.findViewById(id);
      if (tvHunKongZhu2 == null) {
        break missingId;
      }

      id = R.id.tvHunKongZhu3;
      TextView tvHunKongZhu3 = rootView.findViewById(id);
      if (tvHunKongZhu3 == null) {
        break missingId;
      }

      id = R.id.tvHunKongZhu4;
      TextView tvHunKongZhu4 = rootView.findViewById(id);
      if (tvHunKongZhu4 == null) {
        break missingId;
      }

      id = R.id.tvMxTip1;
      TextView tvMxTip1 = rootView.findViewById(id);
      if (tvMxTip1 == null) {
        break missingId;
      }

      id = R.id.tvMxTip2;
      TextView tvMxTip2 = rootView.findViewById(id);
      if (tvMxTip2 == null) {
        break missingId;
      }

      id = R.id.tvMxTip3;
      TextView tvMxTip3 = rootView.findViewById(id);
      if (tvMxTip3 == null) {
        break missingId;
      }

      id = R.id.tvMxTip4;
      TextView tvMxTip4 = rootView.findViewById(id);
      if (tvMxTip4 == null) {
        break missingId;
      }

      id = R.id.tvMxTip5;
      TextView tvMxTip5 = rootView.findViewById(id);
      if (tvMxTip5 == null) {
        break missingId;
      }

      id = R.id.tvMxTip6;
      TextView tvMxTip6 = rootView.findViewById(id);
      if (tvMxTip6 == null) {
        break missingId;
      }

      id = R.id.tvMxTip7;
      TextView tvMxTip7 = rootView.findViewById(id);
      if (tvMxTip7 == null) {
        break missingId;
      }

      // Last lookup. If execution passes this check, every local above is non-null and
      // construction cannot fail on a missing view.
      id = R.id.tvMxTip8;
      TextView tvMxTip8 = rootView.findViewById(id);
      if (tvMxTip8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout. That failure comes
      // only after all the lookups above have succeeded, so a wrong root type with all children
      // present still fails here.
      return new DriveLayoutSetGetChannelBinding((LinearLayout) rootView, MDGetDrivemixed, etBuBao1,
          etBuBao2, etBuBao3, etBuBao4, etBuBao5, etBuBao6, etBuBao7, etBuBao8, etMoRen1, etMoRen2,
          etMoRen3, etMoRen4, etMoRen5, etMoRen6, etMoRen7, etMoRen8, ivBuBao8text, ivBuBaoSave1,
          ivBuBaoSave2, ivBuBaoSave3, ivBuBaoSave4, ivBuBaoSave5, ivBuBaoSave6, ivBuBaoSave7,
          ivBuBaoSave8, ivChannelBuBaoBg, ivDriveGetChannelQuestion1, ivHKShow1, ivHKShow2,
          ivHKShow3, ivHKShow4, ivHKState1, ivHKState2, ivHKState3, ivHKState4, ivMixedSave1,
          ivMixedSave2, ivMixedSave3, ivMixedSave4, ivMxTip1, ivMxTip2, ivMxTip3, ivMxTip4,
          ivMxTip5, ivMxTip6, ivMxTip7, ivMxTip8, llBuBao, llHunKong1, llHunKong2, llHunKong3,
          llHunKong4, llHunKongContent1, llHunKongContent2, llHunKongContent3, llHunKongContent4,
          llzheng1, llzheng2, llzheng3, llzheng4, llzheng5, llzheng6, llzheng7, llzheng8,
          rlDriveGetChannelBuBao, rlDriveGetChannelControlOff, rlDriveGetChannelMixed,
          rlDriveGetChannelMonitor, rlDriveSupplementaryValue, seekbarHongKongFan1Bili,
          seekbarHongKongFan2Bili, seekbarHongKongFan3Bili, seekbarHongKongFan4Bili,
          seekbarHongKongZheng1Bili, seekbarHongKongZheng2Bili, seekbarHongKongZheng3Bili,
          seekbarHongKongZheng4Bili, siSelfdefindControlMixedButton1, siSelfdefindControlMixedButton2,
          siSelfdefindControlMixedButton3, siSelfdefindControlMixedButton4,
          siSelfdefindControlmonitorButton, tvDriveGetChannelText1, tvDriveGetChannelText2,
          tvDriveGetChannelTipControlState, tvDriveSettingHighSet, tvDriveSettingHighSetLine,
          tvHongKongFan1BiliNum, tvHongKongFan2BiliNum, tvHongKongFan3BiliNum, tvHongKongFan4BiliNum,
          tvHongKongZheng1BiliNum, tvHongKongZheng2BiliNum, tvHongKongZheng3BiliNum,
          tvHongKongZheng4BiliNum, tvHunKongCong1, tvHunKongCong2, tvHunKongCong3, tvHunKongCong4,
          tvHunKongZhu1, tvHunKongZhu2, tvHunKongZhu3, tvHunKongZhu4, tvMxTip1, tvMxTip2, tvMxTip3,
          tvMxTip4, tvMxTip5, tvMxTip6, tvMxTip7, tvMxTip8);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a package:type/entry
    // string. Example: a missing etBuBao3 yields a name ending in :id/etBuBao3. An ID that is not
    // in the resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, so the message points directly at the absent
    // view. With several views missing, fixing one and rerunning reveals the next in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
