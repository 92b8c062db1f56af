/*
 * Stand-in for the WeChat SDK (under the names the code uses), which can't be had: a payment
 * service is not rebuilt. A payment request: app id, partner id, prepay id, nonce, time stamp, package and sign.
 */
package com.a.a.b.f;

public class a extends com.a.a.b.d.a {

    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
}
