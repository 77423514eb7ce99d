package androidx.lifecycle;

/** androidx.lifecycle.MutableLiveData under an obfuscated name; j is postValue. */
public class F_2 extends MutableLiveData<Boolean> {
    public final void j(boolean value) {
        postValue(value);
    }
}
