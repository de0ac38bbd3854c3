/*
 * Binds the preference layout, whose root LinearLayout holds 23 required child views: text labels,
 * LinearLayoutCompat sections and six RecyclerViews. bind looks each one up by id in a fixed order
 * and passes them all to the constructor. The first missing view aborts with a
 * NullPointerException naming its resource, so the binding is never created with a null view
 * field. inflate creates the tree detached, optionally adds it to the parent, and then calls bind.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class LayoutGoodPreferenceBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it.
   */
  public final LinearLayout rootView;

  public final TextView customerTv;

  public final TextView enterpriseTv;

  public final TextView identityTv;

  public final TextView individualTv;

  public final LinearLayoutCompat layout0;

  public final LinearLayoutCompat layout3;

  public final LinearLayoutCompat layout4;

  public final LinearLayoutCompat customerTypeLayout;

  public final LinearLayoutCompat enterpriseLayout;

  public final LinearLayoutCompat individualLayout;

  public final RecyclerView recyclerView0;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final RecyclerView recyclerView3;

  public final RecyclerView recyclerView4;

  public final RecyclerView recyclerView5;

  public final TextView shTv;

  public final TextView tv0;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  public final TextView zdTv;

  /**
   * Takes views already found under rootView and does not check them, so only bind guarantees that
   * they are non-null.
   */
  public LayoutGoodPreferenceBinding(LinearLayout rootView, TextView customerTv,
      TextView enterpriseTv, TextView identityTv, TextView individualTv,
      LinearLayoutCompat layout0, LinearLayoutCompat layout3,
      LinearLayoutCompat layout4, LinearLayoutCompat customerTypeLayout,
      LinearLayoutCompat enterpriseLayout, LinearLayoutCompat individualLayout,
      RecyclerView recyclerView0, RecyclerView recyclerView1,
      RecyclerView recyclerView2, RecyclerView recyclerView3,
      RecyclerView recyclerView4, RecyclerView recyclerView5,
      TextView shTv, TextView tv0, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView zdTv) {
    this.rootView = rootView;
    this.customerTv = customerTv;
    this.enterpriseTv = enterpriseTv;
    this.identityTv = identityTv;
    this.individualTv = individualTv;
    this.layout0 = layout0;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.customerTypeLayout = customerTypeLayout;
    this.enterpriseLayout = enterpriseLayout;
    this.individualLayout = individualLayout;
    this.recyclerView0 = recyclerView0;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.shTv = shTv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.zdTv = zdTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the new root rather than parent, and
    // bind needs that root to search from.
    View root = inflater.inflate(R.layout.layout_good_preference, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodPreferenceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so the error names only the first
      // absent view even when several are missing.
      id = R.id.customer_tv;
      TextView customerTv = ViewBindings.findChildViewById(rootView, id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.enterprise_tv;
      TextView enterpriseTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTv == null) {
        break missingId;
      }

      id = R.id.identity_tv;
      TextView identityTv = ViewBindings.findChildViewById(rootView, id);
      if (identityTv == null) {
        break missingId;
      }

      id = R.id.individual_tv;
      TextView individualTv = ViewBindings.findChildViewById(rootView, id);
      if (individualTv == null) {
        break missingId;
      }

      // Field names and ids differ here: layout0, layout3 and layout4 come from ll0, ll3 and ll4,
      // and the three section layouts below come from ids prefixed with ll_.
      id = R.id.ll0;
      LinearLayoutCompat layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayoutCompat layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayoutCompat layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.ll_customer_type;
      LinearLayoutCompat customerTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayoutCompat enterpriseLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLayout == null) {
        break missingId;
      }

      id = R.id.ll_individual;
      LinearLayoutCompat individualLayout = ViewBindings.findChildViewById(rootView, id);
      if (individualLayout == null) {
        break missingId;
      }

      // The six RecyclerViews are only located here; this class sets no adapter or layout manager
      // on them.
      id = R.id.recyclerView0;
      RecyclerView recyclerView0 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView0 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.sh_tv;
      TextView shTv = ViewBindings.findChildViewById(rootView, id);
      if (shTv == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // zd_tv is the last required view; reaching the return below means all 23 lookups found a
      // view.
      id = R.id.zd_tv;
      TextView zdTv = ViewBindings.findChildViewById(rootView, id);
      if (zdTv == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout without a lookup; any other root type throws
      // ClassCastException.
      return new LayoutGoodPreferenceBinding((LinearLayout) rootView, customerTv, enterpriseTv,
          identityTv, individualTv, layout0, layout3, layout4, customerTypeLayout, enterpriseLayout,
          individualLayout, recyclerView0, recyclerView1, recyclerView2, recyclerView3,
          recyclerView4, recyclerView5, shTv, tv0, tv1, tv2, tv3, tv4, zdTv);
    }
    // Runs only after a break. The message carries the full resource name of the first missing
    // view, such as the one for customer_tv when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
