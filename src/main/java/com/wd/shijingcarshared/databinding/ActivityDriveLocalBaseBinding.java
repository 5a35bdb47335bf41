/*
 * Wraps the activity_drive_local_base layout so screen code reads typed, final fields instead of
 * calling findViewById itself. Control runs one way: inflate turns the layout resource into a view
 * tree, optionally adds it to a parent, and hands the root to bind. bind looks up each required id
 * under that root in a fixed order, wraps seven included sub-layouts in their own binding classes,
 * and passes every result to the private constructor. Either all lookups succeed and a fully
 * populated binding comes back, or the first id that finds no view is reported through a
 * NullPointerException naming that resource. Apart from these references the binding holds no
 * state, so the view tree owns the views and the binding only points into it.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.drivelocal.settingPopup.MyPopOpenControlView;
import com.wd.shijingcarshared.widget.DragView;
import com.wd.shijingcarshared.widget.DriveTtsVoiceSpinnerView;
import com.wd.shijingcarshared.widget.ForwardGuideLineView;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import com.wd.shijingcarshared.widget.MaxHeightRecyclerView;
import com.wd.shijingcarshared.widget.MyOpenControlMonitorView;
import com.wd.shijingcarshared.widget.SelectorImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implements ViewBinding, whose only method here is getRoot. The constructor is private, so
 * instances come only from bind, reached directly or through either inflate overload.
 */
public final class ActivityDriveLocalBaseBinding implements ViewBinding {
  /**
   * The outer view of the layout, cast to FrameLayout in bind. It is kept private and exposed only
   * through getRoot, which returns it with its FrameLayout type rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Checked first in bind, so a layout lacking this id fails before any other lookup runs, and the
   * error names this id even if others are missing too.
   */
  @NonNull
  public final MyOpenControlMonitorView MyControlMonitorView;

  /**
   * Filled from R.id.SeekBar_Constant_horizontal1. Because the underscore id and the camel-case
   * field differ, search the layout by the id when tracing where this view is defined.
   */
  @NonNull
  public final IndicatorSeekBar SeekBarConstantHorizontal1;

  /**
   * Typed as the danmaku library's DanmakuView. bind only locates it and makes no preparation or
   * start calls, so any setup it needs is left to the code that uses the binding.
   */
  @NonNull
  public final DanmakuView danmakuView;

  /**
   * The only EditText among the fields, so it is the single view here that takes typed text input.
   */
  @NonNull
  public final EditText edtChildTts;

  /**
   * flMap1 and flMap2 are plain FrameLayouts looked up back to back. If both are absent, the error
   * names flMap1, since bind stops at the first gap.
   */
  @NonNull
  public final FrameLayout flMap1;

  @NonNull
  public final FrameLayout flMap2;

  /**
   * flVideo1 and flVideo2 are separate FrameLayout containers, distinct from surfaceVideo1 and
   * surfaceVideo2 further down, which are typed as SurfaceView.
   */
  @NonNull
  public final FrameLayout flVideo1;

  @NonNull
  public final FrameLayout flVideo2;

  /**
   * Typed as the widget package's ForwardGuideLineView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final ForwardGuideLineView forwardGuideLineView;

  /**
   * Holds a nested binding, not a view. bind finds the included root by R.id.guide and passes it
   * to LayoutGuideLocalBinding.bind, so views inside that include are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutGuideLocalBinding guide;

  /**
   * From here through ivVoiceFileXuanHuan the fields are ImageViews, except ivChannel38Information
   * and the six ivDriveChannlOpen fields, which are SelectorImageView. If the layout gives one of
   * these ids to a non-image class, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBottomLeftVocie;

  @NonNull
  public final ImageView ivBottomRightLining;

  @NonNull
  public final ImageView ivCarState;

  /**
   * Declared as SelectorImageView rather than ImageView, so callers get that class's extra API
   * directly. The layout must use that class, or a subclass, for this id.
   */
  @NonNull
  public final SelectorImageView ivChannel38Information;

  @NonNull
  public final ImageView ivChildFile;

  @NonNull
  public final ImageView ivChildRecord;

  @NonNull
  public final ImageView ivChildTts;

  @NonNull
  public final ImageView ivChooseFile;

  /**
   * Kept apart from flVideo2 and surfaceVideo2. Each is its own field, so changing the visibility
   * of one does not touch the others unless the layout nests them.
   */
  @NonNull
  public final ImageView ivCloseVideo2;

  @NonNull
  public final ImageView ivConstantAddNum;

  @NonNull
  public final ImageView ivConstantDelNum;

  @NonNull
  public final ImageView ivConstantSpeed;

  @NonNull
  public final ImageView ivConstantSpeedopen38;

  /**
   * The six ivDriveChannlOpen fields come from ids iv_drive_channl_open_03 through
   * iv_drive_channl_open_08. They are numbered 03 to 08, and this binding has no 01 or 02.
   */
  @NonNull
  public final SelectorImageView ivDriveChannlOpen03;

  @NonNull
  public final SelectorImageView ivDriveChannlOpen04;

  @NonNull
  public final SelectorImageView ivDriveChannlOpen05;

  @NonNull
  public final SelectorImageView ivDriveChannlOpen06;

  @NonNull
  public final SelectorImageView ivDriveChannlOpen07;

  @NonNull
  public final SelectorImageView ivDriveChannlOpen08;

  @NonNull
  public final ImageView ivDriveDsFrontBack;

  @NonNull
  public final ImageView ivDriveHook;

  @NonNull
  public final ImageView ivHigh;

  @NonNull
  public final ImageView ivInfoTipsClose;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLoadingVideo1;

  @NonNull
  public final ImageView ivMinMap;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivNetQuality;

  @NonNull
  public final ImageView ivOpenControlState;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRightBottom;

  @NonNull
  public final ImageView ivSendBarrage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSharing;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final ImageView ivStateConn;

  @NonNull
  public final ImageView ivStopCar;

  /**
   * The field name keeps the id's exact casing, R.id.ivTTSrefre, so code and layout must use that
   * spelling.
   */
  @NonNull
  public final ImageView ivTTSrefre;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceFilePause;

  @NonNull
  public final ImageView ivVoiceFileXuanHuan;

  /**
   * Six nested bindings follow, one for each included rocker layout. Each one is built only after
   * bind has found its include root, and the order of these fields matches the order in which bind
   * checks them.
   */
  @NonNull
  public final LayoutRocker18Binding layoutRocker18;

  @NonNull
  public final LayoutRockerDumperBinding layoutRockerDumper;

  @NonNull
  public final LayoutRockerExcavatorBinding layoutRockerExcavator;

  @NonNull
  public final LayoutRockerLoaderBinding layoutRockerLoader;

  @NonNull
  public final LayoutRockerOrdinaryBinding layoutRockerOrdinary;

  @NonNull
  public final LayoutRockerTankLocalBinding layoutRockerTankLocal;

  /**
   * The only CardView here, from the androidx cardview library. It is fetched like any other view,
   * with no card setup done by bind.
   */
  @NonNull
  public final CardView leftBottomView;

  /**
   * It is a RelativeLayout despite the ll prefix, as are llRight2, llVoiceFile and llVoiceHanHua,
   * so LinearLayout-only calls such as setOrientation do not apply to them.
   */
  @NonNull
  public final RelativeLayout llBottom;

  /**
   * A LinearLayout. Like the ll fields from llInfoTips on, apart from the RelativeLayout ones
   * named above, it can use orientation and weight APIs.
   */
  @NonNull
  public final LinearLayout llChannel38Information;

  @NonNull
  public final LinearLayout llChooseHorn;

  @NonNull
  public final LinearLayout llInfoTips;

  @NonNull
  public final LinearLayout llMapHint;

  @NonNull
  public final LinearLayout llNetQuality;

  @NonNull
  public final LinearLayout llOpen38Info;

  @NonNull
  public final RelativeLayout llRight2;

  @NonNull
  public final LinearLayout llRight2Bg;

  @NonNull
  public final LinearLayout llToolbarLeft;

  @NonNull
  public final LinearLayout llToolbarRight;

  /**
   * llToolbarRight, llToolbarRightOpen38 and llToolbarRightOrdinary are three separate
   * LinearLayouts. This class does nothing to show only one of them at a time, so their visibility
   * is managed entirely by callers.
   */
  @NonNull
  public final LinearLayout llToolbarRightOpen38;

  @NonNull
  public final LinearLayout llToolbarRightOrdinary;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout llVoiceFile;

  @NonNull
  public final RelativeLayout llVoiceHanHua;

  @NonNull
  public final LinearLayout llVoiceTab1;

  @NonNull
  public final LinearLayout llVoiceTab2;

  @NonNull
  public final LinearLayout llVoiceTab3;

  @NonNull
  public final LinearLayout llVoiceWenZiYuYin;

  @NonNull
  public final LinearLayout llWaterMark;

  /**
   * Typed as MyPopOpenControlView from the settingPopup package. This is a different class from
   * the MyOpenControlMonitorView held in MyControlMonitorView, even though the two names are
   * close.
   */
  @NonNull
  public final MyPopOpenControlView mycontrolView;

  /**
   * point1 through point4 are four DragView instances looked up in numeric order. A gap at point2
   * is reported before point3 or point4 are checked.
   */
  @NonNull
  public final DragView point1;

  @NonNull
  public final DragView point2;

  @NonNull
  public final DragView point3;

  @NonNull
  public final DragView point4;

  /**
   * rbVoice1 to rbVoice3 are CheckBoxes, each toggling its own checked state. Nothing in this
   * binding ties the three together, so keeping them exclusive, if needed, is the caller's job.
   */
  @NonNull
  public final CheckBox rbVoice1;

  @NonNull
  public final CheckBox rbVoice2;

  @NonNull
  public final CheckBox rbVoice3;

  /**
   * A plain androidx RecyclerView. It shows no items until the caller gives it a layout manager
   * and an adapter, and bind sets neither.
   */
  @NonNull
  public final RecyclerView rcHornList;

  /**
   * The three recycleViewRecord fields are typed as MaxHeightRecyclerView from the widget package,
   * a different declared type from rcHornList's RecyclerView.
   */
  @NonNull
  public final MaxHeightRecyclerView recycleViewRecordHistory;

  @NonNull
  public final MaxHeightRecyclerView recycleViewRecordRiChang;

  @NonNull
  public final MaxHeightRecyclerView recycleViewRecordShouCang;

  /**
   * Typed as LinearLayout, so it has no RadioGroup-style checked-child API despite the rg prefix.
   */
  @NonNull
  public final LinearLayout rgConstantSpeed;

  /**
   * Most rl-prefixed fields are RelativeLayouts, but rlBottomMid and rlRecord are LinearLayouts.
   * Check the type before using layout-specific parameters on their children.
   */
  @NonNull
  public final RelativeLayout rlBottomLeft;

  @NonNull
  public final LinearLayout rlBottomMid;

  @NonNull
  public final RelativeLayout rlBottomRight;

  @NonNull
  public final RelativeLayout rlCarForwardGuideLine;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final LinearLayout rlRecord;

  /**
   * The RelativeLayout container looked up under its own id. It is separate from the six nested
   * rocker bindings above, and bind does not link them.
   */
  @NonNull
  public final RelativeLayout rockerLayout;

  /**
   * Typed as DriveTtsVoiceSpinnerView from the widget package. bind sets no selection or listener
   * on it.
   */
  @NonNull
  public final DriveTtsVoiceSpinnerView spRecordVoice;

  /**
   * A SurfaceView renders into its own surface, so frames reach it through its SurfaceHolder once
   * that surface exists, not through normal view drawing. The same holds for surfaceVideo2.
   */
  @NonNull
  public final SurfaceView surfaceVideo1;

  @NonNull
  public final SurfaceView surfaceVideo2;

  @NonNull
  public final TextView tvBattery;

  /**
   * Typed as ImageView despite the tv prefix, as are tvChildTts, tvGuideLineClose and
   * tvNetQualityQuestion. setText is therefore not available on these four fields.
   */
  @NonNull
  public final ImageView tvChildFile;

  @NonNull
  public final ImageView tvChildTts;

  @NonNull
  public final TextView tvChooseAduioName;

  @NonNull
  public final TextView tvCodeing;

  @NonNull
  public final TextView tvConnectState;

  /**
   * tvConstantBigNum, tvConstantChooseNum and tvConstantLittleNum are three independent TextViews.
   * Any relation between the numbers they show is kept by caller code, not here.
   */
  @NonNull
  public final TextView tvConstantBigNum;

  @NonNull
  public final TextView tvConstantChooseNum;

  @NonNull
  public final TextView tvConstantLittleNum;

  @NonNull
  public final TextView tvGearType;

  @NonNull
  public final ImageView tvGuideLineClose;

  @NonNull
  public final TextView tvGuideLineReset;

  @NonNull
  public final TextView tvGuideLineSave;

  @NonNull
  public final TextView tvGuideLinetips;

  @NonNull
  public final TextView tvInfoTipsText;

  @NonNull
  public final TextView tvNetQuality;

  /**
   * The four tvNetQuality Car/Phone Lost/Ping fields are separate TextViews, looked up in the
   * order CarLost, CarPing, PhoneLost, PhonePing.
   */
  @NonNull
  public final TextView tvNetQualityCarLost;

  @NonNull
  public final TextView tvNetQualityCarPing;

  @NonNull
  public final TextView tvNetQualityPhoneLost;

  @NonNull
  public final TextView tvNetQualityPhonePing;

  @NonNull
  public final ImageView tvNetQualityQuestion;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoSignal1;

  /**
   * tvOpen38Info3 through tvOpen38Info8 run 3 to 8, like the ivDriveChannlOpen series. Matching
   * numbers pair them only by name; nothing in this class links the two series.
   */
  @NonNull
  public final TextView tvOpen38Info3;

  @NonNull
  public final TextView tvOpen38Info4;

  @NonNull
  public final TextView tvOpen38Info5;

  @NonNull
  public final TextView tvOpen38Info6;

  @NonNull
  public final TextView tvOpen38Info7;

  @NonNull
  public final TextView tvOpen38Info8;

  @NonNull
  public final TextView tvSendBarrage;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * tvVoiceLine1 to tvVoiceLine3 are declared as plain View, the broadest type. Only base View
   * methods such as setVisibility or setBackgroundColor apply to them without a cast.
   */
  @NonNull
  public final View tvVoiceLine1;

  @NonNull
  public final View tvVoiceLine2;

  @NonNull
  public final View tvVoiceLine3;

  /**
   * tvVoiceTab1 to tvVoiceTab3 are TextViews, while llVoiceTab1 to llVoiceTab3 are the separate
   * LinearLayouts with the matching numbers.
   */
  @NonNull
  public final TextView tvVoiceTab1;

  @NonNull
  public final TextView tvVoiceTab2;

  @NonNull
  public final TextView tvVoiceTab3;

  @NonNull
  public final TextView tvVoltage;

  /**
   * vChildFile and vChildTts are RelativeLayouts, but vChildRecord is an ImageView, so the three
   * v-prefixed fields do not share one type.
   */
  @NonNull
  public final RelativeLayout vChildFile;

  @NonNull
  public final ImageView vChildRecord;

  @NonNull
  public final RelativeLayout vChildTts;

  /**
   * Private, so only bind can call it, and bind has already checked every argument for null.
   * Parameter order must match the call at the end of bind exactly. Many neighbouring parameters
   * share a type, so a swapped pair would still compile and silently mislabel views.
   */
  private ActivityDriveLocalBaseBinding(@NonNull FrameLayout rootView,
      @NonNull MyOpenControlMonitorView MyControlMonitorView,
      @NonNull IndicatorSeekBar SeekBarConstantHorizontal1, @NonNull DanmakuView danmakuView,
      @NonNull EditText edtChildTts, @NonNull FrameLayout flMap1, @NonNull FrameLayout flMap2,
      @NonNull FrameLayout flVideo1, @NonNull FrameLayout flVideo2,
      @NonNull ForwardGuideLineView forwardGuideLineView, @NonNull LayoutGuideLocalBinding guide,
      @NonNull ImageView ivBack, @NonNull ImageView ivBarrage, @NonNull ImageView ivBattery,
      @NonNull ImageView ivBottomLeftVocie, @NonNull ImageView ivBottomRightLining,
      @NonNull ImageView ivCarState, @NonNull SelectorImageView ivChannel38Information,
      @NonNull ImageView ivChildFile, @NonNull ImageView ivChildRecord,
      @NonNull ImageView ivChildTts, @NonNull ImageView ivChooseFile,
      @NonNull ImageView ivCloseVideo2, @NonNull ImageView ivConstantAddNum,
      @NonNull ImageView ivConstantDelNum, @NonNull ImageView ivConstantSpeed,
      @NonNull ImageView ivConstantSpeedopen38, @NonNull SelectorImageView ivDriveChannlOpen03,
      @NonNull SelectorImageView ivDriveChannlOpen04, @NonNull SelectorImageView ivDriveChannlOpen05,
      @NonNull SelectorImageView ivDriveChannlOpen06, @NonNull SelectorImageView ivDriveChannlOpen07,
      @NonNull SelectorImageView ivDriveChannlOpen08, @NonNull ImageView ivDriveDsFrontBack,
      @NonNull ImageView ivDriveHook, @NonNull ImageView ivHigh,
      @NonNull ImageView ivInfoTipsClose, @NonNull ImageView ivLight,
      @NonNull ImageView ivLoadingVideo1, @NonNull ImageView ivMinMap, @NonNull ImageView ivMusic,
      @NonNull ImageView ivNetQuality, @NonNull ImageView ivOpenControlState,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRightBottom,
      @NonNull ImageView ivSendBarrage, @NonNull ImageView ivSetting, @NonNull ImageView ivSharing,
      @NonNull ImageView ivSignal, @NonNull ImageView ivStateConn, @NonNull ImageView ivStopCar,
      @NonNull ImageView ivTTSrefre, @NonNull ImageView ivTips, @NonNull ImageView ivVoice,
      @NonNull ImageView ivVoiceFilePause, @NonNull ImageView ivVoiceFileXuanHuan,
      @NonNull LayoutRocker18Binding layoutRocker18,
      @NonNull LayoutRockerDumperBinding layoutRockerDumper,
      @NonNull LayoutRockerExcavatorBinding layoutRockerExcavator,
      @NonNull LayoutRockerLoaderBinding layoutRockerLoader,
      @NonNull LayoutRockerOrdinaryBinding layoutRockerOrdinary,
      @NonNull LayoutRockerTankLocalBinding layoutRockerTankLocal,
      @NonNull CardView leftBottomView, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llChannel38Information, @NonNull LinearLayout llChooseHorn,
      @NonNull LinearLayout llInfoTips, @NonNull LinearLayout llMapHint,
      @NonNull LinearLayout llNetQuality, @NonNull LinearLayout llOpen38Info,
      @NonNull RelativeLayout llRight2, @NonNull LinearLayout llRight2Bg,
      @NonNull LinearLayout llToolbarLeft, @NonNull LinearLayout llToolbarRight,
      @NonNull LinearLayout llToolbarRightOpen38, @NonNull LinearLayout llToolbarRightOrdinary,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout llVoiceFile,
      @NonNull RelativeLayout llVoiceHanHua, @NonNull LinearLayout llVoiceTab1,
      @NonNull LinearLayout llVoiceTab2, @NonNull LinearLayout llVoiceTab3,
      @NonNull LinearLayout llVoiceWenZiYuYin, @NonNull LinearLayout llWaterMark,
      @NonNull MyPopOpenControlView mycontrolView, @NonNull DragView point1,
      @NonNull DragView point2, @NonNull DragView point3, @NonNull DragView point4,
      @NonNull CheckBox rbVoice1, @NonNull CheckBox rbVoice2, @NonNull CheckBox rbVoice3,
      @NonNull RecyclerView rcHornList, @NonNull MaxHeightRecyclerView recycleViewRecordHistory,
      @NonNull MaxHeightRecyclerView recycleViewRecordRiChang,
      @NonNull MaxHeightRecyclerView recycleViewRecordShouCang,
      @NonNull LinearLayout rgConstantSpeed, @NonNull RelativeLayout rlBottomLeft,
      @NonNull LinearLayout rlBottomMid, @NonNull RelativeLayout rlBottomRight,
      @NonNull RelativeLayout rlCarForwardGuideLine, @NonNull RelativeLayout rlHint,
      @NonNull LinearLayout rlRecord, @NonNull RelativeLayout rockerLayout,
      @NonNull DriveTtsVoiceSpinnerView spRecordVoice, @NonNull SurfaceView surfaceVideo1,
      @NonNull SurfaceView surfaceVideo2, @NonNull TextView tvBattery,
      @NonNull ImageView tvChildFile, @NonNull ImageView tvChildTts,
      @NonNull TextView tvChooseAduioName, @NonNull TextView tvCodeing,
      @NonNull TextView tvConnectState, @NonNull TextView tvConstantBigNum,
      @NonNull TextView tvConstantChooseNum, @NonNull TextView tvConstantLittleNum,
      @NonNull TextView tvGearType, @NonNull ImageView tvGuideLineClose,
      @NonNull TextView tvGuideLineReset, @NonNull TextView tvGuideLineSave,
      @NonNull TextView tvGuideLinetips, @NonNull TextView tvInfoTipsText,
      @NonNull TextView tvNetQuality, @NonNull TextView tvNetQualityCarLost,
      @NonNull TextView tvNetQualityCarPing, @NonNull TextView tvNetQualityPhoneLost,
      @NonNull TextView tvNetQualityPhonePing, @NonNull ImageView tvNetQualityQuestion,
      @NonNull TextView tvNickName, @NonNull TextView tvNoSignal1,
      @NonNull TextView tvOpen38Info3, @NonNull TextView tvOpen38Info4,
      @NonNull TextView tvOpen38Info5, @NonNull TextView tvOpen38Info6,
      @NonNull TextView tvOpen38Info7, @NonNull TextView tvOpen38Info8,
      @NonNull TextView tvSendBarrage, @NonNull TextView tvSpeed, @NonNull TextView tvTime,
      @NonNull TextView tvUnit, @NonNull TextView tvUserPhone, @NonNull View tvVoiceLine1,
      @NonNull View tvVoiceLine2, @NonNull View tvVoiceLine3, @NonNull TextView tvVoiceTab1,
      @NonNull TextView tvVoiceTab2, @NonNull TextView tvVoiceTab3, @NonNull TextView tvVoltage,
      @NonNull RelativeLayout vChildFile, @NonNull ImageView vChildRecord,
      @NonNull RelativeLayout vChildTts) {
    // Plain copies with no checks of their own. The non-null guarantee on every field rests
    // entirely on bind having finished its lookups first.
    this.rootView = rootView;
    this.MyControlMonitorView = MyControlMonitorView;
    this.SeekBarConstantHorizontal1 = SeekBarConstantHorizontal1;
    this.danmakuView = danmakuView;
    this.edtChildTts = edtChildTts;
    this.flMap1 = flMap1;
    this.flMap2 = flMap2;
    this.flVideo1 = flVideo1;
    this.flVideo2 = flVideo2;
    this.forwardGuideLineView = forwardGuideLineView;
    // Stores the wrapper returned by LayoutGuideLocalBinding.bind, not the raw View found under
    // R.id.guide.
    this.guide = guide;
    this.ivBack = ivBack;
    this.ivBarrage = ivBarrage;
    this.ivBattery = ivBattery;
    this.ivBottomLeftVocie = ivBottomLeftVocie;
    this.ivBottomRightLining = ivBottomRightLining;
    this.ivCarState = ivCarState;
    this.ivChannel38Information = ivChannel38Information;
    this.ivChildFile = ivChildFile;
    this.ivChildRecord = ivChildRecord;
    this.ivChildTts = ivChildTts;
    this.ivChooseFile = ivChooseFile;
    this.ivCloseVideo2 = ivCloseVideo2;
    this.ivConstantAddNum = ivConstantAddNum;
    this.ivConstantDelNum = ivConstantDelNum;
    this.ivConstantSpeed = ivConstantSpeed;
    this.ivConstantSpeedopen38 = ivConstantSpeedopen38;
    this.ivDriveChannlOpen03 = ivDriveChannlOpen03;
    this.ivDriveChannlOpen04 = ivDriveChannlOpen04;
    this.ivDriveChannlOpen05 = ivDriveChannlOpen05;
    this.ivDriveChannlOpen06 = ivDriveChannlOpen06;
    this.ivDriveChannlOpen07 = ivDriveChannlOpen07;
    this.ivDriveChannlOpen08 = ivDriveChannlOpen08;
    this.ivDriveDsFrontBack = ivDriveDsFrontBack;
    this.ivDriveHook = ivDriveHook;
    this.ivHigh = ivHigh;
    this.ivInfoTipsClose = ivInfoTipsClose;
    this.ivLight = ivLight;
    this.ivLoadingVideo1 = ivLoadingVideo1;
    this.ivMinMap = ivMinMap;
    this.ivMusic = ivMusic;
    this.ivNetQuality = ivNetQuality;
    this.ivOpenControlState = ivOpenControlState;
    this.ivRecord = ivRecord;
    this.ivRightBottom = ivRightBottom;
    this.ivSendBarrage = ivSendBarrage;
    this.ivSetting = ivSetting;
    this.ivSharing = ivSharing;
    this.ivSignal = ivSignal;
    this.ivStateConn = ivStateConn;
    this.ivStopCar = ivStopCar;
    this.ivTTSrefre = ivTTSrefre;
    this.ivTips = ivTips;
    this.ivVoice = ivVoice;
    this.ivVoiceFilePause = ivVoiceFilePause;
    this.ivVoiceFileXuanHuan = ivVoiceFileXuanHuan;
    // The six rocker assignments likewise store nested bindings built in bind, keeping their
    // includes' inner views behind one object each.
    this.layoutRocker18 = layoutRocker18;
    this.layoutRockerDumper = layoutRockerDumper;
    this.layoutRockerExcavator = layoutRockerExcavator;
    this.layoutRockerLoader = layoutRockerLoader;
    this.layoutRockerOrdinary = layoutRockerOrdinary;
    this.layoutRockerTankLocal = layoutRockerTankLocal;
    this.leftBottomView = leftBottomView;
    this.llBottom = llBottom;
    this.llChannel38Information = llChannel38Information;
    this.llChooseHorn = llChooseHorn;
    this.llInfoTips = llInfoTips;
    this.llMapHint = llMapHint;
    this.llNetQuality = llNetQuality;
    this.llOpen38Info = llOpen38Info;
    this.llRight2 = llRight2;
    this.llRight2Bg = llRight2Bg;
    this.llToolbarLeft = llToolbarLeft;
    this.llToolbarRight = llToolbarRight;
    this.llToolbarRightOpen38 = llToolbarRightOpen38;
    this.llToolbarRightOrdinary = llToolbarRightOrdinary;
    this.llTop = llTop;
    this.llVoiceFile = llVoiceFile;
    this.llVoiceHanHua = llVoiceHanHua;
    this.llVoiceTab1 = llVoiceTab1;
    this.llVoiceTab2 = llVoiceTab2;
    this.llVoiceTab3 = llVoiceTab3;
    this.llVoiceWenZiYuYin = llVoiceWenZiYuYin;
    this.llWaterMark = llWaterMark;
    this.mycontrolView = mycontrolView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.rbVoice1 = rbVoice1;
    this.rbVoice2 = rbVoice2;
    this.rbVoice3 = rbVoice3;
    this.rcHornList = rcHornList;
    this.recycleViewRecordHistory = recycleViewRecordHistory;
    this.recycleViewRecordRiChang = recycleViewRecordRiChang;
    this.recycleViewRecordShouCang = recycleViewRecordShouCang;
    this.rgConstantSpeed = rgConstantSpeed;
    this.rlBottomLeft = rlBottomLeft;
    this.rlBottomMid = rlBottomMid;
    this.rlBottomRight = rlBottomRight;
    this.rlCarForwardGuideLine = rlCarForwardGuideLine;
    this.rlHint = rlHint;
    this.rlRecord = rlRecord;
    this.rockerLayout = rockerLayout;
    this.spRecordVoice = spRecordVoice;
    this.surfaceVideo1 = surfaceVideo1;
    this.surfaceVideo2 = surfaceVideo2;
    this.tvBattery = tvBattery;
    this.tvChildFile = tvChildFile;
    this.tvChildTts = tvChildTts;
    this.tvChooseAduioName = tvChooseAduioName;
    this.tvCodeing = tvCodeing;
    this.tvConnectState = tvConnectState;
    this.tvConstantBigNum = tvConstantBigNum;
    this.tvConstantChooseNum = tvConstantChooseNum;
    this.tvConstantLittleNum = tvConstantLittleNum;
    this.tvGearType = tvGearType;
    this.tvGuideLineClose = tvGuideLineClose;
    this.tvGuideLineReset = tvGuideLineReset;
    this.tvGuideLineSave = tvGuideLineSave;
    this.tvGuideLinetips = tvGuideLinetips;
    this.tvInfoTipsText = tvInfoTipsText;
    this.tvNetQuality = tvNetQuality;
    this.tvNetQualityCarLost = tvNetQualityCarLost;
    this.tvNetQualityCarPing = tvNetQualityCarPing;
    this.tvNetQualityPhoneLost = tvNetQualityPhoneLost;
    this.tvNetQualityPhonePing = tvNetQualityPhonePing;
    this.tvNetQualityQuestion = tvNetQualityQuestion;
    this.tvNickName = tvNickName;
    this.tvNoSignal1 = tvNoSignal1;
    this.tvOpen38Info3 = tvOpen38Info3;
    this.tvOpen38Info4 = tvOpen38Info4;
    this.tvOpen38Info5 = tvOpen38Info5;
    this.tvOpen38Info6 = tvOpen38Info6;
    this.tvOpen38Info7 = tvOpen38Info7;
    this.tvOpen38Info8 = tvOpen38Info8;
    this.tvSendBarrage = tvSendBarrage;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvUserPhone = tvUserPhone;
    this.tvVoiceLine1 = tvVoiceLine1;
    this.tvVoiceLine2 = tvVoiceLine2;
    this.tvVoiceLine3 = tvVoiceLine3;
    this.tvVoiceTab1 = tvVoiceTab1;
    this.tvVoiceTab2 = tvVoiceTab2;
    this.tvVoiceTab3 = tvVoiceTab3;
    this.tvVoltage = tvVoltage;
    this.vChildFile = vChildFile;
    this.vChildRecord = vChildRecord;
    this.vChildTts = vChildTts;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout, so callers can use FrameLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same instance bind received. After inflate, that is the freshly inflated root,
    // which is also the view added to the parent when one was given.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout width and height
   * attributes have no container to build LayoutParams from, so the root has no LayoutParams until
   * something adds it to a parent.
   */
  @NonNull
  public static ActivityDriveLocalBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityDriveLocalBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when the caller asked to attach, so LayoutInflater
    // returns the layout's own root rather than the parent. parent is still passed so the root
    // gets LayoutParams that fit the parent's type.
    View root = inflater.inflate(R.layout.activity_drive_local_base, parent, false);
    // Attaching here by hand keeps the returned view as the layout root, which bind must cast to
    // FrameLayout. addView with no index places it as the parent's last child. Example:
    // inflate(inflater, container, true) leaves root inside container and then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing and bind throws, the root has
    // already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Inflates nothing; it only searches an existing tree. The tree must contain every required id,
   * and its top view must be a FrameLayout.
   */
  @NonNull
  public static ActivityDriveLocalBaseBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails this variable still holds the failing id, and
    // the code after the labelled block can name it.
    int id;
    // The label turns the block into a forward jump. Any failed check breaks out, skips the return
    // and lands on the exception code below, so only a run where every check passes reaches the
    // constructor.
    missingId: {
      // findViewById tests rootView itself and then its descendants, so a view nested at any depth
      // is found. If an id occurs more than once in the tree, only one match is kept.
      id = R.id.MyControlMonitorView;
      // The generic findViewById casts to the declared variable type. A view with this id but of
      // an unrelated class throws ClassCastException here instead of the missing-id error.
      MyOpenControlMonitorView MyControlMonitorView = rootView.findViewById(id);
      // A null result means no view under rootView carries this id, which ends the whole bind at
      // this point.
      if (MyControlMonitorView == null) {
        break missingId;
      }

      // The id uses underscores while the local uses camel case. The error message later reports
      // the id's resource name, not this variable name.
      id = R.id.SeekBar_Constant_horizontal1;
      IndicatorSeekBar SeekBarConstantHorizontal1 = rootView.findViewById(id);
      if (SeekBarConstantHorizontal1 == null) {
        break missingId;
      }

      id = R.id.danmakuView;
      DanmakuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.edtChildTts;
      EditText edtChildTts = rootView.findViewById(id);
      if (edtChildTts == null) {
        break missingId;
      }

      id = R.id.flMap1;
      FrameLayout flMap1 = rootView.findViewById(id);
      if (flMap1 == null) {
        break missingId;
      }

      id = R.id.flMap2;
      FrameLayout flMap2 = rootView.findViewById(id);
      if (flMap2 == null) {
        break missingId;
      }

      id = R.id.flVideo1;
      FrameLayout flVideo1 = rootView.findViewById(id);
      if (flVideo1 == null) {
        break missingId;
      }

      id = R.id.flVideo2;
      FrameLayout flVideo2 = rootView.findViewById(id);
      if (flVideo2 == null) {
        break missingId;
      }

      id = R.id.forwardGuideLineView;
      ForwardGuideLineView forwardGuideLineView = rootView.findViewById(id);
      if (forwardGuideLineView == null) {
        break missingId;
      }

      id = R.id.guide;
      // Fetched as a plain View because only LayoutGuideLocalBinding.bind needs its concrete type.
      View guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Anything it throws
      // passes straight out of this method, since nothing here catches it.
      LayoutGuideLocalBinding binding_guide = LayoutGuideLocalBinding.bind(guide);

      // Worked example: if the layout had no ivBack, the ten checks before this one pass and the
      // guide binding is built. Then id becomes R.id.ivBack, findViewById returns null, the break
      // skips the return, and the message ends with ivBack's full resource name.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBarrage;
      ImageView ivBarrage = rootView.findViewById(id);
      if (ivBarrage == null) {
        break missingId;
      }

      id = R.id.ivBattery;
      ImageView ivBattery = rootView.findViewById(id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivBottomLeftVocie;
      ImageView ivBottomLeftVocie = rootView.findViewById(id);
      if (ivBottomLeftVocie == null) {
        break missingId;
      }

      id = R.id.ivBottomRightLining;
      ImageView ivBottomRightLining = rootView.findViewById(id);
      if (ivBottomRightLining == null) {
        break missingId;
      }

      id = R.id.ivCarState;
      ImageView ivCarState = rootView.findViewById(id);
      if (ivCarState == null) {
        break missingId;
      }

      // Declared as SelectorImageView, so the implicit cast also requires that class, or a
      // subclass, for this id in the layout.
      id = R.id.ivChannel38Information;
      SelectorImageView ivChannel38Information = rootView.findViewById(id);
      if (ivChannel38Information == null) {
        break missingId;
      }

      id = R.id.ivChildFile;
      ImageView ivChildFile = rootView.findViewById(id);
      if (ivChildFile == null) {
        break missingId;
      }

      id = R.id.ivChildRecord;
      ImageView ivChildRecord = rootView.findViewById(id);
      if (ivChildRecord == null) {
        break missingId;
      }

      id = R.id.ivChildTts;
      ImageView ivChildTts = rootView.findViewById(id);
      if (ivChildTts == null) {
        break missingId;
      }

      id = R.id.ivChooseFile;
      ImageView ivChooseFile = rootView.findViewById(id);
      if (ivChooseFile == null) {
        break missingId;
      }

      id = R.id.ivCloseVideo2;
      ImageView ivCloseVideo2 = rootView.findViewById(id);
      if (ivCloseVideo2 == null) {
        break missingId;
      }

      id = R.id.ivConstantAddNum;
      ImageView ivConstantAddNum = rootView.findViewById(id);
      if (ivConstantAddNum == null) {
        break missingId;
      }

      id = R.id.ivConstantDelNum;
      ImageView ivConstantDelNum = rootView.findViewById(id);
      if (ivConstantDelNum == null) {
        break missingId;
      }

      id = R.id.ivConstantSpeed;
      ImageView ivConstantSpeed = rootView.findViewById(id);
      if (ivConstantSpeed == null) {
        break missingId;
      }

      id = R.id.ivConstantSpeedopen38;
      ImageView ivConstantSpeedopen38 = rootView.findViewById(id);
      if (ivConstantSpeedopen38 == null) {
        break missingId;
      }

      // The six channel ids are checked in ascending order from 03 to 08. If several are missing,
      // the lowest-numbered one is the one reported.
      id = R.id.iv_drive_channl_open_03;
      SelectorImageView ivDriveChannlOpen03 = rootView.findViewById(id);
      if (ivDriveChannlOpen03 == null) {
        break missingId;
      }

      id = R.id.iv_drive_channl_open_04;
      SelectorImageView ivDriveChannlOpen04 = rootView.findViewById(id);
      if (ivDriveChannlOpen04 == null) {
        break missingId;
      }

      id = R.id.iv_drive_channl_open_05;
      SelectorImageView ivDriveChannlOpen05 = rootView.findViewById(id);
      if (ivDriveChannlOpen05 == null) {
        break missingId;
      }

      id = R.id.iv_drive_channl_open_06;
      SelectorImageView ivDriveChannlOpen06 = rootView.findViewById(id);
      if (ivDriveChannlOpen06 == null) {
        break missingId;
      }

      id = R.id.iv_drive_channl_open_07;
      SelectorImageView ivDriveChannlOpen07 = rootView.findViewById(id);
      if (ivDriveChannlOpen07 == null) {
        break missingId;
      }

      id = R.id.iv_drive_channl_open_08;
      SelectorImageView ivDriveChannlOpen08 = rootView.findViewById(id);
      if (ivDriveChannlOpen08 == null) {
        break missingId;
      }

      id = R.id.ivDriveDsFrontBack;
      ImageView ivDriveDsFrontBack = rootView.findViewById(id);
      if (ivDriveDsFrontBack == null) {
        break missingId;
      }

      id = R.id.ivDriveHook;
      ImageView ivDriveHook = rootView.findViewById(id);
      if (ivDriveHook == null) {
        break missingId;
      }

      id = R.id.ivHigh;
      ImageView ivHigh = rootView.findViewById(id);
      if (ivHigh == null) {
        break missingId;
      }

      id = R.id.ivInfoTipsClose;
      ImageView ivInfoTipsClose = rootView.findViewById(id);
      if (ivInfoTipsClose == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivLoadingVideo1;
      ImageView ivLoadingVideo1 = rootView.findViewById(id);
      if (ivLoadingVideo1 == null) {
        break missingId;
      }

      id = R.id.ivMinMap;
      ImageView ivMinMap = rootView.findViewById(id);
      if (ivMinMap == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivNetQuality;
      ImageView ivNetQuality = rootView.findViewById(id);
      if (ivNetQuality == null) {
        break missingId;
      }

      id = R.id.ivOpenControlState;
      ImageView ivOpenControlState = rootView.findViewById(id);
      if (ivOpenControlState == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRightBottom;
      ImageView ivRightBottom = rootView.findViewById(id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = R.id.ivSendBarrage;
      ImageView ivSendBarrage = rootView.findViewById(id);
      if (ivSendBarrage == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSharing;
      ImageView ivSharing = rootView.findViewById(id);
      if (ivSharing == null) {
        break missingId;
      }

      id = R.id.ivSignal;
      ImageView ivSignal = rootView.findViewById(id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.ivStateConn;
      ImageView ivStateConn = rootView.findViewById(id);
      if (ivStateConn == null) {
        break missingId;
      }

      id = R.id.ivStopCar;
      ImageView ivStopCar = rootView.findViewById(id);
      if (ivStopCar == null) {
        break missingId;
      }

      id = R.id.ivTTSrefre;
      ImageView ivTTSrefre = rootView.findViewById(id);
      if (ivTTSrefre == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ivVoiceFilePause;
      ImageView ivVoiceFilePause = rootView.findViewById(id);
      if (ivVoiceFilePause == null) {
        break missingId;
      }

      id = R.id.ivVoiceFileXuanHuan;
      ImageView ivVoiceFileXuanHuan = rootView.findViewById(id);
      if (ivVoiceFileXuanHuan == null) {
        break missingId;
      }

      // Each rocker include is fetched as a View and wrapped right after its null check. bind has
      // no optional path, so all six must be present in the tree.
      id = R.id.layoutRocker18;
      View layoutRocker18 = rootView.findViewById(id);
      if (layoutRocker18 == null) {
        break missingId;
      }
      // The wrapper is built before the next include is looked up. If a later include is missing,
      // the wrappers already built are dropped along with the throw.
      LayoutRocker18Binding binding_layoutRocker18 = LayoutRocker18Binding.bind(layoutRocker18);

      id = R.id.layoutRockerDumper;
      View layoutRockerDumper = rootView.findViewById(id);
      if (layoutRockerDumper == null) {
        break missingId;
      }
      LayoutRockerDumperBinding binding_layoutRockerDumper = LayoutRockerDumperBinding.bind(layoutRockerDumper);

      id = R.id.layoutRockerExcavator;
      View layoutRockerExcavator = rootView.findViewById(id);
      if (layoutRockerExcavator == null) {
        break missingId;
      }
      LayoutRockerExcavatorBinding binding_layoutRockerExcavator = LayoutRockerExcavatorBinding.bind(layoutRockerExcavator);

      id = R.id.layoutRockerLoader;
      View layoutRockerLoader = rootView.findViewById(id);
      if (layoutRockerLoader == null) {
        break missingId;
      }
      LayoutRockerLoaderBinding binding_layoutRockerLoader = LayoutRockerLoaderBinding.bind(layoutRockerLoader);

      id = R.id.layoutRockerOrdinary;
      View layoutRockerOrdinary = rootView.findViewById(id);
      if (layoutRockerOrdinary == null) {
        break missingId;
      }
      LayoutRockerOrdinaryBinding binding_layoutRockerOrdinary = LayoutRockerOrdinaryBinding.bind(layoutRockerOrdinary);

      id = R.id.layoutRockerTankLocal;
      View layoutRockerTankLocal = rootView.findViewById(id);
      if (layoutRockerTankLocal == null) {
        break missingId;
      }
      // The last nested binding, and the seventh in total counting guide. After this, lookups
      // return to plain views in the outer tree.
      LayoutRockerTankLocalBinding binding_layoutRockerTankLocal = LayoutRockerTankLocalBinding.bind(layoutRockerTankLocal);

      // The local CardView type comes from androidx cardview, so the layout must use that class,
      // or a subclass, under this id.
      id = R.id.leftBottomView;
      CardView leftBottomView = rootView.findViewById(id);
      if (leftBottomView == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llChannel38Information;
      LinearLayout llChannel38Information = rootView.findViewById(id);
      if (llChannel38Information == null) {
        break missingId;
      }

      id = R.id.llChooseHorn;
      LinearLayout llChooseHorn = rootView.findViewById(id);
      if (llChooseHorn == null) {
        break missingId;
      }

      id = R.id.llInfoTips;
      LinearLayout llInfoTips = rootView.findViewById(id);
      if (llInfoTips == null) {
        break missingId;
      }

      id = R.id.llMapHint;
      LinearLayout llMapHint = rootView.findViewById(id);
      if (llMapHint == null) {
        break missingId;
      }

      id = R.id.llNetQuality;
      LinearLayout llNetQuality = rootView.findViewById(id);
      if (llNetQuality == null) {
        break missingId;
      }

      id = R.id.llOpen38Info;
      LinearLayout llOpen38Info = rootView.findViewById(id);
      if (llOpen38Info == null) {
        break missingId;
      }

      id = R.id.llRight2;
      RelativeLayout llRight2 = rootView.findViewById(id);
      if (llRight2 == null) {
        break missingId;
      }

      id = R.id.llRight2Bg;
      LinearLayout llRight2Bg = rootView.findViewById(id);
      if (llRight2Bg == null) {
        break missingId;
      }

      id = R.id.llToolbarLeft;
      LinearLayout llToolbarLeft = rootView.findViewById(id);
      if (llToolbarLeft == null) {
        break missingId;
      }

      id = R.id.llToolbarRight;
      LinearLayout llToolbarRight = rootView.findViewById(id);
      if (llToolbarRight == null) {
        break missingId;
      }

      id = R.id.llToolbarRightOpen38;
      LinearLayout llToolbarRightOpen38 = rootView.findViewById(id);
      if (llToolbarRightOpen38 == null) {
        break missingId;
      }

      id = R.id.llToolbarRightOrdinary;
      LinearLayout llToolbarRightOrdinary = rootView.findViewById(id);
      if (llToolbarRightOrdinary == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llVoiceFile;
      RelativeLayout llVoiceFile = rootView.findViewById(id);
      if (llVoiceFile == null) {
        break missingId;
      }

      id = R.id.llVoiceHanHua;
      RelativeLayout llVoiceHanHua = rootView.findViewById(id);
      if (llVoiceHanHua == null) {
        break missingId;
      }

      id = R.id.llVoiceTab1;
      LinearLayout llVoiceTab1 = rootView.findViewById(id);
      if (llVoiceTab1 == null) {
        break missingId;
      }

      id = R.id.llVoiceTab2;
      LinearLayout llVoiceTab2 = rootView.findViewById(id);
      if (llVoiceTab2 == null) {
        break missingId;
      }

      id = R.id.llVoiceTab3;
      LinearLayout llVoiceTab3 = rootView.findViewById(id);
      if (llVoiceTab3 == null) {
        break missingId;
      }

      id = R.id.llVoiceWenZiYuYin;
      LinearLayout llVoiceWenZiYuYin = rootView.findViewById(id);
      if (llVoiceWenZiYuYin == null) {
        break missingId;
      }

      id = R.id.llWaterMark;
      LinearLayout llWaterMark = rootView.findViewById(id);
      if (llWaterMark == null) {
        break missingId;
      }

      // Looked up by R.id.mycontrolView, spelled with a lowercase m, a separate id from
      // R.id.MyControlMonitorView checked at the start.
      id = R.id.mycontrolView;
      MyPopOpenControlView mycontrolView = rootView.findViewById(id);
      if (mycontrolView == null) {
        break missingId;
      }

      // The four point lookups are independent. A tree with point1, point2 and point4 but no
      // point3 fails on point3 with its name in the message.
      id = R.id.point1;
      DragView point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      DragView point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      DragView point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      DragView point4 = rootView.findViewById(id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.rbVoice1;
      CheckBox rbVoice1 = rootView.findViewById(id);
      if (rbVoice1 == null) {
        break missingId;
      }

      id = R.id.rbVoice2;
      CheckBox rbVoice2 = rootView.findViewById(id);
      if (rbVoice2 == null) {
        break missingId;
      }

      id = R.id.rbVoice3;
      CheckBox rbVoice3 = rootView.findViewById(id);
      if (rbVoice3 == null) {
        break missingId;
      }

      // The local type is androidx RecyclerView, unlike the three MaxHeightRecyclerView lookups
      // that follow.
      id = R.id.rcHornList;
      RecyclerView rcHornList = rootView.findViewById(id);
      if (rcHornList == null) {
        break missingId;
      }

      id = R.id.recycleViewRecordHistory;
      MaxHeightRecyclerView recycleViewRecordHistory = rootView.findViewById(id);
      if (recycleViewRecordHistory == null) {
        break missingId;
      }

      id = R.id.recycleViewRecordRiChang;
      MaxHeightRecyclerView recycleViewRecordRiChang = rootView.findViewById(id);
      if (recycleViewRecordRiChang == null) {
        break missingId;
      }

      id = R.id.recycleViewRecordShouCang;
      MaxHeightRecyclerView recycleViewRecordShouCang = rootView.findViewById(id);
      if (recycleViewRecordShouCang == null) {
        break missingId;
      }

      id = R.id.rgConstantSpeed;
      LinearLayout rgConstantSpeed = rootView.findViewById(id);
      if (rgConstantSpeed == null) {
        break missingId;
      }

      id = R.id.rlBottomLeft;
      RelativeLayout rlBottomLeft = rootView.findViewById(id);
      if (rlBottomLeft == null) {
        break missingId;
      }

      id = R.id.rlBottomMid;
      LinearLayout rlBottomMid = rootView.findViewById(id);
      if (rlBottomMid == null) {
        break missingId;
      }

      id = R.id.rlBottomRight;
      RelativeLayout rlBottomRight = rootView.findViewById(id);
      if (rlBottomRight == null) {
        break missingId;
      }

      id = R.id.rlCarForwardGuideLine;
      RelativeLayout rlCarForwardGuideLine = rootView.findViewById(id);
      if (rlCarForwardGuideLine == null) {
        break missingId;
      }

      id = R.id.rlHint;
      RelativeLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.rlRecord;
      LinearLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rockerLayout;
      RelativeLayout rockerLayout = rootView.findViewById(id);
      if (rockerLayout == null) {
        break missingId;
      }

      id = R.id.spRecordVoice;
      DriveTtsVoiceSpinnerView spRecordVoice = rootView.findViewById(id);
      if (spRecordVoice == null) {
        break missingId;
      }

      // Both surface lookups require SurfaceView or a subclass. A plain View under this id would
      // fail the cast rather than the null check.
      id = R.id.surfaceVideo1;
      SurfaceView surfaceVideo1 = rootView.findViewById(id);
      if (surfaceVideo1 == null) {
        break missingId;
      }

      id = R.id.surfaceVideo2;
      SurfaceView surfaceVideo2 = rootView.findViewById(id);
      if (surfaceVideo2 == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      // Assigned to an ImageView local, so the layout must declare an image-capable view for this
      // tv id.
      id = R.id.tvChildFile;
      ImageView tvChildFile = rootView.findViewById(id);
      if (tvChildFile == null) {
        break missingId;
      }

      id = R.id.tvChildTts;
      ImageView tvChildTts = rootView.findViewById(id);
      if (tvChildTts == null) {
        break missingId;
      }

      id = R.id.tvChooseAduioName;
      TextView tvChooseAduioName = rootView.findViewById(id);
      if (tvChooseAduioName == null) {
        break missingId;
      }

      id = R.id.tvCodeing;
      TextView tvCodeing = rootView.findViewById(id);
      if (tvCodeing == null) {
        break missingId;
      }

      id = R.id.tvConnectState;
      TextView tvConnectState = rootView.findViewById(id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tvConstantBigNum;
      TextView tvConstantBigNum = rootView.findViewById(id);
      if (tvConstantBigNum == null) {
        break missingId;
      }

      id = R.id.tvConstantChooseNum;
      TextView tvConstantChooseNum = rootView.findViewById(id);
      if (tvConstantChooseNum == null) {
        break missingId;
      }

      id = R.id.tvConstantLittleNum;
      TextView tvConstantLittleNum = rootView.findViewById(id);
      if (tvConstantLittleNum == null) {
        break missingId;
      }

      id = R.id.tvGearType;
      TextView tvGearType = rootView.findViewById(id);
      if (tvGearType == null) {
        break missingId;
      }

      id = R.id.tvGuideLineClose;
      ImageView tvGuideLineClose = rootView.findViewById(id);
      if (tvGuideLineClose == null) {
        break missingId;
      }

      id = R.id.tvGuideLineReset;
      TextView tvGuideLineReset = rootView.findViewById(id);
      if (tvGuideLineReset == null) {
        break missingId;
      }

      id = R.id.tvGuideLineSave;
      TextView tvGuideLineSave = rootView.findViewById(id);
      if (tvGuideLineSave == null) {
        break missingId;
      }

      id = R.id.tvGuideLinetips;
      TextView tvGuideLinetips = rootView.findViewById(id);
      if (tvGuideLinetips == null) {
        break missingId;
      }

      id = R.id.tvInfoTipsText;
      TextView tvInfoTipsText = rootView.findViewById(id);
      if (tvInfoTipsText == null) {
        break missingId;
      }

      id = R.id.tvNetQuality;
      TextView tvNetQuality = rootView.findViewById(id);
      if (tvNetQuality == null) {
        break missingId;
      }

      id = R.id.tvNetQualityCarLost;
      TextView tvNetQualityCarLost = rootView.findViewById(id);
      if (tvNetQualityCarLost == null) {
        break missingId;
      }

      id = R.id.tvNetQualityCarPing;
      TextView tvNetQualityCarPing = rootView.findViewById(id);
      if (tvNetQualityCarPing == null) {
        break missingId;
      }

      id = R.id.tvNetQualityPhoneLost;
      TextView tvNetQualityPhoneLost = rootView.findViewById(id);
      if (tvNetQualityPhoneLost == null) {
        break missingId;
      }

      id = R.id.tvNetQualityPhonePing;
      TextView tvNetQualityPhonePing = rootView.findViewById(id);
      if (tvNetQualityPhonePing == null) {
        break missingId;
      }

      id = R.id.tvNetQualityQuestion;
      ImageView tvNetQualityQuestion = rootView.findViewById(id);
      if (tvNetQualityQuestion == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNoSignal1;
      TextView tvNoSignal1 = rootView.findViewById(id);
      if (tvNoSignal1 == null) {
        break missingId;
      }

      id = R.id.tvOpen38Info3;
      TextView tvOpen38Info3 = rootView.findViewById(id);
      if (tvOpen38Info3 == null) {
        break missingId;
      }

      id = R.id.tvOpen38Info4;
      TextView tvOpen38Info4 = rootView.findViewById(id);
      if (tvOpen38Info4 == null) {
        break missingId;
      }

      id = R.id.tvOpen38Info5;
      TextView tvOpen38Info5 = rootView.findViewById(id);
      if (tvOpen38Info5 == null) {
        break missingId;
      }

      id = R.id.tvOpen38Info6;
      TextView tvOpen38Info6 = rootView.findViewById(id);
      if (tvOpen38Info6 == null) {
        break missingId;
      }

      id = R.id.tvOpen38Info7;
      TextView tvOpen38Info7 = rootView.findViewById(id);
      if (tvOpen38Info7 == null) {
        break missingId;
      }

      id = R.id.tvOpen38Info8;
      TextView tvOpen38Info8 = rootView.findViewById(id);
      if (tvOpen38Info8 == null) {
        break missingId;
      }

      id = R.id.tvSendBarrage;
      TextView tvSendBarrage = rootView.findViewById(id);
      if (tvSendBarrage == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Declared as View, so any view class passes the cast here and only absence can fail this
      // check.
      id = R.id.tvVoiceLine1;
      View tvVoiceLine1 = rootView.findViewById(id);
      if (tvVoiceLine1 == null) {
        break missingId;
      }

      id = R.id.tvVoiceLine2;
      View tvVoiceLine2 = rootView.findViewById(id);
      if (tvVoiceLine2 == null) {
        break missingId;
      }

      id = R.id.tvVoiceLine3;
      View tvVoiceLine3 = rootView.findViewById(id);
      if (tvVoiceLine3 == null) {
        break missingId;
      }

      id = R.id.tvVoiceTab1;
      TextView tvVoiceTab1 = rootView.findViewById(id);
      if (tvVoiceTab1 == null) {
        break missingId;
      }

      id = R.id.tvVoiceTab2;
      TextView tvVoiceTab2 = rootView.findViewById(id);
      if (tvVoiceTab2 == null) {
        break missingId;
      }

      id = R.id.tvVoiceTab3;
      TextView tvVoiceTab3 = rootView.findViewById(id);
      if (tvVoiceTab3 == null) {
        break missingId;
      }

      id = R.id.tvVoltage;
      TextView tvVoltage = rootView.findViewById(id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.vChildFile;
      RelativeLayout vChildFile = rootView.findViewById(id);
      if (vChildFile == null) {
        break missingId;
      }

      id = R.id.vChildRecord;
      ImageView vChildRecord = rootView.findViewById(id);
      if (vChildRecord == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required view has been found, including all
      // seven include bindings.
      id = R.id.vChildTts;
      RelativeLayout vChildTts = rootView.findViewById(id);
      if (vChildTts == null) {
        break missingId;
      }

      // Arguments mirror the constructor's parameter list one for one, with the binding_ wrappers
      // in place of the raw include views. The cast throws ClassCastException if rootView is not a
      // FrameLayout, which happens only after all lookups have succeeded.
      return new ActivityDriveLocalBaseBinding((FrameLayout) rootView, MyControlMonitorView,
          SeekBarConstantHorizontal1, danmakuView, edtChildTts, flMap1, flMap2, flVideo1, flVideo2,
          forwardGuideLineView, binding_guide, ivBack, ivBarrage, ivBattery, ivBottomLeftVocie,
          ivBottomRightLining, ivCarState, ivChannel38Information, ivChildFile, ivChildRecord,
          ivChildTts, ivChooseFile, ivCloseVideo2, ivConstantAddNum, ivConstantDelNum,
          ivConstantSpeed, ivConstantSpeedopen38, ivDriveChannlOpen03, ivDriveChannlOpen04,
          ivDriveChannlOpen05, ivDriveChannlOpen06, ivDriveChannlOpen07, ivDriveChannlOpen08,
          ivDriveDsFrontBack, ivDriveHook, ivHigh, ivInfoTipsClose, ivLight, ivLoadingVideo1,
          ivMinMap, ivMusic, ivNetQuality, ivOpenControlState, ivRecord, ivRightBottom,
          ivSendBarrage, ivSetting, ivSharing, ivSignal, ivStateConn, ivStopCar, ivTTSrefre,
          ivTips, ivVoice, ivVoiceFilePause, ivVoiceFileXuanHuan, binding_layoutRocker18,
          binding_layoutRockerDumper, binding_layoutRockerExcavator, binding_layoutRockerLoader,
          binding_layoutRockerOrdinary, binding_layoutRockerTankLocal, leftBottomView, llBottom,
          llChannel38Information, llChooseHorn, llInfoTips, llMapHint, llNetQuality, llOpen38Info,
          llRight2, llRight2Bg, llToolbarLeft, llToolbarRight, llToolbarRightOpen38,
          llToolbarRightOrdinary, llTop, llVoiceFile, llVoiceHanHua, llVoiceTab1, llVoiceTab2,
          llVoiceTab3, llVoiceWenZiYuYin, llWaterMark, mycontrolView, point1, point2, point3, point4,
          rbVoice1, rbVoice2, rbVoice3, rcHornList, recycleViewRecordHistory, recycleViewRecordRiChang,
          recycleViewRecordShouCang, rgConstantSpeed, rlBottomLeft, rlBottomMid, rlBottomRight,
          rlCarForwardGuideLine, rlHint, rlRecord, rockerLayout, spRecordVoice, surfaceVideo1,
          surfaceVideo2, tvBattery, tvChildFile, tvChildTts, tvChooseAduioName, tvCodeing,
          tvConnectState, tvConstantBigNum, tvConstantChooseNum, tvConstantLittleNum, tvGearType,
          tvGuideLineClose, tvGuideLineReset, tvGuideLineSave, tvGuideLinetips, tvInfoTipsText,
          tvNetQuality, tvNetQualityCarLost, tvNetQualityCarPing, tvNetQualityPhoneLost,
          tvNetQualityPhonePing, tvNetQualityQuestion, tvNickName, tvNoSignal1, tvOpen38Info3,
          tvOpen38Info4, tvOpen38Info5, tvOpen38Info6, tvOpen38Info7, tvOpen38Info8, tvSendBarrage,
          tvSpeed, tvTime, tvUnit, tvUserPhone, tvVoiceLine1, tvVoiceLine2, tvVoiceLine3,
          tvVoiceTab1, tvVoiceTab2, tvVoiceTab3, tvVoltage, vChildFile, vChildRecord, vChildTts);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, which is easier to match against the layout than a raw number, and it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as this NullPointerException with the resource name appended.
    // bind offers no variant that tolerates a partial layout, so callers wanting that must catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
