package app.di;

/**
 * Extended by ViewModelFactoryImpl. It declares only interfaces, no members.
 */
public abstract class ViewModelComponentImplBase implements hb.d_2.a_2,
        kb.a_2 {

}
