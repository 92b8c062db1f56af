/*
 * Handles every tap on the profile panel by view id: login from the avatar or name when logged
 * out, recommended apps, the help page, the feedback screen, app store rating and logout. Most
 * branches close the panel first; the rating branch leaves it open.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.umeng.fb.FeedbackAgent;

import cn.sylatec.common.recommend.RecommendListActivity;
import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.ui.activity.LoginActivity;
import cn.sylatec.textbook.ui.activity.WebActivity;

class ProfileClickListener implements View.OnClickListener {
    final UserFragment owner;

    ProfileClickListener(UserFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.profile_avatar:
        case R.id.profile_name_tv:
            // A logged-in user tapping the avatar or name gets no action.
            if (!MyApplication.ssoClient.isLoggedIn()) {
                owner.activity.closeProfilePanel();
                owner.activity
                        .openActivity(LoginActivity.class, null);
            }
            break;
        case R.id.recommend_btn:
            owner.activity.closeProfilePanel();
            // Started through the fragment rather than the activity, with theming extras.
            Intent recommend = new Intent(owner.context, RecommendListActivity.class);
            recommend.putExtra("actionbar_bg", R.drawable.ic_actionbar_reputation_bg);
            // The extras set here are read by RecommendListActivity.
            recommend.putExtra("productType", 32);
            recommend.putExtra("back_bg", R.drawable.ic_back);
            owner.startActivity(recommend);
            break;
        case R.id.help_layout:
            owner.activity.closeProfilePanel();
            Bundle args = new Bundle();
            // WebActivity receives the help title and URL from string resources.
            args.putString("title",
                    owner.context.getString(R.string.help));
            args.putString("url",
                    owner.context.getString(R.string.url_help));
            owner.activity.openActivity(
                    WebActivity.class, args);
            break;
        case R.id.feedback_btn:
            owner.activity.closeProfilePanel();
            // Opens the feedback library's own screen using the fragment's context.
            FeedbackAgent agent = new FeedbackAgent(
                    owner.context);
            agent.startFeedbackActivity();
            break;
        case R.id.star_btn:
            try {
                // Targets this app's store page through the market: scheme.
                Intent appMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=cn.sylatec.textbook"));
                owner.activity.startActivity(appMarket);
            } catch (ActivityNotFoundException e) {
                AppUtil.showShortToast(owner.context, owner.getResources().getString(R.string.failed_not_found_market));
            }
            break;
        case R.id.exit_btn:
            owner.activity.closeProfilePanel();
            // The panel closes even when nobody is logged in; logout runs only when there is a
            // session.
            if (MyApplication.ssoClient.isLoggedIn()) {
                owner.activity.logout();
            }
            break; 
        }
    }
}
