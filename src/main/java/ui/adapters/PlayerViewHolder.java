/*
 * Wraps a player row's FragmentConfig, with its root ConstraintLayout as the item view, for
 * MultiItemAdapter's player list.
 */
package ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import config.FragmentConfig;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final FragmentConfig binding;

    public PlayerViewHolder(FragmentConfig fragmentConfig) {
        super((ConstraintLayout) fragmentConfig.root);
        this.binding = fragmentConfig;
    }
}
