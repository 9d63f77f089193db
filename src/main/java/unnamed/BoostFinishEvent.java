package unnamed;

/**
 * Posted on the event bus when the speed-up page closes.
 */
public class BoostFinishEvent {
}
