/*
 * Exposes one integer colour counter of a CubeViewActivity or ScannerActivity as a Kotlin
 * zero-argument property reference, so callers can read the live count later through get() or
 * invoke(). The index set at construction picks both the activity type the receiver is cast to and
 * the counter field that is read. Each call reads the field afresh, so a reference built before
 * counting still returns the updated total.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.CubeViewActivity;
import com.galbetra.presentation.ui.ScannerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty0;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;

// Property reference that reads one colour counter of CubeViewActivity or ScannerActivity
public final class CubeViewCounterRef extends PropertyReference0 implements Function0, KProperty0 {

    // Which counter this reference reads
    public final int index;

    /**
     * The receiver must match the index range, a CubeViewActivity for 0 to 5 and a ScannerActivity
     * otherwise, or get() throws ClassCastException; flags, name and desc are passed straight to
     * PropertyReference0.
     */
    public CubeViewCounterRef(int flags, int index, Class owner, Object receiver, String name, String desc) {
        super(receiver, owner, name, desc, flags);
        this.index = index;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        // The owner comes from the receiver's runtime class, not from the owner argument given to
        // the constructor.
        return Reflection.getOrCreateKotlinClass(this.receiver.getClass());
    }

    @Override
    public final Object get() {
        // Indexes 0 to 5 read red, white, green, orange, yellow and blue on CubeViewActivity, and
        // 6 to 10 read the same order on ScannerActivity; 11 and any other value, negatives
        // included, fall to the default and read ScannerActivity.blueCount.
        switch (this.index) {
            case 0:
                return ((CubeViewActivity) this.receiver).redCount;
            case 1:
                return ((CubeViewActivity) this.receiver).whiteCount;
            case 2:
                return ((CubeViewActivity) this.receiver).greenCount;
            case 3:
                return ((CubeViewActivity) this.receiver).orangeCount;
            case 4:
                return ((CubeViewActivity) this.receiver).yellowCount;
            case 5:
                return ((CubeViewActivity) this.receiver).blueCount;
            case 6:
                return ((ScannerActivity) this.receiver).redCount;
            case 7:
                return ((ScannerActivity) this.receiver).whiteCount;
            case 8:
                return ((ScannerActivity) this.receiver).greenCount;
            case 9:
                return ((ScannerActivity) this.receiver).orangeCount;
            case 10:
                return ((ScannerActivity) this.receiver).yellowCount;
            default:
                return ((ScannerActivity) this.receiver).blueCount;
        }
    }

    @Override
    public final Object invoke() {
        // Delegates to get(), so using this object as a Function0 yields the same live value.
        return get();
    }
}
