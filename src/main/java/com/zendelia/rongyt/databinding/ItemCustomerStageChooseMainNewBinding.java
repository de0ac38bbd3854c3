/*
 * Binds the item_customer_stage_choose_main_new layout, a LinearLayout root holding an end
 * indicator image, a nested layout and a name text, to typed fields. Both inflate overloads end in
 * bind. bind finds the three children by id and throws NullPointerException naming the first one
 * missing; otherwise it wraps them together with the root.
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

public final class ItemCustomerStageChooseMainNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView endIndicatorImage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView nameText;

  public ItemCustomerStageChooseMainNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView endIndicatorImage, @NonNull LinearLayout layout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.endIndicatorImage = endIndicatorImage;
    this.layout = layout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerStageChooseMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerStageChooseMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately, so bind always
    // receives the inflated item root.
    View root = inflater.inflate(R.layout.item_customer_stage_choose_main_new, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerStageChooseMainNewBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the child view that was not found.
    int id;
    missingId: {
      // Children are looked up in the order end indicator, layout, name text, and that order
      // decides which id a failure reports.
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

      // The root cast happens only here, after every lookup has succeeded.
      return new ItemCustomerStageChooseMainNewBinding((LinearLayout) rootView, endIndicatorImage,
          layout, nameText);
    }
    // Example: if nameText is absent, id was last set to R.id.nameText, and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
