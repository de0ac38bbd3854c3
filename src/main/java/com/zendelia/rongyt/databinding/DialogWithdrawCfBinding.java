/*
 * Holds references to the dialog_withdraw_cf layout's views: a ConstraintLayout root, an
 * ImageView, an EditText, a LinearLayout and five TextViews. The two inflate overloads build the
 * tree and hand its root to bind, which looks up the eight children in declaration order. Lookup
 * stops at the first absent child and throws a NullPointerException naming its resource, so every
 * field of a returned binding refers to a found view. Nothing here sets text, listeners or input
 * handling; callers drive the views through the public fields.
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

public final class DialogWithdrawCfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout codeLayout;

  /**
   * A field, not a getter method, despite the get prefix in its name.
   */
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
   * Stores the views without checking them; only bind ensures they were all found under one root.
   */
  public DialogWithdrawCfBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogWithdrawCfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this overload never calls addView; the caller attaches
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawCfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own ConstraintLayout rather than parent, which
    // the cast in bind relies on; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_cf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawCfBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can be
    // turned into a resource name below.
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      // findChildViewById is generic, so the assignment casts; a view with this ID that is not an
      // EditText throws ClassCastException instead of reaching the missing-ID path.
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

      // All eight children were found; the cast requires the layout root to be a ConstraintLayout.
      return new DialogWithdrawCfBinding((ConstraintLayout) rootView, closeImage, codeEdit,
          codeLayout, getCodeText, phoneText, submitText, tv1, tv2);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
