package unnamed;

import org.joda.time.convert.Converter;

public class ConverterSet
{
    private final Converter[] converters;

    private CacheEntry[] cache;

    public ConverterSet(Converter[] converters)
    {
        this.converters = converters;
        this.cache = new CacheEntry[16];
    }

    private static Converter resolveConverter(ConverterSet set, Class<?> type)
    {
        Converter[] converters = set.converters;
        int i = converters.length, length = i;

        // Drop converters that cannot handle the requested type
        while (--i >= 0)
        {
            Converter converter = converters[i];
            Class<?> supportedType = converter.getSupportedType();

            if (supportedType != type)
            {
                if (supportedType != null && (type == null || supportedType.isAssignableFrom(type)))
                    continue;
                set = set.removeAt(i, null);
                converters = set.converters;
                length = converters.length;
                continue;
            }

            return converter;
        }

        if (type == null || length == 0)
            return null;

        if (length == 1)
            return converters[0];

        // Drop converters whose type is a supertype of another remaining one
        i = length;
        int deadIdx;
        while (--i >= 0)
        {
            Class<?> supportedType = converters[i].getSupportedType();
            deadIdx = length;
            while (--deadIdx >= 0)
            {
                if (deadIdx != i && converters[deadIdx].getSupportedType().isAssignableFrom(supportedType))
                {
                    set = set.removeAt(deadIdx, null);
                    converters = set.converters;
                    length = converters.length;
                    i = length - 1;
                }
            }
        }

        if (length == 1)
            return converters[0];

        StringBuilder sb = new StringBuilder()
                .append("Unable to find best converter for type \"")
                .append(type.getName())
                .append("\" from remaining set: ");

        for (i = 0; i < length; i++)
        {
            Converter converter = converters[i];
            Class<?> supportedType = converter.getSupportedType();
            sb.append(converter.getClass().getName())
                    .append('[')
                    .append(supportedType == null ? null : supportedType.getName())
                    .append(']')
                    .append(", ");
        }

        throw new IllegalStateException(sb.toString());
    }

    public ConverterSet withConverter(Converter converter, Converter[] deadReturn)
    {
        final Converter[] oldArr = this.converters;
        final int oldLength = oldArr.length;

        int i = 0;
        while (i < oldLength)
        {
            Converter c = oldArr[i];
            if (converter.equals(c))
            {
                if (deadReturn != null)
                    deadReturn[0] = null;
                return this;
            }

            if (converter.getSupportedType() == c.getSupportedType())
            {
                final Converter[] newArr = new Converter[oldLength];
                int j = 0;
                while (j < oldLength)
                {
                    if (j != i)
                        newArr[j] = oldArr[j];
                    else
                        newArr[j] = converter;
                    j++;
                }

                if (deadReturn != null)
                    deadReturn[0] = c;

                return new ConverterSet(newArr);
            }

            i++;
        }

        final Converter[] newArr = new Converter[oldLength + 1];
        System.arraycopy(oldArr, 0, newArr, 0, oldLength);
        newArr[oldLength] = converter;

        if (deadReturn != null)
            deadReturn[0] = null;

        return new ConverterSet(newArr);
    }

    public void copyConverters(Converter[] dest)
    {
        System.arraycopy(converters, 0, dest, 0, converters.length);
    }

    public ConverterSet removeAt(int idx, Converter[] deadReturn)
    {
        Converter[] oldArr = this.converters;
        int oldLength = oldArr.length;
        if (idx >= oldLength)
            throw new IndexOutOfBoundsException();

        if (deadReturn != null)
            deadReturn[0] = oldArr[idx];

        Converter[] newArr = new Converter[oldLength - 1];
        int i = 0, j = 0;
        while (i < oldLength)
        {
            if (i != idx)
            {
                newArr[j] = oldArr[i];
                j++;
            }
            i++;
        }

        return new ConverterSet(newArr);
    }

    public ConverterSet remove(Converter converter, Converter[] deadReturn)
    {
        Converter[] oldArr = this.converters;
        int oldLength = oldArr.length;

        int i = 0;

        while (i < oldLength)
        {
            if (converter.equals(oldArr[i]))
            {
                return removeAt(i, deadReturn);
            }
            i++;
        }

        if (deadReturn != null)
            deadReturn[0] = null;

        return this;
    }

    public Converter getConverter(Class<?> key) throws IllegalStateException
    {
        CacheEntry[] cache = this.cache;
        int length = cache.length;
        boolean fail = false;
        int i = 0;

        if (key == null)
            fail = true;
        else
            i = key.hashCode() & (length - 1);

        while (true)
        {
            if (!fail)
            {
                CacheEntry entry = cache[i];
                if (entry != null)
                {
                    if (entry.type == key)
                    {
                        return entry.converter;
                    }

                    if (++i >= length)
                        fail = true;
                }
                else
                    break;
            }
            else
            {
                fail = false;
                i = 0;
            }
        }

        Converter converter = resolveConverter(this, key);
        CacheEntry newEntry = new CacheEntry(key, converter);

        /*Write into a copy and publish it with a single assignment*/
        CacheEntry[] newCache = cache.clone();
        newCache[i] = newEntry;

        i = 0;
        while (i < length)
        {
            if (newCache[i] == null)
            {
                this.cache = newCache;
                return converter;
            }
            i++;
        }

        int newSize = length << 1;
        CacheEntry[] destCache = new CacheEntry[newSize];

        i = 0;

        while (i < length)
        {
            CacheEntry oldEntry = newCache[i];

            Class<?> oldType = oldEntry.type;
            int k = 0;
            if (oldType == null)
                fail = true;
            else
                k = oldType.hashCode() & (newSize - 1);

            while (true)
            {
                if (!fail)
                {
                    if (destCache[k] == null)
                    {
                        destCache[k] = oldEntry;
                        i++;
                        break;
                    }

                    if (++k >= newSize)
                        fail = true;
                }
                else
                {
                    fail = false;
                    k = 0;
                }
            }
        }

        this.cache = destCache;
        return converter;
    }

    public int size()
    {
        return converters.length;
    }

    public static class CacheEntry
    {
        public final Class<?> type;
        public final Converter converter;

        public CacheEntry(Class<?> type, Converter converter)
        {
            this.type = type;
            this.converter = converter;
        }
    }
}
