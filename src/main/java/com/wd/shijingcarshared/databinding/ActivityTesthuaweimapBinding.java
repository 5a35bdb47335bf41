/*
 * Holds typed references to the views of the activity_testhuaweimap layout: an included title
 * layout and a MapView from the HMS maps library. inflate builds the tree and passes its root to
 * bind. bind finds the include, binds it as a LayoutTitleBinding, then finds the MapView. If
 * either one is missing, it throws a NullPointerException with the resource name of the first one
 * not found.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;
import com.wd.shijingcarshared.R;

public final class ActivityTesthuaweimapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutTitleBinding includeTitleTesthuaei;

    /**
     * bind only finds and stores this MapView and makes no setup or lifecycle calls on it, so its
     * owner has to drive it.
     */
    @NonNull
    public final MapView mapviewMapviewdemo;

    private ActivityTesthuaweimapBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding includeTitleTesthuaei, @NonNull MapView mapviewMapviewdemo) {
        this.rootView = rootView;
        this.includeTitleTesthuaei = includeTitleTesthuaei;
        this.mapviewMapviewdemo = mapviewMapviewdemo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTesthuaweimapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTesthuaweimapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the addView below does the attaching and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_testhuaweimap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTesthuaweimapBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.include_title_testhuaei;
            View includeTitleTesthuaei = rootView.findViewById(id);
            if (includeTitleTesthuaei == null) {
                break missingId;
            }
            LayoutTitleBinding binding_includeTitleTesthuaei = LayoutTitleBinding.bind(includeTitleTesthuaei);

            id = R.id.mapview_mapviewdemo;
            MapView mapviewMapviewdemo = rootView.findViewById(id);
            if (mapviewMapviewdemo == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new ActivityTesthuaweimapBinding((LinearLayout) rootView, binding_includeTitleTesthuaei,
                    mapviewMapviewdemo);
        }
        // If the include is missing, id still holds include_title_testhuaei and the map view is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
