package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

/**
 * A view binding class for the layout file 'R.layout.fragment_report_analytics'.
 */
public final class FragmentReportAnalyticsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting its argument to
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * An instance of {@code androidx.compose.ui.platform.ComposeView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView title;

  public FragmentReportAnalyticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView composeView, @NonNull TextView title) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent can shape layout params without adding the view.
    // attachToParent decides the add below, and true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_report_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportAnalyticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // composeView is looked up before title, so when both are absent only composeView is named.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException, not with the
      // missing-view exception.
      return new FragmentReportAnalyticsBinding((LinearLayoutCompat) rootView, composeView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
