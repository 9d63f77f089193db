// Stand-in for kotlin-reflect's Name as these pieces name it.
package unnamed;

public interface ElementName {
}
