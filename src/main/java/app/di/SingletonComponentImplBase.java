/*
 * Groups the interfaces that SingletonComponentImpl implements, including ApplicationInjector,
 * which BaseApplication casts to.
 */
package app.di;

public abstract class SingletonComponentImplBase implements ApplicationInjector,
        fb.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, kb.a_2 {

}
