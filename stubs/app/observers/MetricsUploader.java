package app.observers;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/**
 * Stand-in for transport-runtime's Uploader, whose client-metrics reset R8 merged into
 * ResultObserver; the real class keeps its metrics store private.
 */
public final class MetricsUploader {
    public final ClientHealthMetricsStore metricsStore;

    public MetricsUploader(ClientHealthMetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }
}
