package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(
    emulated = true
)
public class LangUtils {
		
    private LangUtils() {}
}
