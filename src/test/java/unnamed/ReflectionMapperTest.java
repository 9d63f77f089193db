package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * ReflectionMapper maps an object's fields, its superclasses' included, to a JSON object and back,
 * each value through the converters (enums by name).
 */
public class ReflectionMapperTest {

    public enum Kind { MUG, GLASS }

    public static class Cup {
        public String name;
        public int count;
    }

    public static class KindCup extends Cup {
        public Kind kind;
        public Object lid;
    }

    @Test
    public void fieldsOfClassAndSuperclassesRoundTrip() throws Exception {
        ReflectionMapper mapper = new ReflectionMapper();
        org.json.alipay.b json = new org.json.alipay.b("{\"name\":\"tea\",\"count\":2,\"kind\":\"GLASS\",\"extra\":1}");

        KindCup cup = (KindCup) mapper.deserialize(json, KindCup.class);
        assertEquals("tea", cup.name);
        assertEquals(2, cup.count);
        assertEquals(Kind.GLASS, cup.kind);

        assertEquals("null fields are left out", "{count=2, kind=GLASS, name=tea}", mapper.serialize(cup).toString());
        assertNull("only a JSON object maps to an object", mapper.deserialize("tea", KindCup.class));
    }
}
