/*
 * Binds the only looked-up child of pass_popu_notice, the contentText TextView, plus its
 * LinearLayout root. The root is exposed twice, as rootView and as containerLayout. inflate builds
 * the tree and hands it to bind. bind throws naming contentText's id if that view is absent.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class PassPopuNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  public PassPopuNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassPopuNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassPopuNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. The view
    // is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.pass_popu_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassPopuNoticeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the code after the block can name it. With one lookup, the
    // only id it can hold at the throw is R.id.contentText.
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Taken from the root itself, so this step cannot fail and needs no id.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new PassPopuNoticeBinding((LinearLayout) rootView, contentText, containerLayout);
    }
    // Converts the id into its package:type/entry name for the message. The caller receives a
    // NullPointerException and no binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
