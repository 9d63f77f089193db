package unnamed;

import androidx.annotation.NonNull;

/**
 * One rule of an inside guide chain ({@link Toggle}): it checks the task and, when the task
 * passes, processes it and goes on with {@link #proceed()}.
 */
public abstract class RuleChecker {

    public static final String TAG = "GuideRule";

    private final Toggle route;

    public RuleChecker(@NonNull Toggle route) {
        this.route = route;
        route.add(this);
    }

    public abstract boolean check(CheckTask task);

    public abstract void process();

    public abstract String getName();

    /**
     * Hands the task on to the next rule of the chain.
     */
    public void proceed() {
        route.proceed();
    }
}
