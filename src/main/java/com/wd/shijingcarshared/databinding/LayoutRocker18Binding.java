/*
 * Holds typed references to the thirty named child views of the layout_rocker_1_8 layout and to
 * its RelativeLayout root. These are a FrameLayout, four seek bars, sixteen MyOpenControlCheckBox
 * buttons, four ImageViews, a LinearLayout, two RelativeLayout containers and two RockerView
 * instances. inflate inflates the layout and passes the root to bind. bind resolves every ID in
 * one fixed order and constructs the binding only if all thirty are found; otherwise it throws
 * NullPointerException naming the first missing ID. The horizontal bars are held as SeekBar and
 * the vertical ones as VerticalRangeSeekBar, so the two kinds have different field types.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.widget.MyOpenControlCheckBox;

/**
 * The constructor is private, so instances come only from bind, and all thirty public fields are
 * non-null in any instance.
 */
public final class LayoutRocker18Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names follow the IDs with the underscores removed and the capital first letter kept:
     * Frame_SeekBar becomes FrameSeekBar and SeekBar_left_horizontal becomes
     * SeekBarLeftHorizontal.
     */
    @NonNull
    public final FrameLayout FrameSeekBar;

    @NonNull
    public final SeekBar SeekBarLeftHorizontal;

    /**
     * Typed as VerticalRangeSeekBar while the horizontal bars are SeekBar. The view under
     * SeekBar_left_vertical has to be of that class for the cast in bind to pass.
     */
    @NonNull
    public final VerticalRangeSeekBar SeekBarLeftVertical;

    @NonNull
    public final SeekBar SeekBarRightHorizontal;

    @NonNull
    public final VerticalRangeSeekBar SeekBarRightVertical;

    /**
     * The sixteen buttons are declared in the string order of their names (1, 10 to 16, then 2 to
     * 9), and the constructor and bind follow the same order. Anything that maps them to numbers
     * must go by name, not by position.
     */
    @NonNull
    public final MyOpenControlCheckBox cbButton1;

    @NonNull
    public final MyOpenControlCheckBox cbButton10;

    @NonNull
    public final MyOpenControlCheckBox cbButton11;

    @NonNull
    public final MyOpenControlCheckBox cbButton12;

    @NonNull
    public final MyOpenControlCheckBox cbButton13;

    @NonNull
    public final MyOpenControlCheckBox cbButton14;

    @NonNull
    public final MyOpenControlCheckBox cbButton15;

    @NonNull
    public final MyOpenControlCheckBox cbButton16;

    @NonNull
    public final MyOpenControlCheckBox cbButton2;

    @NonNull
    public final MyOpenControlCheckBox cbButton3;

    @NonNull
    public final MyOpenControlCheckBox cbButton4;

    @NonNull
    public final MyOpenControlCheckBox cbButton5;

    @NonNull
    public final MyOpenControlCheckBox cbButton6;

    @NonNull
    public final MyOpenControlCheckBox cbButton7;

    @NonNull
    public final MyOpenControlCheckBox cbButton8;

    @NonNull
    public final MyOpenControlCheckBox cbButton9;

    /**
     * The four ImageViews share one type, like the check boxes, so only the field name tells them
     * apart.
     */
    @NonNull
    public final ImageView ivLeftSeekHZhiZhen;

    @NonNull
    public final ImageView ivLeftSeekVZhiZhen;

    @NonNull
    public final ImageView ivRightSeekHZhiZhen;

    @NonNull
    public final ImageView ivRightSeekVZhiZhen;

    @NonNull
    public final LinearLayout llDriveSelfDefindButton;

    @NonNull
    public final RelativeLayout rlRockerViewLeft;

    @NonNull
    public final RelativeLayout rlRockerViewRight;

    @NonNull
    public final RockerView rockerViewLeft;

    @NonNull
    public final RockerView rockerViewRight;

    /**
     * Takes thirty-one positional arguments: sixteen share the MyOpenControlCheckBox type and four
     * share ImageView. A reordered argument still compiles, so this parameter list, the field
     * assignments and the call inside bind must stay in the same order.
     */
    private LayoutRocker18Binding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout FrameSeekBar, @NonNull SeekBar SeekBarLeftHorizontal,
            @NonNull VerticalRangeSeekBar SeekBarLeftVertical,
            @NonNull SeekBar SeekBarRightHorizontal,
            @NonNull VerticalRangeSeekBar SeekBarRightVertical,
            @NonNull MyOpenControlCheckBox cbButton1, @NonNull MyOpenControlCheckBox cbButton10,
            @NonNull MyOpenControlCheckBox cbButton11, @NonNull MyOpenControlCheckBox cbButton12,
            @NonNull MyOpenControlCheckBox cbButton13, @NonNull MyOpenControlCheckBox cbButton14,
            @NonNull MyOpenControlCheckBox cbButton15, @NonNull MyOpenControlCheckBox cbButton16,
            @NonNull MyOpenControlCheckBox cbButton2, @NonNull MyOpenControlCheckBox cbButton3,
            @NonNull MyOpenControlCheckBox cbButton4, @NonNull MyOpenControlCheckBox cbButton5,
            @NonNull MyOpenControlCheckBox cbButton6, @NonNull MyOpenControlCheckBox cbButton7,
            @NonNull MyOpenControlCheckBox cbButton8, @NonNull MyOpenControlCheckBox cbButton9,
            @NonNull ImageView ivLeftSeekHZhiZhen, @NonNull ImageView ivLeftSeekVZhiZhen,
            @NonNull ImageView ivRightSeekHZhiZhen, @NonNull ImageView ivRightSeekVZhiZhen,
            @NonNull LinearLayout llDriveSelfDefindButton,
            @NonNull RelativeLayout rlRockerViewLeft, @NonNull RelativeLayout rlRockerViewRight,
            @NonNull RockerView rockerViewLeft, @NonNull RockerView rockerViewRight) {
        this.rootView = rootView;
        this.FrameSeekBar = FrameSeekBar;
        this.SeekBarLeftHorizontal = SeekBarLeftHorizontal;
        this.SeekBarLeftVertical = SeekBarLeftVertical;
        this.SeekBarRightHorizontal = SeekBarRightHorizontal;
        this.SeekBarRightVertical = SeekBarRightVertical;
        this.cbButton1 = cbButton1;
        this.cbButton10 = cbButton10;
        this.cbButton11 = cbButton11;
        this.cbButton12 = cbButton12;
        this.cbButton13 = cbButton13;
        this.cbButton14 = cbButton14;
        this.cbButton15 = cbButton15;
        this.cbButton16 = cbButton16;
        this.cbButton2 = cbButton2;
        this.cbButton3 = cbButton3;
        this.cbButton4 = cbButton4;
        this.cbButton5 = cbButton5;
        this.cbButton6 = cbButton6;
        this.cbButton7 = cbButton7;
        this.cbButton8 = cbButton8;
        this.cbButton9 = cbButton9;
        this.ivLeftSeekHZhiZhen = ivLeftSeekHZhiZhen;
        this.ivLeftSeekVZhiZhen = ivLeftSeekVZhiZhen;
        this.ivRightSeekHZhiZhen = ivRightSeekHZhiZhen;
        this.ivRightSeekVZhiZhen = ivRightSeekVZhiZhen;
        this.llDriveSelfDefindButton = llDriveSelfDefindButton;
        this.rlRockerViewLeft = rlRockerViewLeft;
        this.rlRockerViewRight = rlRockerViewRight;
        this.rockerViewLeft = rockerViewLeft;
        this.rockerViewRight = rockerViewRight;
    }

    /**
     * Returns the RelativeLayout root stored at construction; repeated calls give the same view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). Without a parent, the root's layout_ attributes
     * cannot be turned into LayoutParams and are dropped, and nothing is attached.
     */
    @NonNull
    public static LayoutRocker18Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRocker18Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the parent only supplies LayoutParams. The explicit
        // addView below does the attaching, so bind always receives the inflated root rather than
        // the parent.
        View root = inflater.inflate(R.layout.layout_rocker_1_8, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all thirty IDs, including one inflated elsewhere.
     * Lookups run in the written order and the first null stops them. If cbButton10 and cbButton2
     * were both missing, the message would name cbButton10, which is checked earlier.
     */
    @NonNull
    public static LayoutRocker18Binding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is not found.
        int id;
        missingId: {
            id = R.id.Frame_SeekBar;
            // Assigning to the typed local casts the result of findViewById to FrameLayout. A view
            // of another class under this ID throws ClassCastException here and never reaches the
            // missing-view message.
            FrameLayout FrameSeekBar = rootView.findViewById(id);
            if (FrameSeekBar == null) {
                break missingId;
            }

            id = R.id.SeekBar_left_horizontal;
            SeekBar SeekBarLeftHorizontal = rootView.findViewById(id);
            if (SeekBarLeftHorizontal == null) {
                break missingId;
            }

            id = R.id.SeekBar_left_vertical;
            VerticalRangeSeekBar SeekBarLeftVertical = rootView.findViewById(id);
            if (SeekBarLeftVertical == null) {
                break missingId;
            }

            id = R.id.SeekBar_right_horizontal;
            SeekBar SeekBarRightHorizontal = rootView.findViewById(id);
            if (SeekBarRightHorizontal == null) {
                break missingId;
            }

            id = R.id.SeekBar_right_vertical;
            VerticalRangeSeekBar SeekBarRightVertical = rootView.findViewById(id);
            if (SeekBarRightVertical == null) {
                break missingId;
            }

            // The button lookups follow the same 1, 10 to 16, 2 to 9 order as the fields.
            id = R.id.cbButton1;
            MyOpenControlCheckBox cbButton1 = rootView.findViewById(id);
            if (cbButton1 == null) {
                break missingId;
            }

            id = R.id.cbButton10;
            MyOpenControlCheckBox cbButton10 = rootView.findViewById(id);
            if (cbButton10 == null) {
                break missingId;
            }

            id = R.id.cbButton11;
            MyOpenControlCheckBox cbButton11 = rootView.findViewById(id);
            if (cbButton11 == null) {
                break missingId;
            }

            id = R.id.cbButton12;
            MyOpenControlCheckBox cbButton12 = rootView.findViewById(id);
            if (cbButton12 == null) {
                break missingId;
            }

            id = R.id.cbButton13;
            MyOpenControlCheckBox cbButton13 = rootView.findViewById(id);
            if (cbButton13 == null) {
                break missingId;
            }

            id = R.id.cbButton14;
            MyOpenControlCheckBox cbButton14 = rootView.findViewById(id);
            if (cbButton14 == null) {
                break missingId;
            }

            id = R.id.cbButton15;
            MyOpenControlCheckBox cbButton15 = rootView.findViewById(id);
            if (cbButton15 == null) {
                break missingId;
            }

            id = R.id.cbButton16;
            MyOpenControlCheckBox cbButton16 = rootView.findViewById(id);
            if (cbButton16 == null) {
                break missingId;
            }

            id = R.id.cbButton2;
            MyOpenControlCheckBox cbButton2 = rootView.findViewById(id);
            if (cbButton2 == null) {
                break missingId;
            }

            id = R.id.cbButton3;
            MyOpenControlCheckBox cbButton3 = rootView.findViewById(id);
            if (cbButton3 == null) {
                break missingId;
            }

            id = R.id.cbButton4;
            MyOpenControlCheckBox cbButton4 = rootView.findViewById(id);
            if (cbButton4 == null) {
                break missingId;
            }

            id = R.id.cbButton5;
            MyOpenControlCheckBox cbButton5 = rootView.findViewById(id);
            if (cbButton5 == null) {
                break missingId;
            }

            id = R.id.cbButton6;
            MyOpenControlCheckBox cbButton6 = rootView.findViewById(id);
            if (cbButton6 == null) {
                break missingId;
            }

            id = R.id.cbButton7;
            MyOpenControlCheckBox cbButton7 = rootView.findViewById(id);
            if (cbButton7 == null) {
                break missingId;
            }

            id = R.id.cbButton8;
            MyOpenControlCheckBox cbButton8 = rootView.findViewById(id);
            if (cbButton8 == null) {
                break missingId;
            }

            id = R.id.cbButton9;
            MyOpenControlCheckBox cbButton9 = rootView.findViewById(id);
            if (cbButton9 == null) {
                break missingId;
            }

            id = R.id.ivLeftSeekHZhiZhen;
            ImageView ivLeftSeekHZhiZhen = rootView.findViewById(id);
            if (ivLeftSeekHZhiZhen == null) {
                break missingId;
            }

            id = R.id.ivLeftSeekVZhiZhen;
            ImageView ivLeftSeekVZhiZhen = rootView.findViewById(id);
            if (ivLeftSeekVZhiZhen == null) {
                break missingId;
            }

            id = R.id.ivRightSeekHZhiZhen;
            ImageView ivRightSeekHZhiZhen = rootView.findViewById(id);
            if (ivRightSeekHZhiZhen == null) {
                break missingId;
            }

            id = R.id.ivRightSeekVZhiZhen;
            ImageView ivRightSeekVZhiZhen = rootView.findViewById(id);
            if (ivRightSeekVZhiZhen == null) {
                break missingId;
            }

            id = R.id.ll_drive_self_defind_button;
            LinearLayout llDriveSelfDefindButton = rootView.findViewById(id);
            if (llDriveSelfDefindButton == null) {
                break missingId;
            }

            id = R.id.rlRockerViewLeft;
            RelativeLayout rlRockerViewLeft = rootView.findViewById(id);
            if (rlRockerViewLeft == null) {
                break missingId;
            }

            id = R.id.rlRockerViewRight;
            RelativeLayout rlRockerViewRight = rootView.findViewById(id);
            if (rlRockerViewRight == null) {
                break missingId;
            }

            id = R.id.rockerViewLeft;
            // The RockerView lookups come last, so a missing rocker is reported only when every
            // earlier view was found.
            RockerView rockerViewLeft = rootView.findViewById(id);
            if (rockerViewLeft == null) {
                break missingId;
            }

            id = R.id.rockerViewRight;
            RockerView rockerViewRight = rootView.findViewById(id);
            if (rockerViewRight == null) {
                break missingId;
            }

            // Reached only after all thirty lookups succeed. The cast requires rootView itself to
            // be a RelativeLayout; otherwise ClassCastException is thrown, even though every
            // lookup passed.
            return new LayoutRocker18Binding((RelativeLayout) rootView, FrameSeekBar,
                    SeekBarLeftHorizontal, SeekBarLeftVertical, SeekBarRightHorizontal,
                    SeekBarRightVertical, cbButton1, cbButton10, cbButton11, cbButton12, cbButton13,
                    cbButton14, cbButton15, cbButton16, cbButton2, cbButton3, cbButton4, cbButton5,
                    cbButton6, cbButton7, cbButton8, cbButton9, ivLeftSeekHZhiZhen,
                    ivLeftSeekVZhiZhen, ivRightSeekHZhiZhen, ivRightSeekVZhiZhen,
                    llDriveSelfDefindButton, rlRockerViewLeft, rlRockerViewRight, rockerViewLeft,
                    rockerViewRight);
        }
        // The break leaves id on the failing ID. getResourceName gives its package:type/entry
        // name, so a missing rockerViewRight yields a message ending in :id/rockerViewRight.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
