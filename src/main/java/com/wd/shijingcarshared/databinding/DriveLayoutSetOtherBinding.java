/*
 * Binds the views of the drive_layout_set_other layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload expands the layout and passes the result
 * to bind. bind finds every required child by id, casts the root to LinearLayout and hands all
 * references to the private constructor. Because bind is the only path that builds an instance,
 * every field is non-null once an object exists. A missing child stops bind with a
 * NullPointerException naming that id, and no partly filled object is returned.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import com.wd.shijingcarshared.widget.MySpinner;
import com.wd.shijingcarshared.widget.SelectorImageView;

/**
 * Holds references only: it keeps no other state and attaches no listeners, so the behaviour of
 * these views is set up by code that uses the fields.
 */
public final class DriveLayoutSetOtherBinding implements ViewBinding {
    /**
     * The inflated top-level view returned by getRoot; it is the same object as
     * llDriveSetOtherLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2dp;

    @NonNull
    public final ImageView ivDriveSetOtherQuestion1;

    /**
     * Typed TextView although its name starts with iv; bind assigns the lookup to a TextView
     * variable, so a view of another class under that id fails there with a ClassCastException.
     */
    @NonNull
    public final TextView ivDriveSetOtherSave1;

    /**
     * SelectorImageView, MySpinner and IndicatorSeekBar fields are cast the same way, so the
     * layout must declare those classes or subclasses under the matching ids.
     */
    @NonNull
    public final SelectorImageView ivDriveSettingForwardGuideLineImage;

    @NonNull
    public final ImageView ivDriveSettingModelLeftImage;

    @NonNull
    public final ImageView ivDriveSettingModelRightImage;

    @NonNull
    public final SelectorImageView ivDriveSettingYanchi;

    /**
     * Never looked up by id: bind takes the root itself for it, so this field and rootView point
     * to one view.
     */
    @NonNull
    public final LinearLayout llDriveSetOtherLayout;

    @NonNull
    public final LinearLayout llLeftRightHandSetting;

    @NonNull
    public final RadioButton rbDriveSettingSpeedUnitKmS;

    @NonNull
    public final RadioButton rbDriveSettingSpeedUnitMS;

    @NonNull
    public final RadioGroup rgDriveSettingSpeedUnit;

    @NonNull
    public final RelativeLayout rlDriveSettingBattery;

    @NonNull
    public final MySpinner rlDriveSettingBatterySpinner;

    @NonNull
    public final RelativeLayout rlDriveSettingChangeForwardGuideLine;

    @NonNull
    public final RelativeLayout rlDriveSettingForwardGuideLine;

    @NonNull
    public final RelativeLayout rlDriveSettingModelLeft;

    @NonNull
    public final RelativeLayout rlDriveSettingModelRight;

    @NonNull
    public final RelativeLayout rlDriveSettingRockerScopeAdd;

    @NonNull
    public final RelativeLayout rlDriveSettingRockerScopeSubtract;

    @NonNull
    public final RelativeLayout rlDriveSettingYanchi;

    /**
     * Stored as found; this class sets no range, progress or listener on it, so those come from
     * whoever uses the binding.
     */
    @NonNull
    public final IndicatorSeekBar seekbarDriveSettingRockerScope;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2dp;

    @NonNull
    public final TextView tvDriveOtherTipRockerSize;

    @NonNull
    public final TextView tvDriveSettingRockerScopeNum;

    /**
     * Private, so bind is the only way to build an instance; parameters come in the same order as
     * the fields.
     */
    private DriveLayoutSetOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
            @NonNull ImageView iv2dp, @NonNull ImageView ivDriveSetOtherQuestion1,
            @NonNull TextView ivDriveSetOtherSave1,
            @NonNull SelectorImageView ivDriveSettingForwardGuideLineImage,
            @NonNull ImageView ivDriveSettingModelLeftImage,
            @NonNull ImageView ivDriveSettingModelRightImage,
            @NonNull SelectorImageView ivDriveSettingYanchi,
            @NonNull LinearLayout llDriveSetOtherLayout, @NonNull LinearLayout llLeftRightHandSetting,
            @NonNull RadioButton rbDriveSettingSpeedUnitKmS,
            @NonNull RadioButton rbDriveSettingSpeedUnitMS,
            @NonNull RadioGroup rgDriveSettingSpeedUnit, @NonNull RelativeLayout rlDriveSettingBattery,
            @NonNull MySpinner rlDriveSettingBatterySpinner,
            @NonNull RelativeLayout rlDriveSettingChangeForwardGuideLine,
            @NonNull RelativeLayout rlDriveSettingForwardGuideLine,
            @NonNull RelativeLayout rlDriveSettingModelLeft,
            @NonNull RelativeLayout rlDriveSettingModelRight,
            @NonNull RelativeLayout rlDriveSettingRockerScopeAdd,
            @NonNull RelativeLayout rlDriveSettingRockerScopeSubtract,
            @NonNull RelativeLayout rlDriveSettingYanchi,
            @NonNull IndicatorSeekBar seekbarDriveSettingRockerScope, @NonNull TextView tv1,
            @NonNull TextView tv2dp, @NonNull TextView tvDriveOtherTipRockerSize,
            @NonNull TextView tvDriveSettingRockerScopeNum) {
        // Plain assignments with no checks; bind has already tested each value for null before
        // calling, which is what makes the NonNull markings hold.
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2dp = iv2dp;
        this.ivDriveSetOtherQuestion1 = ivDriveSetOtherQuestion1;
        this.ivDriveSetOtherSave1 = ivDriveSetOtherSave1;
        this.ivDriveSettingForwardGuideLineImage = ivDriveSettingForwardGuideLineImage;
        this.ivDriveSettingModelLeftImage = ivDriveSettingModelLeftImage;
        this.ivDriveSettingModelRightImage = ivDriveSettingModelRightImage;
        this.ivDriveSettingYanchi = ivDriveSettingYanchi;
        this.llDriveSetOtherLayout = llDriveSetOtherLayout;
        this.llLeftRightHandSetting = llLeftRightHandSetting;
        this.rbDriveSettingSpeedUnitKmS = rbDriveSettingSpeedUnitKmS;
        this.rbDriveSettingSpeedUnitMS = rbDriveSettingSpeedUnitMS;
        this.rgDriveSettingSpeedUnit = rgDriveSettingSpeedUnit;
        this.rlDriveSettingBattery = rlDriveSettingBattery;
        this.rlDriveSettingBatterySpinner = rlDriveSettingBatterySpinner;
        this.rlDriveSettingChangeForwardGuideLine = rlDriveSettingChangeForwardGuideLine;
        this.rlDriveSettingForwardGuideLine = rlDriveSettingForwardGuideLine;
        this.rlDriveSettingModelLeft = rlDriveSettingModelLeft;
        this.rlDriveSettingModelRight = rlDriveSettingModelRight;
        this.rlDriveSettingRockerScopeAdd = rlDriveSettingRockerScopeAdd;
        this.rlDriveSettingRockerScopeSubtract = rlDriveSettingRockerScopeSubtract;
        this.rlDriveSettingYanchi = rlDriveSettingYanchi;
        this.seekbarDriveSettingRockerScope = seekbarDriveSettingRockerScope;
        this.tv1 = tv1;
        this.tv2dp = tv2dp;
        this.tvDriveOtherTipRockerSize = tvDriveOtherTipRockerSize;
        this.tvDriveSettingRockerScopeNum = tvDriveSettingRockerScopeNum;
    }

    /**
     * Satisfies ViewBinding while narrowing the return type to LinearLayout, so callers can use
     * LinearLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: layout params in the XML root are not resolved against any container,
     * and nothing is attached.
     */
    @NonNull
    public static DriveLayoutSetOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Expands the layout, optionally adds it to parent, then binds it; passing attachToParent as
     * true requires a non-null parent.
     */
    @NonNull
    public static DriveLayoutSetOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams; attach is
        // always false here, so the returned view is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.drive_layout_set_other, parent, false);
        // Attaching separately keeps root pointing at the inflated layout, which bind needs
        // because it casts that view to LinearLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind propagates out of inflate, and by then the view may already be
        // attached to parent.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as its top-level view is a LinearLayout
     * containing every id checked below.
     */
    @NonNull
    public static DriveLayoutSetOtherBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the block
        // and its id is reported in the exception below.
        int id;
        // The labeled block lets each failed check jump past the constructor call straight to the
        // shared error path, with id still holding the lookup that failed.
        missingId: {
            // Lookups run in field order; findViewById searches the root and all its descendants,
            // so each id may sit at any depth.
            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            // Example: if iv1 is found but iv2dp is absent, the break leaves id equal to
            // R.id.iv2dp, and that name appears in the exception.
            id = R.id.iv2dp;
            ImageView iv2dp = rootView.findViewById(id);
            if (iv2dp == null) {
                break missingId;
            }

            id = R.id.iv_drive_set_other_question_1;
            ImageView ivDriveSetOtherQuestion1 = rootView.findViewById(id);
            if (ivDriveSetOtherQuestion1 == null) {
                break missingId;
            }

            id = R.id.iv_drive_set_other_save_1;
            TextView ivDriveSetOtherSave1 = rootView.findViewById(id);
            if (ivDriveSetOtherSave1 == null) {
                break missingId;
            }

            id = R.id.iv_drive_setting_Forward_GuideLine_image;
            SelectorImageView ivDriveSettingForwardGuideLineImage = rootView.findViewById(id);
            if (ivDriveSettingForwardGuideLineImage == null) {
                break missingId;
            }

            id = R.id.iv_drive_setting_model_left_image;
            ImageView ivDriveSettingModelLeftImage = rootView.findViewById(id);
            if (ivDriveSettingModelLeftImage == null) {
                break missingId;
            }

            id = R.id.iv_drive_setting_model_right_image;
            ImageView ivDriveSettingModelRightImage = rootView.findViewById(id);
            if (ivDriveSettingModelRightImage == null) {
                break missingId;
            }

            id = R.id.iv_drive_setting_yanchi;
            SelectorImageView ivDriveSettingYanchi = rootView.findViewById(id);
            if (ivDriveSettingYanchi == null) {
                break missingId;
            }

            // Root cast with no null check; a root that is not a LinearLayout throws
            // ClassCastException here rather than the missing-view error.
            LinearLayout llDriveSetOtherLayout = (LinearLayout) rootView;

            id = R.id.llLeftRightHandSetting;
            LinearLayout llLeftRightHandSetting = rootView.findViewById(id);
            if (llLeftRightHandSetting == null) {
                break missingId;
            }

            // Both radio buttons and their group are required separately, so a layout lacking
            // either button fails bind even when the group exists.
            id = R.id.rb_drive_setting_speed_unit_km_s;
            RadioButton rbDriveSettingSpeedUnitKmS = rootView.findViewById(id);
            if (rbDriveSettingSpeedUnitKmS == null) {
                break missingId;
            }

            id = R.id.rb_drive_setting_speed_unit_m_s;
            RadioButton rbDriveSettingSpeedUnitMS = rootView.findViewById(id);
            if (rbDriveSettingSpeedUnitMS == null) {
                break missingId;
            }

            id = R.id.rg_drive_setting_speed_unit;
            RadioGroup rgDriveSettingSpeedUnit = rootView.findViewById(id);
            if (rgDriveSettingSpeedUnit == null) {
                break missingId;
            }

            id = R.id.rl_drive_setting_battery;
            RelativeLayout rlDriveSettingBattery = rootView.findViewById(id);
            if (rlDriveSettingBattery == null) {
                break missingId;
            }

            // Assigned to MySpinner, so the view under this id must be that class or a subclass of
            // it.
            id = R.id.rl_drive_setting_battery_spinner;
            MySpinner rlDriveSettingBatterySpinner = rootView.findViewById(id);
            if (rlDriveSettingBatterySpinner == null) {
                break missingId;
            }

            id = R.id.rl_drive_setting_Change_ForwardGuideLine;
            RelativeLayout rlDriveSettingChangeForwardGuideLine = rootView.findViewById(id);
            if (rlDriveSettingChangeForwardGuideLine == null) {
                break missingId;
            }

            id = R.id.rl_drive_setting_Forward_GuideLine;
            RelativeLayout rlDriveSettingForwardGuideLine = rootView.findViewById(id);
            if (rlDriveSettingForwardGuideLine == null) {
                break missingId;
            }

            id = R.id.rl_drive_setting_model_left;
            RelativeLayout rlDriveSettingModelLeft = rootView.findViewById(id);
            if (rlDriveSettingModelLeft == null) {
                break missingId;
            }

            id = R.id.rl_drive_setting_model_right;
            RelativeLayout rlDriveSettingModelRight = rootView.findViewById(id);
            if (rlDriveSettingModelRight == null) {
                break missingId;
            }

            id = R.id.rl_drive_setting_rocker_scope_add;
            RelativeLayout rlDriveSettingRockerScopeAdd = rootView.findViewById(id);
            if (rlDriveSettingRockerScopeAdd == null) {
                break missingId;
            }

            id = R.id.rl_drive_setting_rocker_scope_subtract;
            RelativeLayout rlDriveSettingRockerScopeSubtract = rootView.findViewById(id);
            if (rlDriveSettingRockerScopeSubtract == null) {
                break missingId;
            }

            id = R.id.rl_drive_setting_yanchi;
            RelativeLayout rlDriveSettingYanchi = rootView.findViewById(id);
            if (rlDriveSettingYanchi == null) {
                break missingId;
            }

            id = R.id.seekbar_drive_setting_rocker_scope;
            IndicatorSeekBar seekbarDriveSettingRockerScope = rootView.findViewById(id);
            if (seekbarDriveSettingRockerScope == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2dp;
            TextView tv2dp = rootView.findViewById(id);
            if (tv2dp == null) {
                break missingId;
            }

            id = R.id.tv_drive_other_tip_rocker_size;
            TextView tvDriveOtherTipRockerSize = rootView.findViewById(id);
            if (tvDriveOtherTipRockerSize == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means every id was found with a
            // compatible type.
            id = R.id.tv_drive_setting_rocker_scope_num;
            TextView tvDriveSettingRockerScopeNum = rootView.findViewById(id);
            if (tvDriveSettingRockerScopeNum == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as llDriveSetOtherLayout, following the
            // constructor's parameter order.
            return new DriveLayoutSetOtherBinding((LinearLayout) rootView, iv1, iv2dp,
                    ivDriveSetOtherQuestion1, ivDriveSetOtherSave1, ivDriveSettingForwardGuideLineImage,
                    ivDriveSettingModelLeftImage, ivDriveSettingModelRightImage, ivDriveSettingYanchi,
                    llDriveSetOtherLayout, llLeftRightHandSetting, rbDriveSettingSpeedUnitKmS,
                    rbDriveSettingSpeedUnitMS, rgDriveSettingSpeedUnit, rlDriveSettingBattery,
                    rlDriveSettingBatterySpinner, rlDriveSettingChangeForwardGuideLine,
                    rlDriveSettingForwardGuideLine, rlDriveSettingModelLeft, rlDriveSettingModelRight,
                    rlDriveSettingRockerScopeAdd, rlDriveSettingRockerScopeSubtract, rlDriveSettingYanchi,
                    seekbarDriveSettingRockerScope, tv1, tv2dp, tvDriveOtherTipRockerSize,
                    tvDriveSettingRockerScopeNum);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name for the message, and it throws Resources.NotFoundException if
        // these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Whichever lookup failed, a missing child always surfaces as this one exception type with
        // the resource name appended to a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
