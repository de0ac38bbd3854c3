/*
 * Binds the dialog_organ_choose layout, a LinearLayout root, to four children: cancel and ok text
 * views, a close image and a MaxHeightRecyclerView. inflate builds the tree and passes it to bind,
 * which finds each id in order and returns the holder only when all four are present, or throws
 * naming the first missing id.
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

import com.app.base.view.MaxHeightRecyclerView;
import com.zendelia.rongyt.R;

public final class DialogOrganChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView okText;

  @NonNull
  public final MaxHeightRecyclerView organRecyclerView;

  /**
   * Stores the given views as they are; the presence checks live in bind.
   */
  public DialogOrganChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull ImageView closeImage, @NonNull TextView okText,
      @NonNull MaxHeightRecyclerView organRecyclerView) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.closeImage = closeImage;
    this.okText = okText;
    this.organRecyclerView = organRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrganChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrganChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned rather than parent; parent only lends
    // layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_organ_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrganChooseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // Ids are searched in alphabetical field order, cancelText first; if cancelText and
    // organRecyclerView were both absent, only cancelText would be named.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.okText;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.organRecyclerView;
      MaxHeightRecyclerView organRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (organRecyclerView == null) {
        break missingId;
      }

      return new DialogOrganChooseBinding((LinearLayout) rootView, cancelText, closeImage, okText,
          organRecyclerView);
    }
    // Only reached after a break; id holds the failing lookup and its resource name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
