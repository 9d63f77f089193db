// Stand-in for kotlin-reflect's DeclarationDescriptorNonRoot type.
package unnamed;

public interface DescriptorNode {
}
