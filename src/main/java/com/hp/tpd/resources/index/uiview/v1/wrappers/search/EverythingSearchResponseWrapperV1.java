/*
 * Builds the paged search response for the UI from parsed hits. The constructor stores the paging
 * values and totals, then addMembers turns each hit into a member and drops Action and Filter
 * hits. For each hit it picks the source fields to copy from the indexed-resource registry. total
 * is reduced by the number of dropped hits, so total must be set before addMembers runs.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.search;

import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResponseMemberV1;
import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResponseV1;
import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResultHitV1;
import com.hp.tpd.share.search.SearchIndexDiscovery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EverythingSearchResponseWrapperV1 implements EverythingSearchResponseV1 {
	
	private String count;
	private List<EverythingSearchResponseMemberV1> members;
	private int start;
	private int total;
	private int unfilteredTotal;
	
	public EverythingSearchResponseWrapperV1(int start, String count, int totalHits, int unfilteredTotalHits, List<EverythingSearchResultHitV1> hitsList) {
		this.count = count;
		this.start = start;
		this.total = totalHits;
		this.unfilteredTotal = unfilteredTotalHits;
		// Must follow the total assignment, because addMembers subtracts the dropped hits from
		// total.
		this.addMembers(hitsList);
	}

	@Override
	public String getCount() {
		return this.count;
	}

	@Override
	public List<EverythingSearchResponseMemberV1> getMembers() {
		return this.members;
	}

	@Override
	public int getStart() {
		return this.start;
	}

	@Override
	public int getTotal() {
		return this.total;
	}

	@Override
	public int getUnfilteredTotal() {
		return this.unfilteredTotal;
	}
	
	private void addMembers(List<EverythingSearchResultHitV1> hits) {
		int actionCount = 0;
		this.members = new ArrayList<>();
		for (EverythingSearchResultHitV1 hit: hits) {
			// The registry lookup uses the hit's category, which already has alerts and tasks
			// mapped to activity.
			SearchIndexDiscovery.IndexedResource resource = SearchIndexDiscovery.INSTANCE.getIndexedResource(hit.getCategory());
			Set<String> fieldsToFetch;
			// A category with no registry entry falls back to fetching only the name field.
			if (resource == null) {
				fieldsToFetch = new HashSet<String>();
				fieldsToFetch.add("name");
			} else {
				fieldsToFetch = resource.fieldsToFetch;
			}
			// Action and Filter hits are counted but are not added as members.
			if (hit.getSource().getType().equals("Action") || hit.getSource().getType().equals("Filter")) {
				actionCount++;
			} else {
				EverythingSearchResponseMemberWrapperV1 memberWrapper = new EverythingSearchResponseMemberWrapperV1(hit.getSource(), fieldsToFetch);
				this.members.add(memberWrapper);
			}
		}
		// Only the hits in this list are subtracted. With total 50 and 3 Action hits in the list,
		// total becomes 47, while unfilteredTotal keeps the value it was given.
		this.total = this.total - actionCount;
	}

}
