// Stand-in for kotlin-reflect's KotlinTypeChecker type.
package unnamed;

public interface ItemDiffer {
}
