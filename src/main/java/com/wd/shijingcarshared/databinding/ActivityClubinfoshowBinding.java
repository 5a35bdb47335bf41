/*
 * Exposes the views of the activity_clubinfoshow layout as typed, final fields so callers avoid
 * repeated lookups. A caller either inflates the layout through an inflate overload, which passes
 * the new root to bind, or hands an already inflated root straight to bind. bind finds all six
 * required views in a fixed order and wraps the included title view in a nested
 * LayoutTitleBinding. It builds the object only when every lookup succeeds; otherwise it throws,
 * naming the first absent ID.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.X5WebView;

public final class ActivityClubinfoshowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LayoutTitleBinding titleClubinfoshow;

    @NonNull
    public final TextView tvInfoOk;

    @NonNull
    public final TextView tvNoShow;

    @NonNull
    public final TextView tvTime;

    /**
     * The element with ID x5Web must be an X5WebView or a subclass; any other view class makes the
     * typed lookup in bind throw ClassCastException.
     */
    @NonNull
    public final X5WebView x5Web;

    private ActivityClubinfoshowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBottom, @NonNull LayoutTitleBinding titleClubinfoshow,
            @NonNull TextView tvInfoOk, @NonNull TextView tvNoShow, @NonNull TextView tvTime,
            @NonNull X5WebView x5Web) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.titleClubinfoshow = titleClubinfoshow;
        this.tvInfoOk = tvInfoOk;
        this.tvNoShow = tvNoShow;
        this.tvTime = tvTime;
        this.x5Web = x5Web;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubinfoshowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubinfoshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching there would make it return
        // the parent instead of the layout root that bind needs; the parent only supplies layout
        // params, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_clubinfoshow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubinfoshowBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup exits through this labeled block, and id is set before each search,
        // so after a break it still holds the ID that was not found. For example, if both tvInfoOk
        // and tvTime are absent, the message names tvInfoOk because it is checked first.
        missingId: {
            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.title_clubinfoshow;
            View titleClubinfoshow = rootView.findViewById(id);
            if (titleClubinfoshow == null) {
                break missingId;
            }
            // The include is found as a plain View and then wrapped, so its children are reached
            // through titleClubinfoshow rather than directly.
            LayoutTitleBinding binding_titleClubinfoshow = LayoutTitleBinding.bind(titleClubinfoshow);

            id = R.id.tvInfoOk;
            TextView tvInfoOk = rootView.findViewById(id);
            if (tvInfoOk == null) {
                break missingId;
            }

            id = R.id.tvNoShow;
            TextView tvNoShow = rootView.findViewById(id);
            if (tvNoShow == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.x5Web;
            X5WebView x5Web = rootView.findViewById(id);
            if (x5Web == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityClubinfoshowBinding((LinearLayout) rootView, llBottom,
                    binding_titleClubinfoshow, tvInfoOk, tvNoShow, tvTime, x5Web);
        }
        // getResourceName turns the numeric ID back into a readable resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
