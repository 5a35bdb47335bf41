/*
 * Binds the layout to an object with references to the included title, an image, two relative
 * containers, an IndicatorSeekBar, a progress text and an X5WebView. The inflate overloads create
 * the view tree and delegate to bind. bind checks the ids in constructor order and stops at the
 * first view it cannot find. On success it returns one binding holding all seven references. On
 * failure it throws with that view's resource name. No listeners or content are set here, so the
 * caller configures every view after binding.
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

public final class ActivityWebhelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LayoutTitleBinding includeTitle;
    @NonNull
    public final ImageView ivPic;
    /**
     * rlLoading and rlMain are separate RelativeLayout fields of the same type; the constructor
     * tells them apart only by argument position.
     */
    @NonNull
    public final RelativeLayout rlLoading;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final IndicatorSeekBar seekbar;
    @NonNull
    public final TextView tvProgress;
    /**
     * The field has the project's X5WebView type, so the element at this id in the layout must be
     * that class for the lookup to succeed.
     */
    @NonNull
    public final X5WebView webView;

    /**
     * Argument order matters because rlLoading and rlMain share a type: swapping them compiles but
     * crosses the references.
     */
    private ActivityWebhelpBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTitleBinding includeTitle, @NonNull ImageView ivPic,
            @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlMain,
            @NonNull IndicatorSeekBar seekbar, @NonNull TextView tvProgress,
            @NonNull X5WebView webView) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.ivPic = ivPic;
        this.rlLoading = rlLoading;
        this.rlMain = rlMain;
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
    public static ActivityWebhelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebhelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The container only provides layout params at this point; the root is attached in the
        // next step, or not at all.
        View root = inflater.inflate(R.layout.activity_webhelp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebhelpBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // The first failing lookup jumps to the throw with id unchanged; a layout missing both
        // ivPic and seekbar reports ivPic, because it is checked first.
        missingId: {
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // The included title is bound before the other five lookups, so its binding exists
            // even when a later view turns out to be missing.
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
            id = R.id.rlMain;
            RelativeLayout rlMain = rootView.findViewById(id);
            if (rlMain == null) {
                break missingId;
            }
            id = R.id.seekbar;
            // The variable type fixes what findViewById returns, so a plain SeekBar at this id
            // fails with ClassCastException rather than with the missing-view error.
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
            // All seven lookups succeeded here; the root cast requires the layout's top element to
            // be a LinearLayout.
            return new ActivityWebhelpBinding((LinearLayout) rootView, binding_includeTitle, ivPic,
                    rlLoading, rlMain, seekbar, tvProgress, webView);
        }
        // getResourceName can throw Resources.NotFoundException if the id has no entry in the
        // Resources of rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
