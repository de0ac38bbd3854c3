/*
 * Binds the dialog_destroy_account layout, a ConstraintLayout root, to eight child views found by
 * id: a close image, a code field and its layout, and five text views. inflate builds the tree and
 * hands it to bind, which looks up each id in a fixed order and either returns a fully filled
 * holder or throws at the first id it cannot find. Every field is final and set once in the
 * constructor, and bind never returns a holder with an absent view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class DialogDestroyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Takes the already found views as they are; bind is the path that checks each one is present.
   */
  public DialogDestroyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull EditText codeEdit, @NonNull LinearLayout codeLayout,
      @NonNull TextView getCodeText, @NonNull TextView phoneText, @NonNull TextView submitText,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.codeEdit = codeEdit;
    this.codeLayout = codeLayout;
    this.getCodeText = getCodeText;
    this.phoneText = phoneText;
    this.submitText = submitText;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned rather than parent; parent only lends
    // layout params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDestroyAccountBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // Lookups run in field order and the first absent id breaks out, so if both codeEdit and tv2
    // were missing, id would hold R.id.codeEdit and only that name would be reported.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.getCodeText;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogDestroyAccountBinding((ConstraintLayout) rootView, closeImage, codeEdit,
          codeLayout, getCodeText, phoneText, submitText, tv1, tv2);
    }
    // Runs only after a break, as success returns inside the block; getResourceName turns the
    // numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
