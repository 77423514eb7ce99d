/*
 * One shared mapper instance, built when this class first loads.
 */
package databinding;

import androidx.databinding.DataBinderMapperImpl;

/** Holds the app's binding mapper. */
public final class DataBindingMapper {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
}
