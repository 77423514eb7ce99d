/*
 * Holds the player chooser's back button and list, passed in already found; the constructor stores
 * them and does nothing else.
 */
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout activity_player_chooser that its screen reads. */
public final class PlayerChooserBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    public PlayerChooserBinding(ConstraintLayout root, ImageView backButton, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
