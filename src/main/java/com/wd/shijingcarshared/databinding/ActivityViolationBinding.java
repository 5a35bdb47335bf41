/*
 * Wraps the violation screen's inflated layout in an object that keeps direct, non-null references
 * to its confirm button, radio controls, text views and included title section. Both inflate
 * overloads inflate the layout resource and pass its root to bind. bind resolves every child id in
 * a fixed order, then either builds the instance through the private constructor or throws an
 * exception that names the first id it could not find. The instance holds only these final
 * references, so it is tied to the one view tree it was bound to.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityViolationBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; it is typed LinearLayout because bind casts the bound
     * root to that type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnConfirm;
    /**
     * This is a nested binding rather than a View, built by LayoutTitleBinding.bind from the
     * included layout's root, so the title's own views are reached through it.
     */
    @NonNull
    public final LayoutTitleBinding includeTitleVio;
    @NonNull
    public final RadioButton radioBtnFee;
    @NonNull
    public final RadioButton radioBtnPoint;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView tvDealAll;
    @NonNull
    public final TextView tvDealFee;
    @NonNull
    public final TextView tvDealPoint;
    @NonNull
    public final TextView tvDealSelect;
    @NonNull
    public final TextView tvReason;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
     * null.
     */
    private ActivityViolationBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull LayoutTitleBinding includeTitleVio, @NonNull RadioButton radioBtnFee,
            @NonNull RadioButton radioBtnPoint, @NonNull RadioGroup radioGroup,
            @NonNull TextView titleName, @NonNull TextView tvDealAll, @NonNull TextView tvDealFee,
            @NonNull TextView tvDealPoint, @NonNull TextView tvDealSelect,
            @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.includeTitleVio = includeTitleVio;
        this.radioBtnFee = radioBtnFee;
        this.radioBtnPoint = radioBtnPoint;
        this.radioGroup = radioGroup;
        this.titleName = titleName;
        this.tvDealAll = tvDealAll;
        this.tvDealFee = tvDealFee;
        this.tvDealPoint = tvDealPoint;
        this.tvDealSelect = tvDealSelect;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can build layout params for the root, but
        // attaching is always left to the next step; passing true here would make inflate return
        // the parent instead of the layout root.
        View root = inflater.inflate(R.layout.activity_violation, parent, false);
        // When attachToParent is true, parent must be non-null; the one-argument overload always
        // passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViolationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the failing id
        // and skips the return, so only the first missing view is reported: if both radioBtnFee
        // and tvReason are absent, the message names radioBtnFee.
        missingId: {
            id = R.id.btnConfirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.include_title_vio;
            View includeTitleVio = rootView.findViewById(id);
            if (includeTitleVio == null) {
                break missingId;
            }
            // The title binding is built as soon as the included root is found, before the
            // remaining lookups run.
            LayoutTitleBinding binding_includeTitleVio = LayoutTitleBinding.bind(includeTitleVio);
            id = R.id.radioBtnFee;
            RadioButton radioBtnFee = rootView.findViewById(id);
            if (radioBtnFee == null) {
                break missingId;
            }
            id = R.id.radioBtnPoint;
            RadioButton radioBtnPoint = rootView.findViewById(id);
            if (radioBtnPoint == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.titleName;
            TextView titleName = rootView.findViewById(id);
            if (titleName == null) {
                break missingId;
            }
            id = R.id.tvDealAll;
            TextView tvDealAll = rootView.findViewById(id);
            if (tvDealAll == null) {
                break missingId;
            }
            id = R.id.tvDealFee;
            TextView tvDealFee = rootView.findViewById(id);
            if (tvDealFee == null) {
                break missingId;
            }
            id = R.id.tvDealPoint;
            TextView tvDealPoint = rootView.findViewById(id);
            if (tvDealPoint == null) {
                break missingId;
            }
            id = R.id.tvDealSelect;
            TextView tvDealSelect = rootView.findViewById(id);
            if (tvDealSelect == null) {
                break missingId;
            }
            id = R.id.tvReason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }
            // The cast requires the bound view to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityViolationBinding((LinearLayout) rootView, btnConfirm,
                    binding_includeTitleVio, radioBtnFee, radioBtnPoint, radioGroup, titleName,
                    tvDealAll, tvDealFee, tvDealPoint, tvDealSelect, tvReason);
        }
        // getResourceName gives the full form package:id/entry, so a missing btnConfirm produces a
        // message ending in id/btnConfirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
