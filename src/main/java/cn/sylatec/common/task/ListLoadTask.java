/*
 * Background task that loads a recommendation list from a RecommendRepository, passing params[0]
 * parsed as an int. A DxyException is turned into an ApiResult stored in the inherited result
 * field, and the list comes back null.
 */
package cn.sylatec.common.task;

import cn.sylatec.common.recommend.RecommendRepository;
import cn.sylatec.sso.result.ApiResult;
import cn.sylatec.sso.task.ResultTask;
import cn.sylatec.sso.task.TaskCallback;
import cn.sylatec.sso.util.DxyException;

import java.util.List;

public class ListLoadTask extends ResultTask {
    private RecommendRepository recommendRepository;

    public ListLoadTask(TaskCallback callback, RecommendRepository repository) {
        super(callback);
        recommendRepository = repository;
    }

    protected List loadList(String... params) {
        List list = null;
        super.doInBackground(params);
        // If the base step left a result, the method returns null without fetching.
        if (result != null) {
            return list;
        }
        try {
            list = recommendRepository.fetchRecommendations(Integer.parseInt(params[0]));
        } catch (DxyException e) {
            e.printStackTrace();
            result = new ApiResult(e.getCode(), e.getMessage());
        }
        return list;
    }

    /**
     * The array passed to execute must really be a String[], or this cast throws
     * ClassCastException.
     */
    @Override protected Object doInBackground(Object[] params) {
        return loadList((String[]) params);
    }
}
