// Stand-in for an error-reporting library's event, which no registry serves.
package unnamed;

public interface ErrorEvent {
}
