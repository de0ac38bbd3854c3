/*
 * Binds the item_choose_city layout, a LinearLayout with a status image and a title text, to typed
 * fields. Both inflate overloads end in bind. bind looks up each required child by id and throws
 * if one is absent, so a constructed instance always holds non-null views.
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

public final class ItemChooseCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView, exposed under the name the layout gives its
   * root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView title;

  public ItemChooseCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ImageView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.root = root;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCityBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the child view that was not found.
    int id;
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      // The status image is looked up before the title, so if both are missing the error names
      // status.
      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemChooseCityBinding((LinearLayout) rootView, root, status, title);
    }
    // Reached only after a break; the message names the resource of the first missing id in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
