/*
 * Binds the dialog_real_authentication_bottom_input layout to fourteen typed child views under a
 * LinearLayout root: three ImageViews, two EditTexts, two plain Views, two inner LinearLayouts and
 * five TextViews. Both inflate overloads create the view tree and funnel its root into bind, which
 * resolves the children one at a time in a fixed order. A binding is returned only if every lookup
 * succeeds. The first child not found aborts with a NullPointerException carrying its resource
 * name, so later children are not searched and all fields of a returned binding are non-null.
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

public final class DialogRealAuthenticationBottomInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearIdImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText contentIdEdit;

  /**
   * Declared as plain View, so bind accepts any view type under this ID, and callers get no
   * widget-specific methods without a cast; keyboardView below works the same way.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout inputIdLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealed;

  /**
   * Stores the given views as they are without any lookup or check; only bind ties them to one
   * inflated layout.
   */
  public DialogRealAuthenticationBottomInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearIdImage, @NonNull ImageView clearImage, @NonNull ImageView closeImage,
      @NonNull EditText contentEdit, @NonNull EditText contentIdEdit, @NonNull View emptyView,
      @NonNull LinearLayout inputIdLayout, @NonNull LinearLayout inputLayout,
      @NonNull View keyboardView, @NonNull TextView submitText, @NonNull TextView titleText,
      @NonNull TextView tvIdCard, @NonNull TextView tvName, @NonNull TextView tvRealed) {
    this.rootView = rootView;
    this.clearIdImage = clearIdImage;
    this.clearImage = clearImage;
    this.closeImage = closeImage;
    this.contentEdit = contentEdit;
    this.contentIdEdit = contentIdEdit;
    this.emptyView = emptyView;
    this.inputIdLayout = inputIdLayout;
    this.inputLayout = inputLayout;
    this.keyboardView = keyboardView;
    this.submitText = submitText;
    this.titleText = titleText;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvRealed = tvRealed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealAuthenticationBottomInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the two-argument path never reaches addView, and the root
    // is not attached to anything until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealAuthenticationBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root itself rather than parent;
    // attaching, when asked for, is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_real_authentication_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealAuthenticationBottomInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break names exactly the first
    // missing child; for example, with clearIdImage present and clearImage absent, the message
    // names the clearImage resource and nothing after it is checked.
    missingId: {
      id = R.id.clearIdImage;
      // findChildViewById is generic, so this assignment casts; a view with this ID but another
      // type throws ClassCastException instead of taking the missing-ID path.
      ImageView clearIdImage = ViewBindings.findChildViewById(rootView, id);
      if (clearIdImage == null) {
        break missingId;
      }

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

      id = R.id.contentIdEdit;
      EditText contentIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentIdEdit == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.inputIdLayout;
      LinearLayout inputIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputIdLayout == null) {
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

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_realed;
      TextView tvRealed = ViewBindings.findChildViewById(rootView, id);
      if (tvRealed == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogRealAuthenticationBottomInputBinding((LinearLayout) rootView, clearIdImage,
          clearImage, closeImage, contentEdit, contentIdEdit, emptyView, inputIdLayout, inputLayout,
          keyboardView, submitText, titleText, tvIdCard, tvName, tvRealed);
    }
    // Reached only through a break; getResourceName turns the numeric ID held in id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
