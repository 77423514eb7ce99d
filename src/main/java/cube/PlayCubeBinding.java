/*
 * Holds already-found references to one cube row's image, name and crown views; the constructor
 * only stores them and does no lookup or null check.
 */
package cube;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout play_cube_item_layout that its screen reads. */
public final class PlayCubeBinding {
    public final ConstraintLayout root;
    public final ImageView cubeImg;
    public final TextView cubeName;
    public final ImageView proCrown;

    public PlayCubeBinding(ConstraintLayout root, ImageView cubeImg, TextView cubeName, ImageView proCrown) {
        this.root = root;
        this.cubeImg = cubeImg;
        this.cubeName = cubeName;
        this.proCrown = proCrown;
    }
}
