/*
 * Binds the add-bank-card layout to typed fields: the account and card-number inputs, the bank
 * name text, a round bank image and the save button text. inflate builds the view tree and passes
 * it to bind, which checks each required id in a fixed order. bind returns a holder only when all
 * five are found and otherwise throws with the first missing id's name.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText accountText;

  @NonNull
  public final TextView backNameText;

  @NonNull
  public final CircleImageView bankImage;

  @NonNull
  public final EditText cardNumberEdit;

  @NonNull
  public final TextView saveText;

  public ActivityAddBankCardBinding(@NonNull LinearLayout rootView, @NonNull EditText accountText,
      @NonNull TextView backNameText, @NonNull CircleImageView bankImage,
      @NonNull EditText cardNumberEdit, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.backNameText = backNameText;
    this.bankImage = bankImage;
    this.cardNumberEdit = cardNumberEdit;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when asked, so the returned binding's root is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is assigned
    // before each search, so it identifies the missing view.
    missingId: {
      id = R.id.accountText;
      EditText accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.backNameText;
      TextView backNameText = ViewBindings.findChildViewById(rootView, id);
      if (backNameText == null) {
        break missingId;
      }

      id = R.id.bankImage;
      // The bank image is a CircleImageView, so this id must belong to that widget type in the
      // layout for the typed field to be valid.
      CircleImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.cardNumberEdit;
      EditText cardNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEdit == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityAddBankCardBinding((LinearLayout) rootView, accountText, backNameText,
          bankImage, cardNumberEdit, saveText);
    }
    // Turning the id into its resource name gives an error message that names the missing view,
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
