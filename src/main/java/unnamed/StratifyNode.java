package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * One priority level of the loaders of an ad position, as the loader builder links them: the
 * level's loaders, how long it waits for them, the level after it, and the bidding or waterfall
 * layer of the bidding sources it competes with.
 */
public interface StratifyNode {

    void setParent(AbstractAdLoadManager parent);

    void setWaitTime(int waitTime);

    void addLoader(AdLoader loader);

    void appendNode(StratifyNode next);

    long getBestWaitingTime();
}
