/*
 * Wraps a language row's FragmentConfig and uses its root ConstraintLayout as the item view, so
 * LanguageAdapter can fill the stored views on bind.
 */
package ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import config.FragmentConfig;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final FragmentConfig binding;

    public LanguageViewHolder(FragmentConfig fragmentConfig) {
        super((ConstraintLayout) fragmentConfig.root);
        this.binding = fragmentConfig;
    }
}
