// Stand-in for kotlin-reflect's declaration type as these pieces name it.
package unnamed;

public interface DeclarationElement {
}
