package app.di;

public final class ActivityRetainedComponentImpl extends ApplicationComponentImplBase {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self = this;
    public nb.a_2<db.a_2> activityRetainedComponentProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider is wrapped once per instance, and b() always reads through it.
        this.activityRetainedComponentProvider = lb.a_2.a(new SwitchingProvider<>());
    }

    @Override
    public gb.a_2 a() {
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    @Override
    public db.a_2 b() {
        return activityRetainedComponentProvider.get();
    }

    public static final class SwitchingProvider<T> implements nb.a_2<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Always returns a new hb.e_2, whatever T is. The cast is unchecked, so a wrong T
            // fails where the result is used.
            return (T) new hb.e_2();
        }
    }
}
