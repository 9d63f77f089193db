package com.mob.mcl.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.KeyValuePair;

/** The query of the connection settings: a JSON object's entries as pairs, nothing from bad text. */
@RunWith(RobolectricTestRunner.class)
public class QueryParamsTest {

    @Test
    public void jsonQueryBecomesPairsAndBadTextNone() {
        ArrayList<KeyValuePair<String>> pairs = QueryParams.parseQuery("{\"token\":\"abc\"}");
        assertEquals(1, pairs.size());
        assertEquals("token", pairs.get(0).name);
        assertEquals("abc", pairs.get(0).value);

        assertTrue(QueryParams.parseQuery("token=abc").isEmpty());
        assertTrue(QueryParams.parseQuery("{}").isEmpty());
    }
}
