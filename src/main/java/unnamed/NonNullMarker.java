package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * 带有参数默认非空及检查返回值注解的空接口
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface NonNullMarker {

}
