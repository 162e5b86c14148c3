package request;

/** A page load still in flight, which a newer list replaces. */
public interface PendingRequest {
    void cancel();
}
