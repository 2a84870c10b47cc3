package app.di;

/**
 * Returned by SingletonComponentImpl.c(). It holds only the singleton component.
 */
public final class ServiceComponentBuilder implements gb.b_2 {

    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

}
