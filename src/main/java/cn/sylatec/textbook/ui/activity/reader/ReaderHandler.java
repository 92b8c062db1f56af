/*
 * Handles reader messages. A message with what 0 hides the toolbar, but only while the reader's
 * firstOpen flag is set; all other messages do nothing here.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.os.Handler;
import android.os.Message;

/**
 * 文件名：ReaderHandler.java
 * <p/>
 * 描述：阅读界面事件分发器
 */

class ReaderHandler extends Handler {

    final DxyFBReader reader;
    
    ReaderHandler (DxyFBReader activity){
        reader = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0 && reader.firstOpen){
            reader.hideToolBar();
        }
    }
}
