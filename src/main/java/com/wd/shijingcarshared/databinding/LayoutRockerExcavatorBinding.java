/*
 * Wraps the layout_rocker_excavator view tree and gives callers typed references to its eighteen
 * named views plus the RelativeLayout root. Both inflate overloads build the tree with a
 * LayoutInflater and then call bind, which is the only caller of the private constructor. bind
 * looks up each id under the given root in a fixed order. It either builds the binding with every
 * view present or throws on the first absent one, so a returned binding never holds a null view.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.RockerView;

public final class LayoutRockerExcavatorBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object that was passed to
     * bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is assigned once, in the constructor. bind rejects any missing id before
     * constructing, so none of these fields is ever null on a returned binding.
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
    public final ImageView ivRightAhead;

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

    /**
     * Only stores references, with no lookups or checks; it relies on bind to pass non-null views
     * in the same order as the parameters.
     */
    private LayoutRockerExcavatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftAhead,
            @NonNull ImageView ivLeftArcBottom, @NonNull ImageView ivLeftArcLeft,
            @NonNull ImageView ivLeftArcRight, @NonNull ImageView ivLeftArcTop,
            @NonNull ImageView ivLeftBack, @NonNull ImageView ivRightAhead,
            @NonNull ImageView ivRightArcBottom, @NonNull ImageView ivRightArcLeft,
            @NonNull ImageView ivRightArcRight, @NonNull ImageView ivRightArcTop,
            @NonNull ImageView ivRightBack, @NonNull RelativeLayout rockerExcavatorLeft,
            @NonNull RelativeLayout rockerExcavatorRight, @NonNull RockerView rockerViewLeft,
            @NonNull RockerView rockerViewRight, @NonNull RelativeLayout tipsLeft,
            @NonNull RelativeLayout tipsRight) {
        this.rootView = rootView;
        this.ivLeftAhead = ivLeftAhead;
        this.ivLeftArcBottom = ivLeftArcBottom;
        this.ivLeftArcLeft = ivLeftArcLeft;
        this.ivLeftArcRight = ivLeftArcRight;
        this.ivLeftArcTop = ivLeftArcTop;
        this.ivLeftBack = ivLeftBack;
        this.ivRightAhead = ivRightAhead;
        this.ivRightArcBottom = ivRightArcBottom;
        this.ivRightArcLeft = ivRightArcLeft;
        this.ivRightArcRight = ivRightArcRight;
        this.ivRightArcTop = ivRightArcTop;
        this.ivRightBack = ivRightBack;
        this.rockerExcavatorLeft = rockerExcavatorLeft;
        this.rockerExcavatorRight = rockerExcavatorRight;
        this.rockerViewLeft = rockerViewLeft;
        this.rockerViewRight = rockerViewRight;
        this.tipsLeft = tipsLeft;
        this.tipsRight = tipsRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRockerExcavatorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, and the returned
        // root is attached nowhere, so the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRockerExcavatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout root rather than the parent; a
        // non-null parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.layout_rocker_excavator, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the attach, so if a view is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds these ids, not only one from inflate, because
     * findViewById searches the root and all of its descendants. The root must be a
     * RelativeLayout, or the cast at construction throws ClassCastException, and that cast runs
     * only after every lookup has succeeded.
     */
    @NonNull
    public static LayoutRockerExcavatorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Example: if ivLeftAhead is found but ivLeftArcBottom is not, id still holds
            // R.id.ivLeftArcBottom when the block is left, and that id is what gets reported.
            id = R.id.ivLeftAhead;
            // The result is cast to the declared type on assignment, so a view with this id but an
            // unrelated class throws ClassCastException instead of reaching the null check.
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

            id = R.id.ivRightAhead;
            ImageView ivRightAhead = rootView.findViewById(id);
            if (ivRightAhead == null) {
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

            // Reached only when all eighteen lookups succeed; the arguments follow the
            // constructor's parameter order, which is also the lookup order.
            return new LayoutRockerExcavatorBinding((RelativeLayout) rootView, ivLeftAhead,
                    ivLeftArcBottom, ivLeftArcLeft, ivLeftArcRight, ivLeftArcTop, ivLeftBack,
                    ivRightAhead, ivRightArcBottom, ivRightArcLeft, ivRightArcRight, ivRightArcTop,
                    ivRightBack, rockerExcavatorLeft, rockerExcavatorRight, rockerViewLeft,
                    rockerViewRight, tipsLeft, tipsRight);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, for
        // example one ending in id/tipsRight when that view is absent. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the ids after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
