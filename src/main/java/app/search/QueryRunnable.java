package app.search;

/**
 * The search DebouncedSearchListener schedules 750 ms after the text changes. kind is the id the
 * listener passes (12); searching is the only thing it selects.
 */
public final class QueryRunnable implements Runnable {
    public final DebouncedSearchListener listener;
    public final String query;
    public final int kind;

    public QueryRunnable(DebouncedSearchListener listener, String query, int kind) {
        this.listener = listener;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final void run() {
        listener.doSearch(query);
    }
}
