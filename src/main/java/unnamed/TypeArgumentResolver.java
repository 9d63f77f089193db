/*
 * Resolves the Class of a generic type argument from a class's direct generic superclass or one of
 * its declared interfaces. A list of TypeIndex steps describes the path, and each step picks an
 * argument index inside the current parameterized type. A list that starts with a RootTypeIndex
 * descends only once; otherwise each step descends one level. Lookups return null for missing
 * generics, out-of-range indexes or non-class arguments such as type variables.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TypeArgumentResolver {
    /**
     * argumentIndex selects the type argument at one step. position must equal the step's index in
     * the list unless the list starts with a RootTypeIndex.
     */
    public static class TypeIndex {
        public int position;
        public int argumentIndex;

        public TypeIndex() {

        }

        public TypeIndex(int position, int argumentIndex) {
            this.position = position;
            this.argumentIndex = argumentIndex;
        }
    }

    /**
     * Marks a one-step lookup. When it heads the list, validation skips the position check, and
     * resolution descends once using typeIndexes.get(0).
     */
    public static class RootTypeIndex extends TypeIndex {

        public RootTypeIndex(int position, int argumentIndex) {
            super();
            this.position = position;
            this.argumentIndex = argumentIndex;
        }
    }


    /**
     * For example, [TypeIndex(0,1), TypeIndex(1,0)] passes, while [TypeIndex(1,0)] throws
     * IllegalArgumentException.
     */
    private static void validateTypeIndexes(List<TypeIndex> typeIndexes) {
        if (typeIndexes == null || typeIndexes.isEmpty())
            throw new IllegalArgumentException(StringDecoder.decode("eF4aFnddHBZ9Q1ZFFlddRBZcVkBTFmlTRF5SXlhSU0scHhg="));
        if (!(typeIndexes.get(0) instanceof RootTypeIndex))
            for (int j = 0, length = typeIndexes.size(); j < length; j++) {
                if (j != typeIndexes.get(j).position)
                    throw new IllegalArgumentException(StringDecoder.decode("eF4aFnddHBZkVkJeUFBcVFNGRBZfRRlbXlVbWkZaU01XHhga"));
            }
    }

    /**
     * In root mode it keeps applying the first step until it reaches a Class. For
     * Parent<List<String>> with index 0 it goes to List<String>, then to String, and returns
     * String where resolveClass returns List.
     */
    @Deprecated
    private static Class resolveClassLegacy(Type type, int pos, int typeIndexesLen, boolean isRootIndex, List<TypeIndex> typeIndexes) {
        if (isRootIndex) {
            if (type instanceof Class) return (Class) type;
        } else {
            if (pos >= typeIndexesLen) {
                if (type instanceof Class) return (Class) type;
                if (type instanceof ParameterizedType)
                    return (Class) ((ParameterizedType) type).getRawType();
            }
        }
        TypeIndex typeIndex = isRootIndex ? typeIndexes.get(0) : typeIndexes.get(pos);
        if (type instanceof ParameterizedType) {
            //泛型
            Type[] typeArgs = ((ParameterizedType) type).getActualTypeArguments();
            int typeArgsLength = typeArgs.length;
            if (!(typeIndex.argumentIndex >= 0 && typeIndex.argumentIndex < typeArgsLength))
                return null;
            return resolveClassLegacy(typeArgs[typeIndex.argumentIndex], pos + 1, typeIndexesLen, isRootIndex, typeIndexes);
        }
        //泛型参数比较复杂，比如嵌套泛型就太难找出了 ,returnType = null
        return null;
    }

    /**
     * Example: the superclass Base<Map<String, List<Integer>>> with steps [(0,0),(1,1)] goes to
     * Map<...>, then to List<Integer>, and returns the raw List.
     */
    private static Class resolveClass(Type type, int pos, int typeIndexesLen, boolean isRootIndex, List<TypeIndex> typeIndexes) {
        // Descends while a step remains, or once in root mode; when a step's argumentIndex is
        // out of range the result is null, not the raw type.
        if (isRootIndex ? pos == 0 : pos < typeIndexesLen) {
            TypeIndex typeIndex = isRootIndex ? typeIndexes.get(0) : typeIndexes.get(pos);
            if (type instanceof ParameterizedType) {
                Type[] typeArgs = ((ParameterizedType) type).getActualTypeArguments();
                int typeArgsLength = typeArgs.length;
                if (!(typeIndex.argumentIndex >= 0 && typeIndex.argumentIndex < typeArgsLength))
                    return null;
                return resolveClass(typeArgs[typeIndex.argumentIndex], pos + 1, typeIndexesLen, isRootIndex, typeIndexes);
            }
        }
        // Also reached early when a step meets a plain Class, which is then returned without
        // further descent.
        if (type instanceof Class) return (Class) type;
        if (type instanceof ParameterizedType) return (Class) ((ParameterizedType) type).getRawType();
        return null;
    }

    public static boolean hasGenericSuperclass(Class clazz) {
        if (clazz == null) return false;
        return clazz.getGenericSuperclass() instanceof ParameterizedType;
    }

    public static boolean hasGenericSuperclass(Object object) {
        if (object == null) return false;
        return hasGenericSuperclass(object.getClass());
    }

    /**
     * Non-generic interfaces count too, since getGenericInterfaces returns plain Class entries for
     * them.
     */
    public static boolean hasGenericInterfaces(Class clazz) {
        if (clazz == null) return false;
        Type[] genericInterfaces = clazz.getGenericInterfaces();
        return genericInterfaces != null && genericInterfaces.length > 0;
    }

    public static boolean hasGenericInterfaces(Object object) {
        if (object == null) return false;
        return hasGenericInterfaces(object.getClass());
    }

    /**
     * 根据下标来取类型(clazz)，比如想取obj的3个泛型中的第二个的type，第一个有2个泛型，第2个有4个泛型
     * class Root extends Parent<String, Integer, byte[]>
     * class  Parent<T, V, K> extends Abs<Byte, V, Boolean, K>
     * class Abs<A, M, D, J>
     */
    public static Class getSuperclassTypeArgument(Class theClass, int typeArgsIndex) {
        if (theClass == null) return null;
        List<TypeIndex> typeIndexes = new ArrayList<>(1);
        // The position is ignored because a RootTypeIndex heads the list. For Root extends
        // Parent<String, Integer, byte[]>, index 1 gives Integer.
        typeIndexes.add(new RootTypeIndex(Integer.MAX_VALUE, typeArgsIndex));
        return getSuperclassTypeArgument(theClass, typeIndexes);
    }

    /**
     * 从根开始找给定路径的泛型
     */
    public static Class getSuperclassTypeArgument(Class theClass, List<TypeIndex> typeIndexes) {
        if (!hasGenericSuperclass(theClass)) return null;
        if (typeIndexes == null || typeIndexes.isEmpty())
            return null;
        validateTypeIndexes(typeIndexes);
        boolean isRootIndex = typeIndexes.get(0) instanceof RootTypeIndex;
        int length = typeIndexes.size();
        // Only the direct superclass is inspected, not superclasses further up the hierarchy.
        Type type = theClass.getGenericSuperclass();
        return resolveClass(type, 0, length, isRootIndex, typeIndexes);
    }

    /**
     * Uses the runtime class, so an anonymous subclass of a generic type exposes its concrete
     * arguments.
     */
    public static Class getSuperclassTypeArgument(Object obj, int typeArgsIndex) {
        if (obj == null) return null;
        return getSuperclassTypeArgument(obj.getClass(), typeArgsIndex);
    }

    public static Class getSuperclassTypeArgument(Object obj, List<TypeIndex> typeIndexes) {
        if (obj == null) return null;
        return getSuperclassTypeArgument(obj.getClass(), typeIndexes);
    }

    /**
     * 先找到接口类型 再在 这个接口类型 中找泛型
     */
    public static Class getInterfaceTypeArgument(Class theClass, int interfaceIndex, int typeArgsIndex) {
        if (theClass == null) return null;
        List<TypeIndex> typeIndexes = new ArrayList<>(1);
        typeIndexes.add(new RootTypeIndex(Integer.MAX_VALUE, typeArgsIndex));
        return getInterfaceTypeArgument(theClass, interfaceIndex, typeIndexes);
    }

    public static Class getInterfaceTypeArgument(Class theClass, int interfaceIndex, List<TypeIndex> typeIndexes) {
        if (!hasGenericInterfaces(theClass)) return null;
        if (typeIndexes == null || typeIndexes.isEmpty())
            return null;
        Type[] types = theClass.getGenericInterfaces();
        int length = types.length;
        // interfaceIndex follows the order of the implements clause; when it is out of range the
        // result is null.
        if (!(interfaceIndex >= 0 && interfaceIndex < length)) return null;
        validateTypeIndexes(typeIndexes);
        boolean isRootIndex = typeIndexes.get(0) instanceof RootTypeIndex;
        int typeIndexesLen = typeIndexes.size();
        return resolveClass(types[interfaceIndex], 0, typeIndexesLen, isRootIndex, typeIndexes);
    }

    public static Class getInterfaceTypeArgument(Object obj, int interfaceIndex, int typeArgsIndex) {
        if (obj == null) return null;
        return getInterfaceTypeArgument(obj.getClass(), interfaceIndex, typeArgsIndex);
    }

    public static Class getInterfaceTypeArgument(Object obj, int interfaceIndex, List<TypeIndex> typeIndexes) {
        if (obj == null) return null;
        return getInterfaceTypeArgument(obj.getClass(), interfaceIndex, typeIndexes);
    }

}
