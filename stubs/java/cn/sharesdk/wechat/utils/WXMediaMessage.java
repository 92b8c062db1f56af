/*
 * Stand-in for ShareSDK's WeChat helpers, which can't be had. A message from WeChat.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
