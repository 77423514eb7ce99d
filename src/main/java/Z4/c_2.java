package Z4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** androidx.lifecycle.ViewModelProvider under an obfuscated name; E(KClass) is get. */
public class c_2 extends ViewModelProvider {
    public c_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    public final ViewModel E(KClass modelClass) {
        return get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
