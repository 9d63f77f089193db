// Stand-in for the serializer interface of the Alipay SDK's JSON binding, kept under other shrunk
// names by the served alipaysdk-android, whose RPC core also differs from the one the project
// calls (see stubs/com/alipay), so it can't come in beside those stand-ins.
package unnamed;

public interface ObjectSerializer {

    /** The value as JSON-ready data (text, number, map). */
    Object serialize(Object value);

    boolean supportsType(Class<?> type);
}
