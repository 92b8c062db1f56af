/*
 * Sends an empty message with what 0 through the reader's handler each time it runs.
 */
package cn.sylatec.textbook.ui.activity.reader;

/**
 * 文件名：MessageRunnable.java
 * <p/>
 * 描述：消息接口
 */

class MessageRunnable implements Runnable{

    final DxyFBReader reader;

    MessageRunnable (DxyFBReader activity){
        reader = activity;
    }

    public void run() {
        reader.handler.sendEmptyMessage(0);
    }
}
