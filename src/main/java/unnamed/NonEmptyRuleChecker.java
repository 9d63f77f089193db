/*
 * A rule step that lets a task pass only when it is both enabled and active, logging and returning
 * false at the first condition that fails. process just calls the inherited proceed, and the
 * constructor hands the Toggle to RuleChecker.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public final class NonEmptyRuleChecker
        extends RuleChecker {

    public NonEmptyRuleChecker(@NonNull final Toggle pRoute) {
        super(pRoute);
    }

    @Override
    public boolean check(final CheckTask pTask) {
        // Enabled is checked before active, so a disabled task fails without its active state
        // being read.
        if (!pTask.isEnabled()) {
            LogUtils.logd(TAG,
                    StringDecoder.decode(""));
            return false;
        }
        if (!pTask.isActive()) {
            LogUtils.logd(TAG,
                    StringDecoder.decode(""));
            return false;
        }

        return true;
    }

    @Override
    public void process() {
        proceed();
    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }
}
