package unnamed;

/**
 * EventBus event of an event report's progress: 1 sent, 2 answered, 3 failed.
 */
public class ReportStatusEvent {

    public final int status;

    public ReportStatusEvent(int status) {
        this.status = status;
    }
}
