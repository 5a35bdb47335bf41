/*
 * Wraps the layout_rocker_fly view tree and gives callers typed references to its twenty-eight
 * named views plus the RelativeLayout root. Both inflate overloads build the tree with a
 * LayoutInflater and finish in bind, the only caller of the private constructor. bind looks up the
 * ids one after another under the given root. It returns a binding only when every lookup finds a
 * view, and otherwise throws naming the first id that was absent, so the fields of a returned
 * binding are never null. The binding holds the views as final references and does no further work
 * on them.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.RockerFlyView;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.utils.MiFlyCompass;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;

public final class LayoutRockerFlyBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object that was passed to
     * bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field name starts with a capital letter and drops the underscores of its resource id,
     * SeekBar_Constant_horizontalFly, so a search for one spelling will not find the other.
     */
    @NonNull
    public final IndicatorSeekBar SeekBarConstantHorizontalFly;

    @NonNull
    public final ImageView ivCameraDown;

    @NonNull
    public final ImageView ivCameraUp;

    @NonNull
    public final ImageView ivConstantAddNumFly;

    @NonNull
    public final ImageView ivConstantDelNumFly;

    @NonNull
    public final LinearLayout llJieGuanTips;

    @NonNull
    public final MiFlyCompass mifly;

    @NonNull
    public final LinearLayout rgFlyConstantSpeed;

    @NonNull
    public final RelativeLayout rlFlyCamera;

    @NonNull
    public final RelativeLayout rlRockerViewLeft;

    @NonNull
    public final RelativeLayout rlRockerViewRight;

    @NonNull
    public final RelativeLayout rlWaiting;

    @NonNull
    public final RelativeLayout rltips1;

    @NonNull
    public final RelativeLayout rltips2;

    /**
     * rockerViewLeft and rockerViewLeftfly are separate ids with different classes, RockerView and
     * RockerFlyView. The layout must contain both of them, and the same holds for the right-hand
     * pair.
     */
    @NonNull
    public final RockerView rockerViewLeft;

    @NonNull
    public final RockerFlyView rockerViewLeftfly;

    @NonNull
    public final RockerView rockerViewRight;

    @NonNull
    public final RockerFlyView rockerViewRightfly;

    @NonNull
    public final AppCompatSeekBar skCamera;

    @NonNull
    public final TextView tvConstantBigNumFly;

    @NonNull
    public final TextView tvConstantChooseNumFly;

    @NonNull
    public final TextView tvConstantLittleNumFly;

    @NonNull
    public final TextView tvConstantMidNumFly;

    @NonNull
    public final TextView tvFlyProgress;

    @NonNull
    public final TextView tvFlyprogreeeDian;

    @NonNull
    public final TextView tvHighLength;

    @NonNull
    public final TextView tvOneFly;

    @NonNull
    public final TextView tvSpeedValue;

    /**
     * Only stores references, with no lookups or checks; it relies on bind to pass twenty-eight
     * non-null views in the same order as the parameters.
     */
    private LayoutRockerFlyBinding(@NonNull RelativeLayout rootView,
            @NonNull IndicatorSeekBar SeekBarConstantHorizontalFly, @NonNull ImageView ivCameraDown,
            @NonNull ImageView ivCameraUp, @NonNull ImageView ivConstantAddNumFly,
            @NonNull ImageView ivConstantDelNumFly, @NonNull LinearLayout llJieGuanTips,
            @NonNull MiFlyCompass mifly, @NonNull LinearLayout rgFlyConstantSpeed,
            @NonNull RelativeLayout rlFlyCamera, @NonNull RelativeLayout rlRockerViewLeft,
            @NonNull RelativeLayout rlRockerViewRight, @NonNull RelativeLayout rlWaiting,
            @NonNull RelativeLayout rltips1, @NonNull RelativeLayout rltips2,
            @NonNull RockerView rockerViewLeft, @NonNull RockerFlyView rockerViewLeftfly,
            @NonNull RockerView rockerViewRight, @NonNull RockerFlyView rockerViewRightfly,
            @NonNull AppCompatSeekBar skCamera, @NonNull TextView tvConstantBigNumFly,
            @NonNull TextView tvConstantChooseNumFly, @NonNull TextView tvConstantLittleNumFly,
            @NonNull TextView tvConstantMidNumFly, @NonNull TextView tvFlyProgress,
            @NonNull TextView tvFlyprogreeeDian, @NonNull TextView tvHighLength,
            @NonNull TextView tvOneFly, @NonNull TextView tvSpeedValue) {
        this.rootView = rootView;
        this.SeekBarConstantHorizontalFly = SeekBarConstantHorizontalFly;
        this.ivCameraDown = ivCameraDown;
        this.ivCameraUp = ivCameraUp;
        this.ivConstantAddNumFly = ivConstantAddNumFly;
        this.ivConstantDelNumFly = ivConstantDelNumFly;
        this.llJieGuanTips = llJieGuanTips;
        this.mifly = mifly;
        this.rgFlyConstantSpeed = rgFlyConstantSpeed;
        this.rlFlyCamera = rlFlyCamera;
        this.rlRockerViewLeft = rlRockerViewLeft;
        this.rlRockerViewRight = rlRockerViewRight;
        this.rlWaiting = rlWaiting;
        this.rltips1 = rltips1;
        this.rltips2 = rltips2;
        this.rockerViewLeft = rockerViewLeft;
        this.rockerViewLeftfly = rockerViewLeftfly;
        this.rockerViewRight = rockerViewRight;
        this.rockerViewRightfly = rockerViewRightfly;
        this.skCamera = skCamera;
        this.tvConstantBigNumFly = tvConstantBigNumFly;
        this.tvConstantChooseNumFly = tvConstantChooseNumFly;
        this.tvConstantLittleNumFly = tvConstantLittleNumFly;
        this.tvConstantMidNumFly = tvConstantMidNumFly;
        this.tvFlyProgress = tvFlyProgress;
        this.tvFlyprogreeeDian = tvFlyprogreeeDian;
        this.tvHighLength = tvHighLength;
        this.tvOneFly = tvOneFly;
        this.tvSpeedValue = tvSpeedValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRockerFlyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater cannot build layout params for the root, and the returned
        // view is attached nowhere; the caller is responsible for adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRockerFlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout root itself rather than the
        // parent; a non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.layout_rocker_fly, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if a view is missing the exception is thrown while the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds these ids, because findViewById searches the root and
     * all of its descendants. The root must also be a RelativeLayout; that cast happens only at
     * construction, after all twenty-eight lookups succeed, and otherwise throws
     * ClassCastException.
     */
    @NonNull
    public static LayoutRockerFlyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The lookup order is fixed. Example: if only tvSpeedValue, the last id, is absent,
            // the first twenty-seven lookups succeed and the block exits with id equal to
            // R.id.tvSpeedValue.
            id = R.id.SeekBar_Constant_horizontalFly;
            // The generic result is cast to the declared type on assignment, so a view with this
            // id but an unrelated class throws ClassCastException before the null check is
            // reached.
            IndicatorSeekBar SeekBarConstantHorizontalFly = rootView.findViewById(id);
            if (SeekBarConstantHorizontalFly == null) {
                break missingId;
            }

            id = R.id.ivCameraDown;
            ImageView ivCameraDown = rootView.findViewById(id);
            if (ivCameraDown == null) {
                break missingId;
            }

            id = R.id.ivCameraUp;
            ImageView ivCameraUp = rootView.findViewById(id);
            if (ivCameraUp == null) {
                break missingId;
            }

            id = R.id.ivConstantAddNumFly;
            ImageView ivConstantAddNumFly = rootView.findViewById(id);
            if (ivConstantAddNumFly == null) {
                break missingId;
            }

            id = R.id.ivConstantDelNumFly;
            ImageView ivConstantDelNumFly = rootView.findViewById(id);
            if (ivConstantDelNumFly == null) {
                break missingId;
            }

            id = R.id.llJieGuanTips;
            LinearLayout llJieGuanTips = rootView.findViewById(id);
            if (llJieGuanTips == null) {
                break missingId;
            }

            id = R.id.mifly;
            MiFlyCompass mifly = rootView.findViewById(id);
            if (mifly == null) {
                break missingId;
            }

            id = R.id.rgFlyConstantSpeed;
            // The declared type is LinearLayout, so any LinearLayout subclass at this id passes
            // the cast; only a view outside that hierarchy fails.
            LinearLayout rgFlyConstantSpeed = rootView.findViewById(id);
            if (rgFlyConstantSpeed == null) {
                break missingId;
            }

            id = R.id.rlFlyCamera;
            RelativeLayout rlFlyCamera = rootView.findViewById(id);
            if (rlFlyCamera == null) {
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

            id = R.id.rlWaiting;
            RelativeLayout rlWaiting = rootView.findViewById(id);
            if (rlWaiting == null) {
                break missingId;
            }

            id = R.id.rltips1;
            RelativeLayout rltips1 = rootView.findViewById(id);
            if (rltips1 == null) {
                break missingId;
            }

            id = R.id.rltips2;
            RelativeLayout rltips2 = rootView.findViewById(id);
            if (rltips2 == null) {
                break missingId;
            }

            id = R.id.rockerViewLeft;
            RockerView rockerViewLeft = rootView.findViewById(id);
            if (rockerViewLeft == null) {
                break missingId;
            }

            id = R.id.rockerViewLeftfly;
            RockerFlyView rockerViewLeftfly = rootView.findViewById(id);
            if (rockerViewLeftfly == null) {
                break missingId;
            }

            id = R.id.rockerViewRight;
            RockerView rockerViewRight = rootView.findViewById(id);
            if (rockerViewRight == null) {
                break missingId;
            }

            id = R.id.rockerViewRightfly;
            RockerFlyView rockerViewRightfly = rootView.findViewById(id);
            if (rockerViewRightfly == null) {
                break missingId;
            }

            id = R.id.skCamera;
            // The declared type is AppCompatSeekBar, so the view at this id must be that class or
            // a subclass of it; a plain android.widget.SeekBar would fail the cast.
            AppCompatSeekBar skCamera = rootView.findViewById(id);
            if (skCamera == null) {
                break missingId;
            }

            id = R.id.tvConstantBigNumFly;
            TextView tvConstantBigNumFly = rootView.findViewById(id);
            if (tvConstantBigNumFly == null) {
                break missingId;
            }

            id = R.id.tvConstantChooseNumFly;
            TextView tvConstantChooseNumFly = rootView.findViewById(id);
            if (tvConstantChooseNumFly == null) {
                break missingId;
            }

            id = R.id.tvConstantLittleNumFly;
            TextView tvConstantLittleNumFly = rootView.findViewById(id);
            if (tvConstantLittleNumFly == null) {
                break missingId;
            }

            id = R.id.tvConstantMidNumFly;
            TextView tvConstantMidNumFly = rootView.findViewById(id);
            if (tvConstantMidNumFly == null) {
                break missingId;
            }

            id = R.id.tvFlyProgress;
            TextView tvFlyProgress = rootView.findViewById(id);
            if (tvFlyProgress == null) {
                break missingId;
            }

            id = R.id.tvFlyprogreeeDian;
            TextView tvFlyprogreeeDian = rootView.findViewById(id);
            if (tvFlyprogreeeDian == null) {
                break missingId;
            }

            id = R.id.tvHighLength;
            TextView tvHighLength = rootView.findViewById(id);
            if (tvHighLength == null) {
                break missingId;
            }

            id = R.id.tvOneFly;
            TextView tvOneFly = rootView.findViewById(id);
            if (tvOneFly == null) {
                break missingId;
            }

            id = R.id.tvSpeedValue;
            TextView tvSpeedValue = rootView.findViewById(id);
            if (tvSpeedValue == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the arguments follow the constructor's
            // parameter order, which is also the lookup order.
            return new LayoutRockerFlyBinding((RelativeLayout) rootView,
                    SeekBarConstantHorizontalFly, ivCameraDown, ivCameraUp, ivConstantAddNumFly,
                    ivConstantDelNumFly, llJieGuanTips, mifly, rgFlyConstantSpeed, rlFlyCamera,
                    rlRockerViewLeft, rlRockerViewRight, rlWaiting, rltips1, rltips2,
                    rockerViewLeft, rockerViewLeftfly, rockerViewRight, rockerViewRightfly,
                    skCamera, tvConstantBigNumFly, tvConstantChooseNumFly, tvConstantLittleNumFly,
                    tvConstantMidNumFly, tvFlyProgress, tvFlyprogreeeDian, tvHighLength, tvOneFly,
                    tvSpeedValue);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, for
        // example one ending in id/SeekBar_Constant_horizontalFly when the first lookup fails. It
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the ids after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
