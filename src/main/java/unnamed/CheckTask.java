package unnamed;

/**
 * What the rule checkers of a guide chain look at: whether the guide is switched on and whether
 * it is active now.
 */
public interface CheckTask {

    boolean isEnabled();

    boolean isActive();
}
