/*
 * Stand-in for ShareSDK's WeChat helpers, which can't be had. An app's extended info in a WeChat message.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
