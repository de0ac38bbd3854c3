/*
 * Binds sixteen child views of the layout_good_preference_share_products layout into final fields:
 * four RecyclerViews, four LinearLayoutCompat containers and eight TextViews under a LinearLayout
 * root. Both inflate overloads build the view tree and hand it to bind. bind looks up every child
 * by id in a fixed order and calls the constructor only when all of them are found. The first
 * missing child stops the lookup with an exception that names its id, so no partly filled binding
 * is ever returned.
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

/**
 * Holds view references only and keeps no other state. Each instance is tied to the one view tree
 * passed to bind.
 */
public final class LayoutGoodPreferenceShareProductsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView businessesTv;

  @NonNull
  public final TextView customerTv;

  @NonNull
  public final TextView enterpriseTv;

  @NonNull
  public final TextView individualTv;

  @NonNull
  public final LinearLayoutCompat ll0;

  @NonNull
  public final LinearLayoutCompat llBusinesses;

  @NonNull
  public final LinearLayoutCompat llEnterprise;

  @NonNull
  public final LinearLayoutCompat llIndividual;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Stores the given views without checking them. bind is the path that tests each one for null
   * before calling this constructor.
   */
  public LayoutGoodPreferenceShareProductsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessesTv, @NonNull TextView customerTv, @NonNull TextView enterpriseTv,
      @NonNull TextView individualTv, @NonNull LinearLayoutCompat ll0,
      @NonNull LinearLayoutCompat llBusinesses, @NonNull LinearLayoutCompat llEnterprise,
      @NonNull LinearLayoutCompat llIndividual, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerView4, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.businessesTv = businessesTv;
    this.customerTv = customerTv;
    this.enterpriseTv = enterpriseTv;
    this.individualTv = individualTv;
    this.ll0 = ll0;
    this.llBusinesses = llBusinesses;
    this.llEnterprise = llEnterprise;
    this.llIndividual = llIndividual;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodPreferenceShareProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached.
    // The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodPreferenceShareProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. addView below attaches it only when asked, so the binding
    // always wraps the new root, never parent.
    View root = inflater.inflate(R.layout.layout_good_preference_share_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodPreferenceShareProductsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each lookup stores its id before searching. If only tv3 is absent, the fifteen earlier
    // lookups succeed, id is left at R.id.tv3, and the message ends in id/tv3.
    missingId: {
      id = R.id.businesses_tv;
      TextView businessesTv = ViewBindings.findChildViewById(rootView, id);
      if (businessesTv == null) {
        break missingId;
      }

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

      id = R.id.individual_tv;
      TextView individualTv = ViewBindings.findChildViewById(rootView, id);
      if (individualTv == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayoutCompat ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll_businesses;
      LinearLayoutCompat llBusinesses = ViewBindings.findChildViewById(rootView, id);
      if (llBusinesses == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayoutCompat llEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (llEnterprise == null) {
        break missingId;
      }

      id = R.id.ll_individual;
      LinearLayoutCompat llIndividual = ViewBindings.findChildViewById(rootView, id);
      if (llIndividual == null) {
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

      // Reached only when all sixteen lookups returned non-null. The root cast assumes the
      // layout's top element is a LinearLayout.
      return new LayoutGoodPreferenceShareProductsBinding((LinearLayout) rootView, businessesTv,
          customerTv, enterpriseTv, individualTv, ll0, llBusinesses, llEnterprise, llIndividual,
          recyclerView1, recyclerView2, recyclerView3, recyclerView4, tv0, tv1, tv2, tv3);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case; the caller gets a NullPointerException that carries
    // that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
