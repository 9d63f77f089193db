package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The chain of an inside guide: its rule checkers run one after the other on a task; a checker
 * that lets the task pass hands it on to the next with {@link RuleChecker#proceed()}, and when
 * the last one passes the guide's action runs.
 */
public class Toggle {

    private final List<RuleChecker> checkers = new ArrayList<>();
    private final Runnable action;
    private CheckTask task;
    private int next;

    public Toggle(Runnable action) {
        this.action = action;
    }

    void add(RuleChecker checker) {
        checkers.add(checker);
    }

    /**
     * Runs the chain on the task from its first checker.
     */
    public void start(CheckTask task) {
        this.task = task;
        next = 0;
        proceed();
    }

    void proceed() {
        if (next >= checkers.size()) {
            if (action != null) {
                action.run();
            }
            return;
        }
        RuleChecker checker = checkers.get(next++);
        if (checker.check(task)) {
            checker.process();
        }
    }
}
