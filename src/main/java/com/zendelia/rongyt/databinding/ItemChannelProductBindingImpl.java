/*
 * Binds a ProductBean and a Boolean selected flag onto a channel product item: a logo image, a
 * product name text and a selected marker text. The product is registered as observed local field
 * 0. Changes it reports come back through onFieldChange and onProductChanged, which set the same
 * dirty bit that setProduct sets. Setters and callbacks only set bits and request a rebind;
 * executeBindings takes a snapshot of the bits, clears them and refreshes only the views tied to
 * the changed inputs.
 */
package com.zendelia.rongyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendelia.rongyt.bean.ProductBean;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.ImageBindingAdapters;

public class ItemChannelProductBindingImpl extends ItemChannelProductBinding  {

      @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
        // views
        @NonNull
    public final LinearLayoutCompat rootLayout;
      @NonNull
    public final TextView productNameText;
      @NonNull
    public final TextView selectedText;

      public ItemChannelProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root at index 0, the avatar at 1, the name at 2 and
        // the selected text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
      public ItemChannelProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, which setProduct uses through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            );
          this.avatarImage.setTag(null);
          this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
          this.productNameText = (TextView) bindings[2];
        this.productNameText.setTag(null);
          this.selectedText = (TextView) bindings[3];
        this.selectedText.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, because the first pass touches all of them.
        invalidateAll();
    }

        @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both the 0x5 and 0x6 masks, so the next pass refreshes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

        @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
      @Override
      public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Id 6 routes to setSelected and id 4 to setProduct; other ids return false and change
          // nothing.
          if (6 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (4 == variableId) {
            setProduct((ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
      @Override
      public void setProduct(@Nullable ProductBean Product) {
          // Moves observation slot 0 to the new product, so the previous product no longer
          // triggers rebinds.
          updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

      @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the product, is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onProductChanged((ProductBean) object, fieldId);
        }
        return false;
    }
          public final boolean onProductChanged(ProductBean Product, int fieldId) {
          // Field id 0 is treated as a change to the whole product and marks it dirty; any other
          // field id returns false and leaves the dirty flags unchanged.
          if (fieldId == 0) {
                synchronized (this) {
             mDirtyFlags |= 0x1L;
        }
        return true;
          }
          return false;
      }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a bit set by a concurrent setter or
        // callback survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
          String productProductLogoUrl = null;
          String productProductName = null;
          ProductBean product = mProduct;

        boolean selectedBoolean = false;

          if ((dirtyFlags & 0x5L) != 0) {



                  // A null product leaves the logo URL and the name null, and these are still
                  // written to the views.
                  if (product != null) {
                      // read product.productLogoUrl
                      productProductLogoUrl = product.getProductLogoUrl();
                      // read product.productName
                      productProductName = product.getProductName();
                  }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null Boolean leaves selectedBoolean false.
                if (selected != null) {
                    // read selected.booleanValue()
                    selectedBoolean = selected.booleanValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapters.loadImage(this.avatarImage, productProductLogoUrl);
            TextViewBindingAdapter.setText(this.productNameText, productProductName);
        }
        // Example: after setSelected alone, dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and the logo is
        // not reloaded, while 0x2 & 0x6 passes here.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapters.setSelected(this.selectedText, selectedBoolean);
        }
    }
        // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): product
            flag 1 (0x2L): selected
            flag 2 (0x4L): invalidateAll
        flag mapping end*/
    }
