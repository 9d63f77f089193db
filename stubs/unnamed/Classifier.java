// Stand-in for kotlin-reflect's ClassifierDescriptor type as these pieces name it.
package unnamed;

public interface Classifier {
}
