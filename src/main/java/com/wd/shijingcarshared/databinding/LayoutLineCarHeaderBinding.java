/*
 * Holds typed references to the twelve named child views of the layout_line_car_header layout and
 * to its LinearLayout root. Both inflate overloads inflate that layout and pass the root to bind.
 * bind can also be called directly on a view that was inflated elsewhere. It looks up every child
 * ID in a fixed order and builds the binding only when all of them are present; otherwise it
 * throws NullPointerException naming the first ID it could not find. Once built, the binding only
 * holds references and does no further lookups.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.utils.ScrollingTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is therefore non-null.
 */
public final class LayoutLineCarHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view object that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView beforeCarQueueNum;

    @NonNull
    public final View beforeCarQueuePlaceholder;

    @NonNull
    public final View beforeCarTextPlaceholder;

    @NonNull
    public final TextView beforeCarTextview;

    @NonNull
    public final TextView businessHours;

    @NonNull
    public final ImageView ivPeopleNumTips;

    @NonNull
    public final TextView onlineCarNum;

    @NonNull
    public final RecyclerView recyclerDriveConditions;

    @NonNull
    public final TextView totalQueueNum;

    @NonNull
    public final TextView tvDriveConditions;

    @NonNull
    public final ScrollingTextView tvLineNewsText;

    @NonNull
    public final TextView usingCarNum;

    /**
     * Arguments are positional, and most share the TextView or View type. Swapping two of them in
     * the call inside bind would still compile and wire a field to the wrong view, so the
     * parameter order, these assignments and that call must stay aligned.
     */
    private LayoutLineCarHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView beforeCarQueueNum, @NonNull View beforeCarQueuePlaceholder,
            @NonNull View beforeCarTextPlaceholder, @NonNull TextView beforeCarTextview,
            @NonNull TextView businessHours, @NonNull ImageView ivPeopleNumTips,
            @NonNull TextView onlineCarNum, @NonNull RecyclerView recyclerDriveConditions,
            @NonNull TextView totalQueueNum, @NonNull TextView tvDriveConditions,
            @NonNull ScrollingTextView tvLineNewsText, @NonNull TextView usingCarNum) {
        this.rootView = rootView;
        this.beforeCarQueueNum = beforeCarQueueNum;
        this.beforeCarQueuePlaceholder = beforeCarQueuePlaceholder;
        this.beforeCarTextPlaceholder = beforeCarTextPlaceholder;
        this.beforeCarTextview = beforeCarTextview;
        this.businessHours = businessHours;
        this.ivPeopleNumTips = ivPeopleNumTips;
        this.onlineCarNum = onlineCarNum;
        this.recyclerDriveConditions = recyclerDriveConditions;
        this.totalQueueNum = totalQueueNum;
        this.tvDriveConditions = tvDriveConditions;
        this.tvLineNewsText = tvLineNewsText;
        this.usingCarNum = usingCarNum;
    }

    /**
     * Returns the stored root on every call; the binding never inflates again.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes cannot
     * become LayoutParams and are dropped, and nothing is attached.
     */
    @NonNull
    public static LayoutLineCarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLineCarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies LayoutParams. Attaching is left
        // to the explicit addView below, which keeps the inflated root, not the parent, as the
        // view handed to bind.
        View root = inflater.inflate(R.layout.layout_line_car_header, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants, checking each ID once in the written order. If both
     * total_queue_num and using_car_num were absent, only total_queue_num would be reported,
     * because it is checked first.
     */
    @NonNull
    public static LayoutLineCarHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is not found.
        int id;
        missingId: {
            id = R.id.before_car_queue_num;
            // The typed local casts whatever findViewById returns. A view of another class under
            // this ID fails with ClassCastException, not with the missing-view message.
            TextView beforeCarQueueNum = rootView.findViewById(id);
            if (beforeCarQueueNum == null) {
                break missingId;
            }

            id = R.id.before_car_queue_placeholder;
            View beforeCarQueuePlaceholder = rootView.findViewById(id);
            if (beforeCarQueuePlaceholder == null) {
                break missingId;
            }

            id = R.id.before_car_text_placeholder;
            View beforeCarTextPlaceholder = rootView.findViewById(id);
            if (beforeCarTextPlaceholder == null) {
                break missingId;
            }

            id = R.id.before_car_textview;
            TextView beforeCarTextview = rootView.findViewById(id);
            if (beforeCarTextview == null) {
                break missingId;
            }

            id = R.id.business_hours;
            TextView businessHours = rootView.findViewById(id);
            if (businessHours == null) {
                break missingId;
            }

            id = R.id.ivPeopleNumTips;
            ImageView ivPeopleNumTips = rootView.findViewById(id);
            if (ivPeopleNumTips == null) {
                break missingId;
            }

            id = R.id.online_car_num;
            TextView onlineCarNum = rootView.findViewById(id);
            if (onlineCarNum == null) {
                break missingId;
            }

            id = R.id.recyclerDriveConditions;
            RecyclerView recyclerDriveConditions = rootView.findViewById(id);
            if (recyclerDriveConditions == null) {
                break missingId;
            }

            id = R.id.total_queue_num;
            TextView totalQueueNum = rootView.findViewById(id);
            if (totalQueueNum == null) {
                break missingId;
            }

            id = R.id.tvDriveConditions;
            TextView tvDriveConditions = rootView.findViewById(id);
            if (tvDriveConditions == null) {
                break missingId;
            }

            id = R.id.tvLineNewsText;
            // tvLineNewsText must be a ScrollingTextView; a plain TextView carrying this ID would
            // fail the cast here.
            ScrollingTextView tvLineNewsText = rootView.findViewById(id);
            if (tvLineNewsText == null) {
                break missingId;
            }

            id = R.id.using_car_num;
            TextView usingCarNum = rootView.findViewById(id);
            if (usingCarNum == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast requires rootView itself to
            // be a LinearLayout.
            return new LayoutLineCarHeaderBinding((LinearLayout) rootView, beforeCarQueueNum,
                    beforeCarQueuePlaceholder, beforeCarTextPlaceholder, beforeCarTextview,
                    businessHours, ivPeopleNumTips, onlineCarNum, recyclerDriveConditions,
                    totalQueueNum, tvDriveConditions, tvLineNewsText, usingCarNum);
        }
        // id still holds the ID that failed. getResourceName renders it in package:type/entry
        // form, so a missing online_car_num gives a message ending in :id/online_car_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
