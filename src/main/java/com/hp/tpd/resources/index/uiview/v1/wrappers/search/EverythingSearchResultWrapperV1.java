/*
 * Parses a full search response: timed_out and took at the top level, then the hits block into a
 * hits wrapper. The hit-list and total shortcuts delegate to that wrapper, so populate must run
 * before them.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.search;

import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResultHitV1;
import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResultHitsV1;
import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResultV1;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EverythingSearchResultWrapperV1 implements EverythingSearchResultV1 {
	private EverythingSearchResultHitsV1 hits;
	private Boolean timedOut;
	private String took;

	@Override
	public EverythingSearchResultHitsV1 getHits() {
		return hits;
	}
	
	@Override
	public Boolean getTimedOut() {
		return timedOut;
	}
	
	@Override
	public String getTook() {
		return took;
	}
	@Override
	public List<EverythingSearchResultHitV1> getHitsList() {
		return this.hits.getHits();
	}
	@Override
	public int getTotalHits() {
		return this.hits.getTotal();
	}
	@Override
	public void populate(JSONObject result) throws JSONException {
		// getBoolean throws JSONException if timed_out is missing or cannot be read as a boolean.
		this.timedOut = result.getBoolean("timed_out");
		this.took = result.getString("took");
		this.hits = new EverythingSearchResultHitsWrapperV1();
		// The hits block is parsed last, so a malformed hits object fails after timedOut and took
		// are already set.
		this.hits.populate(result.getJSONObject("hits"));
	}
}
