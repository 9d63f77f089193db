// Stand-in for the input that the stream loader and class pieces in unnamed name (a type constructor, a source).
package unnamed;

public interface InputSource {
}
