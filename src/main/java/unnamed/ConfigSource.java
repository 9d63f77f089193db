/*
 * Combines settings, writing and naming roles, and exposes configuration data that is never null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ConfigSource extends SettingsSource, ConfigWriter, NamedEntity
{
	@NotNull
	ConfigData getConfigData();
}
