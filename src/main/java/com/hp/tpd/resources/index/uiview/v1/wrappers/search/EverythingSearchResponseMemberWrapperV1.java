/*
 * Builds one UI search member from a hit's source document. The constructor copies the category,
 * name and status, and stores the source's url as the member's uri. It then copies each requested
 * field that the source contains into the attributes map.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.search;

import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResponseMemberV1;
import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResultSourceV1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EverythingSearchResponseMemberWrapperV1 implements EverythingSearchResponseMemberV1 {
	private Map<String,String> attributes;
	private String category;
	private String name;
	private String status;
	private String uri;
	
	public EverythingSearchResponseMemberWrapperV1(EverythingSearchResultSourceV1 source, Set<String> searchFields) {
		// Comes through the source's getCategory, which reports the categories alerts and tasks as
		// activity.
		this.category = source.getCategory();
		this.name = source.getName();
		this.status = source.getStatus();
		this.uri = source.getUrl();
		this.buildAttributes(source, searchFields);
	}

	@Override
	public Map<String, String> getAttributes() {
		return this.attributes;
	}

	@Override
	public String getCategory() {
		return this.category;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getStatus() {
		return this.status;
	}

	@Override
	public String getUri() {
		return this.uri;
	}
	
	/**
	 * A requested field that is missing from the source is left out rather than mapped to null.
	 * For example, fields {name, model} against a source that holds only name give {name=...}. An
	 * empty field set gives an empty map.
	 */
	private void buildAttributes(EverythingSearchResultSourceV1 source, Set<String> searchFields) {
		this.attributes = new HashMap<>();
		for (String field : searchFields) {
			if (source.has(field))
				this.attributes.put(field, source.getData(field));
		}
	}

}
