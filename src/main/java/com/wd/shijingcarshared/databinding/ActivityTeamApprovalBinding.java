/*
 * Holds typed references to the views of the activity_team_approval layout. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id, wraps the
 * included title view in a LayoutTitleBinding and hands everything to the private constructor. A
 * missing child ends binding with a NullPointerException that names its id, so a caller gets
 * either an object with every field set or no object at all.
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

public final class ActivityTeamApprovalBinding implements ViewBinding {
    /**
     * Top view of the layout, reachable only through getRoot; bind casts the view it receives to
     * LinearLayout, so any other root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the binding built from the included title layout rather than the include's own view,
     * so the title's children are reached through that object.
     */
    @NonNull
    public final LayoutTitleBinding includeTitleGold;

    @NonNull
    public final LinearLayout llOverState;

    @NonNull
    public final LinearLayout llState;

    @NonNull
    public final TextView tvEquity;

    @NonNull
    public final TextView tvOk;

    private ActivityTeamApprovalBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding includeTitleGold, @NonNull LinearLayout llOverState, @NonNull LinearLayout llState, @NonNull TextView tvEquity, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.includeTitleGold = includeTitleGold;
        this.llOverState = llOverState;
        this.llState = llState;
        this.tvEquity = tvEquity;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so it can supply layout params
        // without the view being added. The step below does the adding, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_team_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamApprovalBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.include_title_gold;
            View includeTitleGold = rootView.findViewById(id);
            if (includeTitleGold == null) {
                break missingId;
            }
            LayoutTitleBinding binding_includeTitleGold = LayoutTitleBinding.bind(includeTitleGold);

            id = R.id.llOverState;
            LinearLayout llOverState = rootView.findViewById(id);
            if (llOverState == null) {
                break missingId;
            }

            id = R.id.llState;
            LinearLayout llState = rootView.findViewById(id);
            if (llState == null) {
                break missingId;
            }

            id = R.id.tvEquity;
            TextView tvEquity = rootView.findViewById(id);
            if (tvEquity == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            return new ActivityTeamApprovalBinding((LinearLayout) rootView, binding_includeTitleGold,
                    llOverState, llState, tvEquity, tvOk);
        }
        // id still holds the last id tried, which is the first missing one; if llState is absent,
        // for example, the message ends with a name of the form package:id/llState.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
