/*
 * Lists four log levels in order: NONE, BASIC, HEADERS, BODY.
 */
package com.prironor.nbjk.network.interceptor;

public enum HttpLogInterceptor$Level {
    NONE,
    BASIC,
    HEADERS,
    BODY;
}
