package unnamed;

/**
 * Event: the amount counted down by {@link CountdownManager} changed.
 */
public class AmountChangedEvent {

    public final float amount;

    public AmountChangedEvent(float amount) {
        this.amount = amount;
    }
}
