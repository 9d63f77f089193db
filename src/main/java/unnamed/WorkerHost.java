package unnamed;

/**
 * What an ad worker made by an {@link AdWorkerFactory} is made for (the page or view it serves).
 */
public interface WorkerHost {
}
