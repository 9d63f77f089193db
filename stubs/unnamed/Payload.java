// Stand-in for the value a library's throwing consumer takes, which no registry serves.
package unnamed;

public interface Payload {
}
