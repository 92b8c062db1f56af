package cn.sylatec.common.listener;

import android.support.v4.view.bs;

public interface PageListener extends bs {
	
}
