/*
 * Binds the 43 required child views of the layout_rocker_excavator2 layout into typed final
 * fields. The root is a RelativeLayout, and the bound views are a SeekBar, ten EditTexts, seven
 * SelectorImageViews, fifteen ImageViews, two LinearLayouts, four RelativeLayouts, two RockerViews
 * and two TextViews. The two inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each view by ID in a fixed order and calls the private constructor only once all 43
 * were found; otherwise it throws, naming the first missing ID. Callers then read the fields
 * directly and use getRoot to place or show the tree.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.widget.SelectorImageView;

/**
 * Each public field is final and assigned once from bind's lookups, so it never becomes null. If
 * the view tree is later changed, the fields still point at the views found originally.
 */
public final class LayoutRockerExcavator2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar SeekBar1;

  /**
   * The etNum fields are declared, passed and looked up in the string order of their names, so
   * etNum10 comes straight after etNum1. The digit in the name, not the position, ties each field
   * to its ID.
   */
  @NonNull
  public final EditText etNum1;

  @NonNull
  public final EditText etNum10;

  @NonNull
  public final EditText etNum2;

  @NonNull
  public final EditText etNum3;

  @NonNull
  public final EditText etNum4;

  @NonNull
  public final EditText etNum5;

  @NonNull
  public final EditText etNum6;

  @NonNull
  public final EditText etNum7;

  @NonNull
  public final EditText etNum8;

  @NonNull
  public final EditText etNum9;

  /**
   * The seven ivDriveChannlOpen fields bind resource IDs written in the underscore form
   * iv_drive_channl_open_02 to _08, so an error message shows that form rather than the field
   * name.
   */
  @NonNull
  public final SelectorImageView ivDriveChannlOpen02;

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

  /**
   * Fifteen plain ImageViews follow: seven on the left side and eight on the right. ivRightAhead2
   * and ivRightBack2 have no left counterparts, and ivLeftSeek1 has no right one.
   */
  @NonNull
  public final ImageView ivLeftAhead;

  @NonNull
  public final ImageView ivLeftArcBottom;

  @NonNull
  public final ImageView ivLeftArcLeft;

  @NonNull
  public final ImageView ivLeftArcRight;

  @NonNull
  public final ImageView ivLeftArcTop;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivLeftSeek1;

  @NonNull
  public final ImageView ivRightAhead;

  @NonNull
  public final ImageView ivRightAhead2;

  @NonNull
  public final ImageView ivRightArcBottom;

  @NonNull
  public final ImageView ivRightArcLeft;

  @NonNull
  public final ImageView ivRightArcRight;

  @NonNull
  public final ImageView ivRightArcTop;

  @NonNull
  public final ImageView ivRightBack;

  @NonNull
  public final ImageView ivRightBack2;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llToolbarRightOpen38;

  /**
   * rockerExcavatorLeft and rockerExcavatorRight are RelativeLayouts bound by their own IDs,
   * separate from the rockerViewLeft and rockerViewRight fields below.
   */
  @NonNull
  public final RelativeLayout rockerExcavatorLeft;

  @NonNull
  public final RelativeLayout rockerExcavatorRight;

  @NonNull
  public final RockerView rockerViewLeft;

  @NonNull
  public final RockerView rockerViewRight;

  @NonNull
  public final RelativeLayout tipsLeft;

  @NonNull
  public final RelativeLayout tipsRight;

  @NonNull
  public final TextView tvSaveValue;

  @NonNull
  public final TextView tvSeekBar1;

  /**
   * Private, so bind is the only caller. Many neighbouring parameters share a type (ten EditTexts,
   * seven SelectorImageViews, fifteen ImageViews), so a swapped argument in bind would still
   * compile yet wire a field to the wrong view. Keep the argument list in bind in the same order
   * as these parameters.
   */
  private LayoutRockerExcavator2Binding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar SeekBar1, @NonNull EditText etNum1, @NonNull EditText etNum10,
      @NonNull EditText etNum2, @NonNull EditText etNum3, @NonNull EditText etNum4,
      @NonNull EditText etNum5, @NonNull EditText etNum6, @NonNull EditText etNum7,
      @NonNull EditText etNum8, @NonNull EditText etNum9,
      @NonNull SelectorImageView ivDriveChannlOpen02,
      @NonNull SelectorImageView ivDriveChannlOpen03,
      @NonNull SelectorImageView ivDriveChannlOpen04,
      @NonNull SelectorImageView ivDriveChannlOpen05,
      @NonNull SelectorImageView ivDriveChannlOpen06,
      @NonNull SelectorImageView ivDriveChannlOpen07,
      @NonNull SelectorImageView ivDriveChannlOpen08, @NonNull ImageView ivLeftAhead,
      @NonNull ImageView ivLeftArcBottom, @NonNull ImageView ivLeftArcLeft,
      @NonNull ImageView ivLeftArcRight, @NonNull ImageView ivLeftArcTop,
      @NonNull ImageView ivLeftBack, @NonNull ImageView ivLeftSeek1,
      @NonNull ImageView ivRightAhead, @NonNull ImageView ivRightAhead2,
      @NonNull ImageView ivRightArcBottom, @NonNull ImageView ivRightArcLeft,
      @NonNull ImageView ivRightArcRight, @NonNull ImageView ivRightArcTop,
      @NonNull ImageView ivRightBack, @NonNull ImageView ivRightBack2,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llToolbarRightOpen38,
      @NonNull RelativeLayout rockerExcavatorLeft, @NonNull RelativeLayout rockerExcavatorRight,
      @NonNull RockerView rockerViewLeft, @NonNull RockerView rockerViewRight,
      @NonNull RelativeLayout tipsLeft, @NonNull RelativeLayout tipsRight,
      @NonNull TextView tvSaveValue, @NonNull TextView tvSeekBar1) {
    // Only references are stored, so each field points at the live view in the inflated tree and
    // any change made through a field acts on that view.
    this.rootView = rootView;
    this.SeekBar1 = SeekBar1;
    this.etNum1 = etNum1;
    this.etNum10 = etNum10;
    this.etNum2 = etNum2;
    this.etNum3 = etNum3;
    this.etNum4 = etNum4;
    this.etNum5 = etNum5;
    this.etNum6 = etNum6;
    this.etNum7 = etNum7;
    this.etNum8 = etNum8;
    this.etNum9 = etNum9;
    this.ivDriveChannlOpen02 = ivDriveChannlOpen02;
    this.ivDriveChannlOpen03 = ivDriveChannlOpen03;
    this.ivDriveChannlOpen04 = ivDriveChannlOpen04;
    this.ivDriveChannlOpen05 = ivDriveChannlOpen05;
    this.ivDriveChannlOpen06 = ivDriveChannlOpen06;
    this.ivDriveChannlOpen07 = ivDriveChannlOpen07;
    this.ivDriveChannlOpen08 = ivDriveChannlOpen08;
    this.ivLeftAhead = ivLeftAhead;
    this.ivLeftArcBottom = ivLeftArcBottom;
    this.ivLeftArcLeft = ivLeftArcLeft;
    this.ivLeftArcRight = ivLeftArcRight;
    this.ivLeftArcTop = ivLeftArcTop;
    this.ivLeftBack = ivLeftBack;
    this.ivLeftSeek1 = ivLeftSeek1;
    this.ivRightAhead = ivRightAhead;
    this.ivRightAhead2 = ivRightAhead2;
    this.ivRightArcBottom = ivRightArcBottom;
    this.ivRightArcLeft = ivRightArcLeft;
    this.ivRightArcRight = ivRightArcRight;
    this.ivRightArcTop = ivRightArcTop;
    this.ivRightBack = ivRightBack;
    this.ivRightBack2 = ivRightBack2;
    this.llNum = llNum;
    this.llToolbarRightOpen38 = llToolbarRightOpen38;
    this.rockerExcavatorLeft = rockerExcavatorLeft;
    this.rockerExcavatorRight = rockerExcavatorRight;
    this.rockerViewLeft = rockerViewLeft;
    this.rockerViewRight = rockerViewRight;
    this.tipsLeft = tipsLeft;
    this.tipsRight = tipsRight;
    this.tvSaveValue = tvSaveValue;
    this.tvSeekBar1 = tvSeekBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind was given, already cast to RelativeLayout, so callers need no
    // cast of their own.
    return rootView;
  }

  @NonNull
  public static LayoutRockerExcavator2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRockerExcavator2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so the value returned is the layout
    // root rather than the parent. parent is still passed so the root receives layout params of
    // the parent's type.
    View root = inflater.inflate(R.layout.layout_rocker_excavator2, parent, false);
    if (attachToParent) {
      // Attaching happens here, before bind, so parent must be non-null when attachToParent is
      // true. If bind then throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRockerExcavator2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block. The block ends in a return, so the code
    // after it runs only on such a break.
    missingId: {
      // id is set before every lookup so that, on a break, it names exactly the view just tried.
      // Example: if etNum3 alone is absent, SeekBar1, etNum1, etNum10 and etNum2 are found, id
      // becomes R.id.etNum3, the fifth lookup returns null and control jumps to the throw.
      id = R.id.SeekBar1;
      // findViewById searches rootView and its descendants and returns one match, so if an ID
      // appears twice in the layout only one of those views is bound.
      SeekBar SeekBar1 = rootView.findViewById(id);
      if (SeekBar1 == null) {
        break missingId;
      }

      id = R.id.etNum1;
      EditText etNum1 = rootView.findViewById(id);
      if (etNum1 == null) {
        break missingId;
      }

      id = R.id.etNum10;
      EditText etNum10 = rootView.findViewById(id);
      if (etNum10 == null) {
        break missingId;
      }

      id = R.id.etNum2;
      EditText etNum2 = rootView.findViewById(id);
      if (etNum2 == null) {
        break missingId;
      }

      id = R.id.etNum3;
      EditText etNum3 = rootView.findViewById(id);
      if (etNum3 == null) {
        break missingId;
      }

      id = R.id.etNum4;
      EditText etNum4 = rootView.findViewById(id);
      if (etNum4 == null) {
        break missingId;
      }

      id = R.id.etNum5;
      EditText etNum5 = rootView.findViewById(id);
      if (etNum5 == null) {
        break missingId;
      }

      id = R.id.etNum6;
      EditText etNum6 = rootView.findViewById(id);
      if (etNum6 == null) {
        break missingId;
      }

      id = R.id.etNum7;
      EditText etNum7 = rootView.findViewById(id);
      if (etNum7 == null) {
        break missingId;
      }

      id = R.id.etNum8;
      EditText etNum8 = rootView.findViewById(id);
      if (etNum8 == null) {
        break missingId;
      }

      id = R.id.etNum9;
      EditText etNum9 = rootView.findViewById(id);
      if (etNum9 == null) {
        break missingId;
      }

      id = R.id.iv_drive_channl_open_02;
      SelectorImageView ivDriveChannlOpen02 = rootView.findViewById(id);
      if (ivDriveChannlOpen02 == null) {
        break missingId;
      }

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

      id = R.id.ivLeftAhead;
      ImageView ivLeftAhead = rootView.findViewById(id);
      if (ivLeftAhead == null) {
        break missingId;
      }

      id = R.id.ivLeftArcBottom;
      ImageView ivLeftArcBottom = rootView.findViewById(id);
      if (ivLeftArcBottom == null) {
        break missingId;
      }

      id = R.id.ivLeftArcLeft;
      ImageView ivLeftArcLeft = rootView.findViewById(id);
      if (ivLeftArcLeft == null) {
        break missingId;
      }

      id = R.id.ivLeftArcRight;
      ImageView ivLeftArcRight = rootView.findViewById(id);
      if (ivLeftArcRight == null) {
        break missingId;
      }

      id = R.id.ivLeftArcTop;
      ImageView ivLeftArcTop = rootView.findViewById(id);
      if (ivLeftArcTop == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = rootView.findViewById(id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ivLeftSeek1;
      ImageView ivLeftSeek1 = rootView.findViewById(id);
      if (ivLeftSeek1 == null) {
        break missingId;
      }

      id = R.id.ivRightAhead;
      ImageView ivRightAhead = rootView.findViewById(id);
      if (ivRightAhead == null) {
        break missingId;
      }

      id = R.id.ivRightAhead2;
      ImageView ivRightAhead2 = rootView.findViewById(id);
      if (ivRightAhead2 == null) {
        break missingId;
      }

      id = R.id.ivRightArcBottom;
      ImageView ivRightArcBottom = rootView.findViewById(id);
      if (ivRightArcBottom == null) {
        break missingId;
      }

      id = R.id.ivRightArcLeft;
      ImageView ivRightArcLeft = rootView.findViewById(id);
      if (ivRightArcLeft == null) {
        break missingId;
      }

      id = R.id.ivRightArcRight;
      ImageView ivRightArcRight = rootView.findViewById(id);
      if (ivRightArcRight == null) {
        break missingId;
      }

      id = R.id.ivRightArcTop;
      ImageView ivRightArcTop = rootView.findViewById(id);
      if (ivRightArcTop == null) {
        break missingId;
      }

      id = R.id.ivRightBack;
      ImageView ivRightBack = rootView.findViewById(id);
      if (ivRightBack == null) {
        break missingId;
      }

      id = R.id.ivRightBack2;
      ImageView ivRightBack2 = rootView.findViewById(id);
      if (ivRightBack2 == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llToolbarRightOpen38;
      LinearLayout llToolbarRightOpen38 = rootView.findViewById(id);
      if (llToolbarRightOpen38 == null) {
        break missingId;
      }

      id = R.id.rockerExcavatorLeft;
      RelativeLayout rockerExcavatorLeft = rootView.findViewById(id);
      if (rockerExcavatorLeft == null) {
        break missingId;
      }

      id = R.id.rockerExcavatorRight;
      RelativeLayout rockerExcavatorRight = rootView.findViewById(id);
      if (rockerExcavatorRight == null) {
        break missingId;
      }

      // R.id.rockerViewLeft is the same constant LayoutRockerDumperBinding uses. The search stays
      // within this rootView, so each binding finds the view in its own tree.
      id = R.id.rockerViewLeft;
      RockerView rockerViewLeft = rootView.findViewById(id);
      if (rockerViewLeft == null) {
        break missingId;
      }

      id = R.id.rockerViewRight;
      RockerView rockerViewRight = rootView.findViewById(id);
      if (rockerViewRight == null) {
        break missingId;
      }

      // Each lookup is assigned to a typed local, so the view under that ID must be of that type
      // or a subclass. A view of another type fails the assignment with ClassCastException rather
      // than reaching the null check.
      id = R.id.tipsLeft;
      RelativeLayout tipsLeft = rootView.findViewById(id);
      if (tipsLeft == null) {
        break missingId;
      }

      id = R.id.tipsRight;
      RelativeLayout tipsRight = rootView.findViewById(id);
      if (tipsRight == null) {
        break missingId;
      }

      id = R.id.tvSaveValue;
      TextView tvSaveValue = rootView.findViewById(id);
      if (tvSaveValue == null) {
        break missingId;
      }

      // Last of the 43 lookups; only when it succeeds does the constructor call below run.
      id = R.id.tvSeekBar1;
      TextView tvSeekBar1 = rootView.findViewById(id);
      if (tvSeekBar1 == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws ClassCastException after all
      // lookups succeed. Arguments follow the constructor's parameter order, which matches the
      // field order.
      return new LayoutRockerExcavator2Binding((RelativeLayout) rootView, SeekBar1, etNum1, etNum10,
          etNum2, etNum3, etNum4, etNum5, etNum6, etNum7, etNum8, etNum9, ivDriveChannlOpen02,
          ivDriveChannlOpen03, ivDriveChannlOpen04, ivDriveChannlOpen05, ivDriveChannlOpen06,
          ivDriveChannlOpen07, ivDriveChannlOpen08, ivLeftAhead, ivLeftArcBottom, ivLeftArcLeft,
          ivLeftArcRight, ivLeftArcTop, ivLeftBack, ivLeftSeek1, ivRightAhead, ivRightAhead2,
          ivRightArcBottom, ivRightArcLeft, ivRightArcRight, ivRightArcTop, ivRightBack,
          ivRightBack2, llNum, llToolbarRightOpen38, rockerExcavatorLeft, rockerExcavatorRight,
          rockerViewLeft, rockerViewRight, tipsLeft, tipsRight, tvSaveValue, tvSeekBar1);
    }
    // getResourceName returns the full package:type/entry name of the ID, so the message
    // identifies the layout's view even when the field name differs, as with the underscore-form
    // IDs.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means inflate and bind never hand back a partly filled
    // binding. The exception reaches the caller of either inflate overload unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
