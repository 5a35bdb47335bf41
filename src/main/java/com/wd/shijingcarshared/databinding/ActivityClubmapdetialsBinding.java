/*
 * Binds the activity_clubmapdetials layout, which has three images, two lists, an included title
 * and a name label, to final typed fields. The inflate overloads inflate that layout and pass the
 * root to bind, which callers may also use directly on an existing view tree. bind checks the
 * seven required views one after another and wraps the title include in its own
 * LayoutTitleBinding. A missing view stops construction with a NullPointerException carrying the
 * resource name of the first ID that failed.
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

public final class ActivityClubmapdetialsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBimage;

    @NonNull
    public final ImageView ivImageMid;

    @NonNull
    public final ImageView ivImageTop;

    @NonNull
    public final RecyclerView rvDongtai;

    /**
     * Both list fields are RecyclerView lookups, so each layout element with these IDs must be a
     * RecyclerView or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final RecyclerView rvuser;

    @NonNull
    public final LayoutTitleBinding titleClubmapdetials;

    @NonNull
    public final TextView tvbName;

    private ActivityClubmapdetialsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBimage, @NonNull ImageView ivImageMid,
            @NonNull ImageView ivImageTop, @NonNull RecyclerView rvDongtai,
            @NonNull RecyclerView rvuser, @NonNull LayoutTitleBinding titleClubmapdetials,
            @NonNull TextView tvbName) {
        this.rootView = rootView;
        this.ivBimage = ivBimage;
        this.ivImageMid = ivImageMid;
        this.ivImageTop = ivImageTop;
        this.rvDongtai = rvDongtai;
        this.rvuser = rvuser;
        this.titleClubmapdetials = titleClubmapdetials;
        this.tvbName = tvbName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubmapdetialsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller receives a detached root
        // without parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubmapdetialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here, even when attachToParent is true. Attaching inside inflate
        // would return the parent, while bind needs the inflated layout root, so the root is added
        // afterwards instead.
        View root = inflater.inflate(R.layout.activity_clubmapdetials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubmapdetialsBinding bind(@NonNull View rootView) {
        int id;
        // The label gives one shared failure path: each step records its ID in id before the
        // lookup, so a break leaves the failing ID there. Order matters for the message; if
        // ivImageMid and tvbName are both missing, only ivImageMid is reported.
        missingId: {
            id = R.id.ivBimage;
            ImageView ivBimage = rootView.findViewById(id);
            if (ivBimage == null) {
                break missingId;
            }

            id = R.id.ivImageMid;
            ImageView ivImageMid = rootView.findViewById(id);
            if (ivImageMid == null) {
                break missingId;
            }

            id = R.id.ivImageTop;
            ImageView ivImageTop = rootView.findViewById(id);
            if (ivImageTop == null) {
                break missingId;
            }

            id = R.id.rvDongtai;
            RecyclerView rvDongtai = rootView.findViewById(id);
            if (rvDongtai == null) {
                break missingId;
            }

            id = R.id.rvuser;
            RecyclerView rvuser = rootView.findViewById(id);
            if (rvuser == null) {
                break missingId;
            }

            id = R.id.title_clubmapdetials;
            View titleClubmapdetials = rootView.findViewById(id);
            if (titleClubmapdetials == null) {
                break missingId;
            }
            // The title is checked sixth, so a missing title include raises the error before
            // tvbName is ever looked up.
            LayoutTitleBinding binding_titleClubmapdetials = LayoutTitleBinding.bind(titleClubmapdetials);

            id = R.id.tvbName;
            TextView tvbName = rootView.findViewById(id);
            if (tvbName == null) {
                break missingId;
            }

            // Construction happens only after all seven lookups passed; the cast expects a
            // LinearLayout root and throws ClassCastException for any other type.
            return new ActivityClubmapdetialsBinding((LinearLayout) rootView, ivBimage, ivImageMid,
                    ivImageTop, rvDongtai, rvuser, binding_titleClubmapdetials, tvbName);
        }
        // The numeric ID is resolved back to its resource name so the message states which view
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
