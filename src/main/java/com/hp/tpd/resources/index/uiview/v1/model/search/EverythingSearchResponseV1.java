/*
 * Defines the page of search results sent to the UI: the paging values start and count, the list
 * of members, and the filtered and unfiltered hit totals.
 */
package com.hp.tpd.resources.index.uiview.v1.model.search;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public interface EverythingSearchResponseV1 {
	@JsonProperty("count")
	public String getCount();
	
	@JsonProperty("members")
	public List<EverythingSearchResponseMemberV1> getMembers();
	
	@JsonProperty("start")
	public int getStart();
	
	@JsonProperty("total")
	public int getTotal();

	@JsonProperty("unfilteredTotal")
	public int getUnfilteredTotal();
}
