/*
 * Fluent sink that accepts primitive values, byte arrays, buffers and character sequences; every
 * method returns a PrimitiveSink so calls can be chained, and @CanIgnoreReturnValue lets callers
 * drop that return value without a warning.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@Beta
@CanIgnoreReturnValue
public interface PrimitiveSink {
    PrimitiveSink putByte(byte b);

    PrimitiveSink putBytes(byte[] bytes);

    PrimitiveSink g(byte[] bytes, int off, int len);

    PrimitiveSink putBoolean(boolean value);

    PrimitiveSink j(ByteBuffer byteBuffer);

    PrimitiveSink putChar(char c);

    PrimitiveSink putShort(short s);

    PrimitiveSink putInt(int i);

    PrimitiveSink putLong(long value);

    PrimitiveSink putFloat(float f);

    PrimitiveSink putDouble(double d);

    PrimitiveSink f(CharSequence charSequence);

    PrimitiveSink l(CharSequence charSequence, Charset charset);
}
