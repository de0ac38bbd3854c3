/*
 * Holds the LinearLayout root of the dialog_common_example layout; inflate builds that tree and
 * passes it to bind, which checks it for null and casts it, with no child lookups.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.rongyt.R;

public final class DialogCommonExampleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public DialogCommonExampleBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCommonExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated root, not the parent, while passing
    // parent still supplies the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_common_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonExampleBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null argument is caught here with a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCommonExampleBinding((LinearLayout) rootView);
  }
}
