/*
 * Implements the product-manager item binding. setProduct stores the bean, registers it for change
 * notifications and marks bit 0x1 dirty; executeBindings then reads every product value in one
 * pass and pushes them into the logo, name, hint and state views. Change notifications from the
 * bean arrive through onFieldChange and set the same bit. invalidateAll sets 0x4, so a new product
 * and a full refresh both take the same path through the 0x5 mask.
 */
package com.zendelia.rongyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.rongyt.bean.ProductBean;

import binding.ImageBindingAdapters;

public class ItemProdManagerBindingImpl extends ItemProdManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * rootLayout and hintText exist only here; the base class has no field for them.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView hintText;

    public ItemProdManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 rootLayout, 1 logoImage, 2 nameText, 3 stateText and 4
        // hintText, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemProdManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside the 0x5 mask, so every view is
                // rewritten.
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
        // Id 2 maps to selected and id 4 to product; any other id returns false.
        if (2 == variableId) {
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
    public void setProduct(@Nullable ProductBean Product) {
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the product, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ProductBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(ProductBean Product, int fieldId) {
        // Any field change other than id 0 returns false and so does not request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock so that changes arriving during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productLogoUrl = null;
        String productName = null;
        ProductBean product = mProduct;
        String productStateStr = null;
        boolean notFailed = false;
        boolean productIsFailed = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // Example: with a null product, all strings stay null and productIsFailed stays
                // false, so notFailed is true. hintText is then given true and stateText false
                // through setVisibleIf.
                if (product != null) {
                    // read product.productLogoUrl
                    productLogoUrl = product.getProductLogoUrl();
                    // read product.productName
                    productName = product.getProductName();
                    // read product.stateStr
                    productStateStr = product.getStateStr();
                    // read product.isFailed
                    productIsFailed = product.isFailed();
                }
                // read !product.isFailed
                notFailed = !productIsFailed;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // notFailed and productIsFailed are always opposites, so exactly one of hintText and
            // stateText receives true.
            ImageBindingAdapters.loadImage(this.logoImage, productLogoUrl);
            TextViewBindingAdapter.setText(this.nameText, productName);
            ImageBindingAdapters.setVisibleIf(this.hintText, notFailed);
            TextViewBindingAdapter.setText(this.stateText, productStateStr);
            ImageBindingAdapters.setVisibleIf(this.stateText, productIsFailed);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll resets it to 0x4.
     */
    public long mDirtyFlags = -1L;
}
