/*
 * Shows a list of languages, each row with a name, an avatar image and a selector view that is
 * marked only on the row whose position equals selectedPosition. Rows come from an AsyncListDiffer
 * compared with DiffCallback kind 0, and both getItemCount and onBindViewHolder read its current
 * list. onCreateViewHolder inflates the row layout and collects its views into a FragmentConfig
 * held by a LanguageViewHolder. onBindViewHolder then fills those views and attaches an
 * ItemClickListener built from the row position.
 */
package ui.adapters;

import kotlin.jvm.functions.Function1;


import config.FragmentConfig;


import listeners.ItemClickListener;

import app.cube.util.KeyboardUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetra.R;
import com.galbetra.presentation.dataModels.LanguageDataClass;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ViewBindingHelper;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final AsyncListDiffer differ;
    public Function1 listener;
    /**
     * Position whose selector is shown. It is read only at bind time, so a new value appears only
     * in rows that are bound again afterwards.
     */
    public int selectedPosition;

    public LanguageAdapter(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.selectedPosition = i;
        this.differ = new AsyncListDiffer(this, new DiffCallback(0));
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        FragmentConfig fragmentConfig = holder.binding;
        // Both branches are needed because holders are recycled: a holder last bound to the
        // selected row would otherwise keep its selector state.
        if (this.selectedPosition == i) {
            View selector = (View) fragmentConfig.endView;
            Intrinsics.checkNotNullExpressionValue(selector, "selector");
            KeyboardUtils.show(selector);
        } else {
            View selector2 = (View) fragmentConfig.endView;
            Intrinsics.checkNotNullExpressionValue(selector2, "selector");
            KeyboardUtils.hide(selector2);
        }
        ((TextView) fragmentConfig.textView).setText(((LanguageDataClass) this.differ.getCurrentList().get(i)).getName());
        int avatar = ((LanguageDataClass) this.differ.getCurrentList().get(i)).getAvatar();
        ((ShapeableImageView) fragmentConfig.imageView).setImageResource(avatar);
        // A new listener is made on each bind so that it captures this row's current position i,
        // the code 1 and this adapter.
        ItemClickListener onClickListener = new ItemClickListener(i, 1, this);
        ((ConstraintLayout) fragmentConfig.middleView).setOnClickListener(onClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.language_item, viewGroup, false);
        // i2 holds the id reported when a required view is missing
        int i2 = R.id.avatarDrawable;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindingHelper.findView(R.id.avatarDrawable, viewInflate);
        if (shapeableImageView != null) {
            i2 = R.id.languageDrawable;
            TextView textView = (TextView) ViewBindingHelper.findView(R.id.languageDrawable, viewInflate);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                i2 = R.id.selector;
                View selectorView = ViewBindingHelper.findView(R.id.selector, viewInflate);
                if (selectorView != null) {
                    // The root ConstraintLayout fills both the root slot and the middleView slot,
                    // so the click listener set on middleView covers the whole row.
                    FragmentConfig fragmentConfig = new FragmentConfig(constraintLayout, shapeableImageView, textView, constraintLayout, selectorView);
                    return new LanguageViewHolder(fragmentConfig);
                }
            }
        }
        // Reached when any lookup returned null; i2 then names the first missing view, for example
        // avatarDrawable if the image view is absent.
        String resourceName = viewInflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
