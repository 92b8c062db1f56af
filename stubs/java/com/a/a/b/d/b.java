/*
 * Stand-in for the WeChat SDK (under the names the code uses), which can't be had: a payment
 * service is not rebuilt. A response from WeChat: a is the error code, a() the type (5 is a payment).
 */
package com.a.a.b.d;

public abstract class b {

    public int a;

    public abstract int a();
}
