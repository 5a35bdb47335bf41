/*
 * Binds the views of the activity_deposit_refund layout, including a RecyclerView and the included
 * title layout, to typed fields. The inflate overloads inflate the layout and call bind. bind
 * finds six required ids in order and throws a NullPointerException naming the first one that is
 * missing; otherwise it passes them all to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityDepositRefundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * A binding for the included title layout, produced by LayoutTitleBinding.bind.
     */
    @NonNull
    public final LayoutTitleBinding includeTitleDepositRefund;
    /**
     * The RecyclerView found under R.id.recyclerView; bind only finds it and sets no adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlExitDeposit;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvExitDeposit;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private ActivityDepositRefundBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTitleBinding includeTitleDepositRefund, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlExitDeposit, @NonNull TextView tv1, @NonNull TextView tvExitDeposit,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.includeTitleDepositRefund = includeTitleDepositRefund;
        this.recyclerView = recyclerView;
        this.rlExitDeposit = rlExitDeposit;
        this.tv1 = tv1;
        this.tvExitDeposit = tvExitDeposit;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDepositRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation; attaching happens through addView and
     * requires a non-null parent.
     */
    @NonNull
    public static ActivityDepositRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_deposit_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDepositRefundBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed check jumps to the throw below with id still set. If rlExitDeposit is missing,
        // for example, the message names rlExitDeposit.
        missingId: {
            id = R.id.include_title_deposit_refund;
            View includeTitleDepositRefund = rootView.findViewById(id);
            if (includeTitleDepositRefund == null) {
                break missingId;
            }
            // Reached only with an included view that exists, because the null check above runs
            // first.
            LayoutTitleBinding binding_includeTitleDepositRefund = LayoutTitleBinding.bind(includeTitleDepositRefund);

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlExitDeposit;
            RelativeLayout rlExitDeposit = rootView.findViewById(id);
            if (rlExitDeposit == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvExitDeposit;
            TextView tvExitDeposit = rootView.findViewById(id);
            if (tvExitDeposit == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityDepositRefundBinding((LinearLayout) rootView, binding_includeTitleDepositRefund,
                    recyclerView, rlExitDeposit, tv1, tvExitDeposit, tvSubmit);
        }
        // getResourceName gives the readable name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
