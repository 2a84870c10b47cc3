package app.di;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Extended by ViewModelFactoryImpl. It declares only interfaces, no members.
 */
public abstract class ViewModelComponentImplBase implements hb.d_2.a_2,
        ViewModelComponent,
        kb.a_2 {

}
