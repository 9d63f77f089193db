// Stand-in for kotlin-reflect's Annotations, the annotations of a descriptor or type.
package unnamed;

public interface AnnotationsContainer {
}
