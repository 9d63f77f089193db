/*
 * A map keyed by TypeToken whose values match the key's type, with typed get and put by Class or
 * TypeToken; callers may ignore the value a put returns.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.reflect.TypeToken;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;

@Beta
public interface TypeInstanceMap<B> extends Map<TypeToken<? extends B>, B>
{
	<T extends B> T getInstance(Class<T> type);

	<T extends B> T getByTypeToken(TypeToken<T> type);

	@CanIgnoreReturnValue
	<T extends B> T putByTypeToken(TypeToken<T> type, T value);

	@CanIgnoreReturnValue
	<T extends B> T putInstance(Class<T> type, T value);
}
