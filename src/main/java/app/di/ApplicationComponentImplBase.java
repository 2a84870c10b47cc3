/*
 * Groups the interfaces that ActivityRetainedComponentImpl implements; it has no members of its
 * own.
 */
package app.di;

public abstract class ApplicationComponentImplBase
        implements eb.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, kb.a_2 {

}
