// Stand-in for kotlin-reflect's TypeParameterDescriptor type as these pieces name it.
package unnamed;

public interface TypeParameter {
}
