/*
 * Fetches recommended apps from a URL held in resources and parses them into AppItem objects.
 */
package cn.sylatec.common.recommend;

import android.content.Context;

import cn.sylatec.common.R;
import cn.sylatec.common.app.AppItem;
import cn.sylatec.sso.auth.BaseApi;
import cn.sylatec.sso.util.DxyException;

import java.util.List;

import org.json.JSONObject;

public class RecommendRepository extends BaseApi{
	
	public RecommendRepository(Context context) {
		super(context);
	}

	public List<AppItem> fetchRecommendations(int type) throws DxyException {
		// The type query parameter is always 3 and the argument goes into productType; for
		// example, 5 gives ?type=3&productType=5.
		String url = context.getResources().getString(R.string.url_recomend) + "?type=" + 3;
		url += "&productType=" + type;
		JSONObject json = this.fetchJson(url);
		return AppItem.parseList(json);
	}
	
}
