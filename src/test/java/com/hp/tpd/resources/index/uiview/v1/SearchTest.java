/*
 * Turns a raw search result, read from the search-result.json test resource, into wrapper objects
 * with populate, then builds a page of members from its hits. The page keeps only the fields that
 * SearchIndexDiscovery lists for each category, so registration must come before the page is
 * built. Values such as took and score come back as strings, and sort and tags come back as JSON
 * text.
 */
package com.hp.tpd.resources.index.uiview.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResponseMemberV1;
import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResultHitV1;
import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResultSourceV1;
import com.hp.tpd.resources.index.uiview.v1.wrappers.search.EverythingSearchResponseWrapperV1;
import com.hp.tpd.resources.index.uiview.v1.wrappers.search.EverythingSearchResultWrapperV1;
import com.hp.tpd.share.search.SearchIndexDiscovery;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class SearchTest {

    static JSONObject sample() throws JSONException {
        InputStream in = SearchTest.class.getResourceAsStream("/search-result.json");
        // The \\A delimiter matches only at the start of input, so next returns the whole file as
        // one token. A missing resource gives a null stream, and the Scanner constructor fails on
        // it.
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(scanner.next());
        }
    }

    /**
     * Wraps populate, which fills the new object in place and throws JSONException where a
     * required key is missing.
     */
    static EverythingSearchResultWrapperV1 parse(JSONObject json) throws JSONException {
        EverythingSearchResultWrapperV1 result = new EverythingSearchResultWrapperV1();
        result.populate(json);
        return result;
    }

    /**
     * Collects the top-level field names of a Jackson node, so a test can check that no extra
     * properties are serialized.
     */
    static Set<String> keys(JsonNode node) {
        Set<String> keys = new HashSet<>();
        node.getFieldNames().forEachRemaining(keys::add);
        return keys;
    }

    @Test
    public void parsesRawSearchResult() throws Exception {
        EverythingSearchResultWrapperV1 result = parse(sample());

        assertFalse(result.getTimedOut());
        assertEquals("7", result.getTook());
        assertEquals("2.5", result.getHits().getMaxScore());
        // The total is the index's count of matches, 10, while the sample holds only 4 hits.
        assertEquals(10, result.getTotalHits());
        List<EverythingSearchResultHitV1> hits = result.getHitsList();
        assertEquals(4, hits.size());
        EverythingSearchResultHitV1 first = hits.get(0);
        assertEquals("s1", first.getId());
        assertEquals("resources", first.getIndex());
        assertEquals("2.5", first.getScore());
        assertEquals("[2.5,\"s1\"]", first.getSort());
        assertEquals("doc", first.getType());
        EverythingSearchResultSourceV1 source = first.getSource();
        assertEquals("server-hardware", source.getCategory());
        assertEquals("8192", source.getData("memoryMb"));
        assertEquals("[\"rack1\",\"blue\"]", source.getTags());
        assertFalse(source.has("domain"));
        assertEquals("a1", hits.get(1).getId());
        assertEquals("activity", hits.get(1).getCategory());
        assertEquals("activity", hits.get(2).getCategory());
        assertEquals("f1", hits.get(3).getId());
    }

    @Test
    public void missingRequiredKeyThrows() throws Exception {
        JSONObject noTook = sample();
        noTook.remove("took");
        assertThrows(JSONException.class, () -> parse(noTook));

        JSONObject noTotal = sample();
        noTotal.getJSONObject("hits").remove("total");
        assertThrows(JSONException.class, () -> parse(noTotal));

        JSONObject hitWithoutType = sample();
        hitWithoutType.getJSONObject("hits").getJSONArray("hits").getJSONObject(1).remove("_type");
        assertThrows(JSONException.class, () -> parse(hitWithoutType));
    }

    @Test
    public void buildsSearchPageWithoutActionAndFilterHits() throws Exception {
        // The page reads this registered field set for server-hardware, so the call runs first. It
        // writes to a shared singleton that stays set for other tests.
        SearchIndexDiscovery.INSTANCE.register("server-hardware",
                new HashSet<>(Arrays.asList("name", "model", "powerState")));
        EverythingSearchResultWrapperV1 result = parse(sample());

        EverythingSearchResponseWrapperV1 page =
                new EverythingSearchResponseWrapperV1(0, "4", result.getTotalHits(), 12, result.getHitsList());

        // Two of the four hits are dropped, and 8 equals the total of 10 less those two.
        assertEquals(8, page.getTotal());
        assertEquals(12, page.getUnfilteredTotal());
        List<EverythingSearchResponseMemberV1> members = page.getMembers();
        assertEquals(2, members.size());
        Map<String, String> serverAttributes = new HashMap<>();
        serverAttributes.put("name", "Bay 1");
        serverAttributes.put("model", "BL460c");
        // Only registered fields that the hit has appear. memoryMb is in the source but not
        // registered, and powerState is registered but not in the map.
        assertEquals(serverAttributes, members.get(0).getAttributes());
        assertEquals("/rest/server-hardware/s1", members.get(0).getUri());
        assertEquals("activity", members.get(1).getCategory());
        // The activity hit's status comes out as the display text Critical.
        assertEquals("Critical", members.get(1).getStatus());
        assertEquals(Collections.singletonMap("name", "Fan failed"), members.get(1).getAttributes());

        JsonNode json = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(page));
        // The page writes exactly these five fields, and count stays a string.
        assertEquals(new HashSet<>(Arrays.asList("count", "members", "start", "total", "unfilteredTotal")), keys(json));
        assertEquals("4", json.get("count").getTextValue());
        assertEquals("BL460c", json.get("members").get(0).get("attributes").get("model").getTextValue());
        assertEquals(new HashSet<>(Arrays.asList("attributes", "category", "name", "status", "uri")),
                keys(json.get("members").get(0)));
    }
}
