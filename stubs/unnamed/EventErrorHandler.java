// Stand-in for Guava's SubscriberExceptionHandler type as these pieces name it.
package unnamed;

public interface EventErrorHandler {
}
