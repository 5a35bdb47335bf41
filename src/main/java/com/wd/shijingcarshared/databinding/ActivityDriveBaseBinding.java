/*
 * Gives typed, final references to the views of the activity_drive_base layout that it looks up by
 * id, including nine nested bindings for included layouts, so callers read fields instead of
 * calling findViewById themselves. Control enters through inflate, which inflates the layout and
 * can attach it to a parent, or directly through bind with an existing root. bind searches the
 * root's subtree once per field in a fixed order. It stops at the first id it cannot find and
 * throws a NullPointerException naming it; otherwise it passes every reference to the private
 * constructor. getRoot then returns the FrameLayout at the top of that tree.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.CircleProgressView;
import com.wd.shijingcarshared.widget.CountDownCircleView;
import com.wd.shijingcarshared.widget.DriveTtsVoiceSpinnerView;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import com.wd.shijingcarshared.widget.MaxHeightRecyclerView;
import com.wd.shijingcarshared.widget.MyProgressText;
import com.wd.shijingcarshared.widget.ScrollTextView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implements ViewBinding, whose one required method is getRoot. The constructor is private and
 * every reference field is final, so an instance exists only after bind has found every view it
 * looks for. It keeps pointing at those same view objects for its whole life. Inflating the layout
 * again therefore needs a new binding object, because nothing here can be re-pointed at a fresh
 * tree.
 */
public final class ActivityDriveBaseBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to FrameLayout, and is read only through getRoot. The
   * cast runs only after all lookups have succeeded. A layout whose top element is some other
   * class therefore fails with ClassCastException at the return in bind, not with the missing-view
   * NullPointerException, and that happens even when every id is present.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.SeekBar_Constant_horizontal1. Each field name is its id with underscores
   * removed and the letter after each underscore upper-cased, so this one keeps the id's leading
   * capital S. Fields are declared in ASCII order of their names, where upper case sorts before
   * lower case, which is why this field comes first.
   */
  @NonNull
  public final IndicatorSeekBar SeekBarConstantHorizontal1;

  @NonNull
  public final ScrollTextView adminScroll;

  /**
   * cdBuyDianciClose and cdClose share the CountDownCircleView type and sit side by side in the
   * constructor's parameter list, so only their position tells them apart there. The binding
   * starts no countdown and sets no duration or listener on either; it only hands back whatever
   * state the layout gave them.
   */
  @NonNull
  public final CountDownCircleView cdBuyDianciClose;

  @NonNull
  public final CountDownCircleView cdClose;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final TextView countDownTime;

  /**
   * Typed with the DanmakuView class from the imported master.flame.danmaku package rather than
   * this app's widget package. The binding only stores the reference. It prepares, starts and
   * stops nothing, so any setup that class needs falls to the code holding this binding.
   */
  @NonNull
  public final DanmakuView danmakuView;

  /**
   * edtRecordTts and edtSendBarrage are plain EditText fields. The binding reads no text from them
   * and adds no watchers or listeners, so their content is whatever the layout or later code puts
   * in.
   */
  @NonNull
  public final EditText edtRecordTts;

  @NonNull
  public final EditText edtSendBarrage;

  /**
   * flAcceleration, flCircleProgressview, flMap1 to flMap3, flVideo1 and flVideo2 are exposed as
   * plain FrameLayout containers. The binding adds no children to any of them, so whatever they
   * hold comes from the layout itself or from code run after bind.
   */
  @NonNull
  public final FrameLayout flAcceleration;

  @NonNull
  public final FrameLayout flCircleProgressview;

  @NonNull
  public final FrameLayout flMap1;

  @NonNull
  public final FrameLayout flMap2;

  @NonNull
  public final FrameLayout flMap3;

  @NonNull
  public final FrameLayout flVideo1;

  @NonNull
  public final FrameLayout flVideo2;

  /**
   * Holds a nested LayoutGuideBinding rather than a View. bind finds the view with id guide and
   * passes it to LayoutGuideBinding.bind, so views inside the included layout are reached through
   * this nested object's fields, not through fields of this class.
   */
  @NonNull
  public final LayoutGuideBinding guide;

  /**
   * The five ImageView fields suffixed 240, 360, 480, 720 and 1080 each match a LinearLayout field
   * with the same suffix further down, such as llAbsorbed480. The pairing exists only by name; the
   * binding records no link between them.
   */
  @NonNull
  public final ImageView ivAbsorbed1080;

  @NonNull
  public final ImageView ivAbsorbed240;

  @NonNull
  public final ImageView ivAbsorbed360;

  @NonNull
  public final ImageView ivAbsorbed480;

  @NonNull
  public final ImageView ivAbsorbed720;

  /**
   * ivAssistDrive, llAssistDrive and tvAssistDrive are three separate lookups. Matching suffixes
   * imply no parent-child relation in this class, and changing visibility on one affects the
   * others only if the layout itself nests them.
   */
  @NonNull
  public final ImageView ivAssistDrive;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackLock;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBeforeLock;

  @NonNull
  public final ImageView ivBottomLeftVocie;

  @NonNull
  public final ImageView ivBottomRightLining;

  @NonNull
  public final ImageView ivBuyDianciAli;

  @NonNull
  public final ImageView ivBuyDianciWx;

  @NonNull
  public final ImageView ivCameraList;

  @NonNull
  public final ImageView ivChildFile;

  @NonNull
  public final ImageView ivChildRecord;

  @NonNull
  public final ImageView ivChildTts;

  @NonNull
  public final ImageView ivChooseFile;

  @NonNull
  public final ImageView ivCloseGameTips;

  @NonNull
  public final ImageView ivCloseVideo2;

  @NonNull
  public final ImageView ivClosejishiTips;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivConstantAddNum;

  @NonNull
  public final ImageView ivConstantDelNum;

  @NonNull
  public final ImageView ivConstantSpeed;

  /**
   * The five ivDog fields are bound unconditionally, like every other field. bind finds views
   * regardless of their visibility, so each must exist in the inflated tree even if the screen
   * never shows it. Removing one from the layout makes every bind call throw.
   */
  @NonNull
  public final ImageView ivDogDingsu;

  @NonNull
  public final ImageView ivDogHuifu;

  @NonNull
  public final ImageView ivDogSpeedChange;

  @NonNull
  public final ImageView ivDogWo;

  @NonNull
  public final ImageView ivDogZhan;

  @NonNull
  public final ImageView ivFault;

  /**
   * ivFlyDingsu, ivFlyFanhang, ivFlyGoFly and ivFlyTips are ImageView fields, while the text next
   * to two of them is held separately in tvFlyFanhang and tvFlyGoFly. Updating a label and its
   * icon therefore means touching two fields.
   */
  @NonNull
  public final ImageView ivFlyDingsu;

  @NonNull
  public final ImageView ivFlyFanhang;

  @NonNull
  public final ImageView ivFlyGoFly;

  @NonNull
  public final ImageView ivFlyTips;

  /**
   * Despite the iv prefix it shares with the image fields around it, this field is a TextView.
   * Text calls such as setText apply to it, and ImageView-only calls such as setImageResource do
   * not compile against it. The view under R.id.ivHigh must be a TextView or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivHigh;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivInfoTipsClose;

  @NonNull
  public final ImageView ivLoadingExit;

  @NonNull
  public final ImageView ivLoadingVideo1;

  @NonNull
  public final ImageView ivMinMap;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivOpenGameTips;

  /**
   * Five image fields are numbered 1, 2, 3, 31 and 4. The 31 is its own id, bound in the same way
   * as the others and placed between 3 and 4 only because of character order. The matching text
   * fields run tvOpenGradeText1 to 4 with no 31.
   */
  @NonNull
  public final ImageView ivOpenGradeImage1;

  @NonNull
  public final ImageView ivOpenGradeImage2;

  @NonNull
  public final ImageView ivOpenGradeImage3;

  @NonNull
  public final ImageView ivOpenGradeImage31;

  @NonNull
  public final ImageView ivOpenGradeImage4;

  @NonNull
  public final ImageView ivOpenjishiTips;

  @NonNull
  public final ImageView ivProps;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRightBottom;

  @NonNull
  public final ImageView ivRobotDog;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivSendBarrage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final ImageView ivSpeedPackage;

  @NonNull
  public final ImageView ivStateConn;

  @NonNull
  public final ImageView ivTTSrefre;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivVideoQuality;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceFilePause;

  @NonNull
  public final ImageView ivVoiceFileXuanHuan;

  @NonNull
  public final ImageView ivVoltage;

  /**
   * ivchasusuo, ivjiaopan and ivzhuanzu are written in lower case after the prefix because their
   * ids are. The name conversion changes nothing but underscores, so these sort after every
   * upper-case name such as ivVoltage.
   */
  @NonNull
  public final ImageView ivchasusuo;

  @NonNull
  public final ImageView ivjiaopan;

  @NonNull
  public final ImageView ivzhuanzu;

  /**
   * The seven rocker fields each hold a nested binding of its own type, each built from the view
   * under its own id. All seven must be present in the inflated tree for bind to succeed,
   * whichever of them is visible at the time.
   */
  @NonNull
  public final LayoutRockerAnimalBinding layoutRockerAnimal;

  @NonNull
  public final LayoutRockerDumperBinding layoutRockerDumper;

  @NonNull
  public final LayoutRockerExcavatorBinding layoutRockerExcavator;

  @NonNull
  public final LayoutRockerFlyBinding layoutRockerFly;

  @NonNull
  public final LayoutRockerLoaderBinding layoutRockerLoader;

  @NonNull
  public final LayoutRockerOrdinaryBinding layoutRockerOrdinary;

  @NonNull
  public final LayoutRockerTankBinding layoutRockerTank;

  /**
   * The field name and the nested type spell the word differently, layoutZhuanzhu against
   * LayoutDriveZhuanzuBinding. A text search for one spelling misses the other, and the id used in
   * bind is R.id.layoutZhuanzhu.
   */
  @NonNull
  public final LayoutDriveZhuanzuBinding layoutZhuanzhu;

  /**
   * The only CardView, from androidx.cardview. Its card attributes come from the layout; the
   * binding changes none of them.
   */
  @NonNull
  public final CardView leftBottomView;

  /**
   * Six LinearLayout fields: one for each ivAbsorbed suffix plus llAbsorbedDrive, which has no
   * ImageView field of the same suffix. Like all fields they are found independently, so their
   * nesting in the layout is not visible from here.
   */
  @NonNull
  public final LinearLayout llAbsorbed1080;

  @NonNull
  public final LinearLayout llAbsorbed240;

  @NonNull
  public final LinearLayout llAbsorbed360;

  @NonNull
  public final LinearLayout llAbsorbed480;

  @NonNull
  public final LinearLayout llAbsorbed720;

  @NonNull
  public final LinearLayout llAbsorbedDrive;

  @NonNull
  public final LinearLayout llAssistDrive;

  @NonNull
  public final LinearLayout llBackLock;

  @NonNull
  public final LinearLayout llBeforeLock;

  /**
   * Nine ll-prefixed fields are RelativeLayout, not LinearLayout: llBottom, llBuyDianci,
   * llGameTips, llJishiTips, llLoadingExit, llOpenZM, llTop, llVoiceFile and llVoiceHanHua. Code
   * that casts their layout params to LinearLayout.LayoutParams or sets orientation on them will
   * not work. The declared type, not the prefix, decides which calls compile.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout llBuyDianci;

  @NonNull
  public final LinearLayout llCameraList;

  @NonNull
  public final LinearLayout llChooseHorn;

  @NonNull
  public final LinearLayout llGameCloseTips;

  @NonNull
  public final RelativeLayout llGameTips;

  @NonNull
  public final LinearLayout llInfoTips;

  @NonNull
  public final RelativeLayout llJishiTips;

  @NonNull
  public final RelativeLayout llLoadingExit;

  @NonNull
  public final LinearLayout llMapHint;

  @NonNull
  public final LinearLayout llOpenGrade1;

  @NonNull
  public final LinearLayout llOpenGrade2;

  @NonNull
  public final LinearLayout llOpenGrade4;

  @NonNull
  public final LinearLayout llOpenMenPiao;

  @NonNull
  public final RelativeLayout llOpenZM;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRobotDogDrive;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final LinearLayout llSendBarrage;

  @NonNull
  public final LinearLayout llSwCameraList;

  @NonNull
  public final LinearLayout llToolbarLeft;

  @NonNull
  public final LinearLayout llToolbarRight;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llTopCenter;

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
  public final LinearLayout llchasusuo;

  @NonNull
  public final LinearLayout llgamecontent;

  @NonNull
  public final LinearLayout lljiaopan;

  @NonNull
  public final LinearLayout lljishiCloseTips;

  @NonNull
  public final LinearLayout lljishicontent;

  /**
   * A platform ProgressBar. The binding sets no progress or maximum, so both start as the layout
   * declares. It shares a naming theme with rlTimeProgressBar and tvProgressTime but is bound
   * independently of them.
   */
  @NonNull
  public final ProgressBar myHintTimeProgress;

  @NonNull
  public final TextView nrtNum;

  /**
   * Looked up under R.id.ranklist_recycleview; the underscore is dropped and the next letter
   * capitalised, giving ranklistRecycleview. A search by id text has to use the underscored form.
   */
  @NonNull
  public final RecyclerView ranklistRecycleview;

  /**
   * rbVoice1 to rbVoice3 are typed as CheckBox, not RadioButton, and this class puts them in no
   * group. Each keeps its own checked state, so checking one leaves the others untouched unless
   * other code clears them.
   */
  @NonNull
  public final CheckBox rbVoice1;

  @NonNull
  public final CheckBox rbVoice2;

  @NonNull
  public final CheckBox rbVoice3;

  /**
   * The binding attaches no adapter to rcHornList or to any other RecyclerView or
   * MaxHeightRecyclerView field. Each shows items only after code supplies an adapter, and its
   * layout manager is whatever the layout declares, if anything.
   */
  @NonNull
  public final RecyclerView rcHornList;

  @NonNull
  public final MaxHeightRecyclerView recycleViewRecordHistory;

  @NonNull
  public final MaxHeightRecyclerView recycleViewRecordRiChang;

  @NonNull
  public final MaxHeightRecyclerView recycleViewRecordShouCang;

  @NonNull
  public final RecyclerView recyclerCameraList1;

  @NonNull
  public final RecyclerView recyclerCameraList2;

  /**
   * Despite the rg prefix, this field is a LinearLayout, not a RadioGroup. It offers no check or
   * clearCheck calls and groups no buttons.
   */
  @NonNull
  public final LinearLayout rgConstantSpeed;

  /**
   * rlBottomMid and rlMirrorView are LinearLayout despite the rl prefix; rlBottomLeft,
   * rlBottomRight, rlHint and rlTimeProgressBar are RelativeLayout. Check the declared type before
   * changing layout params on any of them.
   */
  @NonNull
  public final RelativeLayout rlBottomLeft;

  @NonNull
  public final LinearLayout rlBottomMid;

  @NonNull
  public final RelativeLayout rlBottomRight;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final LinearLayout rlMirrorView;

  @NonNull
  public final RelativeLayout rlTimeProgressBar;

  /**
   * rockerLayout is a RelativeLayout found by its own id. The seven rocker bindings are looked up
   * from the root, not from this view, so any nesting between them is invisible here.
   */
  @NonNull
  public final RelativeLayout rockerLayout;

  @NonNull
  public final RecyclerView rvBuyDianci;

  /**
   * Typed as DriveTtsVoiceSpinnerView from the app's widget package. The binding selects no item
   * and attaches no listener to it.
   */
  @NonNull
  public final DriveTtsVoiceSpinnerView spRecordVoice;

  /**
   * surfaceVideo1 and surfaceVideo2 are plain SurfaceView fields. The binding registers no
   * SurfaceHolder callback, so drawing surfaces become usable only through callbacks that other
   * code adds.
   */
  @NonNull
  public final SurfaceView surfaceVideo1;

  @NonNull
  public final SurfaceView surfaceVideo2;

  /**
   * swCameraList and swSendBarrage are ImageView despite the sw prefix, while swShowBeaconPosition
   * and swShowCarPosition below are real SwitchMaterial toggles. Only those two have a checked
   * state.
   */
  @NonNull
  public final ImageView swCameraList;

  @NonNull
  public final ImageView swSendBarrage;

  /**
   * The two SwitchMaterial fields come from the Material Components library. Their checked state
   * after bind is whatever the layout sets.
   */
  @NonNull
  public final SwitchMaterial swShowBeaconPosition;

  @NonNull
  public final SwitchMaterial swShowCarPosition;

  @NonNull
  public final RelativeLayout switchVideoLayout;

  /**
   * Seven tryCar fields mix TextView, RelativeLayout, Button and ImageView types. tryCarNext is
   * the only Button in the whole binding, and tryCarTitle is an image, not text.
   */
  @NonNull
  public final TextView tryCarHint;

  @NonNull
  public final RelativeLayout tryCarLayout;

  @NonNull
  public final Button tryCarNext;

  @NonNull
  public final TextView tryCarQuit;

  @NonNull
  public final TextView tryCarTime;

  @NonNull
  public final ImageView tryCarTitle;

  @NonNull
  public final RelativeLayout tryCarone;

  /**
   * tv-prefixed fields are mostly TextView but not all. tvChildFile, tvChildTts,
   * tvGameProgressdian1 and tvGameProgressdian2 are ImageView, tvGameProgressxian is
   * MyProgressText, and tvVoiceLine1 to tvVoiceLine3 are plain View. setText is available only on
   * the TextView ones.
   */
  @NonNull
  public final TextView tvAssistDrive;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBuyDianciText;

  @NonNull
  public final TextView tvCameraList;

  /**
   * An ImageView despite the tv prefix. It matches ivChildFile and vChildFile by name, and all
   * three are separate lookups with separate fields.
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
  public final TextView tvCollingNum;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvConnectState;

  /**
   * The Constant fields are spread across the class because fields are ordered by name, not by
   * screen area. SeekBarConstantHorizontal1 sorts first on its capital letter, the iv and tv ones
   * sit inside their prefix groups, and rgConstantSpeed falls among the r names.
   */
  @NonNull
  public final TextView tvConstantBigNum;

  @NonNull
  public final TextView tvConstantChooseNum;

  @NonNull
  public final TextView tvConstantLittleNum;

  @NonNull
  public final TextView tvConstantSpeed;

  @NonNull
  public final TextView tvFlyFanhang;

  @NonNull
  public final TextView tvFlyGoFly;

  @NonNull
  public final TextView tvGameProgress1;

  @NonNull
  public final TextView tvGameProgress2;

  @NonNull
  public final ImageView tvGameProgressdian1;

  @NonNull
  public final ImageView tvGameProgressdian2;

  /**
   * Typed as the app's MyProgressText widget, so the view under R.id.tvGameProgressxian must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MyProgressText tvGameProgressxian;

  @NonNull
  public final TextView tvInfoTipsText;

  /**
   * tvMiorrorCloseDrive and tvMiorrorCloseMirror are spelled as their ids are; a search for the
   * word spelled differently will not find them.
   */
  @NonNull
  public final TextView tvMiorrorCloseDrive;

  @NonNull
  public final TextView tvMiorrorCloseMirror;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvNoSignal1;

  @NonNull
  public final TextView tvOpenGradeText1;

  @NonNull
  public final TextView tvOpenGradeText2;

  @NonNull
  public final TextView tvOpenGradeText3;

  @NonNull
  public final TextView tvOpenGradeText4;

  @NonNull
  public final TextView tvOpenText;

  @NonNull
  public final TextView tvOpendoorCancel;

  @NonNull
  public final TextView tvOpendoorOpen;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvProps;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemoteControlType;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final TextView tvScanCodeTip;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSwitchTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoQuality;

  @NonNull
  public final TextView tvVoice;

  /**
   * tvVoiceLine1 to tvVoiceLine3 are typed as plain View. The assignment in bind accepts any view
   * class under these ids without a ClassCastException, and only View methods are available on
   * them.
   */
  @NonNull
  public final View tvVoiceLine1;

  @NonNull
  public final View tvVoiceLine2;

  @NonNull
  public final View tvVoiceLine3;

  /**
   * tvVoiceTab1 to 3 match llVoiceTab1 to 3 by number. Each is stored independently, so styling a
   * tab means updating both the container and its label.
   */
  @NonNull
  public final TextView tvVoiceTab1;

  @NonNull
  public final TextView tvVoiceTab2;

  @NonNull
  public final TextView tvVoiceTab3;

  @NonNull
  public final TextView tvVoltage;

  @NonNull
  public final TextView tvzhuanzu;

  /**
   * The three vChild fields mix types: vChildFile and vChildTts are RelativeLayout, while
   * vChildRecord is an ImageView. Code treating them alike must stick to View methods.
   */
  @NonNull
  public final RelativeLayout vChildFile;

  @NonNull
  public final ImageView vChildRecord;

  @NonNull
  public final RelativeLayout vChildTts;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   * Parameters are positional, and many neighbours share a type, such as dozens of ImageView and
   * TextView. The parameter order, bind's argument list and the field assignments must therefore
   * stay in step: swapping two same-typed arguments still compiles and silently binds each field
   * to the other's view.
   */
  private ActivityDriveBaseBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorSeekBar SeekBarConstantHorizontal1, @NonNull ScrollTextView adminScroll,
      @NonNull CountDownCircleView cdBuyDianciClose, @NonNull CountDownCircleView cdClose,
      @NonNull CircleProgressView circleProgressView, @NonNull TextView countDownTime,
      @NonNull DanmakuView danmakuView, @NonNull EditText edtRecordTts,
      @NonNull EditText edtSendBarrage, @NonNull FrameLayout flAcceleration,
      @NonNull FrameLayout flCircleProgressview, @NonNull FrameLayout flMap1,
      @NonNull FrameLayout flMap2, @NonNull FrameLayout flMap3, @NonNull FrameLayout flVideo1,
      @NonNull FrameLayout flVideo2, @NonNull LayoutGuideBinding guide,
      @NonNull ImageView ivAbsorbed1080, @NonNull ImageView ivAbsorbed240,
      @NonNull ImageView ivAbsorbed360, @NonNull ImageView ivAbsorbed480,
      @NonNull ImageView ivAbsorbed720, @NonNull ImageView ivAssistDrive, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackLock, @NonNull ImageView ivBarrage, @NonNull ImageView ivBattery,
      @NonNull ImageView ivBeforeLock, @NonNull ImageView ivBottomLeftVocie,
      @NonNull ImageView ivBottomRightLining, @NonNull ImageView ivBuyDianciAli,
      @NonNull ImageView ivBuyDianciWx, @NonNull ImageView ivCameraList,
      @NonNull ImageView ivChildFile, @NonNull ImageView ivChildRecord,
      @NonNull ImageView ivChildTts, @NonNull ImageView ivChooseFile,
      @NonNull ImageView ivCloseGameTips, @NonNull ImageView ivCloseVideo2,
      @NonNull ImageView ivClosejishiTips, @NonNull ImageView ivCompetition,
      @NonNull ImageView ivConstantAddNum, @NonNull ImageView ivConstantDelNum,
      @NonNull ImageView ivConstantSpeed, @NonNull ImageView ivDogDingsu,
      @NonNull ImageView ivDogHuifu, @NonNull ImageView ivDogSpeedChange,
      @NonNull ImageView ivDogWo, @NonNull ImageView ivDogZhan, @NonNull ImageView ivFault,
      @NonNull ImageView ivFlyDingsu, @NonNull ImageView ivFlyFanhang,
      @NonNull ImageView ivFlyGoFly, @NonNull ImageView ivFlyTips, @NonNull TextView ivHigh,
      @NonNull ImageView ivHorn, @NonNull ImageView ivInfoTipsClose,
      @NonNull ImageView ivLoadingExit, @NonNull ImageView ivLoadingVideo1,
      @NonNull ImageView ivMinMap, @NonNull ImageView ivMusic, @NonNull ImageView ivOpenGameTips,
      @NonNull ImageView ivOpenGradeImage1, @NonNull ImageView ivOpenGradeImage2,
      @NonNull ImageView ivOpenGradeImage3, @NonNull ImageView ivOpenGradeImage31,
      @NonNull ImageView ivOpenGradeImage4, @NonNull ImageView ivOpenjishiTips,
      @NonNull ImageView ivProps, @NonNull ImageView ivRecord, @NonNull ImageView ivRightBottom,
      @NonNull ImageView ivRobotDog, @NonNull ImageView ivScanCode,
      @NonNull ImageView ivSendBarrage, @NonNull ImageView ivSetting, @NonNull ImageView ivSignal,
      @NonNull ImageView ivSpeedPackage, @NonNull ImageView ivStateConn,
      @NonNull ImageView ivTTSrefre, @NonNull ImageView ivTips,
      @NonNull ImageView ivVideoQuality, @NonNull ImageView ivVoice,
      @NonNull ImageView ivVoiceFilePause, @NonNull ImageView ivVoiceFileXuanHuan,
      @NonNull ImageView ivVoltage, @NonNull ImageView ivchasusuo, @NonNull ImageView ivjiaopan,
      @NonNull ImageView ivzhuanzu, @NonNull LayoutRockerAnimalBinding layoutRockerAnimal,
      @NonNull LayoutRockerDumperBinding layoutRockerDumper,
      @NonNull LayoutRockerExcavatorBinding layoutRockerExcavator,
      @NonNull LayoutRockerFlyBinding layoutRockerFly,
      @NonNull LayoutRockerLoaderBinding layoutRockerLoader,
      @NonNull LayoutRockerOrdinaryBinding layoutRockerOrdinary,
      @NonNull LayoutRockerTankBinding layoutRockerTank,
      @NonNull LayoutDriveZhuanzuBinding layoutZhuanzhu, @NonNull CardView leftBottomView,
      @NonNull LinearLayout llAbsorbed1080, @NonNull LinearLayout llAbsorbed240,
      @NonNull LinearLayout llAbsorbed360, @NonNull LinearLayout llAbsorbed480,
      @NonNull LinearLayout llAbsorbed720, @NonNull LinearLayout llAbsorbedDrive,
      @NonNull LinearLayout llAssistDrive, @NonNull LinearLayout llBackLock,
      @NonNull LinearLayout llBeforeLock, @NonNull RelativeLayout llBottom,
      @NonNull RelativeLayout llBuyDianci, @NonNull LinearLayout llCameraList,
      @NonNull LinearLayout llChooseHorn, @NonNull LinearLayout llGameCloseTips,
      @NonNull RelativeLayout llGameTips, @NonNull LinearLayout llInfoTips,
      @NonNull RelativeLayout llJishiTips, @NonNull RelativeLayout llLoadingExit,
      @NonNull LinearLayout llMapHint, @NonNull LinearLayout llOpenGrade1,
      @NonNull LinearLayout llOpenGrade2, @NonNull LinearLayout llOpenGrade4,
      @NonNull LinearLayout llOpenMenPiao, @NonNull RelativeLayout llOpenZM,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llRobotDogDrive, @NonNull LinearLayout llScanCode,
      @NonNull LinearLayout llSendBarrage, @NonNull LinearLayout llSwCameraList,
      @NonNull LinearLayout llToolbarLeft, @NonNull LinearLayout llToolbarRight,
      @NonNull RelativeLayout llTop, @NonNull LinearLayout llTopCenter,
      @NonNull RelativeLayout llVoiceFile, @NonNull RelativeLayout llVoiceHanHua,
      @NonNull LinearLayout llVoiceTab1, @NonNull LinearLayout llVoiceTab2,
      @NonNull LinearLayout llVoiceTab3, @NonNull LinearLayout llVoiceWenZiYuYin,
      @NonNull LinearLayout llchasusuo, @NonNull LinearLayout llgamecontent,
      @NonNull LinearLayout lljiaopan, @NonNull LinearLayout lljishiCloseTips,
      @NonNull LinearLayout lljishicontent, @NonNull ProgressBar myHintTimeProgress,
      @NonNull TextView nrtNum, @NonNull RecyclerView ranklistRecycleview,
      @NonNull CheckBox rbVoice1, @NonNull CheckBox rbVoice2, @NonNull CheckBox rbVoice3,
      @NonNull RecyclerView rcHornList,
      @NonNull MaxHeightRecyclerView recycleViewRecordHistory,
      @NonNull MaxHeightRecyclerView recycleViewRecordRiChang,
      @NonNull MaxHeightRecyclerView recycleViewRecordShouCang,
      @NonNull RecyclerView recyclerCameraList1, @NonNull RecyclerView recyclerCameraList2,
      @NonNull LinearLayout rgConstantSpeed, @NonNull RelativeLayout rlBottomLeft,
      @NonNull LinearLayout rlBottomMid, @NonNull RelativeLayout rlBottomRight,
      @NonNull RelativeLayout rlHint, @NonNull LinearLayout rlMirrorView,
      @NonNull RelativeLayout rlTimeProgressBar, @NonNull RelativeLayout rockerLayout,
      @NonNull RecyclerView rvBuyDianci, @NonNull DriveTtsVoiceSpinnerView spRecordVoice,
      @NonNull SurfaceView surfaceVideo1, @NonNull SurfaceView surfaceVideo2,
      @NonNull ImageView swCameraList, @NonNull ImageView swSendBarrage,
      @NonNull SwitchMaterial swShowBeaconPosition, @NonNull SwitchMaterial swShowCarPosition,
      @NonNull RelativeLayout switchVideoLayout, @NonNull TextView tryCarHint,
      @NonNull RelativeLayout tryCarLayout, @NonNull Button tryCarNext,
      @NonNull TextView tryCarQuit, @NonNull TextView tryCarTime, @NonNull ImageView tryCarTitle,
      @NonNull RelativeLayout tryCarone, @NonNull TextView tvAssistDrive,
      @NonNull TextView tvBattery, @NonNull TextView tvBuyDianciText,
      @NonNull TextView tvCameraList, @NonNull ImageView tvChildFile,
      @NonNull ImageView tvChildTts, @NonNull TextView tvChooseAduioName,
      @NonNull TextView tvCodeing, @NonNull TextView tvCollingNum,
      @NonNull TextView tvCompetition, @NonNull TextView tvConnectState,
      @NonNull TextView tvConstantBigNum, @NonNull TextView tvConstantChooseNum,
      @NonNull TextView tvConstantLittleNum, @NonNull TextView tvConstantSpeed,
      @NonNull TextView tvFlyFanhang, @NonNull TextView tvFlyGoFly,
      @NonNull TextView tvGameProgress1, @NonNull TextView tvGameProgress2,
      @NonNull ImageView tvGameProgressdian1, @NonNull ImageView tvGameProgressdian2,
      @NonNull MyProgressText tvGameProgressxian, @NonNull TextView tvInfoTipsText,
      @NonNull TextView tvMiorrorCloseDrive, @NonNull TextView tvMiorrorCloseMirror,
      @NonNull TextView tvMusic, @NonNull TextView tvNoSignal1, @NonNull TextView tvOpenGradeText1,
      @NonNull TextView tvOpenGradeText2, @NonNull TextView tvOpenGradeText3,
      @NonNull TextView tvOpenGradeText4, @NonNull TextView tvOpenText,
      @NonNull TextView tvOpendoorCancel, @NonNull TextView tvOpendoorOpen,
      @NonNull TextView tvPlace, @NonNull TextView tvProgressTime, @NonNull TextView tvProps,
      @NonNull TextView tvRecord, @NonNull TextView tvRemoteControlType,
      @NonNull TextView tvScanCode, @NonNull TextView tvScanCodeTip, @NonNull TextView tvSpeed,
      @NonNull TextView tvSwitchTips, @NonNull TextView tvTime, @NonNull TextView tvTimeLength,
      @NonNull TextView tvTips, @NonNull TextView tvUnit, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoQuality, @NonNull TextView tvVoice, @NonNull View tvVoiceLine1,
      @NonNull View tvVoiceLine2, @NonNull View tvVoiceLine3, @NonNull TextView tvVoiceTab1,
      @NonNull TextView tvVoiceTab2, @NonNull TextView tvVoiceTab3, @NonNull TextView tvVoltage,
      @NonNull TextView tvzhuanzu, @NonNull RelativeLayout vChildFile,
      @NonNull ImageView vChildRecord, @NonNull RelativeLayout vChildTts) {
    // rootView is the only private field; every other assignment below follows the field
    // declaration order exactly, one parameter to the field of the same name.
    this.rootView = rootView;
    this.SeekBarConstantHorizontal1 = SeekBarConstantHorizontal1;
    this.adminScroll = adminScroll;
    this.cdBuyDianciClose = cdBuyDianciClose;
    this.cdClose = cdClose;
    this.circleProgressView = circleProgressView;
    this.countDownTime = countDownTime;
    this.danmakuView = danmakuView;
    this.edtRecordTts = edtRecordTts;
    this.edtSendBarrage = edtSendBarrage;
    this.flAcceleration = flAcceleration;
    this.flCircleProgressview = flCircleProgressview;
    this.flMap1 = flMap1;
    this.flMap2 = flMap2;
    this.flMap3 = flMap3;
    this.flVideo1 = flVideo1;
    this.flVideo2 = flVideo2;
    // Stores the nested binding object that bind built, not the included View itself; the included
    // view is reached through that object.
    this.guide = guide;
    this.ivAbsorbed1080 = ivAbsorbed1080;
    this.ivAbsorbed240 = ivAbsorbed240;
    this.ivAbsorbed360 = ivAbsorbed360;
    this.ivAbsorbed480 = ivAbsorbed480;
    this.ivAbsorbed720 = ivAbsorbed720;
    this.ivAssistDrive = ivAssistDrive;
    this.ivBack = ivBack;
    this.ivBackLock = ivBackLock;
    this.ivBarrage = ivBarrage;
    this.ivBattery = ivBattery;
    this.ivBeforeLock = ivBeforeLock;
    this.ivBottomLeftVocie = ivBottomLeftVocie;
    this.ivBottomRightLining = ivBottomRightLining;
    this.ivBuyDianciAli = ivBuyDianciAli;
    this.ivBuyDianciWx = ivBuyDianciWx;
    this.ivCameraList = ivCameraList;
    this.ivChildFile = ivChildFile;
    this.ivChildRecord = ivChildRecord;
    this.ivChildTts = ivChildTts;
    this.ivChooseFile = ivChooseFile;
    this.ivCloseGameTips = ivCloseGameTips;
    this.ivCloseVideo2 = ivCloseVideo2;
    this.ivClosejishiTips = ivClosejishiTips;
    this.ivCompetition = ivCompetition;
    this.ivConstantAddNum = ivConstantAddNum;
    this.ivConstantDelNum = ivConstantDelNum;
    this.ivConstantSpeed = ivConstantSpeed;
    this.ivDogDingsu = ivDogDingsu;
    this.ivDogHuifu = ivDogHuifu;
    this.ivDogSpeedChange = ivDogSpeedChange;
    this.ivDogWo = ivDogWo;
    this.ivDogZhan = ivDogZhan;
    this.ivFault = ivFault;
    this.ivFlyDingsu = ivFlyDingsu;
    this.ivFlyFanhang = ivFlyFanhang;
    this.ivFlyGoFly = ivFlyGoFly;
    this.ivFlyTips = ivFlyTips;
    this.ivHigh = ivHigh;
    this.ivHorn = ivHorn;
    this.ivInfoTipsClose = ivInfoTipsClose;
    this.ivLoadingExit = ivLoadingExit;
    this.ivLoadingVideo1 = ivLoadingVideo1;
    this.ivMinMap = ivMinMap;
    this.ivMusic = ivMusic;
    this.ivOpenGameTips = ivOpenGameTips;
    this.ivOpenGradeImage1 = ivOpenGradeImage1;
    this.ivOpenGradeImage2 = ivOpenGradeImage2;
    this.ivOpenGradeImage3 = ivOpenGradeImage3;
    this.ivOpenGradeImage31 = ivOpenGradeImage31;
    this.ivOpenGradeImage4 = ivOpenGradeImage4;
    this.ivOpenjishiTips = ivOpenjishiTips;
    this.ivProps = ivProps;
    this.ivRecord = ivRecord;
    this.ivRightBottom = ivRightBottom;
    this.ivRobotDog = ivRobotDog;
    this.ivScanCode = ivScanCode;
    this.ivSendBarrage = ivSendBarrage;
    this.ivSetting = ivSetting;
    this.ivSignal = ivSignal;
    this.ivSpeedPackage = ivSpeedPackage;
    this.ivStateConn = ivStateConn;
    this.ivTTSrefre = ivTTSrefre;
    this.ivTips = ivTips;
    this.ivVideoQuality = ivVideoQuality;
    this.ivVoice = ivVoice;
    this.ivVoiceFilePause = ivVoiceFilePause;
    this.ivVoiceFileXuanHuan = ivVoiceFileXuanHuan;
    this.ivVoltage = ivVoltage;
    this.ivchasusuo = ivchasusuo;
    this.ivjiaopan = ivjiaopan;
    this.ivzhuanzu = ivzhuanzu;
    // The rocker bindings arrive already built by bind. The constructor calls none of their bind
    // methods and only keeps the references.
    this.layoutRockerAnimal = layoutRockerAnimal;
    this.layoutRockerDumper = layoutRockerDumper;
    this.layoutRockerExcavator = layoutRockerExcavator;
    this.layoutRockerFly = layoutRockerFly;
    this.layoutRockerLoader = layoutRockerLoader;
    this.layoutRockerOrdinary = layoutRockerOrdinary;
    this.layoutRockerTank = layoutRockerTank;
    this.layoutZhuanzhu = layoutZhuanzhu;
    this.leftBottomView = leftBottomView;
    this.llAbsorbed1080 = llAbsorbed1080;
    this.llAbsorbed240 = llAbsorbed240;
    this.llAbsorbed360 = llAbsorbed360;
    this.llAbsorbed480 = llAbsorbed480;
    this.llAbsorbed720 = llAbsorbed720;
    this.llAbsorbedDrive = llAbsorbedDrive;
    this.llAssistDrive = llAssistDrive;
    this.llBackLock = llBackLock;
    this.llBeforeLock = llBeforeLock;
    this.llBottom = llBottom;
    this.llBuyDianci = llBuyDianci;
    this.llCameraList = llCameraList;
    this.llChooseHorn = llChooseHorn;
    this.llGameCloseTips = llGameCloseTips;
    this.llGameTips = llGameTips;
    this.llInfoTips = llInfoTips;
    this.llJishiTips = llJishiTips;
    this.llLoadingExit = llLoadingExit;
    this.llMapHint = llMapHint;
    this.llOpenGrade1 = llOpenGrade1;
    this.llOpenGrade2 = llOpenGrade2;
    this.llOpenGrade4 = llOpenGrade4;
    this.llOpenMenPiao = llOpenMenPiao;
    this.llOpenZM = llOpenZM;
    this.llRecord = llRecord;
    this.llRight = llRight;
    this.llRobotDogDrive = llRobotDogDrive;
    this.llScanCode = llScanCode;
    this.llSendBarrage = llSendBarrage;
    this.llSwCameraList = llSwCameraList;
    this.llToolbarLeft = llToolbarLeft;
    this.llToolbarRight = llToolbarRight;
    this.llTop = llTop;
    this.llTopCenter = llTopCenter;
    this.llVoiceFile = llVoiceFile;
    this.llVoiceHanHua = llVoiceHanHua;
    this.llVoiceTab1 = llVoiceTab1;
    this.llVoiceTab2 = llVoiceTab2;
    this.llVoiceTab3 = llVoiceTab3;
    this.llVoiceWenZiYuYin = llVoiceWenZiYuYin;
    this.llchasusuo = llchasusuo;
    this.llgamecontent = llgamecontent;
    this.lljiaopan = lljiaopan;
    this.lljishiCloseTips = lljishiCloseTips;
    this.lljishicontent = lljishicontent;
    this.myHintTimeProgress = myHintTimeProgress;
    this.nrtNum = nrtNum;
    this.ranklistRecycleview = ranklistRecycleview;
    this.rbVoice1 = rbVoice1;
    this.rbVoice2 = rbVoice2;
    this.rbVoice3 = rbVoice3;
    this.rcHornList = rcHornList;
    this.recycleViewRecordHistory = recycleViewRecordHistory;
    this.recycleViewRecordRiChang = recycleViewRecordRiChang;
    this.recycleViewRecordShouCang = recycleViewRecordShouCang;
    this.recyclerCameraList1 = recyclerCameraList1;
    this.recyclerCameraList2 = recyclerCameraList2;
    this.rgConstantSpeed = rgConstantSpeed;
    this.rlBottomLeft = rlBottomLeft;
    this.rlBottomMid = rlBottomMid;
    this.rlBottomRight = rlBottomRight;
    this.rlHint = rlHint;
    this.rlMirrorView = rlMirrorView;
    this.rlTimeProgressBar = rlTimeProgressBar;
    this.rockerLayout = rockerLayout;
    this.rvBuyDianci = rvBuyDianci;
    this.spRecordVoice = spRecordVoice;
    this.surfaceVideo1 = surfaceVideo1;
    this.surfaceVideo2 = surfaceVideo2;
    this.swCameraList = swCameraList;
    this.swSendBarrage = swSendBarrage;
    this.swShowBeaconPosition = swShowBeaconPosition;
    this.swShowCarPosition = swShowCarPosition;
    this.switchVideoLayout = switchVideoLayout;
    this.tryCarHint = tryCarHint;
    this.tryCarLayout = tryCarLayout;
    this.tryCarNext = tryCarNext;
    this.tryCarQuit = tryCarQuit;
    this.tryCarTime = tryCarTime;
    this.tryCarTitle = tryCarTitle;
    this.tryCarone = tryCarone;
    this.tvAssistDrive = tvAssistDrive;
    this.tvBattery = tvBattery;
    this.tvBuyDianciText = tvBuyDianciText;
    this.tvCameraList = tvCameraList;
    this.tvChildFile = tvChildFile;
    this.tvChildTts = tvChildTts;
    this.tvChooseAduioName = tvChooseAduioName;
    this.tvCodeing = tvCodeing;
    this.tvCollingNum = tvCollingNum;
    this.tvCompetition = tvCompetition;
    this.tvConnectState = tvConnectState;
    this.tvConstantBigNum = tvConstantBigNum;
    this.tvConstantChooseNum = tvConstantChooseNum;
    this.tvConstantLittleNum = tvConstantLittleNum;
    this.tvConstantSpeed = tvConstantSpeed;
    this.tvFlyFanhang = tvFlyFanhang;
    this.tvFlyGoFly = tvFlyGoFly;
    this.tvGameProgress1 = tvGameProgress1;
    this.tvGameProgress2 = tvGameProgress2;
    this.tvGameProgressdian1 = tvGameProgressdian1;
    this.tvGameProgressdian2 = tvGameProgressdian2;
    this.tvGameProgressxian = tvGameProgressxian;
    this.tvInfoTipsText = tvInfoTipsText;
    this.tvMiorrorCloseDrive = tvMiorrorCloseDrive;
    this.tvMiorrorCloseMirror = tvMiorrorCloseMirror;
    this.tvMusic = tvMusic;
    this.tvNoSignal1 = tvNoSignal1;
    this.tvOpenGradeText1 = tvOpenGradeText1;
    this.tvOpenGradeText2 = tvOpenGradeText2;
    this.tvOpenGradeText3 = tvOpenGradeText3;
    this.tvOpenGradeText4 = tvOpenGradeText4;
    this.tvOpenText = tvOpenText;
    this.tvOpendoorCancel = tvOpendoorCancel;
    this.tvOpendoorOpen = tvOpendoorOpen;
    this.tvPlace = tvPlace;
    this.tvProgressTime = tvProgressTime;
    this.tvProps = tvProps;
    this.tvRecord = tvRecord;
    this.tvRemoteControlType = tvRemoteControlType;
    this.tvScanCode = tvScanCode;
    this.tvScanCodeTip = tvScanCodeTip;
    this.tvSpeed = tvSpeed;
    this.tvSwitchTips = tvSwitchTips;
    this.tvTime = tvTime;
    this.tvTimeLength = tvTimeLength;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvUserName = tvUserName;
    this.tvVideoQuality = tvVideoQuality;
    this.tvVoice = tvVoice;
    this.tvVoiceLine1 = tvVoiceLine1;
    this.tvVoiceLine2 = tvVoiceLine2;
    this.tvVoiceLine3 = tvVoiceLine3;
    this.tvVoiceTab1 = tvVoiceTab1;
    this.tvVoiceTab2 = tvVoiceTab2;
    this.tvVoiceTab3 = tvVoiceTab3;
    this.tvVoltage = tvVoltage;
    this.tvzhuanzu = tvzhuanzu;
    this.vChildFile = vChildFile;
    this.vChildRecord = vChildRecord;
    // Once this line runs, no field is reassigned again, since all are final. The instance keeps
    // no listeners, counters or other state beyond these references.
    this.vChildTts = vChildTts;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout through a covariant return, so callers
   * get FrameLayout methods without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent the inflater has nothing to build
   * LayoutParams from, so the root element's layout attributes are not turned into params, and
   * nothing is attached. The caller places getRoot() wherever it is needed.
   */
  @NonNull
  public static ActivityDriveBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_drive_base, optionally adds it to parent, and then binds it. attachToParent
   * decides whether this method calls addView itself or leaves the root detached for the caller.
   */
  @NonNull
  public static ActivityDriveBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for the inflater's own attach flag, even when attachToParent is true.
    // Passing parent still lets the inflater build LayoutParams of the parent's type from the
    // root's layout attributes, while the attachment itself happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_drive_base, parent, false);
    // When attachToParent is true, parent is dereferenced, so a caller asking for attachment has
    // to pass a non-null parent.
    if (attachToParent) {
      // addView uses the LayoutParams the inflater already set on root, so the root is sized
      // inside parent according to its own layout attributes.
      parent.addView(root);
    }
    // Returns the binding for the freshly inflated root. The lookups inside bind search that
    // root's subtree, never parent's, so same-named ids elsewhere in parent are never picked up.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. It performs one findViewById per field, each walking the
   * subtree from rootView, so the cost grows with both the field count and the tree size. Calling
   * it once and keeping the returned object avoids repeating all of those searches.
   */
  @NonNull
  public static ActivityDriveBaseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. Each step assigns it before searching; on full success its last value,
    // R.id.vChildTts, goes unused.
    int id;
    // Labeled block used as a single failure exit. Any break skips the return at the block's end
    // and falls through to the exception below, and the block has no other way out, because it
    // ends in a return.
    missingId: {
      id = R.id.SeekBar_Constant_horizontal1;
      // findViewById is generic here, so the result is cast implicitly to IndicatorSeekBar at this
      // assignment. If the view under this id has another class, ClassCastException is thrown on
      // this line instead of taking the null branch.
      IndicatorSeekBar SeekBarConstantHorizontal1 = rootView.findViewById(id);
      // Null means no view in rootView's subtree, including rootView itself, carries this id. The
      // break leaves id equal to R.id.SeekBar_Constant_horizontal1 for the message built after the
      // block.
      if (SeekBarConstantHorizontal1 == null) {
        break missingId;
      }

      id = R.id.adminScroll;
      ScrollTextView adminScroll = rootView.findViewById(id);
      if (adminScroll == null) {
        break missingId;
      }

      id = R.id.cdBuyDianciClose;
      CountDownCircleView cdBuyDianciClose = rootView.findViewById(id);
      if (cdBuyDianciClose == null) {
        break missingId;
      }

      id = R.id.cdClose;
      CountDownCircleView cdClose = rootView.findViewById(id);
      if (cdClose == null) {
        break missingId;
      }

      id = R.id.circleProgressView;
      CircleProgressView circleProgressView = rootView.findViewById(id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.countDownTime;
      TextView countDownTime = rootView.findViewById(id);
      if (countDownTime == null) {
        break missingId;
      }

      // Same pattern as every lookup: assign id, search, break on null. The DanmakuView class must
      // be on the classpath and match the layout's element for this assignment to pass.
      id = R.id.danmakuView;
      DanmakuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.edtRecordTts;
      EditText edtRecordTts = rootView.findViewById(id);
      if (edtRecordTts == null) {
        break missingId;
      }

      id = R.id.edtSendBarrage;
      EditText edtSendBarrage = rootView.findViewById(id);
      if (edtSendBarrage == null) {
        break missingId;
      }

      id = R.id.flAcceleration;
      FrameLayout flAcceleration = rootView.findViewById(id);
      if (flAcceleration == null) {
        break missingId;
      }

      id = R.id.flCircleProgressview;
      FrameLayout flCircleProgressview = rootView.findViewById(id);
      if (flCircleProgressview == null) {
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

      id = R.id.flMap3;
      FrameLayout flMap3 = rootView.findViewById(id);
      if (flMap3 == null) {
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

      // Included layouts are first found as plain View, so no type check happens at this step; the
      // nested binding decides what it expects inside.
      id = R.id.guide;
      View guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }
      // Hands the found view to LayoutGuideBinding.bind. Any checks that class makes are its own,
      // and a failure there surfaces from inside this call, not through this method's missingId
      // break.
      LayoutGuideBinding binding_guide = LayoutGuideBinding.bind(guide);

      id = R.id.ivAbsorbed1080;
      ImageView ivAbsorbed1080 = rootView.findViewById(id);
      if (ivAbsorbed1080 == null) {
        break missingId;
      }

      id = R.id.ivAbsorbed240;
      ImageView ivAbsorbed240 = rootView.findViewById(id);
      if (ivAbsorbed240 == null) {
        break missingId;
      }

      id = R.id.ivAbsorbed360;
      ImageView ivAbsorbed360 = rootView.findViewById(id);
      if (ivAbsorbed360 == null) {
        break missingId;
      }

      id = R.id.ivAbsorbed480;
      ImageView ivAbsorbed480 = rootView.findViewById(id);
      if (ivAbsorbed480 == null) {
        break missingId;
      }

      id = R.id.ivAbsorbed720;
      ImageView ivAbsorbed720 = rootView.findViewById(id);
      if (ivAbsorbed720 == null) {
        break missingId;
      }

      id = R.id.ivAssistDrive;
      ImageView ivAssistDrive = rootView.findViewById(id);
      if (ivAssistDrive == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackLock;
      ImageView ivBackLock = rootView.findViewById(id);
      if (ivBackLock == null) {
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

      id = R.id.ivBeforeLock;
      ImageView ivBeforeLock = rootView.findViewById(id);
      if (ivBeforeLock == null) {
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

      id = R.id.ivBuyDianciAli;
      ImageView ivBuyDianciAli = rootView.findViewById(id);
      if (ivBuyDianciAli == null) {
        break missingId;
      }

      id = R.id.ivBuyDianciWx;
      ImageView ivBuyDianciWx = rootView.findViewById(id);
      if (ivBuyDianciWx == null) {
        break missingId;
      }

      id = R.id.ivCameraList;
      ImageView ivCameraList = rootView.findViewById(id);
      if (ivCameraList == null) {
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

      id = R.id.ivCloseGameTips;
      ImageView ivCloseGameTips = rootView.findViewById(id);
      if (ivCloseGameTips == null) {
        break missingId;
      }

      id = R.id.ivCloseVideo2;
      ImageView ivCloseVideo2 = rootView.findViewById(id);
      if (ivCloseVideo2 == null) {
        break missingId;
      }

      id = R.id.ivClosejishiTips;
      ImageView ivClosejishiTips = rootView.findViewById(id);
      if (ivClosejishiTips == null) {
        break missingId;
      }

      id = R.id.ivCompetition;
      ImageView ivCompetition = rootView.findViewById(id);
      if (ivCompetition == null) {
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

      id = R.id.ivDogDingsu;
      ImageView ivDogDingsu = rootView.findViewById(id);
      if (ivDogDingsu == null) {
        break missingId;
      }

      id = R.id.ivDogHuifu;
      ImageView ivDogHuifu = rootView.findViewById(id);
      if (ivDogHuifu == null) {
        break missingId;
      }

      id = R.id.ivDogSpeedChange;
      ImageView ivDogSpeedChange = rootView.findViewById(id);
      if (ivDogSpeedChange == null) {
        break missingId;
      }

      id = R.id.ivDogWo;
      ImageView ivDogWo = rootView.findViewById(id);
      if (ivDogWo == null) {
        break missingId;
      }

      id = R.id.ivDogZhan;
      ImageView ivDogZhan = rootView.findViewById(id);
      if (ivDogZhan == null) {
        break missingId;
      }

      id = R.id.ivFault;
      ImageView ivFault = rootView.findViewById(id);
      if (ivFault == null) {
        break missingId;
      }

      id = R.id.ivFlyDingsu;
      ImageView ivFlyDingsu = rootView.findViewById(id);
      if (ivFlyDingsu == null) {
        break missingId;
      }

      id = R.id.ivFlyFanhang;
      ImageView ivFlyFanhang = rootView.findViewById(id);
      if (ivFlyFanhang == null) {
        break missingId;
      }

      id = R.id.ivFlyGoFly;
      ImageView ivFlyGoFly = rootView.findViewById(id);
      if (ivFlyGoFly == null) {
        break missingId;
      }

      id = R.id.ivFlyTips;
      ImageView ivFlyTips = rootView.findViewById(id);
      if (ivFlyTips == null) {
        break missingId;
      }

      // Assigned to TextView, matching the field, even though the id starts with iv. A layout that
      // declares an ImageView under this id would throw ClassCastException here.
      id = R.id.ivHigh;
      TextView ivHigh = rootView.findViewById(id);
      if (ivHigh == null) {
        break missingId;
      }

      id = R.id.ivHorn;
      ImageView ivHorn = rootView.findViewById(id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.ivInfoTipsClose;
      ImageView ivInfoTipsClose = rootView.findViewById(id);
      if (ivInfoTipsClose == null) {
        break missingId;
      }

      id = R.id.ivLoadingExit;
      ImageView ivLoadingExit = rootView.findViewById(id);
      if (ivLoadingExit == null) {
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

      id = R.id.ivOpenGameTips;
      ImageView ivOpenGameTips = rootView.findViewById(id);
      if (ivOpenGameTips == null) {
        break missingId;
      }

      id = R.id.ivOpenGradeImage1;
      ImageView ivOpenGradeImage1 = rootView.findViewById(id);
      if (ivOpenGradeImage1 == null) {
        break missingId;
      }

      id = R.id.ivOpenGradeImage2;
      ImageView ivOpenGradeImage2 = rootView.findViewById(id);
      if (ivOpenGradeImage2 == null) {
        break missingId;
      }

      id = R.id.ivOpenGradeImage3;
      ImageView ivOpenGradeImage3 = rootView.findViewById(id);
      if (ivOpenGradeImage3 == null) {
        break missingId;
      }

      id = R.id.ivOpenGradeImage31;
      ImageView ivOpenGradeImage31 = rootView.findViewById(id);
      if (ivOpenGradeImage31 == null) {
        break missingId;
      }

      id = R.id.ivOpenGradeImage4;
      ImageView ivOpenGradeImage4 = rootView.findViewById(id);
      if (ivOpenGradeImage4 == null) {
        break missingId;
      }

      id = R.id.ivOpenjishiTips;
      ImageView ivOpenjishiTips = rootView.findViewById(id);
      if (ivOpenjishiTips == null) {
        break missingId;
      }

      id = R.id.ivProps;
      ImageView ivProps = rootView.findViewById(id);
      if (ivProps == null) {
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

      id = R.id.ivRobotDog;
      ImageView ivRobotDog = rootView.findViewById(id);
      if (ivRobotDog == null) {
        break missingId;
      }

      id = R.id.ivScanCode;
      ImageView ivScanCode = rootView.findViewById(id);
      if (ivScanCode == null) {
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

      id = R.id.ivSignal;
      ImageView ivSignal = rootView.findViewById(id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.ivSpeedPackage;
      ImageView ivSpeedPackage = rootView.findViewById(id);
      if (ivSpeedPackage == null) {
        break missingId;
      }

      id = R.id.ivStateConn;
      ImageView ivStateConn = rootView.findViewById(id);
      if (ivStateConn == null) {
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

      id = R.id.ivVideoQuality;
      ImageView ivVideoQuality = rootView.findViewById(id);
      if (ivVideoQuality == null) {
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

      id = R.id.ivVoltage;
      ImageView ivVoltage = rootView.findViewById(id);
      if (ivVoltage == null) {
        break missingId;
      }

      id = R.id.ivchasusuo;
      ImageView ivchasusuo = rootView.findViewById(id);
      if (ivchasusuo == null) {
        break missingId;
      }

      id = R.id.ivjiaopan;
      ImageView ivjiaopan = rootView.findViewById(id);
      if (ivjiaopan == null) {
        break missingId;
      }

      id = R.id.ivzhuanzu;
      ImageView ivzhuanzu = rootView.findViewById(id);
      if (ivzhuanzu == null) {
        break missingId;
      }

      // First of seven rocker includes. Each is found as a View, checked for null and then passed
      // to its own binding's bind before the next lookup starts, so a failure in an earlier
      // include stops all later lookups.
      id = R.id.layoutRockerAnimal;
      View layoutRockerAnimal = rootView.findViewById(id);
      if (layoutRockerAnimal == null) {
        break missingId;
      }
      LayoutRockerAnimalBinding binding_layoutRockerAnimal = LayoutRockerAnimalBinding.bind(layoutRockerAnimal);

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

      id = R.id.layoutRockerFly;
      View layoutRockerFly = rootView.findViewById(id);
      if (layoutRockerFly == null) {
        break missingId;
      }
      LayoutRockerFlyBinding binding_layoutRockerFly = LayoutRockerFlyBinding.bind(layoutRockerFly);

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

      id = R.id.layoutRockerTank;
      View layoutRockerTank = rootView.findViewById(id);
      if (layoutRockerTank == null) {
        break missingId;
      }
      LayoutRockerTankBinding binding_layoutRockerTank = LayoutRockerTankBinding.bind(layoutRockerTank);

      // The id keeps the layoutZhuanzhu spelling while the binding class on the next step uses
      // Zhuanzu; both names must match what the layout and resources actually declare.
      id = R.id.layoutZhuanzhu;
      View layoutZhuanzhu = rootView.findViewById(id);
      if (layoutZhuanzhu == null) {
        break missingId;
      }
      LayoutDriveZhuanzuBinding binding_layoutZhuanzhu = LayoutDriveZhuanzuBinding.bind(layoutZhuanzhu);

      id = R.id.leftBottomView;
      CardView leftBottomView = rootView.findViewById(id);
      if (leftBottomView == null) {
        break missingId;
      }

      id = R.id.llAbsorbed1080;
      LinearLayout llAbsorbed1080 = rootView.findViewById(id);
      if (llAbsorbed1080 == null) {
        break missingId;
      }

      id = R.id.llAbsorbed240;
      LinearLayout llAbsorbed240 = rootView.findViewById(id);
      if (llAbsorbed240 == null) {
        break missingId;
      }

      id = R.id.llAbsorbed360;
      LinearLayout llAbsorbed360 = rootView.findViewById(id);
      if (llAbsorbed360 == null) {
        break missingId;
      }

      id = R.id.llAbsorbed480;
      LinearLayout llAbsorbed480 = rootView.findViewById(id);
      if (llAbsorbed480 == null) {
        break missingId;
      }

      id = R.id.llAbsorbed720;
      LinearLayout llAbsorbed720 = rootView.findViewById(id);
      if (llAbsorbed720 == null) {
        break missingId;
      }

      id = R.id.llAbsorbedDrive;
      LinearLayout llAbsorbedDrive = rootView.findViewById(id);
      if (llAbsorbedDrive == null) {
        break missingId;
      }

      id = R.id.llAssistDrive;
      LinearLayout llAssistDrive = rootView.findViewById(id);
      if (llAssistDrive == null) {
        break missingId;
      }

      id = R.id.llBackLock;
      LinearLayout llBackLock = rootView.findViewById(id);
      if (llBackLock == null) {
        break missingId;
      }

      id = R.id.llBeforeLock;
      LinearLayout llBeforeLock = rootView.findViewById(id);
      if (llBeforeLock == null) {
        break missingId;
      }

      // The local is typed RelativeLayout despite the ll prefix, matching its field. A
      // LinearLayout under this id would fail with ClassCastException at this assignment.
      id = R.id.llBottom;
      RelativeLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBuyDianci;
      RelativeLayout llBuyDianci = rootView.findViewById(id);
      if (llBuyDianci == null) {
        break missingId;
      }

      id = R.id.llCameraList;
      LinearLayout llCameraList = rootView.findViewById(id);
      if (llCameraList == null) {
        break missingId;
      }

      id = R.id.llChooseHorn;
      LinearLayout llChooseHorn = rootView.findViewById(id);
      if (llChooseHorn == null) {
        break missingId;
      }

      id = R.id.llGameCloseTips;
      LinearLayout llGameCloseTips = rootView.findViewById(id);
      if (llGameCloseTips == null) {
        break missingId;
      }

      id = R.id.llGameTips;
      RelativeLayout llGameTips = rootView.findViewById(id);
      if (llGameTips == null) {
        break missingId;
      }

      id = R.id.llInfoTips;
      LinearLayout llInfoTips = rootView.findViewById(id);
      if (llInfoTips == null) {
        break missingId;
      }

      id = R.id.llJishiTips;
      RelativeLayout llJishiTips = rootView.findViewById(id);
      if (llJishiTips == null) {
        break missingId;
      }

      id = R.id.llLoadingExit;
      RelativeLayout llLoadingExit = rootView.findViewById(id);
      if (llLoadingExit == null) {
        break missingId;
      }

      // Worked example of first-failure order: if llMapHint and tvTime are both absent, execution
      // breaks here with id set to R.id.llMapHint and never reaches tvTime. Only llMapHint is
      // named in the message, and once it exists the next run reports tvTime.
      id = R.id.llMapHint;
      LinearLayout llMapHint = rootView.findViewById(id);
      if (llMapHint == null) {
        break missingId;
      }

      id = R.id.llOpenGrade1;
      LinearLayout llOpenGrade1 = rootView.findViewById(id);
      if (llOpenGrade1 == null) {
        break missingId;
      }

      id = R.id.llOpenGrade2;
      LinearLayout llOpenGrade2 = rootView.findViewById(id);
      if (llOpenGrade2 == null) {
        break missingId;
      }

      id = R.id.llOpenGrade4;
      LinearLayout llOpenGrade4 = rootView.findViewById(id);
      if (llOpenGrade4 == null) {
        break missingId;
      }

      id = R.id.llOpenMenPiao;
      LinearLayout llOpenMenPiao = rootView.findViewById(id);
      if (llOpenMenPiao == null) {
        break missingId;
      }

      id = R.id.llOpenZM;
      RelativeLayout llOpenZM = rootView.findViewById(id);
      if (llOpenZM == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llRobotDogDrive;
      LinearLayout llRobotDogDrive = rootView.findViewById(id);
      if (llRobotDogDrive == null) {
        break missingId;
      }

      id = R.id.llScanCode;
      LinearLayout llScanCode = rootView.findViewById(id);
      if (llScanCode == null) {
        break missingId;
      }

      id = R.id.llSendBarrage;
      LinearLayout llSendBarrage = rootView.findViewById(id);
      if (llSendBarrage == null) {
        break missingId;
      }

      id = R.id.llSwCameraList;
      LinearLayout llSwCameraList = rootView.findViewById(id);
      if (llSwCameraList == null) {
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

      id = R.id.llTop;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopCenter;
      LinearLayout llTopCenter = rootView.findViewById(id);
      if (llTopCenter == null) {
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

      id = R.id.llchasusuo;
      LinearLayout llchasusuo = rootView.findViewById(id);
      if (llchasusuo == null) {
        break missingId;
      }

      id = R.id.llgamecontent;
      LinearLayout llgamecontent = rootView.findViewById(id);
      if (llgamecontent == null) {
        break missingId;
      }

      id = R.id.lljiaopan;
      LinearLayout lljiaopan = rootView.findViewById(id);
      if (lljiaopan == null) {
        break missingId;
      }

      id = R.id.lljishiCloseTips;
      LinearLayout lljishiCloseTips = rootView.findViewById(id);
      if (lljishiCloseTips == null) {
        break missingId;
      }

      id = R.id.lljishicontent;
      LinearLayout lljishicontent = rootView.findViewById(id);
      if (lljishicontent == null) {
        break missingId;
      }

      id = R.id.myHintTimeProgress;
      ProgressBar myHintTimeProgress = rootView.findViewById(id);
      if (myHintTimeProgress == null) {
        break missingId;
      }

      id = R.id.nrtNum;
      TextView nrtNum = rootView.findViewById(id);
      if (nrtNum == null) {
        break missingId;
      }

      // The resource id keeps its underscore, ranklist_recycleview, while the local and the field
      // drop it.
      id = R.id.ranklist_recycleview;
      RecyclerView ranklistRecycleview = rootView.findViewById(id);
      if (ranklistRecycleview == null) {
        break missingId;
      }

      // Assigned as CheckBox; a RadioButton under this id would throw ClassCastException, since
      // RadioButton is not a CheckBox subclass.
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

      id = R.id.recyclerCameraList1;
      RecyclerView recyclerCameraList1 = rootView.findViewById(id);
      if (recyclerCameraList1 == null) {
        break missingId;
      }

      id = R.id.recyclerCameraList2;
      RecyclerView recyclerCameraList2 = rootView.findViewById(id);
      if (recyclerCameraList2 == null) {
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

      id = R.id.rlHint;
      RelativeLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.rlMirrorView;
      LinearLayout rlMirrorView = rootView.findViewById(id);
      if (rlMirrorView == null) {
        break missingId;
      }

      id = R.id.rlTimeProgressBar;
      RelativeLayout rlTimeProgressBar = rootView.findViewById(id);
      if (rlTimeProgressBar == null) {
        break missingId;
      }

      id = R.id.rockerLayout;
      RelativeLayout rockerLayout = rootView.findViewById(id);
      if (rockerLayout == null) {
        break missingId;
      }

      id = R.id.rvBuyDianci;
      RecyclerView rvBuyDianci = rootView.findViewById(id);
      if (rvBuyDianci == null) {
        break missingId;
      }

      id = R.id.spRecordVoice;
      DriveTtsVoiceSpinnerView spRecordVoice = rootView.findViewById(id);
      if (spRecordVoice == null) {
        break missingId;
      }

      // SurfaceView lookups succeed regardless of whether a surface has been created, because the
      // binding only needs the view object.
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

      // Assigned as ImageView despite the sw prefix; a switch widget under this id would throw
      // ClassCastException here.
      id = R.id.swCameraList;
      ImageView swCameraList = rootView.findViewById(id);
      if (swCameraList == null) {
        break missingId;
      }

      id = R.id.swSendBarrage;
      ImageView swSendBarrage = rootView.findViewById(id);
      if (swSendBarrage == null) {
        break missingId;
      }

      id = R.id.swShowBeaconPosition;
      SwitchMaterial swShowBeaconPosition = rootView.findViewById(id);
      if (swShowBeaconPosition == null) {
        break missingId;
      }

      id = R.id.swShowCarPosition;
      SwitchMaterial swShowCarPosition = rootView.findViewById(id);
      if (swShowCarPosition == null) {
        break missingId;
      }

      id = R.id.switchVideoLayout;
      RelativeLayout switchVideoLayout = rootView.findViewById(id);
      if (switchVideoLayout == null) {
        break missingId;
      }

      id = R.id.tryCarHint;
      TextView tryCarHint = rootView.findViewById(id);
      if (tryCarHint == null) {
        break missingId;
      }

      id = R.id.tryCarLayout;
      RelativeLayout tryCarLayout = rootView.findViewById(id);
      if (tryCarLayout == null) {
        break missingId;
      }

      id = R.id.tryCarNext;
      Button tryCarNext = rootView.findViewById(id);
      if (tryCarNext == null) {
        break missingId;
      }

      id = R.id.tryCarQuit;
      TextView tryCarQuit = rootView.findViewById(id);
      if (tryCarQuit == null) {
        break missingId;
      }

      id = R.id.tryCarTime;
      TextView tryCarTime = rootView.findViewById(id);
      if (tryCarTime == null) {
        break missingId;
      }

      id = R.id.tryCarTitle;
      ImageView tryCarTitle = rootView.findViewById(id);
      if (tryCarTitle == null) {
        break missingId;
      }

      id = R.id.tryCarone;
      RelativeLayout tryCarone = rootView.findViewById(id);
      if (tryCarone == null) {
        break missingId;
      }

      id = R.id.tvAssistDrive;
      TextView tvAssistDrive = rootView.findViewById(id);
      if (tvAssistDrive == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvBuyDianciText;
      TextView tvBuyDianciText = rootView.findViewById(id);
      if (tvBuyDianciText == null) {
        break missingId;
      }

      id = R.id.tvCameraList;
      TextView tvCameraList = rootView.findViewById(id);
      if (tvCameraList == null) {
        break missingId;
      }

      // Assigned as ImageView despite the tv prefix, matching its field.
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

      id = R.id.tvCollingNum;
      TextView tvCollingNum = rootView.findViewById(id);
      if (tvCollingNum == null) {
        break missingId;
      }

      id = R.id.tvCompetition;
      TextView tvCompetition = rootView.findViewById(id);
      if (tvCompetition == null) {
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

      id = R.id.tvConstantSpeed;
      TextView tvConstantSpeed = rootView.findViewById(id);
      if (tvConstantSpeed == null) {
        break missingId;
      }

      id = R.id.tvFlyFanhang;
      TextView tvFlyFanhang = rootView.findViewById(id);
      if (tvFlyFanhang == null) {
        break missingId;
      }

      id = R.id.tvFlyGoFly;
      TextView tvFlyGoFly = rootView.findViewById(id);
      if (tvFlyGoFly == null) {
        break missingId;
      }

      id = R.id.tvGameProgress1;
      TextView tvGameProgress1 = rootView.findViewById(id);
      if (tvGameProgress1 == null) {
        break missingId;
      }

      id = R.id.tvGameProgress2;
      TextView tvGameProgress2 = rootView.findViewById(id);
      if (tvGameProgress2 == null) {
        break missingId;
      }

      id = R.id.tvGameProgressdian1;
      ImageView tvGameProgressdian1 = rootView.findViewById(id);
      if (tvGameProgressdian1 == null) {
        break missingId;
      }

      id = R.id.tvGameProgressdian2;
      ImageView tvGameProgressdian2 = rootView.findViewById(id);
      if (tvGameProgressdian2 == null) {
        break missingId;
      }

      // Assigned to the MyProgressText type, so the layout's element under this id must be that
      // widget or a subclass.
      id = R.id.tvGameProgressxian;
      MyProgressText tvGameProgressxian = rootView.findViewById(id);
      if (tvGameProgressxian == null) {
        break missingId;
      }

      id = R.id.tvInfoTipsText;
      TextView tvInfoTipsText = rootView.findViewById(id);
      if (tvInfoTipsText == null) {
        break missingId;
      }

      id = R.id.tvMiorrorCloseDrive;
      TextView tvMiorrorCloseDrive = rootView.findViewById(id);
      if (tvMiorrorCloseDrive == null) {
        break missingId;
      }

      id = R.id.tvMiorrorCloseMirror;
      TextView tvMiorrorCloseMirror = rootView.findViewById(id);
      if (tvMiorrorCloseMirror == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvNoSignal1;
      TextView tvNoSignal1 = rootView.findViewById(id);
      if (tvNoSignal1 == null) {
        break missingId;
      }

      id = R.id.tvOpenGradeText1;
      TextView tvOpenGradeText1 = rootView.findViewById(id);
      if (tvOpenGradeText1 == null) {
        break missingId;
      }

      id = R.id.tvOpenGradeText2;
      TextView tvOpenGradeText2 = rootView.findViewById(id);
      if (tvOpenGradeText2 == null) {
        break missingId;
      }

      id = R.id.tvOpenGradeText3;
      TextView tvOpenGradeText3 = rootView.findViewById(id);
      if (tvOpenGradeText3 == null) {
        break missingId;
      }

      id = R.id.tvOpenGradeText4;
      TextView tvOpenGradeText4 = rootView.findViewById(id);
      if (tvOpenGradeText4 == null) {
        break missingId;
      }

      id = R.id.tvOpenText;
      TextView tvOpenText = rootView.findViewById(id);
      if (tvOpenText == null) {
        break missingId;
      }

      id = R.id.tvOpendoorCancel;
      TextView tvOpendoorCancel = rootView.findViewById(id);
      if (tvOpendoorCancel == null) {
        break missingId;
      }

      id = R.id.tvOpendoorOpen;
      TextView tvOpendoorOpen = rootView.findViewById(id);
      if (tvOpendoorOpen == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = rootView.findViewById(id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvProps;
      TextView tvProps = rootView.findViewById(id);
      if (tvProps == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRemoteControlType;
      TextView tvRemoteControlType = rootView.findViewById(id);
      if (tvRemoteControlType == null) {
        break missingId;
      }

      id = R.id.tvScanCode;
      TextView tvScanCode = rootView.findViewById(id);
      if (tvScanCode == null) {
        break missingId;
      }

      id = R.id.tvScanCodeTip;
      TextView tvScanCodeTip = rootView.findViewById(id);
      if (tvScanCodeTip == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSwitchTips;
      TextView tvSwitchTips = rootView.findViewById(id);
      if (tvSwitchTips == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLength;
      TextView tvTimeLength = rootView.findViewById(id);
      if (tvTimeLength == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVideoQuality;
      TextView tvVideoQuality = rootView.findViewById(id);
      if (tvVideoQuality == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id passes; only a missing id can stop
      // the binding at this step.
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

      id = R.id.tvzhuanzu;
      TextView tvzhuanzu = rootView.findViewById(id);
      if (tvzhuanzu == null) {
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

      // Last lookup. Reaching the return below means every id was found, every implicit cast
      // passed and every nested bind returned.
      id = R.id.vChildTts;
      RelativeLayout vChildTts = rootView.findViewById(id);
      if (vChildTts == null) {
        break missingId;
      }

      // Casts the root to FrameLayout only here, after all lookups. The argument list is
      // positional and must match the constructor's parameter order, one argument per field and
      // the nested bindings in their field positions.
      return new ActivityDriveBaseBinding((FrameLayout) rootView, SeekBarConstantHorizontal1,
          adminScroll, cdBuyDianciClose, cdClose, circleProgressView, countDownTime, danmakuView,
          edtRecordTts, edtSendBarrage, flAcceleration, flCircleProgressview, flMap1, flMap2, flMap3,
          flVideo1, flVideo2, binding_guide, ivAbsorbed1080, ivAbsorbed240, ivAbsorbed360,
          ivAbsorbed480, ivAbsorbed720, ivAssistDrive, ivBack, ivBackLock, ivBarrage, ivBattery,
          ivBeforeLock, ivBottomLeftVocie, ivBottomRightLining, ivBuyDianciAli, ivBuyDianciWx,
          ivCameraList, ivChildFile, ivChildRecord, ivChildTts, ivChooseFile, ivCloseGameTips,
          ivCloseVideo2, ivClosejishiTips, ivCompetition, ivConstantAddNum, ivConstantDelNum,
          ivConstantSpeed, ivDogDingsu, ivDogHuifu, ivDogSpeedChange, ivDogWo, ivDogZhan, ivFault,
          ivFlyDingsu, ivFlyFanhang, ivFlyGoFly, ivFlyTips, ivHigh, ivHorn, ivInfoTipsClose,
          ivLoadingExit, ivLoadingVideo1, ivMinMap, ivMusic, ivOpenGameTips, ivOpenGradeImage1,
          ivOpenGradeImage2, ivOpenGradeImage3, ivOpenGradeImage31, ivOpenGradeImage4,
          ivOpenjishiTips, ivProps, ivRecord, ivRightBottom, ivRobotDog, ivScanCode, ivSendBarrage,
          ivSetting, ivSignal, ivSpeedPackage, ivStateConn, ivTTSrefre, ivTips, ivVideoQuality,
          ivVoice, ivVoiceFilePause, ivVoiceFileXuanHuan, ivVoltage, ivchasusuo, ivjiaopan,
          ivzhuanzu, binding_layoutRockerAnimal, binding_layoutRockerDumper,
          binding_layoutRockerExcavator, binding_layoutRockerFly, binding_layoutRockerLoader,
          binding_layoutRockerOrdinary, binding_layoutRockerTank, binding_layoutZhuanzhu,
          leftBottomView, llAbsorbed1080, llAbsorbed240, llAbsorbed360, llAbsorbed480,
          llAbsorbed720, llAbsorbedDrive, llAssistDrive, llBackLock, llBeforeLock, llBottom,
          llBuyDianci, llCameraList, llChooseHorn, llGameCloseTips, llGameTips, llInfoTips,
          llJishiTips, llLoadingExit, llMapHint, llOpenGrade1, llOpenGrade2, llOpenGrade4,
          llOpenMenPiao, llOpenZM, llRecord, llRight, llRobotDogDrive, llScanCode, llSendBarrage,
          llSwCameraList, llToolbarLeft, llToolbarRight, llTop, llTopCenter, llVoiceFile,
          llVoiceHanHua, llVoiceTab1, llVoiceTab2, llVoiceTab3, llVoiceWenZiYuYin, llchasusuo,
          llgamecontent, lljiaopan, lljishiCloseTips, lljishicontent, myHintTimeProgress, nrtNum,
          ranklistRecycleview, rbVoice1, rbVoice2, rbVoice3, rcHornList, recycleViewRecordHistory,
          recycleViewRecordRiChang, recycleViewRecordShouCang, recyclerCameraList1,
          recyclerCameraList2, rgConstantSpeed, rlBottomLeft, rlBottomMid, rlBottomRight, rlHint,
          rlMirrorView, rlTimeProgressBar, rockerLayout, rvBuyDianci, spRecordVoice, surfaceVideo1,
          surfaceVideo2, swCameraList, swSendBarrage, swShowBeaconPosition, swShowCarPosition,
          switchVideoLayout, tryCarHint, tryCarLayout, tryCarNext, tryCarQuit, tryCarTime,
          tryCarTitle, tryCarone, tvAssistDrive, tvBattery, tvBuyDianciText, tvCameraList,
          tvChildFile, tvChildTts, tvChooseAduioName, tvCodeing, tvCollingNum, tvCompetition,
          tvConnectState, tvConstantBigNum, tvConstantChooseNum, tvConstantLittleNum,
          tvConstantSpeed, tvFlyFanhang, tvFlyGoFly, tvGameProgress1, tvGameProgress2,
          tvGameProgressdian1, tvGameProgressdian2, tvGameProgressxian, tvInfoTipsText,
          tvMiorrorCloseDrive, tvMiorrorCloseMirror, tvMusic, tvNoSignal1, tvOpenGradeText1,
          tvOpenGradeText2, tvOpenGradeText3, tvOpenGradeText4, tvOpenText, tvOpendoorCancel,
          tvOpendoorOpen, tvPlace, tvProgressTime, tvProps, tvRecord, tvRemoteControlType,
          tvScanCode, tvScanCodeTip, tvSpeed, tvSwitchTips, tvTime, tvTimeLength, tvTips, tvUnit,
          tvUserName, tvVideoQuality, tvVoice, tvVoiceLine1, tvVoiceLine2, tvVoiceLine3,
          tvVoiceTab1, tvVoiceTab2, tvVoiceTab3, tvVoltage, tvzhuanzu, vChildFile, vChildRecord,
          vChildTts);
    }
    // Reached only through a break. id then holds the constant of the failed lookup, and
    // getResourceName turns it into the package:type/entry form, ending in id/ plus the id's name,
    // for example id/llMapHint.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with its resource name appended. Lookups
    // after the failing one never ran, so at most one missing id is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
