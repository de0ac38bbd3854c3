/*
 * Binds the item_choose_provice layout to typed fields: a LinearLayout root holding an arrow
 * image, a city RecyclerView, a horizontal row, a spacer view, a status image and a title. inflate
 * always routes through bind. bind looks up six children by id in a fixed order and stops at the
 * first one missing, throwing with its resource name. getRoot returns the view passed as rootView,
 * which bind also stores as the root field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class ItemChooseProviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final LinearLayout horizontalView;

  /**
   * This is the same object as rootView, cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View spaceView;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView title;

  public ItemChooseProviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull RecyclerView cityRecyclerView, @NonNull LinearLayout horizontalView,
      @NonNull LinearLayout root, @NonNull View spaceView, @NonNull ImageView status,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cityRecyclerView = cityRecyclerView;
    this.horizontalView = horizontalView;
    this.root = root;
    this.spaceView = spaceView;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseProviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseProviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added below only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_provice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseProviceBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the child view that was not found.
    int id;
    missingId: {
      // The arrow field is looked up under R.id.arrowImage, so renaming that id in the layout
      // changes this lookup, not the field name.
      id = R.id.arrowImage;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cityRecyclerView;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      LinearLayout horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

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

      return new ItemChooseProviceBinding((LinearLayout) rootView, arrow, cityRecyclerView,
          horizontalView, root, spaceView, status, title);
    }
    // Reached only by a break, with id still holding the failed lookup; for example, if
    // cityRecyclerView is absent, the message names that resource and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
