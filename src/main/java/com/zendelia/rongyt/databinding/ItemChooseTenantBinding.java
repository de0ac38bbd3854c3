/*
 * Binds the item_choose_tenant layout, a LinearLayout with a circular head image and a bold title
 * text, to typed fields. bind finds the two children by id and casts the root, throwing
 * NullPointerException that names the first id it could not find. Both inflate overloads go
 * through bind.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.view.MediumBoldTextView;
import com.zendelia.rongyt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChooseTenantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayout root;

  /**
   * Backed by the view with id titleText; the field name and the id differ.
   */
  @NonNull
  public final MediumBoldTextView title;

  public ItemChooseTenantBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImage, @NonNull LinearLayout root,
      @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the view is added below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTenantBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the child view that was not found.
    int id;
    missingId: {
      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // This cast comes after the headImage lookup, so a missing head image is reported even when
      // the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titleText;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemChooseTenantBinding((LinearLayout) rootView, headImage, root, title);
    }
    // id names the child whose lookup failed, either headImage or titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
