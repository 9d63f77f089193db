package unnamed;

/**
 * Posted on the event bus when a speed-up is asked for from outside the speed-up page.
 */
public class BoostEvent {
}
