/*
 * Shared constant interface holding one zero-valued NONE constant.
 */
package ads;

public interface AppConstants {
    public static final int NONE = 0;
}
