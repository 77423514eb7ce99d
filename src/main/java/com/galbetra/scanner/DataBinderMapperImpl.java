/*
 * Turns an inflated view of the instruction carousel item layout into its data binding object. A
 * one-entry table maps that layout's resource id to the internal constant 1, and b uses that table
 * to pick its case, check the view's tag, and then build and register the binding.
 * collectDependencies gives the framework the base adapters mapper as the only other mapper to
 * consult.
 */
package com.galbetra.scanner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemInstructionsCrouselBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ITEMINSTRUCTIONSCROUSEL = 1;

    /**
     * Layout ids not in the table read back as 0 from SparseIntArray.get, which b treats as no
     * match and answers with null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instructions_crousel, LAYOUT_ITEMINSTRUCTIONSCROUSEL);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    // Creates the binding for the instruction carousel item layout
    @Override
    public final ViewDataBinding b(View view) {
        // The lookup is always for the carousel layout, whatever view is passed; with the table
        // above it yields 1, so the branch below is taken.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.item_instructions_crousel);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMINSTRUCTIONSCROUSEL: {
                    if ("layout/item_instructions_crousel_0".equals(tag)) {
                        // Slots 1 to 7 are cast to the child widget types, and slot 0 to the
                        // ConstraintLayout whose tag is cleared below.
                        Object[] bindings = new Object[8];
                        ViewDataBinding.u(view, bindings, ItemInstructionsCrouselBinding.sViewsWithIds, true);
                        ConstraintLayout container = (ConstraintLayout) bindings[3];
                        ImageView firstImage = (ImageView) bindings[4];
                        ImageView secondImage = (ImageView) bindings[5];
                        TextView bottomText = (TextView) bindings[7];
                        TextView titleText = (TextView) bindings[1];
                        ImageView thirdImage = (ImageView) bindings[6];
                        TextView descriptionText = (TextView) bindings[2];
                        ItemInstructionsCrouselBinding binding = new ItemInstructionsCrouselBinding(view, firstImage,
                                secondImage, bottomText, titleText, thirdImage, descriptionText);
                        // The flags go to all bits set while the object is wired up, then to 1
                        // under the binding's lock just before requestRebind is called.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131362145, binding);
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_instructions_crousel is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
}
