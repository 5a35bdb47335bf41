/*
 * Gives typed access to the activity_createteam layout, which holds a checkbox, three text inputs,
 * an included title, an image, an inner container and two labels. The inflate overloads inflate
 * the layout and pass its root to bind, and callers with an existing view tree may call bind
 * directly. bind resolves nine views one after another, wraps the title include in a
 * LayoutTitleBinding, and builds the object only if every lookup succeeded. Otherwise it throws a
 * NullPointerException naming the first missing ID. All fields are final, so one instance always
 * refers to the same views.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityCreateteamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Taken from the view whose ID is checkbox_add; that view must be a CheckBox or a subclass, or
     * the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final CheckBox checkboxAdd;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etTel;

    @NonNull
    public final LayoutTitleBinding includeTitleCreateteam;

    @NonNull
    public final ImageView ivAddImage;

    /**
     * Besides the root, the layout holds a second LinearLayout with its own ID; this field is that
     * inner container, not the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout llcreateteamall;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOK;

    private ActivityCreateteamBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkboxAdd, @NonNull EditText etContent, @NonNull EditText etName,
            @NonNull EditText etTel, @NonNull LayoutTitleBinding includeTitleCreateteam,
            @NonNull ImageView ivAddImage, @NonNull LinearLayout llcreateteamall,
            @NonNull TextView tvNum, @NonNull TextView tvOK) {
        this.rootView = rootView;
        this.checkboxAdd = checkboxAdd;
        this.etContent = etContent;
        this.etName = etName;
        this.etTel = etTel;
        this.includeTitleCreateteam = includeTitleCreateteam;
        this.ivAddImage = ivAddImage;
        this.llcreateteamall = llcreateteamall;
        this.tvNum = tvNum;
        this.tvOK = tvOK;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateteamBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root is detached and carries no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateteamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach so it returns the layout root; attaching there
        // would return the parent, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.activity_createteam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateteamBinding bind(@NonNull View rootView) {
        int id;
        // The block has a single failure exit. Each step writes its ID to id before the lookup, so
        // a break leaves the failing ID in place. With nine checks in order, the first absent one
        // wins: if etTel and tvOK are both missing, only etTel is reported.
        missingId: {
            id = R.id.checkbox_add;
            CheckBox checkboxAdd = rootView.findViewById(id);
            if (checkboxAdd == null) {
                break missingId;
            }

            id = R.id.etContent;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etTel;
            EditText etTel = rootView.findViewById(id);
            if (etTel == null) {
                break missingId;
            }

            id = R.id.include_title_createteam;
            View includeTitleCreateteam = rootView.findViewById(id);
            if (includeTitleCreateteam == null) {
                break missingId;
            }
            // The include is located as a plain View and then bound in its own right, so the
            // title's children sit behind includeTitleCreateteam.
            LayoutTitleBinding binding_includeTitleCreateteam = LayoutTitleBinding.bind(includeTitleCreateteam);

            id = R.id.ivAddImage;
            ImageView ivAddImage = rootView.findViewById(id);
            if (ivAddImage == null) {
                break missingId;
            }

            id = R.id.llcreateteamall;
            LinearLayout llcreateteamall = rootView.findViewById(id);
            if (llcreateteamall == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = rootView.findViewById(id);
            if (tvOK == null) {
                break missingId;
            }

            // Reached only when all nine views were found; the root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new ActivityCreateteamBinding((LinearLayout) rootView, checkboxAdd, etContent,
                    etName, etTel, binding_includeTitleCreateteam, ivAddImage, llcreateteamall, tvNum,
                    tvOK);
        }
        // The failing ID is turned back into its resource name so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
