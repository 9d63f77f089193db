// Stand-in for kotlin-reflect's JavaClass as these pieces name it.
package unnamed;

public interface ConfigData {
}
