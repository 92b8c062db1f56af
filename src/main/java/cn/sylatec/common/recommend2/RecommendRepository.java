package cn.sylatec.common.recommend2;

import android.content.Context;

import cn.sylatec.common.R;
import cn.sylatec.common.app.AppItem;
import cn.sylatec.sso.auth.BaseApi;

import java.util.List;

import org.json.JSONArray;

public class RecommendRepository extends BaseApi{
	
	public RecommendRepository(Context context) {
		super(context);
	}

	public List fetchRecommendations(int type) {
		String url = "" + context.getResources().getString(R.string.url_recomend) + "?type=" + 3;
		url += "&productType=" + type;
		JSONArray array = this.fetchJson(url);
		return AppItem.parseList(array);
	}
	
}
