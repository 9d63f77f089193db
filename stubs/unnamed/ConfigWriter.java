// Stand-in for kotlin-reflect's JavaAnnotationOwner as these pieces name it.
package unnamed;

public interface ConfigWriter {
}
