package hb;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

/**
 * Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories. The code calls it
 * under several names (hb.a_2, hb.HiltViewModelFactories, factories.HiltViewModelFactories,
 * app.hilt.viewmodel.HiltViewModelFactories, viewmodels.HiltViewModelFactories): this class holds
 * the members, the other names are empty subclasses. Each member is getFragmentFactory.
 */
public class a_2 {
    protected a_2() {
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /**
     * DefaultViewModelFactories.ActivityEntryPoint, whose getHiltInternalFactoryFactory() the code
     * calls a().
     */
    public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
        c_2 a();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return a().factory;
        }
    }

    /**
     * DefaultViewModelFactories.FragmentEntryPoint, whose getHiltInternalFactoryFactory() the code
     * calls a().
     */
    public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
        c_2 a();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return a().factory;
        }
    }

    /**
     * DefaultViewModelFactories.InternalFactoryFactory (a final class with a package-private
     * constructor, so it holds one, made by its generated factory).
     */
    public static final class c_2 {
        public final DefaultViewModelFactories.InternalFactoryFactory factory;

        public c_2(Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.factory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, viewModelComponentBuilder);
        }
    }
}
