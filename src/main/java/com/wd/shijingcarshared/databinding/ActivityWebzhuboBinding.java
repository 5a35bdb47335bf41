/*
 * Binds the layout to an object that holds the included title, an image, one RelativeLayout, an
 * IndicatorSeekBar, a progress text and an X5WebView. inflate creates the tree and passes its root
 * to bind. bind resolves each id in the order of the constructor parameters and either returns a
 * binding with six view references or throws naming the first missing id. The binding stores
 * nothing else, and every view is handed over without configuration.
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
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import com.wd.shijingcarshared.widget.X5WebView;

public final class ActivityWebzhuboBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LayoutTitleBinding includeTitle;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final RelativeLayout rlLoading;
    @NonNull
    public final IndicatorSeekBar seekbar;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final X5WebView webView;

    /**
     * Called only by bind after every lookup is non-null; the arguments follow the same order as
     * the lookups.
     */
    private ActivityWebzhuboBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTitleBinding includeTitle, @NonNull ImageView ivPic,
            @NonNull RelativeLayout rlLoading, @NonNull IndicatorSeekBar seekbar,
            @NonNull TextView tvProgress, @NonNull X5WebView webView) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.ivPic = ivPic;
        this.rlLoading = rlLoading;
        this.seekbar = seekbar;
        this.tvProgress = tvProgress;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebzhuboBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params, so its size attributes take
        // effect only once it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebzhuboBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied separately so that bind always receives the layout root and
        // never the parent.
        View root = inflater.inflate(R.layout.activity_webzhubo, parent, false);
        // This branch needs a non-null parent even though the parameter is marked Nullable.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebzhuboBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Six lookups run in sequence, and any null exits the block with id pointing at that view;
        // if only tvProgress is missing, the first four succeed and the message names tvProgress.
        missingId: {
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // The nested title binding is created right after its root is found and before the
            // other lookups.
            LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);
            id = R.id.ivPic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }
            id = R.id.rlLoading;
            RelativeLayout rlLoading = rootView.findViewById(id);
            if (rlLoading == null) {
                break missingId;
            }
            id = R.id.seekbar;
            // The declared type IndicatorSeekBar decides the cast inside findViewById, so the
            // layout must use that class at this id.
            IndicatorSeekBar seekbar = rootView.findViewById(id);
            if (seekbar == null) {
                break missingId;
            }
            id = R.id.tvProgress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }
            id = R.id.webView;
            X5WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, which throws ClassCastException if the layout's
            // top element has another type.
            return new ActivityWebzhuboBinding((LinearLayout) rootView, binding_includeTitle, ivPic,
                    rlLoading, seekbar, tvProgress, webView);
        }
        // The exception is a NullPointerException that carries the full resource name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
