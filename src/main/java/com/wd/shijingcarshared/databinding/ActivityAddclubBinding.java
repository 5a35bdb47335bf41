/*
 * Gives typed access to the views of the activity_addclub layout, whose root must be a
 * LinearLayout, so callers read fields instead of repeating lookups. Both inflate overloads
 * inflate that layout and pass the root to bind, and a caller holding an already inflated root can
 * call bind directly. bind looks up fourteen child views by ID in a fixed order and wraps the
 * included title view in its own LayoutTitleBinding. It then either returns an instance with every
 * field set or throws a NullPointerException naming the first ID it could not find.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityAddclubBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final RadioButton rbService1;

  @NonNull
  public final RadioButton rbService2;

  @NonNull
  public final RadioButton rbService3;

  @NonNull
  public final RadioGroup rgService;

  @NonNull
  public final RecyclerView rvChooseCarList;

  @NonNull
  public final RecyclerView rvServiceList;

  /**
   * A nested binding rather than a view, so the views inside the included title layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutTitleBinding titleAddclub;

  @NonNull
  public final TextView tvAllPriceNum;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvCarDetials;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvServiceDetials;

  /**
   * Private, so bind is the only way to create an instance, and every field is therefore non-null
   * once the constructor runs.
   */
  private ActivityAddclubBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectState,
      @NonNull LinearLayout llSelectState, @NonNull RadioButton rbService1,
      @NonNull RadioButton rbService2, @NonNull RadioButton rbService3,
      @NonNull RadioGroup rgService, @NonNull RecyclerView rvChooseCarList,
      @NonNull RecyclerView rvServiceList, @NonNull LayoutTitleBinding titleAddclub,
      @NonNull TextView tvAllPriceNum, @NonNull TextView tvBug, @NonNull TextView tvCarDetials,
      @NonNull TextView tvProtocol, @NonNull TextView tvServiceDetials) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.llSelectState = llSelectState;
    this.rbService1 = rbService1;
    this.rbService2 = rbService2;
    this.rbService3 = rbService3;
    this.rgService = rgService;
    this.rvChooseCarList = rvChooseCarList;
    this.rvServiceList = rvServiceList;
    this.titleAddclub = titleAddclub;
    this.tvAllPriceNum = tvAllPriceNum;
    this.tvBug = tvBug;
    this.tvCarDetials = tvCarDetials;
    this.tvProtocol = tvProtocol;
    this.tvServiceDetials = tvServiceDetials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddclubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddclubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, but the add is done explicitly below so that the returned view is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_addclub, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddclubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.ivSelectState;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.llSelectState;
      LinearLayout llSelectState = rootView.findViewById(id);
      if (llSelectState == null) {
        break missingId;
      }

      id = R.id.rbService1;
      RadioButton rbService1 = rootView.findViewById(id);
      if (rbService1 == null) {
        break missingId;
      }

      id = R.id.rbService2;
      RadioButton rbService2 = rootView.findViewById(id);
      if (rbService2 == null) {
        break missingId;
      }

      id = R.id.rbService3;
      RadioButton rbService3 = rootView.findViewById(id);
      if (rbService3 == null) {
        break missingId;
      }

      id = R.id.rgService;
      RadioGroup rgService = rootView.findViewById(id);
      if (rgService == null) {
        break missingId;
      }

      id = R.id.rvChooseCarList;
      RecyclerView rvChooseCarList = rootView.findViewById(id);
      if (rvChooseCarList == null) {
        break missingId;
      }

      id = R.id.rvServiceList;
      RecyclerView rvServiceList = rootView.findViewById(id);
      if (rvServiceList == null) {
        break missingId;
      }

      // The include is found by its own ID and then handed to LayoutTitleBinding.bind, which
      // checks its children and can throw for them before tvAllPriceNum is looked up.
      id = R.id.title_addclub;
      View titleAddclub = rootView.findViewById(id);
      if (titleAddclub == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleAddclub = LayoutTitleBinding.bind(titleAddclub);

      id = R.id.tvAllPriceNum;
      TextView tvAllPriceNum = rootView.findViewById(id);
      if (tvAllPriceNum == null) {
        break missingId;
      }

      id = R.id.tvBug;
      TextView tvBug = rootView.findViewById(id);
      if (tvBug == null) {
        break missingId;
      }

      id = R.id.tvCarDetials;
      TextView tvCarDetials = rootView.findViewById(id);
      if (tvCarDetials == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvServiceDetials;
      TextView tvServiceDetials = rootView.findViewById(id);
      if (tvServiceDetials == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAddclubBinding((LinearLayout) rootView, ivSelectState, llSelectState,
          rbService1, rbService2, rbService3, rgService, rvChooseCarList, rvServiceList,
          binding_titleAddclub, tvAllPriceNum, tvBug, tvCarDetials, tvProtocol, tvServiceDetials);
    }
    // Reached only through a break. For example, if rbService2 and tvProtocol are both absent, id
    // still holds R.id.rbService2 because tvProtocol was never checked, so the message ends in
    // id/rbService2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
