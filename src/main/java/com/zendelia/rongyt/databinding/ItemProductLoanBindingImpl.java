/*
 * Fills the product loan item's views from a ProductBean, driven by dirty flags. setProduct and
 * change callbacks from the observed product set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads every display
 * value from the product in one pass, derives visibility booleans from them, and writes the
 * results into the views through TextViewBindingAdapter and ImageBindingAdapters. Bit 0x1 means
 * the product changed and 0x2 means everything must be redone; the higher bits are set only inside
 * executeBindings, to choose branches of the derived conditions.
 */
package com.zendelia.rongyt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendelia.rongyt.R;

import binding.ImageBindingAdapters;

public class ItemProductLoanBindingImpl extends ItemProductLoanBinding {

    /**
     * This layout has no included layouts, so mapBindings resolves only plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. The other slots, 0 to 13, are found through their layout tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 14);
        sViewsWithIds.put(R.id.ll_productTagRecyclerView, 15);
        sViewsWithIds.put(R.id.productTagRecyclerView, 16);
        sViewsWithIds.put(R.id.ll1, 17);
        sViewsWithIds.put(R.id.maxMoneyTitleText, 18);
        sViewsWithIds.put(R.id.ll2, 19);
        sViewsWithIds.put(R.id.rateTitleText, 20);
        sViewsWithIds.put(R.id.ll3, 21);
        sViewsWithIds.put(R.id.loanTermTitleText, 22);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView expertNumText;
    public final android.widget.FrameLayout expertNumLayout;

    public ItemProductLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Scans the view tree once into a 23-slot array, which matches slots 0 to 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ItemProductLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which holds the product. Each cast
        // below ties a slot to a parent-class field; for example, slot 5 becomes heatText and slot
        // 16 becomes productTagRecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.app.common.view.NoInterceptParentClickRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags from each view that has an expression, once mapBindings has
        // located it.
        this.heatText.setTag(null);
        this.categoryIcon.setTag(null);
        this.sourceIcon.setTag(null);
        this.tagIcon.setTag(null);
        this.loanTermText.setTag(null);
        this.maxMoneyText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.expertNumText = (android.widget.TextView) bindings[2];
        this.expertNumText.setTag(null);
        this.expertNumLayout = (android.widget.FrameLayout) bindings[9];
        this.expertNumLayout.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.rateText.setTag(null);
        this.descText.setTag(null);
        // Tags the root so that the view can be mapped back to this binding.
        setRootTag(root);
        // Forces a first full bind, because no product bits are set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value and any older bits
                // collapse to the single invalidate bit 0x2. The 0x3 masks in executeBindings
                // still catch that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id this layout uses for the product. Any other id leaves everything
        // unchanged and returns false.
        if (4 == variableId) {
            setProduct((com.zendelia.rongyt.bean.ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(com.zendelia.rongyt.bean.ProductBean Product) {
        // Moves the listener in local slot 0 to the new product, so that later property changes on
        // it arrive in onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 means the product reference or its properties changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 4 changed; the views are refreshed
        // later, when the requested rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onProductChanged((com.zendelia.rongyt.bean.ProductBean) object, fieldId);
        }
        return false;
    }
    private boolean onProductChanged(com.zendelia.rongyt.bean.ProductBean Product, int fieldId) {
        // Field id 0 stands for all properties at once. A notification for a single named property
        // returns false and leaves the flags untouched, so it does not cause a rebind here.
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
        // Takes a snapshot of the flags and clears them inside the lock, so changes marked during
        // binding set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productHeat = null;
        com.zendelia.rongyt.bean.ProductBean product = mProduct;
        java.lang.String productRateRange = null;
        boolean expertNumVisibility=false;
        java.lang.Double maxRakeBack = null;
        boolean maxRakeBackIsNull = false;
        boolean isExpertNumVisibilityTrgGoodCommend=false;
        java.lang.String productName = null;
        java.lang.String productMaxRakeBack = null;
        int productSourceIcon = 0;
        java.lang.String productLogoUrl = null;
        java.lang.String productLoanTermStr = null;
        java.lang.Integer productProductCategory = null;
        java.lang.String productProductDesc = null;
        int productProductCategoryInt0 = 0;
        java.lang.String productExpertNum = null;
        boolean productProductDescIsEmpty=false;
        boolean expertNumVisibilityTrgGood = false;
        java.lang.String productMaxLoanMoney = null;
        boolean trgGood = false;
        boolean expertNumVisibilityGood = false;
        int productCategoryIcon = 0;

        // 0x3 covers both a new product and a full invalidation; with neither bit set, nothing
        // below runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product every value keeps its default: null strings, 0 for the icon
                // ids and false for expertNumVisibility.
                if (product != null) {
                    // read product.formattedRateRange
                    productRateRange = product.getFormattedRateRange();
                    // read product.formattedLoanTermStr
                    productLoanTermStr = product.getFormattedLoanTermStr();
                    // read product.formattedProductDesc
                    productProductDesc = product.getFormattedProductDesc();
                    // read product.maxRakeBack
                    maxRakeBack = product.getMaxRakeBack();
                    // read product.formattedProductName
                    productName = product.getFormattedProductName();
                    // read product.formattedMaxRakeBack
                    productMaxRakeBack = product.getFormattedMaxRakeBack();
                    // read product.productLogoUrl
                    productLogoUrl = product.getProductLogoUrl();
                    // read product.formattedMaxLoanMoney
                    productMaxLoanMoney = product.getFormattedMaxLoanMoney();
                    // read product.expertNumVisibility
                    expertNumVisibility = product.getExpertNumVisibility();
                    // read product.formattedExpertNum
                    productExpertNum = product.getFormattedExpertNum();
                    // read product.productSourceIcon
                    productSourceIcon = product.getProductSourceIcon();
                    // read product.productCategoryIcon
                    productCategoryIcon = product.getProductCategoryIcon();
                    // read product.formattedProductHeat
                    productHeat = product.getFormattedProductHeat();
                }
            // Records which way expertNumVisibility went: 0x20 for true and 0x10 for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(expertNumVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read product.formattedProductDesc.empty
                productProductDescIsEmpty = productProductDesc != null ? productProductDesc.isEmpty() : false;

                // read product.maxRakeBack == null
                maxRakeBackIsNull = maxRakeBack == null;

                // read !product.expertNumVisibility
                expertNumVisibilityGood = !expertNumVisibility;
            // Bit 0x8 marks the false branch and 0x4 the true branch. Together with the bits
            // above, either value of expertNumVisibility leaves exactly one of 0x20 or 0x8 set.
            if((dirtyFlags & 0x3L) != 0) {
                if(!expertNumVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

        }
        // Because one of 0x20 or 0x8 is always set when 0x3 was dirty, the category is read on
        // every rebind. With a null product or category, safeUnbox turns the null Integer into 0,
        // so the comparison with 2 is false.
        if ((dirtyFlags & 0x28L) != 0) {

                if (product != null) {
                    // read product.productCategory
                    productProductCategory = product.getProductCategory();
                }


                // read safeUnbox(product.productCategory)
                productProductCategoryInt0 = androidx.databinding.ViewDataBinding.safeUnbox(productProductCategory);


                // read safeUnbox(product.productCategory) == 2
                expertNumVisibilityTrgGood = (productProductCategoryInt0) == (2);
        }

        // trgGood is true only when expertNumVisibility is true and the category is 2. For
        // example, visibility true with category 3 gives false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !product.expertNumVisibility ? false : safeUnbox(product.productCategory) == 2
                trgGood = (expertNumVisibilityGood) ? (false) : (expertNumVisibilityTrgGood);


        }

        // This flag is the mirror case: true only when expertNumVisibility is false and the
        // category is 2.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (!product.expertNumVisibility) ? safeUnbox(product.productCategory) == 2 : false
                isExpertNumVisibilityTrgGoodCommend = (expertNumVisibilityGood) ? (expertNumVisibilityTrgGood) : (false);


        }
        // Every view is written on any rebind, not only those whose values changed. expertNumText
        // gets trgGood, while tagIcon gets the mirror flag, so for category 2 exactly one of the
        // two receives true and for any other category both receive false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heatText, productHeat);
            ImageBindingAdapters.setImageResource(this.categoryIcon, productCategoryIcon);
            ImageBindingAdapters.setImageResource(this.sourceIcon, productSourceIcon);
            ImageBindingAdapters.setVisibleIf(this.tagIcon, isExpertNumVisibilityTrgGoodCommend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanTermText, productLoanTermStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxMoneyText, productMaxLoanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, productMaxRakeBack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertNumText, productExpertNum);
            ImageBindingAdapters.setVisibleIf(this.expertNumText, trgGood);
            ImageBindingAdapters.setGoneIf(this.expertNumLayout, maxRakeBackIsNull);
            ImageBindingAdapters.loadImage(this.logoImage, productLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, productRateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, productProductDesc);
            ImageBindingAdapters.setGoneIf(this.descText, productProductDescIsEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
