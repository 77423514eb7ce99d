/*
 * Supplies one of three things a view-model lazy needs from the fragment's host activity: its
 * view-model store, its default creation extras or its default factory, chosen by the kind fixed
 * at construction. Each invoke calls requireActivity() afresh, which throws while the fragment is
 * not attached.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelLambda extends Lambda implements Function0 {
    // 0 and 3 supply the store, 1 and 4 the creation extras, any other value the factory.
    public final int kind;
    public final Fragment fragment;

    public ActivityViewModelLambda(Fragment fragment, int kind) {
        // Arity zero matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory factory2 = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory2;
        }
    }
}
