/*
 * Holds typed references to the eight named child views of the layout_rocker_animal layout and to
 * its RelativeLayout root. The children are two RockerView instances, three RelativeLayouts, two
 * ImageViews and an AppCompatSeekBar. inflate passes the inflated root to bind. bind resolves the
 * IDs in a fixed order and either builds the binding or throws NullPointerException naming the
 * first ID it could not find.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.RockerView;

/**
 * The private constructor leaves bind as the only way to build an instance, so every field is
 * non-null.
 */
public final class LayoutRockerAnimalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAnimalCameraDown;

    @NonNull
    public final ImageView ivAnimalCameraUp;

    @NonNull
    public final RelativeLayout rlAnimalCamera;

    @NonNull
    public final RelativeLayout rlRockerViewLeft;

    @NonNull
    public final RelativeLayout rlRockerViewRight;

    @NonNull
    public final RockerView rockerViewLeft;

    @NonNull
    public final RockerView rockerViewRight;

    /**
     * The view under skAnimalCamera must be an AppCompatSeekBar, or a subclass of it, for the cast
     * in bind to pass.
     */
    @NonNull
    public final AppCompatSeekBar skAnimalCamera;

    /**
     * rlAnimalCamera and the two rocker containers share the RelativeLayout type, as do the two
     * RockerViews and the two ImageViews. Swapped arguments would compile, so this order must
     * match the call in bind.
     */
    private LayoutRockerAnimalBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAnimalCameraDown, @NonNull ImageView ivAnimalCameraUp,
            @NonNull RelativeLayout rlAnimalCamera, @NonNull RelativeLayout rlRockerViewLeft,
            @NonNull RelativeLayout rlRockerViewRight, @NonNull RockerView rockerViewLeft,
            @NonNull RockerView rockerViewRight, @NonNull AppCompatSeekBar skAnimalCamera) {
        this.rootView = rootView;
        this.ivAnimalCameraDown = ivAnimalCameraDown;
        this.ivAnimalCameraUp = ivAnimalCameraUp;
        this.rlAnimalCamera = rlAnimalCamera;
        this.rlRockerViewLeft = rlRockerViewLeft;
        this.rlRockerViewRight = rlRockerViewRight;
        this.rockerViewLeft = rockerViewLeft;
        this.rockerViewRight = rockerViewRight;
        this.skAnimalCamera = skAnimalCamera;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
     * dropped and nothing is attached.
     */
    @NonNull
    public static LayoutRockerAnimalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRockerAnimalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. addView below attaches when requested, which keeps the
        // inflated root, not the parent, as the view passed to bind. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_rocker_animal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants in the written order. If ivAnimalCameraUp and
     * skAnimalCamera were both absent, only ivAnimalCameraUp would be reported, because it is
     * looked up first.
     */
    @NonNull
    public static LayoutRockerAnimalBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is not found.
        int id;
        missingId: {
            id = R.id.ivAnimalCameraDown;
            ImageView ivAnimalCameraDown = rootView.findViewById(id);
            if (ivAnimalCameraDown == null) {
                break missingId;
            }

            id = R.id.ivAnimalCameraUp;
            ImageView ivAnimalCameraUp = rootView.findViewById(id);
            if (ivAnimalCameraUp == null) {
                break missingId;
            }

            id = R.id.rlAnimalCamera;
            RelativeLayout rlAnimalCamera = rootView.findViewById(id);
            if (rlAnimalCamera == null) {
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
            RockerView rockerViewLeft = rootView.findViewById(id);
            if (rockerViewLeft == null) {
                break missingId;
            }

            id = R.id.rockerViewRight;
            RockerView rockerViewRight = rootView.findViewById(id);
            if (rockerViewRight == null) {
                break missingId;
            }

            id = R.id.skAnimalCamera;
            AppCompatSeekBar skAnimalCamera = rootView.findViewById(id);
            if (skAnimalCamera == null) {
                break missingId;
            }

            // Reached only when all eight views were found. Fails with ClassCastException if
            // rootView is not a RelativeLayout.
            return new LayoutRockerAnimalBinding((RelativeLayout) rootView, ivAnimalCameraDown,
                    ivAnimalCameraUp, rlAnimalCamera, rlRockerViewLeft, rlRockerViewRight,
                    rockerViewLeft, rockerViewRight, skAnimalCamera);
        }
        // The break leaves id on the failing ID, and getResourceName renders it as
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
