/*
 * Stand-in for the WeChat SDK (under the names the code uses), which can't be had: a payment
 * service is not rebuilt. A request to WeChat.
 */
package com.a.a.b.d;

public abstract class a {
}
