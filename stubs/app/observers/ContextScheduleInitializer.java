package app.observers;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * Stand-in for transport-runtime's WorkInitializer, whose ensureContextsScheduled section R8
 * merged into ResultObserver; the real class keeps its store and scheduler private.
 */
public final class ContextScheduleInitializer {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public ContextScheduleInitializer(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
