/*
 * Checks the aggregated index tree. Device map entries go in through addEntry, become individual
 * or total categories keyed by category name, and come out through getters, getLinks and Jackson.
 * Links are read only after child URIs or a parent-to-children map are set, because getLinks
 * builds them from that state. Status strings must be AtlasState constant names; any other string
 * makes addEntry throw and leaves the tree empty.
 */
package com.hp.tpd.resources.index.uiview.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.hp.tpd.foundation.map.DeviceMapEntry;
import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeCategoryTotalV1;
import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeLinksV1;
import com.hp.tpd.resources.index.uiview.v1.wrappers.tree.IndexTreeAggregatedWrapperV1;
import com.hp.tpd.resources.index.uiview.v1.wrappers.tree.TreeCategoryIndividualWrapperV1;
import com.hp.tpd.resources.index.uiview.v1.wrappers.tree.TreeCategoryTotalWrapperV1;
import com.hp.tpd.share.web.AssociationNames;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class IndexTreeAggregatedTest {

    static final String ENCLOSURE = "/rest/enclosures/e1";

    /**
     * Builds status counts from alternating name and number arguments, such as OK, 3, CRITICAL, 1.
     * An odd number of arguments reads past the array and throws, and a repeated name keeps its
     * last number.
     */
    static Map<String, AtomicInteger> counts(Object... stateAndCount) {
        Map<String, AtomicInteger> counts = new HashMap<>();
        for (int i = 0; i < stateAndCount.length; i += 2) {
            counts.put((String) stateAndCount[i], new AtomicInteger((Integer) stateAndCount[i + 1]));
        }
        return counts;
    }

    @Test
    public void buildsAggregatedTreeFromDeviceMapEntries() throws Exception {
        IndexTreeAggregatedWrapperV1 tree = new IndexTreeAggregatedWrapperV1();
        // A single node whose status is the AtlasState constant name WARNING, which is read back
        // below as its display text Warning.
        tree.addEntry(new DeviceMapEntry("enclosures", ENCLOSURE, "Enclosure 1", "WARNING", "C7000"));
        DeviceMapEntry serversEntry = new DeviceMapEntry("server-hardware", "/rest/server-hardware?parent=e1", 7,
                counts("OK", 3, "CRITICAL", 1, "UNKNOWN", 2), AssociationNames.CONTAINS, ENCLOSURE);
        tree.addEntry(serversEntry);
        tree.addEntry(new DeviceMapEntry("interconnects", "/rest/interconnects?parent=e1", 2,
                counts("WARNING", 2), null, ENCLOSURE));
        tree.setRootUri(ENCLOSURE);

        TreeCategoryIndividualWrapperV1 enclosure =
                (TreeCategoryIndividualWrapperV1) tree.getTreeCategories("enclosures").get(0);
        assertEquals("Warning", enclosure.getStatus());
        assertEquals("Enclosure 1", enclosure.getName());
        assertEquals("C7000", enclosure.getAttributes().getModel());
        TreeCategoryTotalWrapperV1 servers = (TreeCategoryTotalWrapperV1) tree.getTreeCategories("server-hardware").get(0);
        assertEquals(7, servers.getTotal());
        TreeCategoryTotalV1.TotalStatus status = servers.getStatus();
        // WARNING is absent from the counts, so its slot reads 0. The other slots come straight
        // from the map as 3, 1 and 2.
        assertEquals(Arrays.asList(3, 0, 1, 2),
                Arrays.asList(status.getOK(), status.getWarning(), status.getCritical(), status.getUnknown()));
        assertEquals(AssociationNames.CONTAINS, servers.getAssociation().getName());
        assertEquals(ENCLOSURE, servers.getAssociation().getParentUri());
        // Equal categories hash alike, so a set holds one of them.
        assertEquals(1, new HashSet<>(Arrays.asList(servers, TreeCategoryTotalWrapperV1.build(serversEntry))).size());
        TreeCategoryTotalWrapperV1 interconnects =
                (TreeCategoryTotalWrapperV1) tree.getTreeCategories("interconnects").get(0);
        assertEquals(2, interconnects.getStatus().getWarning());
        // The interconnects entry had no association name, so no association object is made even
        // though a parent URI was given.
        assertNull(interconnects.getAssociation());

        // Recording the child URI on the enclosure category is what gives getLinks its one
        // parent-to-child pair.
        enclosure.addChildURI("server-hardware", "/rest/server-hardware?parent=e1");
        List<TreeLinksV1> links = tree.getLinks();
        assertEquals(1, links.size());
        assertEquals(ENCLOSURE, links.get(0).getParentUri());
        assertEquals("/rest/server-hardware?parent=e1", links.get(0).getChildUri());

        // Writes the tree to JSON text and reads it back, so the asserts check the serialized
        // names: categories, links, rootUri and the capitalised status counts.
        JsonNode json = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(tree));
        assertTrue(json.has("categories") && json.has("links"));
        assertEquals(ENCLOSURE, json.get("rootUri").getTextValue());
        JsonNode enclosureJson = json.get("categories").get("enclosures").get(0);
        assertEquals("Warning", enclosureJson.get("status").getTextValue());
        assertEquals("C7000", enclosureJson.get("attributes").get("model").getTextValue());
        assertEquals(ENCLOSURE, enclosureJson.get("uri").getTextValue());
        JsonNode serversJson = json.get("categories").get("server-hardware").get(0);
        assertEquals(1, serversJson.get("status").get("Critical").getIntValue());
        assertEquals(2, serversJson.get("status").get("Unknown").getIntValue());
        assertEquals("CONTAINS", serversJson.get("association").get("name").getTextValue());
        assertEquals("/rest/server-hardware?parent=e1", json.get("links").get(0).get("childUri").getTextValue());

        // Setting the parent-to-children map replaces the link source. The earlier server-hardware
        // link is gone, and the two new links follow the insertion order of the LinkedHashSet.
        tree.setParent2childrenURIs(Collections.singletonMap(ENCLOSURE,
                new LinkedHashSet<>(Arrays.asList("/rest/interconnects/i1", "/rest/interconnects/i2"))));
        links = tree.getLinks();
        assertEquals(2, links.size());
        assertEquals("/rest/interconnects/i1", links.get(0).getChildUri());
        assertEquals("/rest/interconnects/i2", links.get(1).getChildUri());
    }

    @Test
    public void statusThatIsNoAtlasStateIsRejected() {
        IndexTreeAggregatedWrapperV1 tree = new IndexTreeAggregatedWrapperV1();
        // Warning is the display text, not the constant name WARNING, so addEntry rejects it.
        assertThrows(IllegalArgumentException.class,
                () -> tree.addEntry(new DeviceMapEntry("enclosures", ENCLOSURE, "Enclosure 1", "Warning", "C7000")));
        // An aggregate entry whose count key is not a constant name, such as BROKEN, is rejected
        // the same way.
        assertThrows(IllegalArgumentException.class, () -> tree.addEntry(new DeviceMapEntry("server-hardware",
                "/rest/server-hardware?parent=e1", 1, counts("BROKEN", 1), null, null)));
        // Neither failed add leaves a category behind.
        assertTrue(tree.getTreeCategories().isEmpty());
    }
}
