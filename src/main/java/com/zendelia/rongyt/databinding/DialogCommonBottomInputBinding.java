/*
 * Binds R.layout.dialog_common_bottom_input, a LinearLayout root with an input field, clear and
 * close images, title and submit texts, and two views typed only as View. inflate builds the tree
 * and passes it to bind, which looks up all eight ids in field order and returns the binding only
 * if every lookup succeeds. When one is missing, bind throws NullPointerException naming the first
 * absent id, and the fields share the live views with the inflated tree.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class DialogCommonBottomInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText contentEdit;

  /**
   * Typed as plain View, like keyboardView, so the layout may use any view class under these ids
   * and callers get only View methods such as visibility and layout params.
   */
  @NonNull
  public final View emptyView;

  /**
   * inputLayout is a LinearLayout inside the tree, separate from rootView, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores references without checks; only bind proves each one was found.
   */
  public DialogCommonBottomInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearImage, @NonNull ImageView closeImage, @NonNull EditText contentEdit,
      @NonNull View emptyView, @NonNull LinearLayout inputLayout, @NonNull View keyboardView,
      @NonNull TextView submitText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clearImage = clearImage;
    this.closeImage = closeImage;
    this.contentEdit = contentEdit;
    this.emptyView = emptyView;
    this.inputLayout = inputLayout;
    this.keyboardView = keyboardView;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams here; attaching happens only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run clearImage, closeImage, contentEdit, emptyView, inputLayout, keyboardView,
      // submitText, titleText; a tree lacking both emptyView and titleText reports emptyView.
      id = R.id.clearImage;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Any class matches here because the variable is typed View, so only a missing id, not a
      // wrong type, fails this step.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogCommonBottomInputBinding((LinearLayout) rootView, clearImage, closeImage,
          contentEdit, emptyView, inputLayout, keyboardView, submitText, titleText);
    }
    // getResourceName gives the package:id/name form of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
