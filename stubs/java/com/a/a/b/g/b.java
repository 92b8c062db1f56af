/*
 * Stand-in for the WeChat SDK (under the names the code uses), which can't be had: a payment
 * service is not rebuilt. What WeChat calls back.
 */
package com.a.a.b.g;

public interface b {

    void a(com.a.a.b.d.a request);

    void a(com.a.a.b.d.b response);
}
