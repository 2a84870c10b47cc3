package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Includes ApplicationInjector, the type that BaseApplication casts the component to.
 */
public abstract class SingletonComponentImplBase implements ApplicationInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

}
