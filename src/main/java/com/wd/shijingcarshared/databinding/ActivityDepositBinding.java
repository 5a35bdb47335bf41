/*
 * Binds the views of the activity_deposit layout to typed fields and wraps the included title
 * layout in its own LayoutTitleBinding. inflate turns the layout resource into views and delegates
 * to bind. bind looks up ten ids in a fixed order, starting with the include. It either builds the
 * binding from all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * Each instance belongs to one bound view tree; its fields reference views inside that tree and
 * are fixed at construction.
 */
public final class ActivityDepositBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the result of LayoutTitleBinding.bind on the included view, not the view itself.
     */
    @NonNull
    public final LayoutTitleBinding includeTitleDeposit;
    @NonNull
    public final LinearLayout llRefund;
    @NonNull
    public final LinearLayout lltoDeposit;
    @NonNull
    public final RelativeLayout rlRecharge;
    /**
     * tv1 is required like every other field here; if its id is removed from the layout, bind
     * throws.
     */
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    public final TextView tvState;

    /**
     * Private; instances come only from bind, after every argument has passed its null check.
     */
    private ActivityDepositBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding includeTitleDeposit,
            @NonNull LinearLayout llRefund, @NonNull LinearLayout lltoDeposit, @NonNull RelativeLayout rlRecharge,
            @NonNull TextView tv1, @NonNull TextView tvExplain, @NonNull TextView tvPrice,
            @NonNull TextView tvProgress, @NonNull TextView tvRecharge, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.includeTitleDeposit = includeTitleDeposit;
        this.llRefund = llRefund;
        this.lltoDeposit = lltoDeposit;
        this.rlRecharge = rlRecharge;
        this.tv1 = tv1;
        this.tvExplain = tvExplain;
        this.tvPrice = tvPrice;
        this.tvProgress = tvProgress;
        this.tvRecharge = tvRecharge;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent to the inflater so the layout params fit it, but attaches only through
     * addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDepositBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets each failed lookup jump straight to the throw with id still set
        // to the failing id. For example, a missing tvPrice leaves id as R.id.tvPrice.
        missingId: {
            id = R.id.include_title_deposit;
            View includeTitleDeposit = rootView.findViewById(id);
            if (includeTitleDeposit == null) {
                break missingId;
            }
            // Runs only after the include's null check, so the nested bind always receives an
            // existing view. Any exception it throws surfaces before the later lookups run.
            LayoutTitleBinding binding_includeTitleDeposit = LayoutTitleBinding.bind(includeTitleDeposit);

            id = R.id.llRefund;
            LinearLayout llRefund = rootView.findViewById(id);
            if (llRefund == null) {
                break missingId;
            }

            id = R.id.lltoDeposit;
            LinearLayout lltoDeposit = rootView.findViewById(id);
            if (lltoDeposit == null) {
                break missingId;
            }

            id = R.id.rlRecharge;
            RelativeLayout rlRecharge = rootView.findViewById(id);
            if (rlRecharge == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvExplain;
            TextView tvExplain = rootView.findViewById(id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvRecharge;
            TextView tvRecharge = rootView.findViewById(id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, matching the type of
            // rootView.
            return new ActivityDepositBinding((LinearLayout) rootView, binding_includeTitleDeposit, llRefund,
                    lltoDeposit, rlRecharge, tv1, tvExplain, tvPrice, tvProgress, tvRecharge, tvState);
        }
        // Builds the message from the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
