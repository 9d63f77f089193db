// Stand-in for Joda-Time's InternalPrinter type (package-private there).
package unnamed;

public interface TimePrinter {
}
