/*
 * Stores app settings in the default_settings SharedPreferences file. Each setter takes an editor,
 * writes one value, commits it synchronously with commit, then clears the cached editor. Every
 * write is therefore on disk before the call returns, and the next write starts with a fresh
 * editor.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {

    public final SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("default_settings", 0);
        this.preferences = sharedPreferences;
    }

    public final void setInt(SettingKey key, int value) {
        if (this.editor == null) {
            this.editor = this.preferences.edit();
        }
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            // The key is the enum constant's name, so renaming a SettingKey constant leaves its
            // saved value unreachable.
            editor.putInt(key.name(), value);
        }
        if (editor != null) {
            editor.commit();
            this.editor = null;
        }
    }

    public final void setBoolean(SettingKey key, boolean value) {
        if (this.editor == null) {
            this.editor = this.preferences.edit();
        }
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(key.name(), value);
        }
        if (editor != null) {
            editor.commit();
            this.editor = null;
        }
    }
}
