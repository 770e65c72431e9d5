/*
 * Defines the JSON shape of one search member sent to the UI: its category, name, status, URI and
 * a map of extra attributes.
 */
package com.hp.tpd.resources.index.uiview.v1.model.search;

import java.util.Map;

import org.codehaus.jackson.annotate.JsonProperty;

public interface EverythingSearchResponseMemberV1 {
	@JsonProperty("attributes")
	public Map<String, String> getAttributes();

	@JsonProperty("category")
	public String getCategory();

	@JsonProperty("name")
	public String getName();

	@JsonProperty("status")
	public String getStatus();

	@JsonProperty("uri")
	public String getUri();
}
