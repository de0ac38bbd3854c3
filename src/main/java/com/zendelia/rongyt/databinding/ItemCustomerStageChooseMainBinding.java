/*
 * Binds the item_customer_stage_choose_main layout to typed fields: a LinearLayout root holding a
 * name text, a nested layout, and indicator images at the start and the end. bind looks up four
 * children by id in order and throws on the first one missing. The root itself is cast only when
 * the binding is built, so a root of another type throws ClassCastException only after all four
 * lookups succeed.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class ItemCustomerStageChooseMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView endIndicatorImage;

  /**
   * A child LinearLayout with the id layout, distinct from rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView startIndicatorImage;

  public ItemCustomerStageChooseMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView endIndicatorImage, @NonNull LinearLayout layout,
      @NonNull TextView nameText, @NonNull ImageView startIndicatorImage) {
    this.rootView = rootView;
    this.endIndicatorImage = endIndicatorImage;
    this.layout = layout;
    this.nameText = nameText;
    this.startIndicatorImage = startIndicatorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerStageChooseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerStageChooseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the item itself; it is added to the
    // parent below only on request.
    View root = inflater.inflate(R.layout.item_customer_stage_choose_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerStageChooseMainBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the child view that was not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: the end indicator,
      // then layout, then the name, then the start indicator.
      id = R.id.endIndicatorImage;
      ImageView endIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (endIndicatorImage == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.startIndicatorImage;
      ImageView startIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (startIndicatorImage == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, which is what lets the constructor
      // parameters be non-null.
      return new ItemCustomerStageChooseMainBinding((LinearLayout) rootView, endIndicatorImage,
          layout, nameText, startIndicatorImage);
    }
    // id holds the last id assigned before the break, so the message names exactly the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
