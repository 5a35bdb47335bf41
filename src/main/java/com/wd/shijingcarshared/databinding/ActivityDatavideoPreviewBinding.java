/*
 * Binds the five views of the activity_datavideo_preview layout, whose root is a FrameLayout, to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * flVideo1, ivBack, ivLoadingVideo1, surfaceVideo1 and tvNoSignal1 in that order and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityDatavideoPreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * flVideo1 is a FrameLayout found under its own id, distinct from the FrameLayout root held in
     * rootView.
     */
    @NonNull
    public final FrameLayout flVideo1;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLoadingVideo1;
    /**
     * Typed as SurfaceView, so the view under R.id.surfaceVideo1 must be a SurfaceView or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final SurfaceView surfaceVideo1;
    @NonNull
    public final TextView tvNoSignal1;

    /**
     * Called only by bind, after all five views have passed their null checks.
     */
    private ActivityDatavideoPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideo1,
            @NonNull ImageView ivBack, @NonNull ImageView ivLoadingVideo1, @NonNull SurfaceView surfaceVideo1,
            @NonNull TextView tvNoSignal1) {
        this.rootView = rootView;
        this.flVideo1 = flVideo1;
        this.ivBack = ivBack;
        this.ivLoadingVideo1 = ivLoadingVideo1;
        this.surfaceVideo1 = surfaceVideo1;
        this.tvNoSignal1 = tvNoSignal1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDatavideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to create layout params during inflation; attaching is done by
     * addView, so a true attachToParent requires a non-null parent.
     */
    @NonNull
    public static ActivityDatavideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_datavideo_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDatavideoPreviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed check breaks out of this block to the throw, with id left at the id being
        // searched for. If surfaceVideo1 is absent, for example, the message names surfaceVideo1.
        missingId: {
            id = R.id.flVideo1;
            FrameLayout flVideo1 = rootView.findViewById(id);
            if (flVideo1 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivLoadingVideo1;
            ImageView ivLoadingVideo1 = rootView.findViewById(id);
            if (ivLoadingVideo1 == null) {
                break missingId;
            }

            id = R.id.surfaceVideo1;
            SurfaceView surfaceVideo1 = rootView.findViewById(id);
            if (surfaceVideo1 == null) {
                break missingId;
            }

            id = R.id.tvNoSignal1;
            TextView tvNoSignal1 = rootView.findViewById(id);
            if (tvNoSignal1 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout, matching the type of
            // rootView.
            return new ActivityDatavideoPreviewBinding((FrameLayout) rootView, flVideo1, ivBack, ivLoadingVideo1,
                    surfaceVideo1, tvNoSignal1);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
