/*
 * loadTexture and upload agree only through the assets list: an asset's index plus one is the GL
 * texture name both of them use.
 */
package app.cube;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Face textures of the game cube, read from assets. Each asset gets a fixed texture name at once,
 * so the model can be built before a GL context exists; upload fills those names on the GL
 * thread, again after every context loss.
 */
public final class TextureLoader {
    public final Context context;
    public final ArrayList<String> assets = new ArrayList<>();

    public TextureLoader(Context context) {
        this.context = context;
    }

    /**
     * A repeated request for the same asset returns the same name. The first asset gets 1, since
     * name 0 is GL's default texture.
     */
    public int loadTexture(String asset) {
        int i = assets.indexOf(asset);
        if (i < 0) {
            assets.add(asset);
            i = assets.size() - 1;
        }
        return i + 1;
    }

    /**
     * Binds the fixed names directly instead of generating them, and must run on the GL thread
     * with a current context.
     */
    public void upload(GL10 gl) {
        for (int i = 0; i < assets.size(); i++) {
            try (InputStream in = context.getAssets().open(assets.get(i))) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                gl.glBindTexture(GL10.GL_TEXTURE_2D, i + 1);
                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
                GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
                // The bitmap is recycled once texImage2D has copied it to GL.
                bitmap.recycle();
            } catch (Exception e) {
                // A missing or unreadable asset is logged and skipped, leaving its name with no
                // image; the other assets still upload.
                Log.d("TextureLoader", "upload: " + assets.get(i) + " " + e.getLocalizedMessage());
            }
        }
    }
}
