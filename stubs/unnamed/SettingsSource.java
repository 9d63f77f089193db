// Stand-in for kotlin-reflect's JavaModifierListOwner as these pieces name it.
package unnamed;

public interface SettingsSource {
}
