/*
 * Names ViewPager's page change listener under this package, adding no members.
 */
package cn.sylatec.common.listener;

import android.support.v4.view.ViewPager;

public interface PageListener extends ViewPager.OnPageChangeListener {
	
}
