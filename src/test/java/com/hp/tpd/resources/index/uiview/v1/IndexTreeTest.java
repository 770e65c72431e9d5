/*
 * Builds one index tree by hand, a resource node with two children and one parent, and checks both
 * the objects and their Jackson output. Children and parents are lists kept per association name,
 * in the order they are added.
 */
package com.hp.tpd.resources.index.uiview.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.hp.tpd.resources.index.uiview.v1.wrappers.tree.IndexTreeWrapperV1;
import com.hp.tpd.resources.index.uiview.v1.wrappers.tree.TreeResourceWrapperV1;

import java.util.Arrays;
import java.util.HashSet;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class IndexTreeTest {

    /**
     * Makes a node whose resource has only a URI and a name, so its children and parents start
     * empty and the other resource fields stay null.
     */
    static IndexTreeWrapperV1 node(String uri, String name) {
        TreeResourceWrapperV1 resource = new TreeResourceWrapperV1();
        resource.setURI(uri);
        resource.setName(name);
        IndexTreeWrapperV1 node = new IndexTreeWrapperV1();
        node.setResource(resource);
        return node;
    }

    @Test
    public void buildsResourceTreeWithChildrenAndParents() throws Exception {
        IndexTreeWrapperV1 tree = node("/rest/enclosures/e1", "Enclosure 1");
        TreeResourceWrapperV1 resource = (TreeResourceWrapperV1) tree.getResource();
        resource.setState("Monitored");
        resource.setCategory("enclosures");
        resource.setCreated("2026-01-02T03:04:05Z");
        resource.setModified("2026-02-03T04:05:06Z");
        resource.setDescription("C7000");
        IndexTreeWrapperV1 bay1 = node("/rest/server-hardware/s1", "Bay 1");
        // Both children share the CONTAINS key, so they land in one list with Bay 1 first and Bay
        // 2 second.
        tree.addChild("CONTAINS", bay1);
        tree.addChild("CONTAINS", node("/rest/server-hardware/s2", "Bay 2"));
        tree.addParent("MEMBER_OF", node("/rest/racks/r1", "Rack 1"));

        assertSame(bay1, tree.getChildren().get("CONTAINS").get(0));
        assertEquals("C7000", resource.getDescription());

        JsonNode json = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(tree));
        // Only children, parents and resource are written; the node serializes no other fields.
        assertEquals(new HashSet<>(Arrays.asList("children", "parents", "resource")), SearchTest.keys(json));
        JsonNode resourceJson = json.get("resource");
        assertEquals("Monitored", resourceJson.get("state").getTextValue());
        assertEquals("enclosures", resourceJson.get("category").getTextValue());
        assertEquals("2026-01-02T03:04:05Z", resourceJson.get("created").getTextValue());
        assertEquals("2026-02-03T04:05:06Z", resourceJson.get("modified").getTextValue());
        assertEquals("C7000", resourceJson.get("description").getTextValue());
        // The description set above appears twice in the JSON, as description and as
        // attributes.model, because both read the same value.
        assertEquals("C7000", resourceJson.get("attributes").get("model").getTextValue());
        JsonNode children = json.get("children").get("CONTAINS");
        assertEquals(2, children.size());
        assertEquals("Bay 2", children.get(1).get("resource").get("name").getTextValue());
        assertEquals("/rest/server-hardware/s1", children.get(0).get("resource").get("uri").getTextValue());
        // A leaf node still writes its children field, which is empty.
        assertEquals(0, children.get(0).get("children").size());
        assertEquals("Rack 1", json.get("parents").get("MEMBER_OF").get(0).get("resource").get("name").getTextValue());
    }
}
