/*
 * Parses the hits block of a search result. It reads max_score and total, then builds one
 * populated hit wrapper per element of the hits array, keeping the array's order.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.search;

import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResultHitV1;
import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResultHitsV1;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EverythingSearchResultHitsWrapperV1 implements EverythingSearchResultHitsV1 { 
	private List<EverythingSearchResultHitV1> hits;
	private String maxScore;
	private int total;
	
	@Override
	public List<EverythingSearchResultHitV1> getHits() {
		return this.hits;
	}
	
	@Override
	public String getMaxScore() {
		return this.maxScore;
	}

	@Override
	public int getTotal() {
		return this.total;
	}

	@Override
	public void populate(JSONObject result) throws JSONException {
		this.maxScore = result.getString("max_score");
		// Read separately from the array, so it can differ from the number of hits in the list.
		this.total = result.getInt("total");
		this.setHits(result.getJSONArray("hits"));
	}
	
	private void setHits(JSONArray result) throws JSONException {
		// Each populate starts a new list, and an empty array gives an empty list rather than
		// null.
		this.hits = new ArrayList<EverythingSearchResultHitV1>();
		for (int i = 0; i < result.length(); i++) {
			EverythingSearchResultHitWrapperV1 hitWrapper = new EverythingSearchResultHitWrapperV1();
			// A malformed element throws JSONException and stops the loop, leaving the hits parsed
			// so far in the list.
			hitWrapper.populate(result.getJSONObject(i));
			this.hits.add(hitWrapper);
		}
	}
	
}
