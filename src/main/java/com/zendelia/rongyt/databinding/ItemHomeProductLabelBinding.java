/*
 * Binds the item_home_product_label layout. inflate creates the view tree, then bind looks up the
 * one required child, fixedLabel, and packages it with the root. A missing child is reported
 * through a NullPointerException that names the resource.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class ItemHomeProductLabelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView fixedLabel;

  /**
   * Holds the same FrameLayout instance as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final FrameLayout layout;

  public ItemHomeProductLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView fixedLabel,
      @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.fixedLabel = fixedLabel;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below after inflation and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_product_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductLabelBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block with break skips construction and falls through to the error path,
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.fixedLabel;
      TextView fixedLabel = ViewBindings.findChildViewById(rootView, id);
      if (fixedLabel == null) {
        break missingId;
      }

      FrameLayout layout = (FrameLayout) rootView;

      return new ItemHomeProductLabelBinding((FrameLayout) rootView, fixedLabel, layout);
    }
    // getResourceName turns the numeric id into its package-qualified name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
