/*
 * Binds the views of the activity_dataimageset layout to typed fields, so callers reach each view
 * without looking it up themselves. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds every required view by id, wraps the included title view in a
 * LayoutTitleBinding, and passes all the results to the private constructor. If any lookup returns
 * null, bind throws a NullPointerException naming the missing id, so an instance exists only when
 * every field holds a view.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * Holds one final reference per view found in the layout. The fields are set once in the
 * constructor and never reassigned, so they stay tied to the view tree that bind received.
 */
public final class ActivityDataimagesetBinding implements ViewBinding {
    /**
     * The view passed to bind, stored as a LinearLayout because bind casts it to that type;
     * getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etName;
    /**
     * A nested binding object for the included title layout rather than a view, built by
     * LayoutTitleBinding.bind from the included view.
     */
    @NonNull
    public final LayoutTitleBinding includeTitleDataimageset;
    /**
     * ivDelete1 through ivDelete5 are five separate ImageViews, each found under its own id, and
     * bind requires all of them.
     */
    @NonNull
    public final ImageView ivDelete1;
    @NonNull
    public final ImageView ivDelete2;
    @NonNull
    public final ImageView ivDelete3;
    @NonNull
    public final ImageView ivDelete4;
    @NonNull
    public final ImageView ivDelete5;
    @NonNull
    public final LinearLayout llhelp;
    @NonNull
    public final TextView tcChooseBote;
    @NonNull
    public final TextView tvChooseService;
    @NonNull
    public final TextView tvDevice0Id;
    @NonNull
    public final TextView tvDeviceFlashid;
    @NonNull
    public final TextView tvSave;
    /**
     * tvSelete0 to tvSelete5 are six TextViews numbered from zero, while tvSeleteDevice1 to
     * tvSeleteDevice5 start at one, so the two groups do not pair up index for index.
     */
    @NonNull
    public final TextView tvSelete0;
    @NonNull
    public final TextView tvSelete1;
    @NonNull
    public final TextView tvSelete2;
    @NonNull
    public final TextView tvSelete3;
    @NonNull
    public final TextView tvSelete4;
    @NonNull
    public final TextView tvSelete5;
    @NonNull
    public final TextView tvSeleteDevice1;
    @NonNull
    public final TextView tvSeleteDevice2;
    @NonNull
    public final TextView tvSeleteDevice3;
    @NonNull
    public final TextView tvSeleteDevice4;
    @NonNull
    public final TextView tvSeleteDevice5;

    /**
     * Private, so bind is the only way to create an instance. bind checks every argument against
     * null before calling, which is what makes the NonNull marks hold.
     */
    private ActivityDataimagesetBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
            @NonNull LayoutTitleBinding includeTitleDataimageset, @NonNull ImageView ivDelete1,
            @NonNull ImageView ivDelete2, @NonNull ImageView ivDelete3, @NonNull ImageView ivDelete4,
            @NonNull ImageView ivDelete5, @NonNull LinearLayout llhelp, @NonNull TextView tcChooseBote,
            @NonNull TextView tvChooseService, @NonNull TextView tvDevice0Id, @NonNull TextView tvDeviceFlashid,
            @NonNull TextView tvSave, @NonNull TextView tvSelete0, @NonNull TextView tvSelete1,
            @NonNull TextView tvSelete2, @NonNull TextView tvSelete3, @NonNull TextView tvSelete4,
            @NonNull TextView tvSelete5, @NonNull TextView tvSeleteDevice1, @NonNull TextView tvSeleteDevice2,
            @NonNull TextView tvSeleteDevice3, @NonNull TextView tvSeleteDevice4, @NonNull TextView tvSeleteDevice5) {
        this.rootView = rootView;
        this.etName = etName;
        this.includeTitleDataimageset = includeTitleDataimageset;
        this.ivDelete1 = ivDelete1;
        this.ivDelete2 = ivDelete2;
        this.ivDelete3 = ivDelete3;
        this.ivDelete4 = ivDelete4;
        this.ivDelete5 = ivDelete5;
        this.llhelp = llhelp;
        this.tcChooseBote = tcChooseBote;
        this.tvChooseService = tvChooseService;
        this.tvDevice0Id = tvDevice0Id;
        this.tvDeviceFlashid = tvDeviceFlashid;
        this.tvSave = tvSave;
        this.tvSelete0 = tvSelete0;
        this.tvSelete1 = tvSelete1;
        this.tvSelete2 = tvSelete2;
        this.tvSelete3 = tvSelete3;
        this.tvSelete4 = tvSelete4;
        this.tvSelete5 = tvSelete5;
        this.tvSeleteDevice1 = tvSeleteDevice1;
        this.tvSeleteDevice2 = tvSeleteDevice2;
        this.tvSeleteDevice3 = tvSeleteDevice3;
        this.tvSeleteDevice4 = tvSeleteDevice4;
        this.tvSeleteDevice5 = tvSeleteDevice5;
    }

    /**
     * Returns the same root view on every call, typed as LinearLayout through a covariant override
     * of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the result is not attached to anything and the inflater has no
     * parent from which to build layout params for the root.
     */
    @NonNull
    public static ActivityDataimagesetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater, so the parent only supplies matching layout params;
     * attaching, when requested, is done by addView. A true attachToParent requires a non-null
     * parent, because addView is called on it directly.
     */
    @NonNull
    public static ActivityDataimagesetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dataimageset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs the same lookups on freshly inflated views as on existing ones, so a
        // layout missing a required id fails here too.
        return bind(root);
    }

    /**
     * Looks up each required view beneath rootView in a fixed order and stops at the first one
     * that is absent. rootView itself must be a LinearLayout, because the return statement casts
     * it.
     */
    @NonNull
    public static ActivityDataimagesetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed check leaves this labeled block with break, skipping the return and falling
        // through to the throw below.
        missingId: {
            // id is reassigned before every lookup so that on failure it names the view being
            // searched for. For example, if only ivDelete3 is absent, the block exits with id
            // equal to R.id.ivDelete3, and the message names ivDelete3 even though ivDelete1 and
            // ivDelete2 were found.
            id = R.id.etName;
            // findViewById is generic, so its result is cast to the declared type. If the view
            // under this id had a different class, the assignment would throw ClassCastException
            // instead of reaching the break.
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.include_title_dataimageset;
            View includeTitleDataimageset = rootView.findViewById(id);
            if (includeTitleDataimageset == null) {
                break missingId;
            }
            // Reached only after the null check above, so LayoutTitleBinding.bind always receives
            // a view that exists.
            LayoutTitleBinding binding_includeTitleDataimageset = LayoutTitleBinding.bind(includeTitleDataimageset);

            id = R.id.ivDelete1;
            ImageView ivDelete1 = rootView.findViewById(id);
            if (ivDelete1 == null) {
                break missingId;
            }

            id = R.id.ivDelete2;
            ImageView ivDelete2 = rootView.findViewById(id);
            if (ivDelete2 == null) {
                break missingId;
            }

            id = R.id.ivDelete3;
            ImageView ivDelete3 = rootView.findViewById(id);
            if (ivDelete3 == null) {
                break missingId;
            }

            id = R.id.ivDelete4;
            ImageView ivDelete4 = rootView.findViewById(id);
            if (ivDelete4 == null) {
                break missingId;
            }

            id = R.id.ivDelete5;
            ImageView ivDelete5 = rootView.findViewById(id);
            if (ivDelete5 == null) {
                break missingId;
            }

            id = R.id.llhelp;
            LinearLayout llhelp = rootView.findViewById(id);
            if (llhelp == null) {
                break missingId;
            }

            id = R.id.tcChooseBote;
            TextView tcChooseBote = rootView.findViewById(id);
            if (tcChooseBote == null) {
                break missingId;
            }

            id = R.id.tvChooseService;
            TextView tvChooseService = rootView.findViewById(id);
            if (tvChooseService == null) {
                break missingId;
            }

            id = R.id.tvDevice0Id;
            TextView tvDevice0Id = rootView.findViewById(id);
            if (tvDevice0Id == null) {
                break missingId;
            }

            id = R.id.tvDeviceFlashid;
            TextView tvDeviceFlashid = rootView.findViewById(id);
            if (tvDeviceFlashid == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvSelete0;
            TextView tvSelete0 = rootView.findViewById(id);
            if (tvSelete0 == null) {
                break missingId;
            }

            id = R.id.tvSelete1;
            TextView tvSelete1 = rootView.findViewById(id);
            if (tvSelete1 == null) {
                break missingId;
            }

            id = R.id.tvSelete2;
            TextView tvSelete2 = rootView.findViewById(id);
            if (tvSelete2 == null) {
                break missingId;
            }

            id = R.id.tvSelete3;
            TextView tvSelete3 = rootView.findViewById(id);
            if (tvSelete3 == null) {
                break missingId;
            }

            id = R.id.tvSelete4;
            TextView tvSelete4 = rootView.findViewById(id);
            if (tvSelete4 == null) {
                break missingId;
            }

            id = R.id.tvSelete5;
            TextView tvSelete5 = rootView.findViewById(id);
            if (tvSelete5 == null) {
                break missingId;
            }

            id = R.id.tvSeleteDevice1;
            TextView tvSeleteDevice1 = rootView.findViewById(id);
            if (tvSeleteDevice1 == null) {
                break missingId;
            }

            id = R.id.tvSeleteDevice2;
            TextView tvSeleteDevice2 = rootView.findViewById(id);
            if (tvSeleteDevice2 == null) {
                break missingId;
            }

            id = R.id.tvSeleteDevice3;
            TextView tvSeleteDevice3 = rootView.findViewById(id);
            if (tvSeleteDevice3 == null) {
                break missingId;
            }

            id = R.id.tvSeleteDevice4;
            TextView tvSeleteDevice4 = rootView.findViewById(id);
            if (tvSeleteDevice4 == null) {
                break missingId;
            }

            id = R.id.tvSeleteDevice5;
            TextView tvSeleteDevice5 = rootView.findViewById(id);
            if (tvSeleteDevice5 == null) {
                break missingId;
            }

            // Reached only when all 24 lookups have succeeded. The cast assumes the root of the
            // layout is a LinearLayout.
            return new ActivityDataimagesetBinding((LinearLayout) rootView, etName, binding_includeTitleDataimageset,
                    ivDelete1, ivDelete2, ivDelete3, ivDelete4, ivDelete5, llhelp, tcChooseBote, tvChooseService,
                    tvDevice0Id, tvDeviceFlashid, tvSave, tvSelete0, tvSelete1, tvSelete2, tvSelete3, tvSelete4,
                    tvSelete5, tvSeleteDevice1, tvSeleteDevice2, tvSeleteDevice3, tvSeleteDevice4, tvSeleteDevice5);
        }
        // getResourceName turns the numeric id into its readable resource name, so the message
        // names the view rather than a bare integer. It throws Resources.NotFoundException if the
        // id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a binding with empty fields;
        // the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
