/*
 * Base fragment that keeps the hosting activity as a Context for its subclasses.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
	/**
	 * Null until onCreate runs.
	 */
	protected Context context;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}

}
