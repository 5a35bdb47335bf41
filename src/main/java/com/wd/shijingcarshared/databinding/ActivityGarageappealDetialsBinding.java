/*
 * Holds typed references to eighteen bound members of the activity_garageappeal_detials layout,
 * kept in public final fields beside the private root. Both inflate overloads end in bind, which
 * walks the required ids one by one and turns the included title view into a LayoutTitleBinding.
 * It calls the private constructor only after every lookup has returned a view. If any lookup
 * returns null, bind stops there and throws, naming the first id it could not find.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityGarageappealDetialsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Nested binding for the title section, built from the view found under
   * include_title_garageappeal_detials rather than stored as a plain View.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleGarageappealDetials;

  @NonNull
  public final LinearLayout llDetialsContent;

  @NonNull
  public final LinearLayout llOverContent;

  @NonNull
  public final LinearLayout llbackContent;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvDanHao;

  @NonNull
  public final TextView tvDetials;

  @NonNull
  public final TextView tvDriveMoney;

  @NonNull
  public final TextView tvDriveTime;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOverDetials;

  @NonNull
  public final TextView tvOverState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvtvHandleText;

  /**
   * Private, so bind is the single way to build an instance. Arguments follow the same order as
   * the lookups in bind, so a new view must be added at matching positions in the parameter list,
   * the field list and the return call.
   */
  private ActivityGarageappealDetialsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LayoutTitleBinding includeTitleGarageappealDetials,
      @NonNull LinearLayout llDetialsContent, @NonNull LinearLayout llOverContent,
      @NonNull LinearLayout llbackContent, @NonNull TextView tvCarName, @NonNull TextView tvDanHao,
      @NonNull TextView tvDetials, @NonNull TextView tvDriveMoney, @NonNull TextView tvDriveTime,
      @NonNull TextView tvHandleTime, @NonNull TextView tvNo, @NonNull TextView tvOverDetials,
      @NonNull TextView tvOverState, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull TextView tvYes, @NonNull TextView tvtvHandleText) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.includeTitleGarageappealDetials = includeTitleGarageappealDetials;
    this.llDetialsContent = llDetialsContent;
    this.llOverContent = llOverContent;
    this.llbackContent = llbackContent;
    this.tvCarName = tvCarName;
    this.tvDanHao = tvDanHao;
    this.tvDetials = tvDetials;
    this.tvDriveMoney = tvDriveMoney;
    this.tvDriveTime = tvDriveTime;
    this.tvHandleTime = tvHandleTime;
    this.tvNo = tvNo;
    this.tvOverDetials = tvOverDetials;
    this.tvOverState = tvOverState;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvYes = tvYes;
    this.tvtvHandleText = tvtvHandleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarageappealDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against and the
    // returned tree is detached; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarageappealDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. When
    // attachToParent is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_garageappeal_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarageappealDetialsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup first stores its id, so after a break the variable names exactly the view that
    // failed, and no later lookup runs.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      View includeTitleGarageappealDetials;
      id = R.id.include_title_garageappeal_detials;
      includeTitleGarageappealDetials = rootView.findViewById(id);
      if (includeTitleGarageappealDetials == null) {
        break missingId;
      }
      // The title binding is built before the remaining lookups, so if a later view such as
      // tvCarName is missing, this object is dropped along with the failed bind.
      LayoutTitleBinding binding_includeTitleGarageappealDetials = LayoutTitleBinding.bind(includeTitleGarageappealDetials);

      id = R.id.llDetialsContent;
      LinearLayout llDetialsContent = rootView.findViewById(id);
      if (llDetialsContent == null) {
        break missingId;
      }

      id = R.id.llOverContent;
      LinearLayout llOverContent = rootView.findViewById(id);
      if (llOverContent == null) {
        break missingId;
      }

      id = R.id.llbackContent;
      LinearLayout llbackContent = rootView.findViewById(id);
      if (llbackContent == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvDanHao;
      TextView tvDanHao = rootView.findViewById(id);
      if (tvDanHao == null) {
        break missingId;
      }

      id = R.id.tvDetials;
      TextView tvDetials = rootView.findViewById(id);
      if (tvDetials == null) {
        break missingId;
      }

      id = R.id.tvDriveMoney;
      TextView tvDriveMoney = rootView.findViewById(id);
      if (tvDriveMoney == null) {
        break missingId;
      }

      id = R.id.tvDriveTime;
      TextView tvDriveTime = rootView.findViewById(id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tvHandleTime;
      TextView tvHandleTime = rootView.findViewById(id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOverDetials;
      TextView tvOverDetials = rootView.findViewById(id);
      if (tvOverDetials == null) {
        break missingId;
      }

      id = R.id.tvOverState;
      TextView tvOverState = rootView.findViewById(id);
      if (tvOverState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tvtvHandleText;
      TextView tvtvHandleText = rootView.findViewById(id);
      if (tvtvHandleText == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded at this point. The cast requires the layout's root
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityGarageappealDetialsBinding((LinearLayout) rootView, etContent,
          binding_includeTitleGarageappealDetials, llDetialsContent, llOverContent, llbackContent,
          tvCarName, tvDanHao, tvDetials, tvDriveMoney, tvDriveTime, tvHandleTime, tvNo,
          tvOverDetials, tvOverState, tvTime, tvUserName, tvYes, tvtvHandleText);
    }
    // Example: if tvOverState and tvYes are both absent, the walk stops at tvOverState. The
    // message then reads "Missing required view with ID: " followed by a name of the form
    // package:id/tvOverState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
