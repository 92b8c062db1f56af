/*
 * Profile panel fragment. It finds its rows in onCreateView, attaches one shared
 * ProfileClickListener to all of them in onViewCreated, and on every resume redraws the name,
 * avatar and logout row for the current login state. The listener reads the activity field only at
 * click time, and onCreate sets that field.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sylatec.common.util.image.SmartImageView;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.ui.activity.MainActivity;

public class UserFragment extends BaseFragment {
	private LinearLayout recommendRow;
	private LinearLayout helpRow;
	private LinearLayout feedbackRow;
	private LinearLayout rateRow;
	private LinearLayout logoutRow;
	private View divider;
	private TextView nameText;
	// profile
	private SmartImageView avatar;
	/**
	 * Built at construction with this fragment; it only reads activity when a view is clicked,
	 * which happens after onCreate.
	 */
	private View.OnClickListener clickListener = new ProfileClickListener(this);
    /**
     * Set in onCreate; the host must be MainActivity or the cast throws.
     */
    MainActivity activity;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_user, container, false);
		avatar = (SmartImageView) v.findViewById(R.id.profile_avatar);
		nameText = (TextView) v.findViewById(R.id.profile_name_tv);

		recommendRow = (LinearLayout) v.findViewById(R.id.recommend_btn);
		helpRow = (LinearLayout) v.findViewById(R.id.help_layout);
		feedbackRow = (LinearLayout) v.findViewById(R.id.feedback_btn);
		rateRow = (LinearLayout) v.findViewById(R.id.star_btn);
		logoutRow = (LinearLayout) v.findViewById(R.id.exit_btn);
		// Divider shown and hidden together with the logout row.
		divider = v.findViewById(R.id.user_divider);

		return v;
	}

	public void onResume() {
		super.onResume();
		// Runs on each resume, so a login or logout done elsewhere shows when the panel returns.
		if (MyApplication.ssoClient.isLoggedIn()) {
			nameText.setText(MyApplication.ssoClient.getUserName());
			avatar.setImageUrl(MyApplication.ssoClient.getAvatarUrl());
			logoutRow.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
		} else {
			// Logged out: prompt text, default avatar and no logout row.
			nameText.setText(R.string.to_login);
			avatar.setImageResource(R.drawable.user_avatar);
			logoutRow.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Sets the name early; onResume overwrites it right after.
		if (MyApplication.ssoClient.isLoggedIn()) {
            nameText.setText(MyApplication.ssoClient.getUserName());
        }
		avatar.setOnClickListener(clickListener);
		nameText.setOnClickListener(clickListener);
        recommendRow.setOnClickListener(clickListener);
        helpRow.setOnClickListener(clickListener);
        feedbackRow.setOnClickListener(clickListener);
        rateRow.setOnClickListener(clickListener);
        logoutRow.setOnClickListener(clickListener);
	}

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }
}
