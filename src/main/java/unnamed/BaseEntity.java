package unnamed;

/**
 * Base type of the entities; {@link ItemList} is one.
 */
public interface BaseEntity {
}
